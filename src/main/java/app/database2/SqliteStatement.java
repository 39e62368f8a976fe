/*
 * Contract for a prepared SQLite statement: binding parameters, running an update or delete,
 * running with a handler, and closing.
 */
package app.database2;

import function.ActionHandler;

public interface SqliteStatement {
    void bindBoolean(int i, Boolean bool);

    void bindLong(Long l);

    void bindString(int i, String str);

    void close();

    long executeUpdateDelete();

    Object executeWithBlock(ActionHandler actionHandler);
}
