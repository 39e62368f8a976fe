// Adapter: androidx.lifecycle.ViewModel under its renamed name.
package androidx.lifecycle;

public abstract class V_2 extends ViewModel {
    protected V_2() {
        super();
    }
}
