package app.ui;

/**
 * What a top bar's navigation button asks for; the screens hand it to their navigation handler
 * (an ActionHandler / q5.b_2) as the event.
 */
public enum NavAction {
    OpenDrawer,
    NavigateBack,
    Close
}
