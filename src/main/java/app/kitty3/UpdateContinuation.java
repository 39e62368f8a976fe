/*
 * Resumption state for KittyRepository.loadKittyDetails: j stores the value passed in into value,
 * sets the top bit of label and calls the static method with outer, null, null, false and itself.
 */
package app.kitty3;

public final class UpdateContinuation extends i5.c_2 {
    public final KittyRepository outer;
    public Object result;
    public boolean flag;
    public int label;
    public String name;
    public String title;
    public Object value;

    public UpdateContinuation(KittyRepository kittyRepository, i5.c_2 completion) {
        super(completion);
        this.outer = kittyRepository;
    }

    @Override
    public final Object j(Object obj) {
        this.value = obj;
        // flag the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return KittyRepository.loadKittyDetails(this.outer, null, null, false, this);
    }
}
