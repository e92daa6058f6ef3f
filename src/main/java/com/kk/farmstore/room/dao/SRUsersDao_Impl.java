/*
 * Implements SRUsersDao against a RoomDatabase for the SRUserDetailsModel table. The constructor
 * prepares an insertion adapter and two shared statements, one for the update and one for the full
 * delete, and each call acquires and releases them around a transaction. Reads go through pooled
 * RoomSQLiteQuery objects and a cursor: userInfo maps the first row into a new model, and
 * getSRUserCount reads the single count column. Every method first asserts that it is not running
 * inside a suspending transaction.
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

import com.kk.farmstore.room.room_model.SRUserDetailsModel;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SRUsersDao_Impl implements SRUsersDao {
  private final RoomDatabase __db;

  /**
   * Built once, this maps the model's fifteen fields onto the positional placeholders of the
   * INSERT below.
   */
  private final EntityInsertionAdapter<SRUserDetailsModel> __insertionAdapterOfSRUserDetailsModel;

  /**
   * Compiled once per DAO; acquire hands out the statement and release lets the next updateUser
   * call reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSRInfo;

  public SRUsersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSRUserDetailsModel = new EntityInsertionAdapter<SRUserDetailsModel>(__db) {
      @Override
      public String createQuery() {
        // nullif makes an id of 0 bind as NULL so SQLite assigns the key, and OR ABORT makes a
        // duplicate key throw and abort the insert. userID and user_ID are separate columns.
        return "INSERT OR ABORT INTO `SRUserDetailsModel` (`id`,`userID`,`firstName`,`lastName`,`role`,`center_Code`,`emailID`,`mobileNo`,`plantCode`,`plantName`,`user_ID`,`password`,`address`,`GST`,`FSSAINo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SRUserDetailsModel value) {
        // Each String field gets its own null check because bindString does not accept null, and
        // the index used for each field must match its column position in the INSERT.
        stmt.bindLong(1, value.getId());
        if (value.getUserID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserID());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getRole() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRole());
        }
        if (value.getCenter_Code() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCenter_Code());
        }
        if (value.getEmailID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmailID());
        }
        if (value.getMobileNo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMobileNo());
        }
        if (value.getPlantCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPlantCode());
        }
        if (value.getPlantName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPlantName());
        }
        // Position 11 is the user_ID column, which updateUser later matches and rewrites; it is
        // separate from userID at position 2.
        if (value.getUser_ID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUser_ID());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPassword());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAddress());
        }
        if (value.getGST() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGST());
        }
        if (value.getFSSAINo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFSSAINo());
        }
      }
    };
    this.__preparedStmtOfUpdateUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite column names are case-insensitive, so MobileNo here is the mobileNo column that
        // the insert writes.
        final String _query = "UPDATE SRUserDetailsModel SET user_ID=?,MobileNo=? WHERE user_ID=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSRInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SRUserDetailsModel";
        return _query;
      }
    };
  }

  @Override
  public Long insertUser(final SRUserDetailsModel userDetailsModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id; a conflict throws before setTransactionSuccessful, so
      // endTransaction rolls the insert back.
      final long _result = __insertionAdapterOfSRUserDetailsModel.insertAndReturnId(userDetailsModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateUser(final String user_id, final String name, final String mobile_no) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUser.acquire();
    // Arguments are bound in placeholder order, not parameter order: name goes to slot 1,
    // mobile_no to slot 2 and user_id to slot 3. For example, updateUser("u1", "u2", "m") sets
    // user_ID to u2 and MobileNo to m on rows whose user_ID was u1.
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (mobile_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mobile_no);
    }
    _argIndex = 3;
    // A null user_id binds NULL, and user_ID=NULL is never true in SQL, so no row changes and 0 is
    // returned.
    if (user_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, user_id);
    }
    __db.beginTransaction();
    try {
      // Number of rows updated: 0 when no row has that user_ID, and more than 1 when several share
      // it.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released in finally after the transaction ends, so the shared statement goes back even
      // when the update throws.
      __preparedStmtOfUpdateUser.release(_stmt);
    }
  }

  @Override
  public void deleteSRInfo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSRInfo.acquire();
    __db.beginTransaction();
    try {
      // Removes every row, after which userInfo returns null and getSRUserCount returns 0.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSRInfo.release(_stmt);
    }
  }

  @Override
  public SRUserDetailsModel userInfo() {
    final String _sql = "SELECT * FROM SRUserDetailsModel";
    // Pooled query with no argument slots, released in the finally once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name before mapping, so a schema missing one of these
      // columns throws here instead of mixing up fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfCenterCode = CursorUtil.getColumnIndexOrThrow(_cursor, "center_Code");
      final int _cursorIndexOfEmailID = CursorUtil.getColumnIndexOrThrow(_cursor, "emailID");
      final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNo");
      final int _cursorIndexOfPlantCode = CursorUtil.getColumnIndexOrThrow(_cursor, "plantCode");
      final int _cursorIndexOfPlantName = CursorUtil.getColumnIndexOrThrow(_cursor, "plantName");
      final int _cursorIndexOfUserID_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_ID");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfGST = CursorUtil.getColumnIndexOrThrow(_cursor, "GST");
      final int _cursorIndexOfFSSAINo = CursorUtil.getColumnIndexOrThrow(_cursor, "FSSAINo");
      final SRUserDetailsModel _result;
      // Only the first row is mapped; with several rows and no ORDER BY, SQLite decides which one
      // is returned, and an empty table gives null.
      if(_cursor.moveToFirst()) {
        _result = new SRUserDetailsModel();
        // The id has no null branch, matching the insert, which binds it without a check.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _result.setUserID(null);
        } else {
          _result.setUserID(_cursor.getString(_cursorIndexOfUserID));
        }
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _result.setFirstName(null);
        } else {
          _result.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
        }
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _result.setLastName(null);
        } else {
          _result.setLastName(_cursor.getString(_cursorIndexOfLastName));
        }
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _result.setRole(null);
        } else {
          _result.setRole(_cursor.getString(_cursorIndexOfRole));
        }
        if (_cursor.isNull(_cursorIndexOfCenterCode)) {
          _result.setCenter_Code(null);
        } else {
          _result.setCenter_Code(_cursor.getString(_cursorIndexOfCenterCode));
        }
        if (_cursor.isNull(_cursorIndexOfEmailID)) {
          _result.setEmailID(null);
        } else {
          _result.setEmailID(_cursor.getString(_cursorIndexOfEmailID));
        }
        if (_cursor.isNull(_cursorIndexOfMobileNo)) {
          _result.setMobileNo(null);
        } else {
          _result.setMobileNo(_cursor.getString(_cursorIndexOfMobileNo));
        }
        if (_cursor.isNull(_cursorIndexOfPlantCode)) {
          _result.setPlantCode(null);
        } else {
          _result.setPlantCode(_cursor.getString(_cursorIndexOfPlantCode));
        }
        if (_cursor.isNull(_cursorIndexOfPlantName)) {
          _result.setPlantName(null);
        } else {
          _result.setPlantName(_cursor.getString(_cursorIndexOfPlantName));
        }
        if (_cursor.isNull(_cursorIndexOfUserID_1)) {
          _result.setUser_ID(null);
        } else {
          _result.setUser_ID(_cursor.getString(_cursorIndexOfUserID_1));
        }
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _result.setPassword(null);
        } else {
          _result.setPassword(_cursor.getString(_cursorIndexOfPassword));
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _result.setAddress(null);
        } else {
          _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
        }
        if (_cursor.isNull(_cursorIndexOfGST)) {
          _result.setGST(null);
        } else {
          _result.setGST(_cursor.getString(_cursorIndexOfGST));
        }
        if (_cursor.isNull(_cursorIndexOfFSSAINo)) {
          _result.setFSSAINo(null);
        } else {
          _result.setFSSAINo(_cursor.getString(_cursorIndexOfFSSAINo));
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

  @Override
  public int getSRUserCount() {
    final String _sql = "SELECT COUNT(*) FROM SRUserDetailsModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns exactly one row, so the 0 branch only covers an empty cursor.
      if(_cursor.moveToFirst()) {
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

  /**
   * Returns an empty list because every column here is a String or the integer id, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
