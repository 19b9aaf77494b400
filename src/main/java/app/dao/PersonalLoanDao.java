/*
 * Gives access to the personal_loan table: reads of all rows or of the newest rows, plus insert
 * and update. Reads go through PersonalLoanQueryTask in mode 0, which maps each row to a
 * PersonalLoanEntity; writes go through PersonalLoanWriteTask, which wraps one adapter call in a
 * transaction. All work runs synchronously on the calling thread.
 */
package app.dao;

import java.util.List;
import app.database.util.Queries;
import com.bridenia.trading.trustloans.mobile.data.model.entity.PersonalLoanEntity;
import com.bridenia.trading.trustloans.mobile.data.database.AppDatabase;

import app.common.AppHelper;
import persistence.Database;
import adapter.EntityInsertionAdapter;

@SuppressWarnings("unchecked")
public final class PersonalLoanDao {

    public final Database database;
    public final EntityInsertionAdapter insertAdapter;
    public final PersonalLoanDeleteUpdateAdapter deleteAdapter;
    public final PersonalLoanDeleteUpdateAdapter updateAdapter;
    public final AppHelper converter = new AppHelper(14);

    public PersonalLoanDao(final AppDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter(this, __db, 12);
        this.deleteAdapter = new PersonalLoanDeleteUpdateAdapter(this, __db, 0);
        this.updateAdapter = new PersonalLoanDeleteUpdateAdapter(this, __db, 1);
    }

  public List<PersonalLoanEntity> loadPersonalLoan() {
    // A fresh query is acquired on each call because the task releases it once the read ends; an
    // empty table gives an empty list.
    return (List<PersonalLoanEntity>) new PersonalLoanQueryTask(this, Queries.acquire(0, "SELECT * FROM personal_loan"), 0).call();
  }

  /** The four newest rows, highest id first. */
  public List<PersonalLoanEntity> recentPersonalLoan() {
    // With fewer than four rows, all rows present are returned, still ordered by descending id.
    return (List<PersonalLoanEntity>) new PersonalLoanQueryTask(this, Queries.acquire(0, "SELECT * FROM personal_loan ORDER BY id DESC LIMIT 4"), 0).call();
  }

  public void save(PersonalLoanEntity entity) {
    // Mode 0 selects the task's insert branch.
    new PersonalLoanWriteTask(this, entity, 0).call();
  }

  public void updatePersonalLoan(PersonalLoanEntity entity) {
    // Mode 2 falls to the task's default branch, which runs the update adapter built with mode 1.
    new PersonalLoanWriteTask(this, entity, 2).call();
  }
}
