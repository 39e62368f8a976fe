/*
 * Declares a final class with no fields or methods of its own.
 */
package app.kitty.state;

public final class NavEmptyHolder {}
