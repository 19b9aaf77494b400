/*
 * Gives callers synchronous access to the business_loan table, in the same way AutoLoanDao does
 * for auto loans. Writes go through BusinessLoanWriteCallable with one of the adapters built in
 * the constructor, and each public method runs its callable on the caller's thread.
 */
package app.dao;

import java.util.List;
import app.database.util.Queries;
import app.data.query.CallableTask;
import com.bridenia.trading.trustloans.mobile.data.model.entity.BusinessLoanEntity;
import com.bridenia.trading.trustloans.mobile.data.database.AppDatabase;

import adapter.EntityInsertionAdapter;
import app.common.AppHelper;
import persistence.Database;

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

    public List<BusinessLoanEntity> loadBusinessLoans() {
        // The query has no ORDER BY, so row order is whatever SQLite returns; the raw result of
        // CallableTask is cast to the entity list without checks.
        return (List<BusinessLoanEntity>) new CallableTask(4, this, Queries.acquire(0, "SELECT * FROM business_loan")).call();
    }

    public void saveOrReplaceBusinessLoan(BusinessLoanEntity entity) {
        // Kind 0 runs the insertAdapter branch in its own transaction.
        new BusinessLoanWriteCallable(this, entity, 0).call();
    }

    public void updateBusinessLoan(BusinessLoanEntity entity) {
        // Kind 2 reaches the default branch, which runs updateAdapter keyed on the entity's id.
        new BusinessLoanWriteCallable(this, entity, 2).call();
    }
}
