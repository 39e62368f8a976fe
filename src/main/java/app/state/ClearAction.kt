/*
 * Zero-argument callback that passes the captured DrawerTab to u1_2.z; every kind value makes that
 * same call.
 */
package app.state

import app.interaction.DrawerTab
import com.google.android.gms.internal.measurement.u1_2

class ClearAction(private val handle: DrawerTab, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> u1_2.z(handle)
            else -> u1_2.z(handle)
        }
    }
}
