/*
 * Packs eight click handlers into one no-argument function object: kind picks a branch, and that
 * branch casts the three untyped fields to the types it needs. The two secondary constructors fix
 * kinds 0 and 6 and their field types. Other kinds come from the primary constructor. A field of
 * the wrong type for its kind throws ClassCastException only when invoke() runs.
 */
package app.ui

import S.n1_2
import S.p4
import S.x1_2
import android.content.Context
import app.kitty.state.CreateKittyState
import app.kitty.state.CreateKittyViewModel
import app.kitty.state.InviteState
import app.kitty3.SplitState
import app.model2.SelectableItem
import ui.navigation.ComposableDestination
import app.sheet.DismissSheetCoroutine
import app.sheet.SheetCoroutine
import com.google.android.gms.internal.measurement.u1_2

// kind selects which of the bundled actions invoke() runs
class CallbackAction(
    val callback: Any?,
    val target: Any?,
    val source: Any?,
    val kind: Int,
) : () -> Unit {

    /**
     * The parameters arrive as callback, source, target but are passed on as callback, target,
     * source, so the n1_2 value ends up in the source field.
     */
    constructor(
        callback: (Boolean) -> Unit,
        source: n1_2,
        target: (O5.r_2) -> Unit,
    ) : this(callback, target, source, 0)

    constructor(
        target: SplitState,
        callback: (Boolean) -> Unit,
        source: () -> Unit,
    ) : this(callback, target, source, 6)

    override fun invoke() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = callback as (Boolean) -> Unit
                @Suppress("UNCHECKED_CAST")
                val target = target as (O5.r_2) -> Unit
                val source = source as n1_2
                // callback(false) runs before b() is read, so it fires even when b() returns null
                // and the branch returns early.
                callback.invoke(false)
                val dateMillis = source.b() ?: return
                // The picked millis are read as a UTC date
                val instant = O5.n_2.a(dateMillis.toLong())
                val dateTime = l6.l_2.Q(instant, O5.z_2.b)
                val selectedDate = O5.r_2(dateTime.m.toLocalDate())
                target(selectedDate)
            }

            1 -> {
                val onIndexChange = callback as p4
                // onIndexChange first receives -1. onToggle then gets the item's value and the
                // inverse of its selection: for example, selected true gives onToggle(value,
                // false).
                onIndexChange.invoke(-1)
                val change = source as SelectableItem
                @Suppress("UNCHECKED_CAST")
                val onToggle = target as (Any?, Boolean) -> Unit
                onToggle.invoke(change.value, !change.selected)
            }

            2 -> {
                val sheetState = target as x1_2
                val destination = source as ComposableDestination
                val coroutine = SheetCoroutine(sheetState, destination, null)
                // Kinds 2 and 3 differ only in the coroutine object handed to E5.C_2.v; in both,
                // callback supplies the first argument.
                E5.C_2.v(callback as E5.z_2, null, null, coroutine, 3)
            }

            3 -> {
                val sheetState = target as x1_2
                @Suppress("UNCHECKED_CAST")
                val onDismiss = source as () -> Unit
                val coroutine = DismissSheetCoroutine(sheetState, onDismiss, null)
                E5.C_2.v(callback as E5.z_2, null, null, coroutine, 3)
            }

            4 -> {
                val s = callback as CreateKittyState
                val vm = target as CreateKittyViewModel

                // Navigation through source happens only when both error fields are null. A single
                // error keeps the screen and sets loading to true instead.
                if (s.eventNameError == null && s.creatorEmailError == null) {
                    vm.resetState()
                    vm.setLoading(false)
                    (source as ComposableDestination).invoke()
                } else {
                    vm.setLoading(true)
                }

            }

            5 -> {
                val s = callback as CreateKittyState
                val vm = target as CreateKittyViewModel

                // Same flow as kind 4, but only nameError decides whether navigation happens.
                if (s.nameError == null) {
                    vm.resetState()
                    vm.setLoading(false)
                    (source as ComposableDestination).invoke()
                } else {
                    vm.setLoading(true)
                }

            }

            6 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = callback as (Boolean) -> Unit
                val target = target as SplitState
                @Suppress("UNCHECKED_CAST")
                val source = source as () -> Unit

                // hasError() chooses between reporting true through callback and running source;
                // exactly one of the two runs.
                if (target.hasError()) {
                    callback.invoke(true)
                } else {
                    source.invoke()
                }
            }

            else -> {
                // Reached for every kind not matched above, including negative ones. A null
                // message makes the click do nothing.
                val message = callback as String?
                if (message != null) {
                    val kittyName = (source as InviteState).kitty.name
                    u1_2.G(target as Context, kittyName, message)
                }
            }
        }
    }
}
