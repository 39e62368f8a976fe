/*
 * Click callback for an indexed item that toggles the selection through an IntCallback. It
 * compares its own index with the selection captured at construction.
 */
package app.ui;

import widgets.IntCallback;

import common.UnitValue;

import kotlin.jvm.functions.Function0;

// Selects the index, or clears the selection (-1) when that index is already selected
public final class SelectIndexAction implements Function0 {
    public final int index;
    public final int selectedIndex;
    public final IntCallback onSelect;

    public SelectIndexAction(int index, int selectedIndex, IntCallback onSelect) {
        this.index = index;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        // For example, index 2 with selectedIndex 2 sends -1, while index 2 with selectedIndex 5
        // sends 2.
        if (selectedIndex == index) {
            onSelect.invoke(-1);
        } else {
            onSelect.invoke(index);
        }

        return UnitValue.INSTANCE;
    }
}
