package app.dao;

import java.util.List;
import app.database.util.Queries;
import com.bridenia.trading.trustloans.mobile.data.model.entity.AutoLoanEntity;
import com.bridenia.trading.trustloans.mobile.data.database.AppDatabase;

import adapter.EntityInsertionAdapter;
import app.common.AppHelper;
import persistence.Database;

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

    public void saveOrReplaceAutoLoan(AutoLoanEntity entity) {
        new AutoLoanWriteCallable(this, entity, 0).call();
    }

    public void updateAutoLoan(AutoLoanEntity entity) {
        new AutoLoanWriteCallable(this, entity, 2).call();
    }

    /** The four newest rows, highest id first. */
    public List<AutoLoanEntity> fetchLimit4() {
        return new AutoLoanQueryCallable(this, Queries.acquire(0, "SELECT * FROM auto_loan ORDER BY id DESC LIMIT 4"), 0).queryAutoLoans();
    }
}
