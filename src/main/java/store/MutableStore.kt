package store

/** The holder of a state the split rules change, under the name they import. */
typealias MutableStore = app.state2.StateHolder<app.kitty3.SplitState>
