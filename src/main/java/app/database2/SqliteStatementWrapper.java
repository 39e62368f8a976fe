/*
 * Adapts an Android SQLiteStatement, reached through a StatementDelegate, to the SqliteStatement
 * interface. Bind methods take zero-based indices and shift them to SQLite's one-based parameter
 * numbers. executeUpdateDelete runs the statement inside a child span named db.sql.query,
 * described by the SQL text. It marks the span OK, or INTERNAL_ERROR with the exception attached,
 * and finishes it on both paths.
 */
package app.database2;

import android.database.sqlite.SQLiteStatement;

import function.ActionHandler;

import io.sentry.ISpan;
import io.sentry.SpanStatus;
import io.sentry.util.f_2;
import io.sentry.y1;

import sqlite.ProgramDelegate;
import sqlite.StatementDelegate;

public final class SqliteStatementWrapper implements SqliteStatement {
    public final StatementDelegate wrapper;

    public SqliteStatementWrapper(StatementDelegate statementDelegate) {
        this.wrapper = statementDelegate;
    }

    @Override
    public final long executeUpdateDelete() {
        SQLiteStatement sQLiteStatement = this.wrapper.statement;
        String statementText = sQLiteStatement.toString();
        // Drop the "<prefix>: " part of toString() to keep only the SQL text
        String substring = statementText.substring(statementText.indexOf(58) + 2);
        ISpan span;
        // Picks the parent span from one of two lookups depending on two flags; when it is null,
        // no child span is created and the statement runs untraced.
        if (y1.d && f_2.a) {
            span = y1.b().f();
        } else {
            span = y1.b().b();
        }
        ISpan childSpan;
        if (span != null) {
            childSpan = span.startChild("db.sql.query", substring);
        } else {
            childSpan = null;
        }
        int executeUpdateDelete;
        try {
            executeUpdateDelete = sQLiteStatement.executeUpdateDelete();
            if (childSpan != null) {
                childSpan.setStatus(SpanStatus.OK);
            }
        } catch (Exception e) {
            if (childSpan != null) {
                childSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                childSpan.setThrowable(e);
            }
            // Rethrown after recording, so callers still see the original failure.
            throw e;
        } finally {
            // Finishing in finally closes the span whether the statement returned or threw.
            if (childSpan != null) {
                childSpan.finish();
            }
        }
        return (long) executeUpdateDelete;
    }

    @Override
    public final void bindString(int i, String str) {
        ProgramDelegate programDelegate = this.wrapper;
        // Shifts from zero-based to SQLite's one-based numbering; for example, i = 0 binds
        // parameter 1, and a null string binds SQL NULL there.
        int i2 = i + 1;
        if (str == null) {
            programDelegate.bindNull(i2);
        } else {
            programDelegate.program.bindString(i2, str);
        }
    }

    @Override
    public final Object executeWithBlock(ActionHandler actionHandler) {
        // This adapter rejects block execution.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void close() {
        this.wrapper.close();
    }

    @Override
    public final void bindLong(Long l) {
        // Always binds parameter 1, since this method receives no index.
        this.wrapper.program.bindLong(1, l.longValue());
    }

    @Override
    public final void bindBoolean(int i, Boolean bool) {
        // Stored as integer 1 for true or 0 for false at the one-based position i + 1.
        this.wrapper.program.bindLong(i + 1, bool.booleanValue() ? 1L : 0);
    }
}
