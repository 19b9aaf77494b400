package app.dao;

import com.bridenia.trading.trustloans.mobile.data.database.AppDatabase;

import app.common.AppHelper;
import v1.Database;
import v2.EntityInsertionAdapter;

/**
 * Wires the personal_loan insert, delete and update adapters to one database. They share this
 * DAO's converter.
 */
public final class PersonalLoanDao {

    public final Database database;
    public final EntityInsertionAdapter insertAdapter;
    public final PersonalLoanDeleteUpdateAdapter deleteAdapter;
    public final PersonalLoanDeleteUpdateAdapter updateAdapter;
    public final AppHelper converter = new AppHelper(14);

    public PersonalLoanDao(final AppDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter(this, __db, 12);
        // Type 0 makes the DELETE adapter and 1 the UPDATE adapter. These must match the adapter's
        // switch.
        this.deleteAdapter = new PersonalLoanDeleteUpdateAdapter(this, __db, 0);
        this.updateAdapter = new PersonalLoanDeleteUpdateAdapter(this, __db, 1);
    }
}
