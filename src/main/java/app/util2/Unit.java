/*
 * Singleton result value whose toString prints kotlin.Unit.
 */
package app.util2;

public final class Unit {
   public static final Unit INSTANCE = new Unit();

   @Override
   public final String toString() {
      return "kotlin.Unit";
   }
}
