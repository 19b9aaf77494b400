package app.dao;

import java.util.List;
import app.database.util.Queries;
import app.data.query.CallableTask;
import com.bridenia.trading.trustloans.mobile.data.model.entity.MortgagesEntity;
import com.bridenia.trading.trustloans.mobile.data.database.AppDatabase;

import app.common.AppHelper;
import persistence.Database;
import adapter.EntityInsertionAdapter;

/**
 * Wires the mortgage insert, delete and update adapters to one database. All of them share this
 * DAO's converter.
 */
@SuppressWarnings("unchecked")
public final class MortgageDao {

    public final Database database;
    public final EntityInsertionAdapter insertAdapter;
    public final MortgageDeleteUpdateAdapter deleteAdapter;
    public final MortgageDeleteUpdateAdapter updateAdapter;
    public final AppHelper converter = new AppHelper(14);

    public MortgageDao(final AppDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter(this, __db, 11);
        // Type 0 makes the DELETE adapter and 1 the UPDATE adapter. These must match the switch in
        // MortgageDeleteUpdateAdapter.
        this.deleteAdapter = new MortgageDeleteUpdateAdapter(this, __db, 0);
        this.updateAdapter = new MortgageDeleteUpdateAdapter(this, __db, 1);
    }

  public List<MortgagesEntity> loadMortgages() {
    return (List<MortgagesEntity>) new CallableTask(7, this, Queries.acquire(0, "SELECT * FROM mortgages")).call();
  }

  public void saveOnConflict(MortgagesEntity entity) {
    new MortgageWriteTask(this, entity, 0).call();
  }

  public void updateItem(MortgagesEntity entity) {
    new MortgageWriteTask(this, entity, 2).call();
  }
}
