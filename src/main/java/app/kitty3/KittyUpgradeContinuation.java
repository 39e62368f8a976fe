/*
 * Resumption state tied to a KittyRepository: j stores the value passed in, sets the top bit of
 * label and calls the static fetchKittyInfo with outer, null and itself.
 */
package app.kitty3;

public final class KittyUpgradeContinuation extends i5.c_2 {
    public final KittyRepository outer;
    public Object result;
    public int label;

    public KittyUpgradeContinuation(KittyRepository kittyRepository, i5.c_2 completion) {
        super(completion);
        this.outer = kittyRepository;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // flag the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return KittyRepository.fetchKittyInfo(this.outer, null, this);
    }
}
