package screens

import app.ui.drawer.KittyDrawerItem

/**
 * The holder of the sheet's send button icon (material's AutoMirrored.Filled.Send, built once by its first user)
 * and of the drawer's group item as decompiled code calls it.
 */
object IconButtonRow {
    /** The send icon once built; null until then. */
    @JvmField
    var sendIcon: v0.e_2? = null

    /** app/ui/drawer's KittyDrawerItem as SimpleContentLambda calls it: the composer passed by hand, then the changed flags. */
    @JvmStatic
    fun simpleContent(
        state: S.x1_2, enabled: Boolean, scope: kotlinx.coroutines.CoroutineScope, text: String, hint: String,
        shape: q5.b_2, colors: ui.navigation.KittyNavAction, composer: W.o_2, changed: Int,
    ) = composer.runContent(0) { KittyDrawerItem(state.real, enabled, scope, text, hint, { shape.invoke(it) }, colors) }
}
