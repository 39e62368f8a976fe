/*
 * Composable body that renders a row through IconButtonRow.row, passing the stored state function,
 * the title and a nested content lambda. On each run that is not skipped, it builds that content
 * with ComposableLambdas.composableLambda under a fixed key. The content wraps a ContentLambda
 * over the drawer state, the body function, the close action and the title.
 */
package app.loan.ui;

import content.ContentLambda;
import kotlin.jvm.functions.Function1;
import functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.ComposableLambdas;
import lambdas.Spec;
import app.ui.NavigationAction2;
import runtime.Composer;
import app.kitty.state.ShowEntryState;
import widgets.IconButtonRow;

public final class NavDrawerContent implements Function2 {
    public final Function1 $state;
    public final String $title;
    public final ShowEntryState $drawerState;
    public final Function1 $body;
    public final Function0 $onClose;

    public NavDrawerContent(Function1 invoke, String str, ShowEntryState showEntryState, Function1 invoke2, Function0 function0) {
        this.$state = invoke;
        this.$title = str;
        this.$drawerState = showEntryState;
        this.$body = invoke2;
        this.$onClose = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Example of the flags test: a value of 2 while the composer is skipping goes to
        // skipToGroupEnd. A value of 3 gives 3 & 3 = 3, so the row renders.
        int intValue = ((Number) obj2).intValue();
        // Skip when nothing changed and the composer allows skipping.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            NavigationAction2 openDrawer = NavigationAction2.OpenDrawer;
            String str = this.$title;
            // The same title string goes both into ContentLambda and to the row itself.
            Spec content = ComposableLambdas.composableLambda(-1058564617, new ContentLambda(this.$drawerState, this.$body, this.$onClose, str), composer);
            IconButtonRow.row(this.$state, str, content, composer, 3078);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
