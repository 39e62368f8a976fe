/*
 * Navigation states report readiness and an ActionError; HasKitty reports true and null.
 */
package app.kitty.state;

import app.kitty3.ActionError;

public interface NavigationState {

    boolean isReady();

    ActionError getError();
}
