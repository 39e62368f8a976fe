/*
 * An edit command that sets the selection in an EditingBuffer from ends that may be reversed or
 * out of range. Both ends are clamped into the text length and passed lower end first. Equality
 * and hashing use the raw start and end.
 */
package editing;

public final class SetSelectionCommand implements EditCommand {
    public final int end;
    public final int start;

    public SetSelectionCommand(int i, int i2) {
        this.start = i;
        this.end = i2;
    }

    @Override // editing.EditCommand
    public final void apply(EditingBuffer buffer) {
        // Each end is clamped to [0, length]. For example, (-1, 99) on a 5-character text becomes
        // (0, 5).
        int iCoerceInInt = app.support.CommonUtils.coerceInInt(this.start, 0, buffer.text.length());
        int iCoerceInInt2 = app.support.CommonUtils.coerceInInt(this.end, 0, buffer.text.length());
        // Reversed ends are swapped. Equal ends take the else branch and still set a collapsed
        // selection (k, k), unlike the composing-region command, which skips empty ranges.
        if (iCoerceInInt < iCoerceInInt2) {
            buffer.setSelection(iCoerceInInt, iCoerceInInt2);
        } else {
            buffer.setSelection(iCoerceInInt2, iCoerceInInt);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand setSelectionCommand = (SetSelectionCommand) obj;
        return this.start == setSelectionCommand.start && this.end == setSelectionCommand.end;
    }

    public final int hashCode() {
        // For example, start 4 and end 4 hash to 4 * 31 + 4 = 128.
        return (this.start * 31) + this.end;
    }

    public final String toString() {
        return format.StringBuilders.appendClosing(new StringBuilder("SetSelectionCommand(start=").append(this.start).append(", end="), this.end, ')');
    }
}
