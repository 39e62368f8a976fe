/*
 * Single shared DialogRoute instance reached through INSTANCE; the class holds no state.
 */
package app.kitty.state;

public final class DialogRouteObject extends DialogRoute {
   public static final DialogRouteObject INSTANCE = new DialogRouteObject();
}
