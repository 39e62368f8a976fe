// Adapter: Arrow optics' composition (POptional.compose) under its renamed name.
package app.lens

import arrow.optics.POptional

infix fun <S, T, A, B, C, D> POptional<S, T, A, B>.compose(other: POptional<in A, out B, out C, in D>): POptional<S, T, C, D> =
    this.plus(other)
