// Adapter: arrow-optics' Lens(get, set) under the name the first commit's overview route gives it.
package app.conscrypt

import arrow.optics.Lens

fun <S, A> SaverPair(get: (S) -> A, set: (S, A) -> S): Lens<S, A> = Lens(get, set)
