// Adapter: Arrow optics' POptional (lenses and optionals) under its renamed name; `o` is its setter.
package io.sentry

import arrow.optics.POptional

typealias M1_2 = POptional<Any?, Any?, Any?, Any?>

/** The optic's setter: (source, focus) -> source with the focus replaced. */
val M1_2.o: (Any?, Any?) -> Any?
    get() = { source, focus -> set(source, focus) }
