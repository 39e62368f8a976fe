/*
 * Resumption state: j records the value passed in and hands itself to V1_2.M; request is not set
 * in this class.
 */
package app.kitty3;

import app.tracking.TrackingRequest;
import com.google.android.gms.internal.measurement.V1_2;

public final class AddPaymentContinuation extends i5.c_2 {
    public Object result;
    public TrackingRequest request;
    public int label;

    public AddPaymentContinuation(g5.c_2 completion) {
        super(completion);
    }

    /**
     * In j a label of 3 turns into -2147483645, with the top bit set and the low bits kept, before
     * this object goes to V1_2.M with null.
     */
    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // flag the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return V1_2.M(null, this);
    }
}
