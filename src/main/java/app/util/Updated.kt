package app.util

/** The state [current] as [change] makes it anew. */
inline fun <S> updated(current: S, change: (S) -> S): S = change(current)
