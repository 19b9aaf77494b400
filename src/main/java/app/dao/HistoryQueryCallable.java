package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import com.bridenia.trading.trustloans.mobile.data.model.entity.HistoryEntity;
import storage.RoomQuery;

/**
 * Maps each row of the given query to a HistoryEntity from the id, typeHistory, data and
 * typeInsert columns. Both kinds run identical code.
 */
@SuppressWarnings("unchecked")
public final class HistoryQueryCallable implements Callable {

    public final int kind;
    public final LoanDaoHolder dao;
    public final RoomQuery query;

    public HistoryQueryCallable(LoanDaoHolder loanDaoHolder, RoomQuery roomQuery, int i2) {
        this.kind = i2;
        this.dao = loanDaoHolder;
        this.query = roomQuery;
    }

    public final ArrayList queryHistory() {
        switch (this.kind) {
            case 0: {
                Cursor cursor = app.database.util.DbUtil.query(this.dao.database, this.query);
                try {
                    int idIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int typeHistoryIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "typeHistory");
                    int dataIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "data");
                    int typeInsertIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "typeInsert");
                    // An empty result gives an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Only data is checked with isNull, and the other three are read directly
                        // as ints. Argument order must stay id, typeHistory, data, typeInsert.
                        arrayList.add(new HistoryEntity(cursor.getInt(idIndex), cursor.getInt(typeHistoryIndex), cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex), cursor.getInt(typeInsertIndex)));
                    }
                    return arrayList;
                } finally {
                    // The cursor close and query release run on every exit, including when mapping
                    // throws.
                    cursor.close();
                    this.query.release();
                }
            }
            default: {
                Cursor cursor = app.database.util.DbUtil.query(this.dao.database, this.query);
                try {
                    int idIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int typeHistoryIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "typeHistory");
                    int dataIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "data");
                    int typeInsertIndex = app.database.util.CursorUtil.getColumnIndexOrThrow(cursor, "typeInsert");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new HistoryEntity(cursor.getInt(idIndex), cursor.getInt(typeHistoryIndex), cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex), cursor.getInt(typeInsertIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return queryHistory();
            default:
                return queryHistory();
        }
    }
}
