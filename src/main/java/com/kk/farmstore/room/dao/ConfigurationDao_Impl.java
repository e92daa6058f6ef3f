/*
 * Implements ConfigurationDao against a RoomDatabase. The constructor builds two reusable pieces:
 * an insertion adapter that maps each ConfigurationModel field to a bind slot, and a shared DELETE
 * statement. The write methods wrap their work in a transaction that commits only if no exception
 * is thrown. The read methods acquire a RoomSQLiteQuery, walk the cursor, and release both in
 * finally blocks. Column names appear in three places, the INSERT text, the bind indexes and the
 * cursor lookups, and all three must stay in step with the table.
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

import com.kk.farmstore.room.room_model.ConfigurationModel;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigurationDao_Impl implements ConfigurationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConfigurationModel> __insertionAdapterOfConfigurationModel;

  // One compiled DELETE statement shared across calls; every acquire must be matched by a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDeviceInfo;

  public ConfigurationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfigurationModel = new EntityInsertionAdapter<ConfigurationModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so SQLite assigns a new row id. For
        // example, a model with id 0 gets the next free id, while id 5 is inserted as 5, and if 5
        // already exists the insert aborts. Column order here fixes bind indexes 1 to 10.
        return "INSERT OR ABORT INTO `ConfigurationModel` (`id`,`tableName`,`tableId`,`Bluetooth`,`BluetoothId`,`confDate`,`ip1`,`ip2`,`printer_ip`,`printer_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigurationModel value) {
        // The id is always bound as a number; a default id of 0 is the case the nullif above turns
        // into an auto-assigned key.
        stmt.bindLong(1, value.getId());
        // Each nullable String is sent through bindNull rather than bindString, so a null field is
        // stored as SQL NULL. The same pattern repeats for indexes 3 to 10.
        if (value.getTableName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTableName());
        }
        if (value.getTableId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTableId());
        }
        if (value.getBluetooth() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBluetooth());
        }
        if (value.getBluetoothId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBluetoothId());
        }
        if (value.getConfDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getConfDate());
        }
        if (value.getIp1() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIp1());
        }
        if (value.getIp2() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIp2());
        }
        if (value.getPrinter_ip() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPrinter_ip());
        }
        if (value.getPrinter_type() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPrinter_type());
        }
      }
    };
    this.__preparedStmtOfDeleteDeviceInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ConfigurationModel";
        return _query;
      }
    };
  }

  @Override
  public Long insertUser(final ConfigurationModel userDetailsModel) {
    // Refuses to run inside a suspending transaction, then runs the insert in its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the new row id. If ABORT fires, the exception skips
      // setTransactionSuccessful, and endTransaction then rolls the work back.
      final Long _result = __insertionAdapterOfConfigurationModel.insertAndReturnId(userDetailsModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDeviceInfo() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, in
    // finally, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeviceInfo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDeviceInfo.release(_stmt);
    }
  }

  @Override
  public int getSRUserCount() {
    final String _sql = "SELECT COUNT(*) FROM ConfigurationModel";
    // Zero is the number of bind arguments; this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even for an empty table; the else branch, which returns 0, covers
      // a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement in finally frees both even if reading
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ConfigurationModel fetchDeviceInfo() {
    final String _sql = "SELECT * FROM ConfigurationModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name, so a missing column throws here before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "tableName");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
      final int _cursorIndexOfBluetooth = CursorUtil.getColumnIndexOrThrow(_cursor, "Bluetooth");
      final int _cursorIndexOfBluetoothId = CursorUtil.getColumnIndexOrThrow(_cursor, "BluetoothId");
      final int _cursorIndexOfConfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "confDate");
      final int _cursorIndexOfIp1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ip1");
      final int _cursorIndexOfIp2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ip2");
      final int _cursorIndexOfPrinterIp = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_ip");
      final int _cursorIndexOfPrinterType = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_type");
      final ConfigurationModel _result;
      // Only the first row becomes a model; any further rows are ignored, and an empty table gives
      // null.
      if (_cursor.moveToFirst()) {
        _result = new ConfigurationModel();
        // The id column is read as an int, to match the setter.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpTableName;
        // isNull is checked first so that a stored NULL stays null in the model; the same check
        // repeats for each String column below.
        if (_cursor.isNull(_cursorIndexOfTableName)) {
          _tmpTableName = null;
        } else {
          _tmpTableName = _cursor.getString(_cursorIndexOfTableName);
        }
        _result.setTableName(_tmpTableName);
        final String _tmpTableId;
        if (_cursor.isNull(_cursorIndexOfTableId)) {
          _tmpTableId = null;
        } else {
          _tmpTableId = _cursor.getString(_cursorIndexOfTableId);
        }
        _result.setTableId(_tmpTableId);
        final String _tmpBluetooth;
        if (_cursor.isNull(_cursorIndexOfBluetooth)) {
          _tmpBluetooth = null;
        } else {
          _tmpBluetooth = _cursor.getString(_cursorIndexOfBluetooth);
        }
        _result.setBluetooth(_tmpBluetooth);
        final String _tmpBluetoothId;
        if (_cursor.isNull(_cursorIndexOfBluetoothId)) {
          _tmpBluetoothId = null;
        } else {
          _tmpBluetoothId = _cursor.getString(_cursorIndexOfBluetoothId);
        }
        _result.setBluetoothId(_tmpBluetoothId);
        final String _tmpConfDate;
        if (_cursor.isNull(_cursorIndexOfConfDate)) {
          _tmpConfDate = null;
        } else {
          _tmpConfDate = _cursor.getString(_cursorIndexOfConfDate);
        }
        _result.setConfDate(_tmpConfDate);
        final String _tmpIp1;
        if (_cursor.isNull(_cursorIndexOfIp1)) {
          _tmpIp1 = null;
        } else {
          _tmpIp1 = _cursor.getString(_cursorIndexOfIp1);
        }
        _result.setIp1(_tmpIp1);
        final String _tmpIp2;
        if (_cursor.isNull(_cursorIndexOfIp2)) {
          _tmpIp2 = null;
        } else {
          _tmpIp2 = _cursor.getString(_cursorIndexOfIp2);
        }
        _result.setIp2(_tmpIp2);
        final String _tmpPrinter_ip;
        if (_cursor.isNull(_cursorIndexOfPrinterIp)) {
          _tmpPrinter_ip = null;
        } else {
          _tmpPrinter_ip = _cursor.getString(_cursorIndexOfPrinterIp);
        }
        _result.setPrinter_ip(_tmpPrinter_ip);
        final String _tmpPrinter_type;
        if (_cursor.isNull(_cursorIndexOfPrinterType)) {
          _tmpPrinter_type = null;
        } else {
          _tmpPrinter_type = _cursor.getString(_cursorIndexOfPrinterType);
        }
        _result.setPrinter_type(_tmpPrinter_type);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO needs no type converters, so an empty list is returned.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
