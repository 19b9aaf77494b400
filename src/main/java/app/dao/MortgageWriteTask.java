/*
 * Performs one write of a MortgagesEntity inside a database transaction, picking insert, delete or
 * update by the type given at construction. Each branch starts a transaction, hands the entity to
 * the matching adapter on MortgageDao, marks success and ends the transaction in finally. Success
 * is therefore marked only when the adapter returns normally, and the transaction is ended either
 * way. The Unit result carries no data.
 */
package app.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

import com.bridenia.trading.trustloans.mobile.data.model.entity.MortgagesEntity;
import persistence.Database;

public final class MortgageWriteTask implements Callable {
  public final MortgagesEntity entity;

  public final MortgageDao dao;
  // 0 inserts, 1 deletes, any other value updates
  public final int type;

  public MortgageWriteTask(MortgageDao dao, MortgagesEntity entity, int type) {
    this.type = type;
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public final Object call() {
    // Runs on the caller's thread; any exception from an adapter is passed on after the
    // transaction ends.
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
    // The transaction begins before the try, so finally ends only a transaction that actually
    // started.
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
      // Uses the adapter built with mode 1, whose statement updates every column of the row with
      // the entity's id.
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
      // Uses the insertion adapter built by MortgageDao rather than a delete or update adapter.
      dao.insertAdapter.insert(entity);
      db.setTransactionSuccessful();
      result = Unit.INSTANCE;
    } finally {
      db.endTransaction();
    }

    return result;
  }
}
