package app.dao;

import com.bridenia.trading.trustloans.mobile.data.database.AppDatabase;

import v1.Database;
import v2.EntityInsertionAdapter;

/**
 * Holds the database and its insert adapter. Both are set once in the constructor and never
 * replaced.
 */
public final class LoanDaoHolder {

    public final Database database;
    public final EntityInsertionAdapter _insertAdapter;

    public LoanDaoHolder(final AppDatabase __db) {
        this.database = __db;
        this._insertAdapter = new EntityInsertionAdapter(this, __db, 10);
        // the delete adapter instance is not kept
        new ClockHistoryDeleteAdapter(this, __db, 1);
    }
}
