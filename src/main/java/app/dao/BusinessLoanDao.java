package app.dao;

import com.bridenia.trading.trustloans.mobile.data.database.AppDatabase;

import adapter.EntityInsertionAdapter;
import app.common.AppHelper;
import storage.Database;

/**
 * Holds one insert adapter and two BusinessLoanMutationAdapter instances: kind 0 deletes by id,
 * and kind 1 updates the whole row.
 */
@SuppressWarnings("unchecked")
public final class BusinessLoanDao {

    public final AppHelper converter = new AppHelper(14);
    public final Database database;
    public final EntityInsertionAdapter insertAdapter;
    public final BusinessLoanMutationAdapter deleteAdapter;
    public final BusinessLoanMutationAdapter updateAdapter;

    public BusinessLoanDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new EntityInsertionAdapter(this, appDatabase, 9);
        this.deleteAdapter = new BusinessLoanMutationAdapter(this, appDatabase, 0);
        this.updateAdapter = new BusinessLoanMutationAdapter(this, appDatabase, 1);
    }
}
