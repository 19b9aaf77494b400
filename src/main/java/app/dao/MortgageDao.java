package app.dao;

import com.bridenia.trading.trustloans.mobile.data.database.AppDatabase;

import app.common.AppHelper;
import v1.Database;
import v2.EntityInsertionAdapter;

/**
 * Wires the mortgage insert, delete and update adapters to one database. All of them share this
 * DAO's converter.
 */
public final class MortgageDao {

    public final Database database;
    public final EntityInsertionAdapter insertAdapter;
    public final MortgageDeleteUpdateAdapter deleteAdapter;
    public final MortgageDeleteUpdateAdapter updateAdapter;
    public final AppHelper converter = new AppHelper(14);

    public MortgageDao(final AppDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter(this, __db, 11);
        // Type 0 makes the DELETE adapter and 1 the UPDATE adapter. These must match the switch in
        // MortgageDeleteUpdateAdapter.
        this.deleteAdapter = new MortgageDeleteUpdateAdapter(this, __db, 0);
        this.updateAdapter = new MortgageDeleteUpdateAdapter(this, __db, 1);
    }
}
