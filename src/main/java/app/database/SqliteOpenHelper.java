/*
 * Keeps the settings for opening a named database and a DatabaseHelper held behind the database
 * field, which is built from a MultiLambda over this object. close passes shutdown on to that
 * helper.
 */
package app.database;

import android.content.Context;

import app.compose.lambdas.MultiLambda;

import app.util2.o_2;

import java.io.Closeable;

import q2.J_2;

public final class SqliteOpenHelper implements Closeable {
    // A lazy property delegate that create a [DatabaseHelper] on first use.
    public final o_2 database;
    public final String name;

    // Android context
    public final Context context;

    public final J_2 openHelperFactory;

    public final boolean writeAheadLogging;

    public SqliteOpenHelper(
            Context context,
            String name,
            J_2 openHelperFactory,
            boolean writeAheadLogging
    ) {
        this.context = context;
        this.name = name;
        this.openHelperFactory = openHelperFactory;
        this.writeAheadLogging = writeAheadLogging;
        // All four fields are assigned before this line because this is passed to the MultiLambda.
        this.database = Q2.h.s0(
                new MultiLambda(11, this)
        );
    }

    @Override
    public final void close() {
        o_2 lazyDatabase = this.database;
        // When a() is false, getValue is not called and nothing is closed.
        if (lazyDatabase.a()) {
            DatabaseHelper helper = (DatabaseHelper) lazyDatabase.getValue();
            helper.close();
        }
    }
}
