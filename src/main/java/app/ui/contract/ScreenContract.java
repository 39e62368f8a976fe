/*
 * Adds no members of its own; every ScreenContract is simply an IndexedCollection.
 */
package app.ui.contract;

public interface ScreenContract extends IndexedCollection {
}
