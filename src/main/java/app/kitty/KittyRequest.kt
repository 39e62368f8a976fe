package app.kitty

import app.request.RequestSpec

/** A request about this device (kind 0: its settings), answered from [spec]. */
class KittyRequest(val kind: Int, val spec: RequestSpec) {
    /** This device's id, made and stored on first use. */
    val deviceId: String get() = spec.settings.deviceId
}
