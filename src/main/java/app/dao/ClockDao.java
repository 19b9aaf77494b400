/*
 * Holds the database and the two adapters that ClockWriteCallable uses to insert into and delete
 * from clock_table_data; it has no methods of its own.
 */
package app.dao;

import com.bridenia.trading.trustloans.mobile.data.database.AppDatabase;

import adapter.EntityInsertionAdapter;
import persistence.Database;

@SuppressWarnings("unchecked")
public final class ClockDao {

    public final Database database;
    public final EntityInsertionAdapter insertAdapter;
    public final ClockHistoryDeleteAdapter deleteAdapter;

    public ClockDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new EntityInsertionAdapter(this, appDatabase, 7);
        this.deleteAdapter = new ClockHistoryDeleteAdapter(this, appDatabase, 0);
    }
}
