/*
 * Fills SQL placeholders from a PersonalLoanEntity for either a delete by id or a full-row update,
 * depending on the type fixed at construction. createQuery gives the statement and bindEntity
 * fills it, so bind positions must follow the SQL column order. Decimal amounts are written as
 * text through AppHelper.bigDecimalToString, and any null text or converted value becomes SQL
 * NULL. PersonalLoanQueryTask reads the same columns back, parsing the text amounts into
 * BigDecimal.
 */
package app.dao;

import com.bridenia.trading.trustloans.mobile.data.database.AppDatabase;

import sqlite.DbRecord;
import app.common.AppHelper;
import com.bridenia.trading.trustloans.mobile.data.model.entity.PersonalLoanEntity;
import storage.EntityDeletionOrUpdateAdapter;

public final class PersonalLoanDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  // 0 deletes a row by id, any other value updates the whole row
  public final int type;

  public final PersonalLoanDao dao;

  public PersonalLoanDeleteUpdateAdapter(PersonalLoanDao dao, AppDatabase database, int type) {
    super(database, 0);
    this.type = type;
    this.dao = dao;
  }

  @Override
  public final String createQuery() {
    // Type 0 gives the delete; every other value gives the update with 17 placeholders, where
    // position 1 and position 17 both take the id.
    switch (this.type) {
      case 0 -> {
          return "DELETE FROM `personal_loan` WHERE `id` = ?";
      }
      default -> {
          return "UPDATE OR ABORT `personal_loan` SET `id` = ?,`nameResult` = ?,`modeCalculate` = ?,`typeInterest` = ?,`loanAmount` = ?,`interestRate` = ?,`loanTerm` = ?,`date` = ?,`monthlyPayment` = ?,`totalPayment` = ?,`totalInterestPaid` = ?,`payOffDate` = ?,`interest` = ?,`principal` = ?,`balance` = ?,`typeUnit` = ? WHERE `id` = ?";
      }
    }
  }

  @Override
  public final void bind(DbRecord statement, Object entity) {
    switch (this.type) {
      // Both branches cast to PersonalLoanEntity, so another entity type throws ClassCastException.
      case 0 -> bindEntity(statement, (PersonalLoanEntity) entity);
      default -> bindEntity(statement, (PersonalLoanEntity) entity);
    }
  }

  public final void bindEntity(DbRecord statement, PersonalLoanEntity entity) {
    switch (this.type) {
      case 0 -> {
          // The delete needs only the id, in its single placeholder.
          statement.bindLong(1, (long) entity.id);
      }
      default -> {
          statement.bindLong(1, (long) entity.id);
          String name = entity.nameResult;
          if (name == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, name);
          }

          // modeCalculate is stored as an integer and has no null case here.
          statement.bindLong(3, (long) entity.modeCalculate);
          String typeInterest = entity.typeInterest;
          if (typeInterest == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, typeInterest);
          }

          // Unlike the mortgages table, interestRate here is stored as decimal text, which the
          // reader turns back into a BigDecimal with parseBigDecimal.
          this.dao.converter.getClass();
          String value = AppHelper.bigDecimalToString(entity.loanAmount);
          if (value == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, value);
          }

          this.dao.converter.getClass();
          value = AppHelper.bigDecimalToString(entity.interestRate);
          if (value == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, value);
          }

          // loanTerm is stored as an integer, like modeCalculate.
          statement.bindLong(7, (long) entity.loanTerm);
          // The variable used for converted amounts also carries the date text, which is stored as
          // given with no conversion.
          value = entity.date;
          if (value == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, value);
          }

          // The three totals take placeholders 9 to 11, in the same order as the SET list.
          value = AppHelper.bigDecimalToString(entity.monthlyPayment);
          if (value == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, value);
          }

          value = AppHelper.bigDecimalToString(entity.totalPayment);
          if (value == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, value);
          }

          value = AppHelper.bigDecimalToString(entity.totalInterestPaid);
          if (value == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, value);
          }

          // payOffDate, like date, is stored as plain text.
          String text = entity.payOffDate;
          if (text == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, text);
          }

          // interest, principal and balance take placeholders 13 to 15.
          value = AppHelper.bigDecimalToString(entity.interest);
          if (value == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, value);
          }

          value = AppHelper.bigDecimalToString(entity.principal);
          if (value == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, value);
          }

          value = AppHelper.bigDecimalToString(entity.balance);
          if (value == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, value);
          }

          // typeUnit fills position 16, the last column before the WHERE id.
          text = entity.typeUnit;
          if (text == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, text);
          }

          // id again for the WHERE clause
          statement.bindLong(17, (long) entity.id);
      }
    }
  }
}
