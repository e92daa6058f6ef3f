/*
 * Implements DeliveryModelDao on a Room database for the DeliveryModel table. It inserts rows,
 * marks rows as synced by id, deletes every row, and reads unsynced rows one at a time, as a list
 * or as a count, or all rows as observable LiveData. Each write runs in its own transaction, which
 * is marked successful only after the statement returns, so a thrown exception rolls the write
 * back. Write statements are built once in the constructor and borrowed and returned around each
 * call. Each read borrows a pooled query, maps cursor columns by name onto DeliveryModel setters,
 * then closes the cursor and returns the query.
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

import com.kk.farmstore.room.room_model.DeliveryModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one insertion adapter and three reusable write statements, all tied to the same database
 * passed to the constructor, so every call on this instance shares them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeliveryModelDao_Impl implements DeliveryModelDao {
    // Database that every statement and query here runs against; its transactions wrap each write.
    private final RoomDatabase __db;

    // Binds a DeliveryModel's ten fields to the insert statement in column order and returns the
    // new row id.
    private final EntityInsertionAdapter<DeliveryModel> __insertionAdapterOfDeliveryModel;

    // Reusable statement for updateDeliveryStatus; if one caller still holds it, acquire hands a
    // second caller a fresh copy instead of waiting.
    private final SharedSQLiteStatement __preparedStmtOfUpdateDeliveryStatus;

    // Reusable statement for updateStatus, borrowed and released per call like the one above.
    private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

    // Reusable statement for deleteAllDelivered.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllDelivered;

    // Builds all write statements up front against the given database; none is compiled until its
    // first acquire.
    public DeliveryModelDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDeliveryModel = new EntityInsertionAdapter<DeliveryModel>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the row id itself: an
                // unsaved model with id 0 gets the next id, while a model with id 7 is inserted as
                // 7. OR ABORT makes a constraint conflict fail the statement instead of replacing
                // or skipping the row.
                return "INSERT OR ABORT INTO `DeliveryModel` (`id`,`bill_number`,`order_id`,`OrderInfo`,`mno`,`synch`,`deliverydate`,`sync_status`,`remark`,`filed1`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DeliveryModel value) {
                // The id is bound as is; the SQL, not this code, decides whether 0 means "assign
                // one".
                stmt.bindLong(1, value.getId());
                // Each nullable text column is bound with bindNull when the getter returns null,
                // because bindString does not accept null; the same pattern repeats for the other
                // text columns.
                if (value.getBill_number() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBill_number());
                }
                if (value.getOrder_id() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getOrder_id());
                }
                if (value.getOrderInfo() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getOrderInfo());
                }
                if (value.getMno() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMno());
                }
                if (value.getSynch() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSynch());
                }
                if (value.getDeliverydate() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDeliverydate());
                }
                // sync_status is bound directly as a number and has no null branch.
                stmt.bindLong(8, value.getSync_status());
                if (value.getRemark() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getRemark());
                }
                if (value.getFiled1() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getFiled1());
                }
            }
        };
        this.__preparedStmtOfUpdateDeliveryStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets synch to 1 for the row whose id matches the single argument; other columns
                // are untouched.
                final String _query = "UPDATE DeliveryModel SET synch=1 WHERE id=?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The first placeholder is the bill number and the second is the id, so the bind
                // order in updateStatus must stay bill first, id second.
                final String _query = "UPDATE DeliveryModel SET synch=1,bill_number=?  WHERE id=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllDelivered = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause: this removes every row in the table, synced or not.
                final String _query = "DELETE FROM DeliveryModel";
                return _query;
            }
        };
    }

    @Override
    public Long insertOrder(final DeliveryModel basketDetailsModel) {
        // Fails fast if a suspending transaction is open but this thread is not part of it, since
        // this call blocks.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insertAndReturnId returns the row id of the inserted row. On a conflict the ABORT
            // rule throws, setTransactionSuccessful is skipped and the transaction rolls back.
            final Long _result = __insertionAdapterOfDeliveryModel.insertAndReturnId(basketDetailsModel);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // endTransaction in finally commits only if the transaction was marked successful;
            // otherwise it rolls back.
            __db.endTransaction();
        }
    }

    @Override
    public int updateDeliveryStatus(final String oid) {
        __db.assertNotSuspendingTransaction();
        // Borrows the shared compiled statement; it must be released in finally so later calls can
        // reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeliveryStatus.acquire();
        int _argIndex = 1;
        // A null id binds NULL, and id=NULL is never true in SQL, so the update then changes no
        // row and returns 0.
        if (oid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, oid);
        }
        __db.beginTransaction();
        try {
            // Returns how many rows were changed, 0 when no row has the given id.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Releasing after endTransaction returns the statement to the shared slot even when
            // the update throws.
            __preparedStmtOfUpdateDeliveryStatus.release(_stmt);
        }
    }

    @Override
    public int updateStatus(final int oid, final String bill) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        // A null bill binds NULL, which clears bill_number on the matched row while synch is still
        // set to 1.
        if (bill == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, bill);
        }
        _argIndex = 2;
        // The id is bound to the second placeholder to match the WHERE clause.
        _stmt.bindLong(_argIndex, oid);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateStatus.release(_stmt);
        }
    }

    @Override
    public void deleteAllDelivered() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDelivered.acquire();
        __db.beginTransaction();
        try {
            // The count of deleted rows is discarded because the method returns nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllDelivered.release(_stmt);
        }
    }

    @Override
    public DeliveryModel fetchPendingOrder(final String counter) {
        final String _sql = "SELECT * FROM DeliveryModel  where synch=0 AND order_id=?";
        // Borrows a pooled query sized for one argument; it is returned in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null counter binds NULL, and order_id=NULL never matches, so the method then returns
        // null.
        if (counter == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, counter);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name because SELECT * does not fix their order; a missing
            // column throws here before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBillNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_number");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
            final int _cursorIndexOfOrderInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderInfo");
            final int _cursorIndexOfMno = CursorUtil.getColumnIndexOrThrow(_cursor, "mno");
            final int _cursorIndexOfSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "synch");
            final int _cursorIndexOfDeliverydate = CursorUtil.getColumnIndexOrThrow(_cursor, "deliverydate");
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfFiled1 = CursorUtil.getColumnIndexOrThrow(_cursor, "filed1");
            final DeliveryModel _result;
            // moveToFirst is false on an empty result, which leads to the null return; when true,
            // only that first row is mapped.
            if(_cursor.moveToFirst()) {
                _result = new DeliveryModel();
                // id is read as an int.
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                final String _tmpBill_number;
                // isNull is checked before getString so a NULL column becomes a Java null rather
                // than text; every text column below follows this pattern.
                if (_cursor.isNull(_cursorIndexOfBillNumber)) {
                    _tmpBill_number = null;
                } else {
                    _tmpBill_number = _cursor.getString(_cursorIndexOfBillNumber);
                }
                _result.setBill_number(_tmpBill_number);
                final String _tmpOrder_id;
                if (_cursor.isNull(_cursorIndexOfOrderId)) {
                    _tmpOrder_id = null;
                } else {
                    _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId);
                }
                _result.setOrder_id(_tmpOrder_id);
                final String _tmpOrderInfo;
                if (_cursor.isNull(_cursorIndexOfOrderInfo)) {
                    _tmpOrderInfo = null;
                } else {
                    _tmpOrderInfo = _cursor.getString(_cursorIndexOfOrderInfo);
                }
                _result.setOrderInfo(_tmpOrderInfo);
                final String _tmpMno;
                if (_cursor.isNull(_cursorIndexOfMno)) {
                    _tmpMno = null;
                } else {
                    _tmpMno = _cursor.getString(_cursorIndexOfMno);
                }
                _result.setMno(_tmpMno);
                // synch is read back as a string, even though the update statements write it as
                // the number 1.
                final String _tmpSynch;
                if (_cursor.isNull(_cursorIndexOfSynch)) {
                    _tmpSynch = null;
                } else {
                    _tmpSynch = _cursor.getString(_cursorIndexOfSynch);
                }
                _result.setSynch(_tmpSynch);
                final String _tmpDeliverydate;
                if (_cursor.isNull(_cursorIndexOfDeliverydate)) {
                    _tmpDeliverydate = null;
                } else {
                    _tmpDeliverydate = _cursor.getString(_cursorIndexOfDeliverydate);
                }
                _result.setDeliverydate(_tmpDeliverydate);
                // sync_status is read with getInt and has no null check.
                _result.setSync_status(_cursor.getInt(_cursorIndexOfSyncStatus));
                final String _tmpRemark;
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _tmpRemark = null;
                } else {
                    _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                }
                _result.setRemark(_tmpRemark);
                final String _tmpFiled1;
                if (_cursor.isNull(_cursorIndexOfFiled1)) {
                    _tmpFiled1 = null;
                } else {
                    _tmpFiled1 = _cursor.getString(_cursorIndexOfFiled1);
                }
                _result.setFiled1(_tmpFiled1);
            } else {
                // No matching row yields null rather than an empty model.
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query happen even if mapping throws, so neither
            // leaks.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<DeliveryModel> fetchPendingOrder() {
        final String _sql = "SELECT * FROM DeliveryModel  where synch=0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBillNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_number");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
            final int _cursorIndexOfOrderInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderInfo");
            final int _cursorIndexOfMno = CursorUtil.getColumnIndexOrThrow(_cursor, "mno");
            final int _cursorIndexOfSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "synch");
            final int _cursorIndexOfDeliverydate = CursorUtil.getColumnIndexOrThrow(_cursor, "deliverydate");
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfFiled1 = CursorUtil.getColumnIndexOrThrow(_cursor, "filed1");
            // The list is presized to the row count; zero rows give an empty list.
            final List<DeliveryModel> _result = new ArrayList<DeliveryModel>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once.
            while(_cursor.moveToNext()) {
                final DeliveryModel _item;
                _item = new DeliveryModel();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                final String _tmpBill_number;
                if (_cursor.isNull(_cursorIndexOfBillNumber)) {
                    _tmpBill_number = null;
                } else {
                    _tmpBill_number = _cursor.getString(_cursorIndexOfBillNumber);
                }
                _item.setBill_number(_tmpBill_number);
                final String _tmpOrder_id;
                if (_cursor.isNull(_cursorIndexOfOrderId)) {
                    _tmpOrder_id = null;
                } else {
                    _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId);
                }
                _item.setOrder_id(_tmpOrder_id);
                final String _tmpOrderInfo;
                if (_cursor.isNull(_cursorIndexOfOrderInfo)) {
                    _tmpOrderInfo = null;
                } else {
                    _tmpOrderInfo = _cursor.getString(_cursorIndexOfOrderInfo);
                }
                _item.setOrderInfo(_tmpOrderInfo);
                final String _tmpMno;
                if (_cursor.isNull(_cursorIndexOfMno)) {
                    _tmpMno = null;
                } else {
                    _tmpMno = _cursor.getString(_cursorIndexOfMno);
                }
                _item.setMno(_tmpMno);
                final String _tmpSynch;
                if (_cursor.isNull(_cursorIndexOfSynch)) {
                    _tmpSynch = null;
                } else {
                    _tmpSynch = _cursor.getString(_cursorIndexOfSynch);
                }
                _item.setSynch(_tmpSynch);
                final String _tmpDeliverydate;
                if (_cursor.isNull(_cursorIndexOfDeliverydate)) {
                    _tmpDeliverydate = null;
                } else {
                    _tmpDeliverydate = _cursor.getString(_cursorIndexOfDeliverydate);
                }
                _item.setDeliverydate(_tmpDeliverydate);
                _item.setSync_status(_cursor.getInt(_cursorIndexOfSyncStatus));
                final String _tmpRemark;
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _tmpRemark = null;
                } else {
                    _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                }
                _item.setRemark(_tmpRemark);
                final String _tmpFiled1;
                if (_cursor.isNull(_cursorIndexOfFiled1)) {
                    _tmpFiled1 = null;
                } else {
                    _tmpFiled1 = _cursor.getString(_cursorIndexOfFiled1);
                }
                _item.setFiled1(_tmpFiled1);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<DeliveryModel>> fetchPendingOrder1() {
        // Returns every row regardless of synch, highest id first, so rows with larger ids appear
        // at the top.
        final String _sql = "SELECT * FROM DeliveryModel order by id desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The callable re-runs whenever the DeliveryModel table is invalidated while the LiveData
        // is observed; false means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"DeliveryModel"}, false, new Callable<List<DeliveryModel>>() {
            @Override
            public List<DeliveryModel> call() throws Exception {
                // Runs on each refresh; only the cursor is closed here, because later refreshes
                // reuse the same query object.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfBillNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_number");
                    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
                    final int _cursorIndexOfOrderInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderInfo");
                    final int _cursorIndexOfMno = CursorUtil.getColumnIndexOrThrow(_cursor, "mno");
                    final int _cursorIndexOfSynch = CursorUtil.getColumnIndexOrThrow(_cursor, "synch");
                    final int _cursorIndexOfDeliverydate = CursorUtil.getColumnIndexOrThrow(_cursor, "deliverydate");
                    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
                    final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
                    final int _cursorIndexOfFiled1 = CursorUtil.getColumnIndexOrThrow(_cursor, "filed1");
                    final List<DeliveryModel> _result = new ArrayList<DeliveryModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DeliveryModel _item;
                        _item = new DeliveryModel();
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        final String _tmpBill_number;
                        if (_cursor.isNull(_cursorIndexOfBillNumber)) {
                            _tmpBill_number = null;
                        } else {
                            _tmpBill_number = _cursor.getString(_cursorIndexOfBillNumber);
                        }
                        _item.setBill_number(_tmpBill_number);
                        final String _tmpOrder_id;
                        if (_cursor.isNull(_cursorIndexOfOrderId)) {
                            _tmpOrder_id = null;
                        } else {
                            _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId);
                        }
                        _item.setOrder_id(_tmpOrder_id);
                        final String _tmpOrderInfo;
                        if (_cursor.isNull(_cursorIndexOfOrderInfo)) {
                            _tmpOrderInfo = null;
                        } else {
                            _tmpOrderInfo = _cursor.getString(_cursorIndexOfOrderInfo);
                        }
                        _item.setOrderInfo(_tmpOrderInfo);
                        final String _tmpMno;
                        if (_cursor.isNull(_cursorIndexOfMno)) {
                            _tmpMno = null;
                        } else {
                            _tmpMno = _cursor.getString(_cursorIndexOfMno);
                        }
                        _item.setMno(_tmpMno);
                        final String _tmpSynch;
                        if (_cursor.isNull(_cursorIndexOfSynch)) {
                            _tmpSynch = null;
                        } else {
                            _tmpSynch = _cursor.getString(_cursorIndexOfSynch);
                        }
                        _item.setSynch(_tmpSynch);
                        final String _tmpDeliverydate;
                        if (_cursor.isNull(_cursorIndexOfDeliverydate)) {
                            _tmpDeliverydate = null;
                        } else {
                            _tmpDeliverydate = _cursor.getString(_cursorIndexOfDeliverydate);
                        }
                        _item.setDeliverydate(_tmpDeliverydate);
                        _item.setSync_status(_cursor.getInt(_cursorIndexOfSyncStatus));
                        final String _tmpRemark;
                        if (_cursor.isNull(_cursorIndexOfRemark)) {
                            _tmpRemark = null;
                        } else {
                            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                        }
                        _item.setRemark(_tmpRemark);
                        final String _tmpFiled1;
                        if (_cursor.isNull(_cursorIndexOfFiled1)) {
                            _tmpFiled1 = null;
                        } else {
                            _tmpFiled1 = _cursor.getString(_cursorIndexOfFiled1);
                        }
                        _item.setFiled1(_tmpFiled1);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query is released only when this callable is finalized, since the LiveData may
            // re-run it any number of times until then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public int getItemCount() {
        final String _sql = "SELECT COUNT(*) FROM DeliveryModel where synch=0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) always yields one row, so the 0 fallback is reached only if the cursor has
            // no row.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Reports that this DAO needs no type converters.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
