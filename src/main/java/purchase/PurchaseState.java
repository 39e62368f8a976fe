/*
 * An empty abstract base type with no members.
 */
package purchase;

public abstract class PurchaseState {
}
