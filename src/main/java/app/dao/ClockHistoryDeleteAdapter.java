/*
 * Builds and binds single-row deletes by id for two tables, picked by kind: 0 targets
 * clock_table_data with a ClockEntity, and any other value targets history with a HistoryEntity.
 */
package app.dao;

import com.bridenia.trading.trustloans.mobile.data.database.AppDatabase;

import com.bridenia.trading.trustloans.mobile.data.model.entity.ClockEntity;
import com.bridenia.trading.trustloans.mobile.data.model.entity.HistoryEntity;
import sqlite.DbRecord;
import storage.EntityDeletionOrUpdateAdapter;

@SuppressWarnings("unchecked")
public final class ClockHistoryDeleteAdapter extends EntityDeletionOrUpdateAdapter {

    public final int kind;
    /**
     * Typed as Object so that both clock and history owners can construct this adapter.
     */
    public final Object owner;

    public ClockHistoryDeleteAdapter(Object obj, AppDatabase appDatabase, int kind) {
        super(appDatabase, 0);
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `clock_table_data` WHERE `id` = ?";
            default:
                return "DELETE FROM `history` WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(DbRecord statement, Object obj) {
        // The cast must match kind: a HistoryEntity passed to a kind 0 adapter throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                statement.bindLong(1, ((ClockEntity) obj).id);
                return;
            default:
                statement.bindLong(1, ((HistoryEntity) obj).id);
                return;
        }
    }
}
