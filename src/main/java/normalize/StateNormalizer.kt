package normalize

/** Brings a changed split back in order: the builder's state becomes what [step] makes of [state]. */
object StateNormalizer {
    fun normalize(builder: builders.CopyBuilder, state: Any?, step: (Any?) -> Any?) {
        builder.current = step(state)
    }
}
