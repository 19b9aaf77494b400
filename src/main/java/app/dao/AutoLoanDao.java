package app.dao;

import com.bridenia.trading.trustloans.mobile.data.database.AppDatabase;

import adapter.EntityInsertionAdapter;
import app.common.AppHelper;
import storage.Database;

/**
 * Holds one insert adapter and two AutoLoanMutationAdapter instances: kind 0 deletes by id, and
 * kind 1 updates the full row by id.
 */
@SuppressWarnings("unchecked")
public final class AutoLoanDao {

    public final AppHelper converter = new AppHelper(14);
    public final Database database;
    public final EntityInsertionAdapter insertAdapter;
    public final AutoLoanMutationAdapter deleteAdapter;
    public final AutoLoanMutationAdapter updateAdapter;

    public AutoLoanDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new EntityInsertionAdapter(this, appDatabase, 8);
        this.deleteAdapter = new AutoLoanMutationAdapter(this, appDatabase, 0);
        this.updateAdapter = new AutoLoanMutationAdapter(this, appDatabase, 1);
    }
}
