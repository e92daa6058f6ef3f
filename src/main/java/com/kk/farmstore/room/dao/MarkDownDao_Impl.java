/*
 * Implements MarkDownDao over a RoomDatabase with one insert, one full-table delete and one lookup
 * by product on the MarkDownModel table. The constructor builds the insertion adapter and the
 * shared delete statement once, and later calls reuse them against the same database handle. Both
 * writes run inside a transaction that commits only if the statement completes, and the read maps
 * at most one cursor row into a new MarkDownModel. Every method first checks that it is not inside
 * a suspending transaction.
 */
package com.kk.farmstore.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.kk.farmstore.model.MarkDownModel;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MarkDownDao_Impl implements MarkDownDao {
  private final RoomDatabase __db;

  /**
   * Binds the six MarkDownModel fields in column order, and turns a null boxed field into SQL NULL
   * instead of throwing.
   */
  private final EntityInsertionAdapter<MarkDownModel> __insertionAdapterOfMarkDownModel;

  /**
   * One compiled DELETE is shared across calls, and each use is bracketed by acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMarkDown;

  public MarkDownDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMarkDownModel = new EntityInsertionAdapter<MarkDownModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite chooses the key, while any other id is
        // inserted as given; OR ABORT makes a duplicate key fail the statement.
        return "INSERT OR ABORT INTO `MarkDownModel` (`id`,`ProductID`,`Rate`,`Stock`,`StoreID`,`dowloadDate`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarkDownModel value) {
        // The id has no null branch, and placeholder indexes 1 to 6 must keep the order of the
        // column list in the INSERT.
        stmt.bindLong(1, value.getId());
        if (value.getProductID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductID());
        }
        if (value.getRate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRate());
        }
        if (value.getStock() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStock());
        }
        if (value.getStoreID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStoreID());
        }
        if (value.getDowloadDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDowloadDate());
        }
      }
    };
    this.__preparedStmtOfDeleteMarkDown = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MarkDownModel";
        return _query;
      }
    };
  }

  @Override
  public Long insertMarkDown(final MarkDownModel basketDetailsModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id; a constraint failure throws before setTransactionSuccessful, so
      // endTransaction rolls the insert back.
      final long _result = __insertionAdapterOfMarkDownModel.insertAndReturnId(basketDetailsModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMarkDown() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMarkDown.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs in finally after the transaction ends, so the shared statement is handed back even
      // when the delete throws.
      __preparedStmtOfDeleteMarkDown.release(_stmt);
    }
  }

  @Override
  public MarkDownModel getMarkDownInfo(final String productid) {
    final String _sql = "SELECT * FROM MarkDownModel WHERE ProductID=?";
    // Pooled query with one argument slot, released in the finally below once the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null product id binds SQL NULL, and ProductID=NULL matches no row, so the method then
    // returns null.
    if (productid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up by name once, and a missing column throws here instead
      // of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductID");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "Rate");
      final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "Stock");
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "StoreID");
      final int _cursorIndexOfDowloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dowloadDate");
      final MarkDownModel _result;
      // Only the first matching row is mapped; with several rows sharing a ProductID and no ORDER
      // BY, SQLite decides which comes first.
      if(_cursor.moveToFirst()) {
        _result = new MarkDownModel();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfProductID)) {
          _result.setProductID(null);
        } else {
          _result.setProductID(_cursor.getInt(_cursorIndexOfProductID));
        }
        if (_cursor.isNull(_cursorIndexOfRate)) {
          _result.setRate(null);
        } else {
          _result.setRate(_cursor.getString(_cursorIndexOfRate));
        }
        if (_cursor.isNull(_cursorIndexOfStock)) {
          _result.setStock(null);
        } else {
          _result.setStock(_cursor.getString(_cursorIndexOfStock));
        }
        if (_cursor.isNull(_cursorIndexOfStoreID)) {
          _result.setStoreID(null);
        } else {
          _result.setStoreID(_cursor.getString(_cursorIndexOfStoreID));
        }
        if (_cursor.isNull(_cursorIndexOfDowloadDate)) {
          _result.setDowloadDate(null);
        } else {
          _result.setDowloadDate(_cursor.getString(_cursorIndexOfDowloadDate));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps to a long, int or String, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
