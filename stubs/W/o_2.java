// Adapter: Compose runtime's ComposerImpl under its renamed name; wraps the real Composer and hands each call on to it.
package W;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The composer as decompiled code sees it. R8-named members, each the real Composer member:
 * b0 startRestartGroup, v endRestartGroup, i/h changed, j changedInstance, D skipping,
 * T skipToGroupEnd, V startDefaults, B defaultsInvalid, s endDefaults, Z startReplaceGroup,
 * r end of a group (true: endNode, false: endReplaceGroup), l consume.
 */
public final class o_2 {
    /** The real composer that Compose-compiled functions take. */
    public final Composer real;

    public o_2(Composer real) {
        this.real = real;
    }

    public o_2 b0(int key) {
        real.startRestartGroup(key);
        return this;
    }

    /** endRestartGroup: the scope's recompose lambda is the one later set in {@link p0_2#d}. */
    public p0_2 v() {
        ScopeUpdateScope scope = real.endRestartGroup();
        if (scope == null) {
            return null;
        }
        p0_2 update = new p0_2();
        scope.updateScope((composer, changed) -> {
            update.d.invoke(new o_2(composer), changed);
            return kotlin.Unit.INSTANCE;
        });
        return update;
    }

    public boolean i(boolean value) {
        return real.changed(value);
    }

    public boolean h(Object value) {
        return real.changed(value);
    }

    public boolean j(Object value) {
        return real.changedInstance(value);
    }

    public boolean D() {
        return real.getSkipping();
    }

    public void T() {
        real.skipToGroupEnd();
    }

    public void V() {
        real.startDefaults();
    }

    public boolean B() {
        return real.getDefaultsInvalid();
    }

    public void s() {
        real.endDefaults();
    }

    public void Z(int key) {
        real.startReplaceGroup(key);
    }

    public void r(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
    }

    public <T> T l(CompositionLocal<T> local) {
        return real.consume(local);
    }
}
