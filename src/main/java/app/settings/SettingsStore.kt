package app.settings

/** The app's settings (the device id) kept in its database. */
typealias SettingsStore = settings.Settings
