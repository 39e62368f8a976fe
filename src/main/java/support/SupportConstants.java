/*
 * Holds one static DelegateFactory, created when the class first loads.
 */
package support;

public abstract class SupportConstants {
    public static final DelegateFactory delegateFactory = new DelegateFactory();
}
