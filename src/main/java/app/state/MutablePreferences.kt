package app.state

/** The copy builder the share updaters set fields on (set(key, value)): the split's [app.state2.StateHolder]. */
typealias MutablePreferences = app.state2.StateHolder<Any?>
