package app.kitty.state

data class ContactUsState(val deviceId: String) : NavStateEmpty() {
    override fun isReady(): Boolean = true
    override fun getError(): app.kitty3.ActionError? = null
}
