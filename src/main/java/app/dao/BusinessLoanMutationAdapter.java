/*
 * Supplies the SQL and bindings for deleting or updating one business_loan row: kind 0 deletes by
 * id, and any other value updates all nine columns matched on id. createQuery and bindEntity
 * branch on the same kind, so each statement's placeholders are the ones bound. Decimal fields are
 * written as text through AppHelper, the same convention the auto loan adapter uses.
 */
package app.dao;

import com.bridenia.trading.trustloans.mobile.data.database.AppDatabase;

import app.common.AppHelper;
import com.bridenia.trading.trustloans.mobile.data.model.entity.BusinessLoanEntity;
import sqlite.DbRecord;
import storage.EntityDeletionOrUpdateAdapter;

@SuppressWarnings("unchecked")
public final class BusinessLoanMutationAdapter extends EntityDeletionOrUpdateAdapter {

    public final int kind;
    public final BusinessLoanDao dao;

    public BusinessLoanMutationAdapter(BusinessLoanDao businessLoanDao, AppDatabase appDatabase, int kind) {
        super(appDatabase, 0);
        this.kind = kind;
        this.dao = businessLoanDao;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `business_loan` WHERE `id` = ?";
            default:
                // OR ABORT stops this statement on a constraint violation. Placeholders 1 to 9
                // follow the SET list and 10 is the WHERE id.
                return "UPDATE OR ABORT `business_loan` SET `id` = ?,`name` = ?,`p` = ?,`r` = ?,`t` = ?,`monthlyPayment` = ?,`yearlyPayment` = ?,`isMonthly` = ?,`typeUnit` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(DbRecord statement, Object obj) {
        // Both branches cast to BusinessLoanEntity and defer to bindEntity.
        switch (this.kind) {
            case 0:
                bindEntity(statement, (BusinessLoanEntity) obj);
                return;
            default:
                bindEntity(statement, (BusinessLoanEntity) obj);
                return;
        }
    }

    public final void bindEntity(DbRecord statement, BusinessLoanEntity businessLoanEntity) {
        switch (this.kind) {
            case 0:
                statement.bindLong(1, businessLoanEntity.id);
                return;
            default:
                statement.bindLong(1, businessLoanEntity.id);
                String name = businessLoanEntity.name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, name);
                }
                BusinessLoanDao businessLoanDao = this.dao;
                businessLoanDao.converter.getClass();
                // p is a BigDecimal field written as text; a null conversion result binds NULL.
                String principal = AppHelper.bigDecimalToString(businessLoanEntity.p);
                if (principal == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, principal);
                }
                // r is bound as a double and t as a long, both primitives without null checks.
                statement.bindDouble(4, businessLoanEntity.r);
                statement.bindLong(5, businessLoanEntity.t);
                businessLoanDao.converter.getClass();
                String monthlyPayment = AppHelper.bigDecimalToString(businessLoanEntity.monthlyPayment);
                if (monthlyPayment == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, monthlyPayment);
                }
                String yearlyPayment = AppHelper.bigDecimalToString(businessLoanEntity.yearlyPayment);
                if (yearlyPayment == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, yearlyPayment);
                }
                // SQLite has no boolean type, so isMonthly is stored as 1 for true and 0 for
                // false.
                statement.bindLong(8, businessLoanEntity.isMonthly ? 1L : 0L);
                String typeUnit = businessLoanEntity.typeUnit;
                if (typeUnit == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, typeUnit);
                }
                // Repeats the id for WHERE: an entity with id 3 binds 3 at positions 1 and 10,
                // which rewrites only row 3 and leaves its key as 3.
                statement.bindLong(10, businessLoanEntity.id);
                return;
        }
    }
}
