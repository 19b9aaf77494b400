/*
 * Supplies the SQL and the parameter binding for deleting or updating one auto_loan row, with kind
 * fixed at construction: 0 deletes by id and any other value updates all sixteen columns.
 * createQuery and bindEntity branch on the same kind, so the placeholders each statement declares
 * are exactly the ones bound. The dao reference is used to reach the shared converter, and decimal
 * fields are stored as text through AppHelper.
 */
package app.dao;

import com.bridenia.trading.trustloans.mobile.data.database.AppDatabase;

import app.common.AppHelper;
import com.bridenia.trading.trustloans.mobile.data.model.entity.AutoLoanEntity;
import sqlite.DbRecord;
import storage.EntityDeletionOrUpdateAdapter;

@SuppressWarnings("unchecked")
public final class AutoLoanMutationAdapter extends EntityDeletionOrUpdateAdapter {

    /**
     * Chosen by AutoLoanDao: 0 for deleteAdapter and 1 for updateAdapter; any non-zero value
     * behaves as update.
     */
    public final int kind;
    public final AutoLoanDao dao;

    public AutoLoanMutationAdapter(AutoLoanDao autoLoanDao, AppDatabase appDatabase, int kind) {
        super(appDatabase, 0);
        this.kind = kind;
        this.dao = autoLoanDao;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `auto_loan` WHERE `id` = ?";
            default:
                // OR ABORT makes SQLite abort this statement on a constraint violation.
                // Placeholders 1 to 16 follow the SET column order and 17 is the WHERE id, so
                // reordering columns here needs the same change in bindEntity.
                return "UPDATE OR ABORT `auto_loan` SET `id` = ?,`nameResult` = ?,`modeCalculate` = ?,`typeInterest` = ?,`loanAmount` = ?,`interestRate` = ?,`loanTerm` = ?,`date` = ?,`monthlyPayment` = ?,`totalPayment` = ?,`totalInterestPaid` = ?,`payOffDate` = ?,`interest` = ?,`principal` = ?,`balance` = ?,`typeUnit` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(DbRecord statement, Object obj) {
        // Both branches cast to AutoLoanEntity and delegate, and the kind-specific work happens in
        // bindEntity, so passing any other type throws ClassCastException.
        switch (this.kind) {
            case 0:
                bindEntity(statement, (AutoLoanEntity) obj);
                return;
            default:
                bindEntity(statement, (AutoLoanEntity) obj);
                return;
        }
    }

    public final void bindEntity(DbRecord statement, AutoLoanEntity autoLoanEntity) {
        switch (this.kind) {
            case 0:
                // The delete statement has a single placeholder, the id.
                statement.bindLong(1, autoLoanEntity.id);
                return;
            default:
                // Position 1 rebinds the id into SET `id`, so the key is written back unchanged.
                statement.bindLong(1, autoLoanEntity.id);
                String nameResult = autoLoanEntity.nameResult;
                // Nullable text fields bind SQL NULL when absent instead of passing null to
                // bindString.
                if (nameResult == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, nameResult);
                }
                statement.bindLong(3, autoLoanEntity.modeCalculate);
                String typeInterest = autoLoanEntity.typeInterest;
                if (typeInterest == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, typeInterest);
                }
                AutoLoanDao autoLoanDao = this.dao;
                autoLoanDao.converter.getClass();
                // BigDecimal fields are stored as text via bigDecimalToString, and a null result
                // binds NULL; AutoLoanQueryCallable parses the text back with parseBigDecimal.
                String loanAmount = AppHelper.bigDecimalToString(autoLoanEntity.loanAmount);
                if (loanAmount == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, loanAmount);
                }
                autoLoanDao.converter.getClass();
                String interestRate = AppHelper.bigDecimalToString(autoLoanEntity.interestRate);
                if (interestRate == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, interestRate);
                }
                // loanTerm, like modeCalculate, is a primitive int and is bound directly with no
                // null check.
                statement.bindLong(7, autoLoanEntity.loanTerm);
                String date = autoLoanEntity.date;
                if (date == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, date);
                }
                String monthlyPayment = AppHelper.bigDecimalToString(autoLoanEntity.monthlyPayment);
                if (monthlyPayment == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, monthlyPayment);
                }
                String totalPayment = AppHelper.bigDecimalToString(autoLoanEntity.totalPayment);
                if (totalPayment == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, totalPayment);
                }
                String totalInterestPaid = AppHelper.bigDecimalToString(autoLoanEntity.totalInterestPaid);
                if (totalInterestPaid == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, totalInterestPaid);
                }
                String payOffDate = autoLoanEntity.payOffDate;
                if (payOffDate == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, payOffDate);
                }
                String interest = AppHelper.bigDecimalToString(autoLoanEntity.interest);
                if (interest == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, interest);
                }
                String principal = AppHelper.bigDecimalToString(autoLoanEntity.principal);
                if (principal == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, principal);
                }
                String balance = AppHelper.bigDecimalToString(autoLoanEntity.balance);
                if (balance == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, balance);
                }
                String typeUnit = autoLoanEntity.typeUnit;
                if (typeUnit == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, typeUnit);
                }
                // Position 17 feeds WHERE `id` = ?. For an entity with id 5, both position 1 and
                // position 17 get 5, so only row 5 changes and its id stays 5.
                statement.bindLong(17, autoLoanEntity.id);
                return;
        }
    }
}
