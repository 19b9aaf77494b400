/*
 * Fills SQL placeholders from a MortgagesEntity for either a delete by id or a full-row update,
 * depending on the type fixed at construction. createQuery supplies the statement text and
 * bindEntity fills its numbered placeholders, so the order of binds must match the column order in
 * the SQL. Decimal amounts go in as text through AppHelper.bigDecimalToString, and any null text
 * or converted value is written as SQL NULL.
 */
package app.dao;

import com.bridenia.trading.trustloans.mobile.data.database.AppDatabase;

import sqlite.DbRecord;
import app.common.AppHelper;
import com.bridenia.trading.trustloans.mobile.data.model.entity.MortgagesEntity;
import storage.EntityDeletionOrUpdateAdapter;

public final class MortgageDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public final MortgageDao dao;
  // 0 deletes a row by id, any other value updates the whole row
  public final int type;

  public MortgageDeleteUpdateAdapter(final MortgageDao _MortgageDao, final AppDatabase __db, final int type) {
    super(__db, 0);
    this.type = type;
    dao = _MortgageDao;
  }

  @Override
  public final String createQuery() {
    // The update also sets `id`, but with the same id that is bound to the WHERE clause, so the
    // key does not change. With OR ABORT, SQLite stops the statement on a constraint conflict and
    // undoes that statement's changes.
    switch (type) {
      case 0 -> {
          return "DELETE FROM `mortgages` WHERE `id` = ?";
      }
      default -> {
          return "UPDATE OR ABORT `mortgages` SET `id` = ?,`name` = ?,`homePrice` = ?,`downPayment` = ?,`loanTerm` = ?,`interestRate` = ?,`propertyTax` = ?,`pmi` = ?,`insurance` = ?,`hoaFees` = ?,`mortgages` = ?,`typeUnit` = ? WHERE `id` = ?";
      }
    }
  }

  @Override
  public final void bind(final DbRecord statement, final Object entity) {
    // Both branches bind the same entity type; the real split by type happens in bindEntity. An
    // object of another type throws ClassCastException.
    switch (type) {
      case 0 -> bindEntity(statement, (MortgagesEntity) entity);
      default -> bindEntity(statement, (MortgagesEntity) entity);
    }
  }

  public final void bindEntity(final DbRecord statement, final MortgagesEntity entity) {
    switch (type) {
      // The delete statement has a single placeholder, so only the id is bound.
      case 0 -> statement.bindLong(1, entity.id);
      default -> {
          statement.bindLong(1, entity.id);
          final String nameJavaLang = entity.name;
          if (nameJavaLang == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, nameJavaLang);
          }

          dao.converter.getClass();
          // Amounts are stored as decimal text; a null result from the conversion is written as
          // NULL, never as a string.
          final String bigDecimalToString = AppHelper.bigDecimalToString(entity.homePrice);
          if (bigDecimalToString == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, bigDecimalToString);
          }

          dao.converter.getClass();
          final String bigDecimalToString1 = AppHelper.bigDecimalToString(entity.downPayment);
          if (bigDecimalToString1 == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, bigDecimalToString1);
          }

          // loanTerm goes in as an integer and interestRate as a floating-point number, unlike the
          // other amounts, which are stored as text.
          statement.bindLong(5, entity.loanTerm);
          statement.bindDouble(6, entity.interestRate);
          final String bigDecimalToString2 = AppHelper.bigDecimalToString(entity.propertyTax);
          if (bigDecimalToString2 == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, bigDecimalToString2);
          }

          final String bigDecimalToString3 = AppHelper.bigDecimalToString(entity.pmi);
          if (bigDecimalToString3 == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, bigDecimalToString3);
          }

          final String bigDecimalToString4 = AppHelper.bigDecimalToString(entity.insurance);
          if (bigDecimalToString4 == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, bigDecimalToString4);
          }

          final String bigDecimalToString5 = AppHelper.bigDecimalToString(entity.hoaFees);
          if (bigDecimalToString5 == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, bigDecimalToString5);
          }

          // Placeholder 11 is the `mortgages` column in the SET list; placeholder 12 is
          // `typeUnit`, and 13 is the WHERE id.
          final String bigDecimalToString6 = AppHelper.bigDecimalToString(entity.mortgages);
          if (bigDecimalToString6 == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, bigDecimalToString6);
          }

          final String unitUnit = entity.typeUnit;
          if (unitUnit == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, unitUnit);
          }

          // id again for the WHERE clause
          statement.bindLong(13, entity.id);
      }
    }
  }
}
