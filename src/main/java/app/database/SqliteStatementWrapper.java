/*
 * Passes the SQLiteStatement to SqliteStatementBinder and also keeps it in statement, so callers
 * can use it as that exact framework type.
 */
package app.database;

import android.database.sqlite.SQLiteStatement;

/**
 * Wraps a framework {@link SQLiteStatement}.
 */
public final class SqliteStatementWrapper extends SqliteStatementBinder {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement delegate) {
        super(delegate);
        this.statement = delegate;
    }
}
