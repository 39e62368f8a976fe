/*
 * One shared ExpenseBase object, INSTANCE, with no members of its own.
 */
package app.kitty3;

public final class ExpenseCompanion extends ExpenseBase {

    public static final ExpenseCompanion INSTANCE = new ExpenseCompanion();
}
