/*
 * Holds one shared default Instance, created when the class first loads.
 */
package editing;

public final class Instances {
    public static final Instance defaultInstance = new Instance();
}
