package app.dao;

import java.util.List;
import app.database.util.Queries;
import app.data.query.CallableTask;
import com.bridenia.trading.trustloans.mobile.data.model.entity.HistoryEntity;
import com.bridenia.trading.trustloans.mobile.data.database.AppDatabase;

import persistence.Database;
import adapter.EntityInsertionAdapter;

/**
 * Holds the database and its insert adapter. Both are set once in the constructor and never
 * replaced.
 */
public final class LoanDaoHolder {

    public final Database database;
    public final EntityInsertionAdapter _insertAdapter;

    public LoanDaoHolder(final AppDatabase __db) {
        this.database = __db;
        this._insertAdapter = new EntityInsertionAdapter(this, __db, 10);
        // the delete adapter instance is not kept
        new ClockHistoryDeleteAdapter(this, __db, 1);
    }

  public List<HistoryEntity> loadAll() {
    return new HistoryQueryCallable(this, Queries.acquire(0, "SELECT * FROM history"), 0).queryHistory();
  }

  /** The four newest entries, highest id first. */
  public List<HistoryEntity> loadMostRecent() {
    return new HistoryQueryCallable(this, Queries.acquire(0, "SELECT * FROM history ORDER BY id DESC LIMIT 4"), 0).queryHistory();
  }

  public void deleteById(HistoryEntity entity) {
    new CallableTask(6, this, List.of(entity.id)).call();
  }
}
