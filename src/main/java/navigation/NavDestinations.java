/*
 * Holds four Spec constants built once during class initialization, each from a fixed int, an
 * entry of AnimatedVisibilityContent or PreviewContent, and false. The class is abstract and has
 * only static members.
 */
package navigation;

import composition.Spec;

public abstract class NavDestinations {
    public static final Spec BackIcon;
    public static final Spec MenuIcon;
    public static final Spec CloseIcon;
    public static final Spec HomeIcon;

    static {
        BackIcon = new Spec(-1898875070, AnimatedVisibilityContent.ENTER, false);
        MenuIcon = new Spec(-681328725, AnimatedVisibilityContent.EXIT, false);
        CloseIcon = new Spec(1969689802, AnimatedVisibilityContent.CROSSFADE, false);
        HomeIcon = new Spec(1249613917, PreviewContent.DELETE, false);
        new Spec(-1828168193, PreviewContent.SUMMARY, false);
    }
}
