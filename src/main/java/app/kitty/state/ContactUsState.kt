/*
 * Screen state holding only a device identifier, as a NavStateEmpty variant.
 */
package app.kitty.state

data class ContactUsState(val deviceId: String) : NavStateEmpty()
