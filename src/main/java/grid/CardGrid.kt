package grid

import app.kitty.state.KittyViewModel2
import app.loan.ui.ScreenComposable
import app.ui.ScreenRoute
import ui.navigation.KittyScreen10ManageMembersOverview

/** The participants' screen as decompiled code calls it (app/loan/ui/ScreenComposable re-runs it). */
object CardGrid {
    /**
     * The first commit's CardGrid.ManageParticipantsScreen in its compiled form (app/compose/util/CardGrid.kt: the tabs'
     * [navBarNavigate], the top bar's [topBarNavigate], a participant's edit, add, the group, the upgrade), shown by the
     * built screen of the group's participants, ui/navigation's KittyScreen10ManageMembersOverview (whose top bar takes
     * no handler).
     */
    @JvmStatic
    fun show(
        viewModel: KittyViewModel2, navBarNavigate: Function1<Any?, Any?>, topBarNavigate: Function1<Any?, Any?>, onEdit: Function1<Any?, Any?>,
        onAdd: Function0<*>, onKitty: Function0<*>, onUpgrade: Function0<*>, composer: runtime.Composer, changed: Int,
    ) {
        composer.startRestartGroup(-440263307)
        (composer as W.o_2).runContent(0) {
            KittyScreen10ManageMembersOverview(viewModel, { navBarNavigate(it) }, { onEdit(it) }, { onAdd() }, { onKitty() }, { onUpgrade() })
        }
        composer.endRestartGroup()?.d = ScreenComposable(viewModel, navBarNavigate, topBarNavigate, onEdit, onAdd, onKitty, onUpgrade, changed)
    }
}
