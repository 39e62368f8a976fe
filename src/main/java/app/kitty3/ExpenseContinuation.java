/*
 * Resumption state for ExpenseRepository.execute: j saves the value passed in, sets the top bit of
 * label and calls execute on outer with null and itself.
 */
package app.kitty3;

import app.kitty2.KittyReference;
import app.model2.ItemModel;
import app.shared.ExpensePayload;

public final class ExpenseContinuation extends i5.c_2 {
    public final ExpenseRepository outer;
    public Object result;
    public int label;
    /**
     * payload, session, share and state are not assigned anywhere in this class.
     */
    public ExpensePayload payload;
    public Object session;
    public KittyReference share;
    public ItemModel state;

    public ExpenseContinuation(ExpenseRepository expenseRepository, g5.c_2 completion) {
        super(completion);
        this.outer = expenseRepository;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // flag the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.outer.execute(null, this);
    }
}
