/*
 * Performs one write on auto_loan inside its own database transaction, chosen by kind: 0 inserts
 * through insertAdapter, 1 deletes through deleteAdapter, and any other value updates through
 * updateAdapter. setTransactionSuccessful is reached only if the adapter call returns normally.
 * endTransaction in finally then commits, or rolls back after an exception. Each path returns
 * Kotlin's Unit.INSTANCE.
 */
package app.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

import com.bridenia.trading.trustloans.mobile.data.model.entity.AutoLoanEntity;
import persistence.Database;

@SuppressWarnings("unchecked")
public final class AutoLoanWriteCallable implements Callable {

    /**
     * AutoLoanDao passes 0 for saveOrReplaceAutoLoan and 2 for updateAutoLoan; 2 lands in the
     * default branch.
     */
    public final int kind;
    public final AutoLoanDao dao;
    public final AutoLoanEntity entity;

    public AutoLoanWriteCallable(AutoLoanDao autoLoanDao, AutoLoanEntity autoLoanEntity, int kind) {
        this.kind = kind;
        this.dao = autoLoanDao;
        this.entity = autoLoanEntity;
    }

    public final Unit executeAutoLoanWrite() {
        switch (this.kind) {
            case 0:
                AutoLoanEntity autoLoanEntity = this.entity;
                AutoLoanDao autoLoanDao = this.dao;
                Database database = autoLoanDao.database;
                // beginTransaction must come before the try, so that endTransaction in finally
                // only runs for a transaction that was opened.
                database.beginTransaction();
                try {
                    autoLoanDao.insertAdapter.insert(autoLoanEntity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            case 1:
                AutoLoanEntity autoLoanEntity2 = this.entity;
                AutoLoanDao autoLoanDao2 = this.dao;
                Database database2 = autoLoanDao2.database;
                database2.beginTransaction();
                try {
                    // The row is matched by entity.id; whatever handle returns is discarded, and
                    // the callable still returns Unit.
                    autoLoanDao2.deleteAdapter.handle(autoLoanEntity2);
                    database2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database2.endTransaction();
                }
            default:
                AutoLoanEntity autoLoanEntity3 = this.entity;
                AutoLoanDao autoLoanDao3 = this.dao;
                Database database3 = autoLoanDao3.database;
                database3.beginTransaction();
                try {
                    autoLoanDao3.updateAdapter.handle(autoLoanEntity3);
                    database3.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database3.endTransaction();
                }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // All three branches run executeAutoLoanWrite, which does its own switch on kind.
        switch (this.kind) {
            case 0:
                return executeAutoLoanWrite();
            case 1:
                return executeAutoLoanWrite();
            default:
                return executeAutoLoanWrite();
        }
    }
}
