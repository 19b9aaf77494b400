/*
 * Runs one write on business_loan in its own transaction, selected by kind: 0 inserts, 1 deletes,
 * and any other value updates, each through the matching adapter held by BusinessLoanDao. The
 * transaction is marked successful only after the adapter call returns, so after an exception it
 * rolls back when endTransaction runs in finally. Every path returns Unit.INSTANCE.
 */
package app.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

import com.bridenia.trading.trustloans.mobile.data.model.entity.BusinessLoanEntity;
import persistence.Database;

@SuppressWarnings("unchecked")
public final class BusinessLoanWriteCallable implements Callable {

    /**
     * BusinessLoanDao passes 0 for saveOrReplaceBusinessLoan and 2 for updateBusinessLoan.
     */
    public final int kind;
    public final BusinessLoanDao dao;
    public final BusinessLoanEntity entity;

    public BusinessLoanWriteCallable(BusinessLoanDao businessLoanDao, BusinessLoanEntity businessLoanEntity, int kind) {
        this.kind = kind;
        this.dao = businessLoanDao;
        this.entity = businessLoanEntity;
    }

    public final Unit executeBusinessLoanWrite() {
        switch (this.kind) {
            case 0:
                BusinessLoanEntity businessLoanEntity = this.entity;
                BusinessLoanDao businessLoanDao = this.dao;
                Database database = businessLoanDao.database;
                // Opening the transaction outside the try means endTransaction only runs once a
                // transaction exists.
                database.beginTransaction();
                try {
                    businessLoanDao.insertAdapter.insert(businessLoanEntity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            case 1:
                BusinessLoanEntity businessLoanEntity2 = this.entity;
                BusinessLoanDao businessLoanDao2 = this.dao;
                Database database2 = businessLoanDao2.database;
                database2.beginTransaction();
                try {
                    // The delete matches by entity.id, and the adapter's return value is ignored.
                    businessLoanDao2.deleteAdapter.handle(businessLoanEntity2);
                    database2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database2.endTransaction();
                }
            default:
                BusinessLoanEntity businessLoanEntity3 = this.entity;
                BusinessLoanDao businessLoanDao3 = this.dao;
                Database database3 = businessLoanDao3.database;
                database3.beginTransaction();
                try {
                    // The update also keys on entity.id, through the WHERE placeholder bound by
                    // BusinessLoanMutationAdapter.
                    businessLoanDao3.updateAdapter.handle(businessLoanEntity3);
                    database3.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database3.endTransaction();
                }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Every branch reaches executeBusinessLoanWrite, which switches on kind itself.
        switch (this.kind) {
            case 0:
                return executeBusinessLoanWrite();
            case 1:
                return executeBusinessLoanWrite();
            default:
                return executeBusinessLoanWrite();
        }
    }
}
