/*
 * Abstract NavigationState subtype for tab routes; no members are declared.
 */
package app.kitty.state;

public abstract class TabRoute implements NavigationState {
}
