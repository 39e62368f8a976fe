package app.analytics

/** One parameter of an analytics event. */
data class EventParam(val name: String, val value: String)
