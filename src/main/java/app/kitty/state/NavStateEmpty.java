/*
 * A memberless abstract NavigationState base; concrete subclasses must implement isReady and
 * getError.
 */
package app.kitty.state;

public abstract class NavStateEmpty implements NavigationState {}
