package app.request

import settings.Settings

/** Where the app's own requests about this device are answered: its settings (the device id). */
class RequestSpec(val settings: Settings)
