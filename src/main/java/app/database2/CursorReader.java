/*
 * Reads typed, nullable column values from an Android Cursor, returning null for SQL NULL instead
 * of the cursor's zero defaults. Row advance is wrapped in a QueryResult. On API 28 and above the
 * constructor can resize the cursor window when a size is given and the cursor is windowed.
 */
package app.database2;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.os.Build;

import query.QueryResult;

public final class CursorReader {
    public final Cursor cursor;

    public CursorReader(Cursor cursor, Long windowSize) {
        this.cursor = cursor;
        if (Build.VERSION.SDK_INT >= 28 && windowSize != null && (cursor instanceof AbstractWindowedCursor)) {
            CursorWindowCompat.setWindowSize((AbstractWindowedCursor) cursor, windowSize);
        }
    }

    public final Boolean getBoolean(int i) {
        if (this.cursor.isNull(i)) {
            return null;
        }
        // Only a stored 1 maps to true, so 0, 2 or -1 all give false.
        return Boolean.valueOf(this.cursor.getLong(i) == 1);
    }

    public final Long getLong(int i) {
        if (this.cursor.isNull(i)) {
            return null;
        }
        return Long.valueOf(this.cursor.getLong(i));
    }

    public final String getString(int i) {
        if (this.cursor.isNull(i)) {
            return null;
        }
        return this.cursor.getString(i);
    }

    public final QueryResult nextRow() {
        // moveToNext returns false once past the last row, and that value is carried in the
        // QueryResult.
        return new QueryResult(Boolean.valueOf(this.cursor.moveToNext()));
    }
}
