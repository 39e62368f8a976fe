/*
 * Emits one of two composables from a label, an enabled flag and a click handler. Kind 0 builds a
 * chip from the C1_2 scope, and any other kind makes a single z0.c_2.d call. onClick must be a
 * one-argument function for kind 0 and a no-argument function otherwise, or the cast fails.
 */
package app.ui

import S.C1_2

// kind 0 emits the dropdown anchor chip, other kinds the top bar action
class DropdownContent(
    val label: String,
    val enabled: Boolean,
    val onClick: Function<*>,
    val kind: Int,
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(receiver: Any?, composerArg: Any?, flagsArg: Any?) {
        if (kind == 0) {
            val menuScope = receiver as C1_2
            val c1 = composerArg as W.o_2
            val flags = (flagsArg as Number).toInt()
            // Same bit test as the padding checks elsewhere, except that bit 3 decides whether the
            // scope is checked with h or j before 4 or 2 is added.
            if (((if ((flags and 6) == 0) flags or (if (if ((flags and 8) == 0) c1.h(menuScope) else c1.j(menuScope)) 4 else 2) else flags) and 0x13) == 18 && c1.D()) {
                c1.T()
            } else {
                val anchorModifier = C1_2.a(menuScope)
                // The chip's selected argument is the inverse of enabled: enabled true passes
                // false.
                val selected = !enabled
                val icon = w5.p_2.E()
                c1.Z(1406888403)
                @Suppress("UNCHECKED_CAST")
                val onExpand = onClick as (Any?) -> Unit
                val changed = c1.h(onExpand)
                var rememberedValue = c1.N()
                if (changed || rememberedValue === W.k_2.a) {
                    rememberedValue = BoundCallback(6, onExpand)
                    c1.k0(rememberedValue)
                }
                @Suppress("UNCHECKED_CAST")
                val onChipClick = rememberedValue as () -> Unit
                c1.r(false)
                d5.D_2.j(anchorModifier, label, selected, icon, onChipClick, c1, 0, 0)
            }
        } else {
            receiver as y.l0_2
            val composer = composerArg as W.o_2
            val flags = (flagsArg as Number).toInt()
            if ((flags and 0x11) == 16 && composer.D()) {
                composer.T()
            } else {
                val modifier = androidx.compose.foundation.layout.a_2.l(i0.m_2.m, 0.0f, 0.0f, 16f, 0.0f, 11)
                @Suppress("UNCHECKED_CAST")
                z0.c_2.d(label, modifier, null, null, enabled, null, onClick as () -> Unit, composer, 48, 44)
            }
        }
    }


}
