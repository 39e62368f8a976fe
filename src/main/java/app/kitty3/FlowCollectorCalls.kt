package app.kitty3

import kotlinx.coroutines.flow.FlowCollector

/** Emits [value]: the repository's flow bodies take their collector as a parameter named `emit` and call it. */
internal suspend operator fun <T> FlowCollector<T>.invoke(value: T) = emit(value)
