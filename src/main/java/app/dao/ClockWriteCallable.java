/*
 * Performs one write on clock_table_data inside a transaction. Kind 0 inserts the entity and
 * returns the new row id as a Long; any other value deletes the row by id and returns
 * Unit.INSTANCE. Unlike the loan callables, the insert drives the statement itself so it can
 * capture the id from executeInsert.
 */
package app.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

import adapter.EntityInsertionAdapter;
import com.bridenia.trading.trustloans.mobile.data.model.entity.ClockEntity;
import sqlite.DbRecord;
import persistence.Database;

@SuppressWarnings("unchecked")
public final class ClockWriteCallable implements Callable {

    public final int kind;
    public final ClockDao dao;
    public final ClockEntity entity;

    public ClockWriteCallable(ClockDao clockDao, ClockEntity clockEntity, int kind) {
        this.kind = kind;
        this.dao = clockDao;
        this.entity = clockEntity;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                ClockEntity clockEntity = this.entity;
                ClockDao clockDao = this.dao;
                Database database = clockDao.database;
                database.beginTransaction();
                try {
                    EntityInsertionAdapter entityInsertionAdapter = clockDao.insertAdapter;
                    // The acquired statement is released on both the success path and the failure
                    // path, so it is returned even when binding or executing throws.
                    DbRecord statement = entityInsertionAdapter.acquire();
                    try {
                        entityInsertionAdapter.bind(statement, clockEntity);
                        long rowId = statement.executeInsert();
                        // Release comes before setTransactionSuccessful. A failure rethrows
                        // without marking success, so endTransaction rolls back.
                        entityInsertionAdapter.release(statement);
                        database.setTransactionSuccessful();
                        return Long.valueOf(rowId);
                    } catch (Throwable throwable) {
                        entityInsertionAdapter.release(statement);
                        throw throwable;
                    }
                } finally {
                    database.endTransaction();
                }
            default:
                ClockEntity clockEntity2 = this.entity;
                ClockDao clockDao2 = this.dao;
                Database database2 = clockDao2.database;
                database2.beginTransaction();
                try {
                    // Uses ClockDao's kind 0 delete adapter, which matches the row on entity.id.
                    clockDao2.deleteAdapter.handle(clockEntity2);
                    database2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database2.endTransaction();
                }
        }
    }
}
