package screens

/** The holder of the sheet's send button icon (material's AutoMirrored.Filled.Send, built once by its first user). */
object IconButtonRow {
    /** The send icon once built; null until then. */
    @JvmField
    var sendIcon: v0.e_2? = null
}
