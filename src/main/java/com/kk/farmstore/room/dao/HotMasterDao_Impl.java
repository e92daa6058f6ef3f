/*
 * Implements HotMasterDao on a Room database. It inserts a HotKeys row inside its own transaction,
 * deletes every HotKeys row through a reusable statement, and exposes the whole table as LiveData
 * ordered by Hotkey that re-queries whenever the table changes while observed. Writes are marked
 * successful only after their statement returns, so an exception rolls them back. Reads map cursor
 * columns by name onto HotKeys setters.
 */
package com.kk.farmstore.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.kk.farmstore.model.HotKeys;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HotMasterDao_Impl implements HotMasterDao {
    // Database shared by the insert adapter, the delete statement and the LiveData query.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<HotKeys> __insertionAdapterOfHotKeys;

    private final SharedSQLiteStatement __preparedStmtOfDeleteHotKeys;

    // Builds the insert adapter and the delete statement once, tied to the given database.
    public HotMasterDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHotKeys = new EntityInsertionAdapter<HotKeys>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) lets SQLite assign the id when the model's id is 0; any other id is
                // inserted as given. OR ABORT makes a conflicting row fail the insert.
                return "INSERT OR ABORT INTO `HotKeys` (`id`,`Hotkey`,`pro_id`,`key_id`,`prodcutname`,`dowloadDate`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HotKeys value) {
                stmt.bindLong(1, value.getId());
                // Text columns bind NULL when their getter returns null, because bindString does
                // not accept null; Hotkey, pro_id, prodcutname and dowloadDate all follow this.
                if (value.getHotkey() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getHotkey());
                }
                if (value.getPro_id() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPro_id());
                }
                // key_id is a number bound directly, with no null branch.
                stmt.bindLong(4, value.getKey_id());
                if (value.getProdcutname() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getProdcutname());
                }
                if (value.getDowloadDate() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDowloadDate());
                }
            }
        };
        this.__preparedStmtOfDeleteHotKeys = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM HotKeys";
                return _query;
            }
        };
    }

    @Override
    public Long insertHotKeys(final HotKeys basketDetailsModel) {
        // Fails fast if a suspending transaction is open but this thread is not part of it.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the new row id; on a conflict this throws, the success mark is skipped and
            // the transaction rolls back.
            final Long _result = __insertionAdapterOfHotKeys.insertAndReturnId(basketDetailsModel);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteHotKeys() {
        __db.assertNotSuspendingTransaction();
        // Borrows the shared delete statement; it is released in finally even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHotKeys.acquire();
        __db.beginTransaction();
        try {
            // No WHERE clause, so every HotKeys row is removed; the deleted count is ignored.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteHotKeys.release(_stmt);
        }
    }

    @Override
    public LiveData<List<HotKeys>> fetchAllHotKey() {
        // Sorts ascending by Hotkey; SQLite places NULL Hotkey values first.
        final String _sql = "SELECT * FROM HotKeys   ORDER BY Hotkey ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query re-runs when the HotKeys table is invalidated while observed, outside any
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"HotKeys"}, false, new Callable<List<HotKeys>>() {
            @Override
            public List<HotKeys> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are resolved by name since SELECT * fixes no order; a missing column
                    // throws.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfHotkey = CursorUtil.getColumnIndexOrThrow(_cursor, "Hotkey");
                    final int _cursorIndexOfProId = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_id");
                    final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "key_id");
                    final int _cursorIndexOfProdcutname = CursorUtil.getColumnIndexOrThrow(_cursor, "prodcutname");
                    final int _cursorIndexOfDowloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dowloadDate");
                    // Presized to the row count; an empty table gives an empty list.
                    final List<HotKeys> _result = new ArrayList<HotKeys>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final HotKeys _item;
                        _item = new HotKeys();
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        final String _tmpHotkey;
                        if (_cursor.isNull(_cursorIndexOfHotkey)) {
                            _tmpHotkey = null;
                        } else {
                            _tmpHotkey = _cursor.getString(_cursorIndexOfHotkey);
                        }
                        _item.setHotkey(_tmpHotkey);
                        final String _tmpPro_id;
                        if (_cursor.isNull(_cursorIndexOfProId)) {
                            _tmpPro_id = null;
                        } else {
                            _tmpPro_id = _cursor.getString(_cursorIndexOfProId);
                        }
                        _item.setPro_id(_tmpPro_id);
                        // key_id is read with getInt and has no null check.
                        _item.setKey_id(_cursor.getInt(_cursorIndexOfKeyId));
                        final String _tmpProdcutname;
                        if (_cursor.isNull(_cursorIndexOfProdcutname)) {
                            _tmpProdcutname = null;
                        } else {
                            _tmpProdcutname = _cursor.getString(_cursorIndexOfProdcutname);
                        }
                        _item.setProdcutname(_tmpProdcutname);
                        final String _tmpDowloadDate;
                        if (_cursor.isNull(_cursorIndexOfDowloadDate)) {
                            _tmpDowloadDate = null;
                        } else {
                            _tmpDowloadDate = _cursor.getString(_cursorIndexOfDowloadDate);
                        }
                        _item.setDowloadDate(_tmpDowloadDate);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the query is kept for later refreshes.
                    _cursor.close();
                }
            }

            // The pooled query is returned only when this callable is finalized.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Reports that this DAO needs no type converters.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
