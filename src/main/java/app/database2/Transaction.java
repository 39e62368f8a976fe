/*
 * Tracks one level of a possibly nested database transaction, recording its creating thread and
 * its parent. It also holds listener lists and the sets of tables read and written. finish() must
 * run on the creating thread. Only the outermost level ends the real SQLite transaction, and every
 * level then restores its parent as the database's current transaction.
 */
package app.database2;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class Transaction {
    public final Database database;
    public final Transaction parent;
    public final long threadId;
    public final ArrayList onCommitListeners = new ArrayList();
    public final ArrayList onRollbackListeners = new ArrayList();
    public final LinkedHashSet tablesRead = new LinkedHashSet();
    public final LinkedHashSet tablesWritten = new LinkedHashSet();
    public boolean active = true;
    public boolean successful;

    public Transaction(Database database, Transaction transaction) {
        this.database = database;
        this.threadId = Thread.currentThread().getId();
        this.parent = transaction;
    }

    public final void finish() {
        // Thread ids are compared, so finishing from any other thread fails before touching the
        // database.
        if (this.threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Transaction objects (`TransactionWithReturn` and `TransactionWithoutReturn`) must be used\nonly within the transaction lambda scope.");
        }
        // Commits only when marked successful and still active; for example, successful with
        // active false ends the transaction without setTransactionSuccessful, which rolls it back.
        boolean successful2 = this.successful && this.active;
        Database database = this.database;
        Transaction transaction = this.parent;
        // Only the outermost transaction ends the underlying database transaction
        if (transaction == null) {
            if (successful2) {
                database.getConnection().sqliteDatabase.setTransactionSuccessful();
                database.getConnection().sqliteDatabase.endTransaction();
            } else {
                database.getConnection().sqliteDatabase.endTransaction();
            }
        }
        // For the outermost level the parent is null, so this clears the current transaction.
        database.currentTransaction.set(transaction);
    }
}
