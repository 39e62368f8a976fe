/*
 * Wraps the given RequestSpec in a final KittyRequest built with 0 as its first argument.
 */
package app.kitty3;

import app.kitty.KittyRequest;
import app.request.RequestSpec;

public final class ExpenseRequestHolder {
    public final KittyRequest request;

    public ExpenseRequestHolder(RequestSpec requestSpec) {
        this.request = new KittyRequest(0, requestSpec);
    }
}
