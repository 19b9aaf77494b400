/*
 * Runs a personal_loan query and turns each row it returns into a PersonalLoanEntity, collected in
 * an ArrayList. Each column index is looked up by name once before the loop and reused for every
 * row. Integer columns are read directly; text columns are read as null when SQL NULL, so null
 * stays distinct from an empty string. Decimal columns are read as text and parsed with
 * AppHelper.parseBigDecimal, matching how the update adapter writes them as text. Both modes run
 * the same mapping, so the mode only picks which method runs.
 */
package app.dao;

import android.database.Cursor;

import app.common.AppHelper;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import com.bridenia.trading.trustloans.mobile.data.model.entity.PersonalLoanEntity;
import storage.RoomQuery;

/**
 * Runs the given query and maps every returned row into an PersonalLoanEntity. The query is released
 * once the read finishes, whatever the outcome.
 */
public final class PersonalLoanQueryTask implements Callable {

  public final PersonalLoanDao dao;

  public final RoomQuery query;
  /**
   * 0 runs readLoans and any other value runs readLoansDefault; PersonalLoanDao passes 0 for both
   * of its reads.
   */
  public final int type;

  public PersonalLoanQueryTask(PersonalLoanDao dao, RoomQuery query, int type) {
    this.type = type;
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    switch (this.type) {
      case 0 -> {
          return readLoans();
      }
      default -> {
          return readLoansDefault();
      }
    }
  }

  // reads every personal_loan row of the query; cursor and query are always released
  private ArrayList readLoans() {
    // The cursor is opened before the try, so finally only closes a cursor that exists.
    Cursor cursor = app.database.util.DbUtil.query(dao.database, this.query);
    try {
      // Looking columns up by name keeps the mapping working whatever column order the query
      // returns, for example with SELECT *.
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
      // The row count is known before the loop, so the list gets that capacity up front; a query
      // with LIMIT 4 gives at most 4. With no rows the result is an empty list, never null.
      ArrayList list = new ArrayList(cursor.getCount());

      // A new cursor sits before the first row, so the first moveToNext lands on row one; on an
      // empty result it returns false and the loop body never runs.
      while (cursor.moveToNext()) {
        // id, modeCalculate and loanTerm are read with getInt and have no null check.
        int id = cursor.getInt(idIndex);
        String nameResult = cursor.isNull(nameResultIndex) ? null : cursor.getString(nameResultIndex);
        int modeCalculate = cursor.getInt(modeCalculateIndex);
        String typeInterest = cursor.isNull(typeInterestIndex) ? null : cursor.getString(typeInterestIndex);
        // A SQL NULL amount is passed on to parseBigDecimal as null instead of being read as text.
        String loanAmountText = cursor.isNull(loanAmountIndex) ? null : cursor.getString(loanAmountIndex);

        dao.converter.getClass();
        BigDecimal loanAmount = AppHelper.parseBigDecimal(loanAmountText);
        // interestRate is parsed from text here, unlike the mortgages table, where it is written
        // as a floating-point number.
        BigDecimal interestRate = AppHelper.parseBigDecimal(cursor.isNull(interestRateIndex) ? null : cursor.getString(interestRateIndex));
        int loanTerm = cursor.getInt(loanTermIndex);
        // date and payOffDate stay as strings; no parsing is done on them.
        String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
        BigDecimal monthlyPayment = AppHelper.parseBigDecimal(cursor.isNull(monthlyPaymentIndex) ? null : cursor.getString(monthlyPaymentIndex));
        BigDecimal totalPayment = AppHelper.parseBigDecimal(cursor.isNull(totalPaymentIndex) ? null : cursor.getString(totalPaymentIndex));
        BigDecimal totalInterestPaid = AppHelper.parseBigDecimal(cursor.isNull(totalInterestPaidIndex) ? null : cursor.getString(totalInterestPaidIndex));
        String payOffDate = cursor.isNull(payOffDateIndex) ? null : cursor.getString(payOffDateIndex);
        BigDecimal interest = AppHelper.parseBigDecimal(cursor.isNull(interestIndex) ? null : cursor.getString(interestIndex));
        BigDecimal principal = AppHelper.parseBigDecimal(cursor.isNull(principalIndex) ? null : cursor.getString(principalIndex));
        BigDecimal balance = AppHelper.parseBigDecimal(cursor.isNull(balanceIndex) ? null : cursor.getString(balanceIndex));
        String typeUnit = cursor.isNull(typeUnitIndex) ? null : cursor.getString(typeUnitIndex);

        // Arguments follow the PersonalLoanEntity constructor order. This is the same column order the
        // update statement uses.
        list.add(new PersonalLoanEntity(id, nameResult, modeCalculate, typeInterest, loanAmount, interestRate, loanTerm, date, monthlyPayment, totalPayment, totalInterestPaid, payOffDate, interest, principal, balance, typeUnit));
      }

      // The list is returned from inside the try, and finally still runs before the caller
      // receives it.
      return list;
    } finally {
      // The cursor is closed before the query is released, on normal return and on exception
      // alike.
      cursor.close();
      this.query.release();
    }
  }

  // same row mapping as readLoans
  private ArrayList readLoansDefault() {
    // Same flow as readLoans: cursor opened outside the try, indexes looked up once, and rows
    // mapped in the loop.
    Cursor cursor = app.database.util.DbUtil.query(dao.database, this.query);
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
      // The capacity again comes from the cursor's row count; an empty result gives an empty list.
      ArrayList list = new ArrayList(cursor.getCount());

      // Each pass maps one row, skipping the loop entirely when the cursor is empty.
      while (cursor.moveToNext()) {
        int id = cursor.getInt(idIndex);
        String nameResult = cursor.isNull(nameResultIndex) ? null : cursor.getString(nameResultIndex);
        int modeCalculate = cursor.getInt(modeCalculateIndex);
        String typeInterest = cursor.isNull(typeInterestIndex) ? null : cursor.getString(typeInterestIndex);
        // As in readLoans, a SQL NULL amount reaches parseBigDecimal as null.
        String loanAmountText = cursor.isNull(loanAmountIndex) ? null : cursor.getString(loanAmountIndex);

        dao.converter.getClass();
        BigDecimal loanAmount = AppHelper.parseBigDecimal(loanAmountText);
        BigDecimal interestRate = AppHelper.parseBigDecimal(cursor.isNull(interestRateIndex) ? null : cursor.getString(interestRateIndex));
        int loanTerm = cursor.getInt(loanTermIndex);
        String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
        BigDecimal monthlyPayment = AppHelper.parseBigDecimal(cursor.isNull(monthlyPaymentIndex) ? null : cursor.getString(monthlyPaymentIndex));
        BigDecimal totalPayment = AppHelper.parseBigDecimal(cursor.isNull(totalPaymentIndex) ? null : cursor.getString(totalPaymentIndex));
        BigDecimal totalInterestPaid = AppHelper.parseBigDecimal(cursor.isNull(totalInterestPaidIndex) ? null : cursor.getString(totalInterestPaidIndex));
        String payOffDate = cursor.isNull(payOffDateIndex) ? null : cursor.getString(payOffDateIndex);
        BigDecimal interest = AppHelper.parseBigDecimal(cursor.isNull(interestIndex) ? null : cursor.getString(interestIndex));
        BigDecimal principal = AppHelper.parseBigDecimal(cursor.isNull(principalIndex) ? null : cursor.getString(principalIndex));
        BigDecimal balance = AppHelper.parseBigDecimal(cursor.isNull(balanceIndex) ? null : cursor.getString(balanceIndex));
        String typeUnit = cursor.isNull(typeUnitIndex) ? null : cursor.getString(typeUnitIndex);

        // The argument order matches readLoans and the column order of the update statement.
        list.add(new PersonalLoanEntity(id, nameResult, modeCalculate, typeInterest, loanAmount, interestRate, loanTerm, date, monthlyPayment, totalPayment, totalInterestPaid, payOffDate, interest, principal, balance, typeUnit));
      }

      // finally runs before this list reaches the caller.
      return list;
    } finally {
      // Cursor first, then query, on every exit path.
      cursor.close();
      this.query.release();
    }
  }
}
