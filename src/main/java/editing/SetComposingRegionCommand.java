/*
 * An edit command that marks a composing region in an EditingBuffer. It first clears any current
 * composition, then clamps both ends into the text length, and sets the region with the lower end
 * first. Equality and hashing use start and end exactly as given, not the clamped values.
 */
package editing;

import buffer.TextBuffer;

public final class SetComposingRegionCommand implements EditCommand {
    public final int end;
    public final int start;

    public SetComposingRegionCommand(int i, int i2) {
        this.start = i;
        this.end = i2;
    }

    @Override // editing.EditCommand
    public final void apply(EditingBuffer buffer) {
        // A value of -1 means no composition. Both ends are reset, so an empty new region leaves
        // the buffer with none.
        if (buffer.composingStart != -1) {
            buffer.composingStart = -1;
            buffer.composingEnd = -1;
        }
        TextBuffer textBuffer = buffer.text;
        // Both ends are clamped to [0, length]. For example, start -3 and end 50 on a 10-character
        // text become 0 and 10.
        int iCoerceInInt = app.support.CommonUtils.coerceInInt(this.start, 0, textBuffer.length());
        int iCoerceInInt2 = app.support.CommonUtils.coerceInInt(this.end, 0, textBuffer.length());
        // Equal clamped ends mean an empty region, so nothing is set and the composition stays
        // cleared.
        if (iCoerceInInt != iCoerceInInt2) {
            // Reversed input is reordered, so (7, 2) becomes setComposition(2, 7).
            if (iCoerceInInt < iCoerceInInt2) {
                buffer.setComposition(iCoerceInInt, iCoerceInInt2);
            } else {
                buffer.setComposition(iCoerceInInt2, iCoerceInInt);
            }
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand setComposingRegionCommand = (SetComposingRegionCommand) obj;
        return this.start == setComposingRegionCommand.start && this.end == setComposingRegionCommand.end;
    }

    public final int hashCode() {
        // For example, start 2 and end 5 hash to 2 * 31 + 5 = 67.
        return (this.start * 31) + this.end;
    }

    public final String toString() {
        return format.StringBuilders.appendClosing(new StringBuilder("SetComposingRegionCommand(start=").append(this.start).append(", end="), this.end, ')');
    }
}
