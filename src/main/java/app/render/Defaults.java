package app.render;

import E5.K_2;
import J5.n_2;
import L5.e_2;

public abstract class Defaults {

    static {
        // Read before the field below is set; the value itself is unused.
        e_2 preloadedSpec = K_2.a;
    }

    /**
     * Static initializers run in textual order, so the block above runs before this.
     */
    public static final F5.e_2 defaultSpec = n_2.a;
}
