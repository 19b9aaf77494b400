/*
 * Performs one write of a PersonalLoanEntity inside a database transaction, picking insert, delete
 * or update by the type given at construction. Each branch starts a transaction on the DAO's
 * database, hands the entity to the matching adapter, marks success and ends the transaction in
 * finally. Success is marked only when the adapter call returns normally, and the transaction is
 * ended either way. The Unit result carries no data.
 */
package app.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

import com.bridenia.trading.trustloans.mobile.data.model.entity.PersonalLoanEntity;
import persistence.Database;

public final class PersonalLoanWriteTask implements Callable {
  public final PersonalLoanEntity entity;
  public final PersonalLoanDao dao;
  // 0 inserts, 1 deletes, any other value updates
  public final int type;

  public PersonalLoanWriteTask(PersonalLoanDao dao, PersonalLoanEntity entity, int type) {
    this.type = type;
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public final Object call() {
    // Runs on the caller's thread; an exception from an adapter is passed on once the transaction
    // has ended.
    switch (this.type) {
      case 0 -> {
          return insertEntity();
      }
      case 1 -> {
          return deleteEntity();
      }
      default -> {
          return updateEntity();
      }
    }
  }

  private Unit deleteEntity() {
    Database db = dao.database;
    // The transaction begins before the try, so finally ends only a transaction that was started.
    db.beginTransaction();

    Unit result;
    try {
      dao.deleteAdapter.handle(entity);
      // Skipped when handle throws, so the transaction ends without being marked successful.
      db.setTransactionSuccessful();
      result = Unit.INSTANCE;
    } finally {
      db.endTransaction();
    }

    return result;
  }

  private Unit updateEntity() {
    Database db = dao.database;
    db.beginTransaction();

    Unit result;
    try {
      // The update adapter writes every column of the row whose id matches the entity's id.
      dao.updateAdapter.handle(entity);
      db.setTransactionSuccessful();
      result = Unit.INSTANCE;
    } finally {
      db.endTransaction();
    }

    return result;
  }

  private Unit insertEntity() {
    Database db = dao.database;
    db.beginTransaction();

    Unit result;
    try {
      // Uses the DAO's insertion adapter; the delete and update adapters are not involved here.
      dao.insertAdapter.insert(entity);
      db.setTransactionSuccessful();
      result = Unit.INSTANCE;
    } finally {
      db.endTransaction();
    }

    return result;
  }
}
