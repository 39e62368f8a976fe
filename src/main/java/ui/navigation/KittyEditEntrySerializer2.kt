/*
 * Describes KittyEditEntryConfigureSplit as two elements, kittyKey at index 0 and entryId at index
 * 1. serialize passes both values to the encoder's output in index order. deserialize accepts the
 * indexes in whatever order o returns them until it returns -1, then passes a bit mask of the
 * indexes it saw to the constructor.
 */
package ui.navigation

/**
 * Serializer for [KittyEditEntryConfigureSplit].
 */
object KittyEditEntryConfigureSplitSerializer : Z5.D_2<KittyEditEntryConfigureSplit> {
    override val descriptor: X5.g_2

    init {
        // The element count 2 must match the two k registrations below and the indexes 0 and 1
        // used in serialize and deserialize.
        val serialDescriptor = Z5.c0_2("com.kittysplit.ui.navigation.KittyEditEntryConfigureSplit", this, 2)
        serialDescriptor.k("kittyKey", false)
        serialDescriptor.k("entryId", false)
        descriptor = serialDescriptor
    }

    override fun serialize(encoder: Y5.d, value: KittyEditEntryConfigureSplit) {
        val descriptor = this.descriptor
        val output = encoder.a(descriptor)
        output.B(descriptor, 0, value.kittyKey)
        output.B(descriptor, 1, value.entryId)
        output.b(descriptor)
    }

    override fun deserialize(decoder: Y5.c_2): KittyEditEntryConfigureSplit {
        val descriptor = this.descriptor
        val composite = decoder.a(descriptor)
        var local0: String? = null
        var loop = true
        var seen0 = 0
        var local1: String? = null
        while (loop) {
            // Each index sets its own bit: reading only index 1 leaves seen0 = 0x2, and reading
            // both gives 0x3. A repeated index overwrites the earlier value and leaves the mask
            // unchanged.
            when (val i = composite.o(descriptor)) {
                -1 -> {
                    loop = false
                }

                0 -> {
                    local0 = composite.d(descriptor, 0)
                    seen0 = seen0 or 0x1
                }

                1 -> {
                    local1 = composite.d(descriptor, 1)
                    seen0 = seen0 or 0x2
                }

                else -> {
                    throw V5.n_2(i)
                }
            }
        }
        composite.b(descriptor)
        // The constructor checks the seen mask for missing fields.
        return KittyEditEntryConfigureSplit(seen0, local0, local1)
    }

    override fun childSerializers(): Array<V5.a_2<*>> = arrayOf(
        Z5.o0_2.a,
        Z5.o0_2.a,
    )
}
