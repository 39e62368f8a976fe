/*
 * Resumption state for KittyRepository.fetchKitty: j stores the value passed in into value, sets
 * the top bit of label and calls the static fetchKitty with outer, null, null and itself.
 */
package app.kitty3;

public final class ValidateContinuation extends i5.c_2 {
    public final KittyRepository outer;
    public Object result;
    public Object value;
    public int label;
    public Object value2;

    public ValidateContinuation(KittyRepository kittyRepository, i5.c_2 completion) {
        super(completion);
        this.outer = kittyRepository;
    }

    @Override
    public final Object j(Object obj) {
        this.value = obj;
        // flag the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return KittyRepository.fetchKitty(this.outer, null, null, this);
    }
}
