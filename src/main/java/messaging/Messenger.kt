package messaging

/** Shows a short message to the user (ErrorMessageJob passes its kind, 1, and the text). */
fun interface Messenger {
    fun showMessage(kind: Int, text: String)
}
