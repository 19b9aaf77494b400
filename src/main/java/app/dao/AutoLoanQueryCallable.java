package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.common.AppHelper;
import com.bridenia.trading.trustloans.mobile.data.model.entity.AutoLoanEntity;
import storage.RoomQuery;

/**
 * Maps every row of the given query over auto_loan columns to an AutoLoanEntity. Both kinds run
 * identical code, so kind does not change the result.
 */
@SuppressWarnings("unchecked")
public final class AutoLoanQueryCallable implements Callable {

    public final int kind;
    public final AutoLoanDao dao;
    public final RoomQuery query;

    public AutoLoanQueryCallable(AutoLoanDao autoLoanDao, RoomQuery roomQuery, int i2) {
        this.kind = i2;
        this.dao = autoLoanDao;
        this.query = roomQuery;
    }

    /**
     * When the query yields no rows, this returns an empty list, never null.
     */
    public final ArrayList queryAutoLoans() {
        switch (this.kind) {
            case 0: {
                AutoLoanDao autoLoanDao = this.dao;
                Cursor cursor = app.database.util.DbUtil.query(autoLoanDao.database, this.query);
                try {
                    int idIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameResultIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "nameResult");
                    int modeCalculateIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "modeCalculate");
                    int typeInterestIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "typeInterest");
                    int loanAmountIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "loanAmount");
                    int interestRateIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "interestRate");
                    int loanTermIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "loanTerm");
                    int dateIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int monthlyPaymentIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "monthlyPayment");
                    int totalPaymentIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "totalPayment");
                    int totalInterestPaidIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "totalInterestPaid");
                    int payOffDateIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "payOffDate");
                    int interestIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "interest");
                    int principalIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "principal");
                    int balanceIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "balance");
                    int typeUnitIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "typeUnit");
                    // The list is sized from getCount, so adding every row needs no regrowth.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        // Nullable text columns are checked with isNull first and passed on as
                        // null.
                        String nameResult = cursor.isNull(nameResultIndex) ? null : cursor.getString(nameResultIndex);
                        int modeCalculate = cursor.getInt(modeCalculateIndex);
                        String typeInterest = cursor.isNull(typeInterestIndex) ? null : cursor.getString(typeInterestIndex);
                        // Decimal columns come back as text and go through
                        // AppHelper.parseBigDecimal. This mirrors the text binding in
                        // AutoLoanMutationAdapter.
                        String loanAmount = cursor.isNull(loanAmountIndex) ? null : cursor.getString(loanAmountIndex);
                        autoLoanDao.converter.getClass();
                        // Arguments follow the same column order as the auto_loan update: id,
                        // nameResult, modeCalculate, typeInterest, loanAmount, interestRate,
                        // loanTerm, date, monthlyPayment, totalPayment, totalInterestPaid,
                        // payOffDate, interest, principal, balance, typeUnit. Swapping two
                        // arguments of the same type would still compile, so this order has to be
                        // kept by hand.
                        arrayList.add(new AutoLoanEntity(id, nameResult, modeCalculate, typeInterest, AppHelper.parseBigDecimal(loanAmount), AppHelper.parseBigDecimal(cursor.isNull(interestRateIndex) ? null : cursor.getString(interestRateIndex)), cursor.getInt(loanTermIndex), cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex), AppHelper.parseBigDecimal(cursor.isNull(monthlyPaymentIndex) ? null : cursor.getString(monthlyPaymentIndex)), AppHelper.parseBigDecimal(cursor.isNull(totalPaymentIndex) ? null : cursor.getString(totalPaymentIndex)), AppHelper.parseBigDecimal(cursor.isNull(totalInterestPaidIndex) ? null : cursor.getString(totalInterestPaidIndex)), cursor.isNull(payOffDateIndex) ? null : cursor.getString(payOffDateIndex), AppHelper.parseBigDecimal(cursor.isNull(interestIndex) ? null : cursor.getString(interestIndex)), AppHelper.parseBigDecimal(cursor.isNull(principalIndex) ? null : cursor.getString(principalIndex)), AppHelper.parseBigDecimal(cursor.isNull(balanceIndex) ? null : cursor.getString(balanceIndex)), cursor.isNull(typeUnitIndex) ? null : cursor.getString(typeUnitIndex)));
                    }
                    return arrayList;
                } finally {
                    // This runs on every exit, including when mapping throws. The cursor is closed
                    // and the query released, so no open cursor outlives the call.
                    cursor.close();
                    this.query.release();
                }
            }
            // This is the same mapping as kind 0, column for column.
            default: {
                AutoLoanDao autoLoanDao = this.dao;
                Cursor cursor = app.database.util.DbUtil.query(autoLoanDao.database, this.query);
                try {
                    int idIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameResultIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "nameResult");
                    int modeCalculateIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "modeCalculate");
                    int typeInterestIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "typeInterest");
                    int loanAmountIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "loanAmount");
                    int interestRateIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "interestRate");
                    int loanTermIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "loanTerm");
                    int dateIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int monthlyPaymentIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "monthlyPayment");
                    int totalPaymentIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "totalPayment");
                    int totalInterestPaidIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "totalInterestPaid");
                    int payOffDateIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "payOffDate");
                    int interestIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "interest");
                    int principalIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "principal");
                    int balanceIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "balance");
                    int typeUnitIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "typeUnit");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        String nameResult = cursor.isNull(nameResultIndex) ? null : cursor.getString(nameResultIndex);
                        int modeCalculate = cursor.getInt(modeCalculateIndex);
                        String typeInterest = cursor.isNull(typeInterestIndex) ? null : cursor.getString(typeInterestIndex);
                        String loanAmount = cursor.isNull(loanAmountIndex) ? null : cursor.getString(loanAmountIndex);
                        autoLoanDao.converter.getClass();
                        arrayList.add(new AutoLoanEntity(id, nameResult, modeCalculate, typeInterest, AppHelper.parseBigDecimal(loanAmount), AppHelper.parseBigDecimal(cursor.isNull(interestRateIndex) ? null : cursor.getString(interestRateIndex)), cursor.getInt(loanTermIndex), cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex), AppHelper.parseBigDecimal(cursor.isNull(monthlyPaymentIndex) ? null : cursor.getString(monthlyPaymentIndex)), AppHelper.parseBigDecimal(cursor.isNull(totalPaymentIndex) ? null : cursor.getString(totalPaymentIndex)), AppHelper.parseBigDecimal(cursor.isNull(totalInterestPaidIndex) ? null : cursor.getString(totalInterestPaidIndex)), cursor.isNull(payOffDateIndex) ? null : cursor.getString(payOffDateIndex), AppHelper.parseBigDecimal(cursor.isNull(interestIndex) ? null : cursor.getString(interestIndex)), AppHelper.parseBigDecimal(cursor.isNull(principalIndex) ? null : cursor.getString(principalIndex)), AppHelper.parseBigDecimal(cursor.isNull(balanceIndex) ? null : cursor.getString(balanceIndex)), cursor.isNull(typeUnitIndex) ? null : cursor.getString(typeUnitIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Both branches call queryAutoLoans, and any choice by kind happens there.
        switch (this.kind) {
            case 0:
                return queryAutoLoans();
            default:
                return queryAutoLoans();
        }
    }
}
