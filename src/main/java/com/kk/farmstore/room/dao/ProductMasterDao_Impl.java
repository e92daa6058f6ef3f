/*
 * Reads and writes the ProductMaster table of a Room database and maps its rows to and from
 * ProductMaster objects. One insertion adapter writes whole rows, four shared statements handle
 * the bulk delete, the two quantity decrements and the per-code delete, and the query methods
 * rebuild ProductMaster objects column by column. Each write binds its arguments and then runs in
 * its own transaction. Each pooled statement or query is released in a finally block, so it is
 * returned even when the work throws. Blocking reads run on the caller's thread, while the four
 * LiveData methods rerun their query whenever Room's invalidation tracker reports a change to
 * ProductMaster, so inserts, decrements and deletes made here reach observed lists without further
 * calls.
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

import com.kk.farmstore.model.ProductMaster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one database handle and the statement objects built once in the constructor, shared by all
 * methods. A shared statement keeps its compiled SQL between calls, so each use is paired with
 * acquire and release around its own work.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductMasterDao_Impl implements ProductMasterDao {
  // Database that every statement, transaction and invalidation-tracked LiveData in this class
  // runs against.
  private final RoomDatabase __db;

  // Writes complete ProductMaster rows; its SQL and positional bind order are fixed in the
  // constructor and must change together.
  private final EntityInsertionAdapter<ProductMaster> __insertionAdapterOfProductMaster;

  // Shared DELETE with no WHERE clause, used only by deleteAllReadyStock to empty the table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllReadyStock;

  // Shared decrement keyed only by product_Code, so every row carrying that code is reduced by the
  // same amount.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStock;

  // Shared decrement keyed by id and product_Code together, which narrows the change to rows
  // matching both values.
  private final SharedSQLiteStatement __preparedStmtOfUpdateReadyStockItemQty;

  // Shared delete of every row whose product_Code equals the bound value, used by DelCanItem.
  private final SharedSQLiteStatement __preparedStmtOfDelCanItem;

  // Builds the insertion adapter and the four shared statements once per DAO instance. Each one
  // supplies its SQL through createQuery and compiles it when first acquired, so creating the DAO
  // does not itself run SQL.
  public ProductMasterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Adapter whose createQuery and bind must agree: placeholder N in the SQL is filled by the
    // bind call with index N.
    this.__insertionAdapterOfProductMaster = new EntityInsertionAdapter<ProductMaster>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind positions: 1 is id, 2 to 24 follow the listed columns
        // one for one. nullif(?, 0) turns a bound id of 0 into NULL before storage, so an object
        // whose id was never set is not written with key 0. OR ABORT makes a constraint conflict,
        // such as a key already in use, fail the statement with an exception instead of replacing
        // the existing row.
        return "INSERT OR ABORT INTO `ProductMaster` (`id`,`product_Code`,`productName`,`productGroup_Code`,`productSubGroup_Code`,`uom_code`,`hsc_code`,`maximumOrderQty`,`uom`,`ImageURL`,`multiplicationFactor`,`isActive1`,`DownloadDate`,`IndentQuantity`,`calculated_value`,`checkweight`,`weight`,`qty`,`rate`,`total_amt`,`WeightMode`,`CGST`,`SGST`,`IGST`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one ProductMaster into the statement by position. Each Integer or String field is
      // tested for null and bound as SQL NULL when absent, so a missing code, name, unit or date
      // is stored as NULL rather than stopping the bind.
      @Override
      public void bind(SupportSQLiteStatement stmt, ProductMaster value) {
        // id is bound as a number with no null test; through the nullif in the SQL, id 0 arrives
        // as NULL while id 7 is written as 7.
        stmt.bindLong(1, value.getId());
        // The Integer codes are bound with bindLong, so product_Code, group, subgroup and unit
        // codes are handed to SQLite as integers.
        if (value.getProduct_Code() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProduct_Code());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductName());
        }
        if (value.getProductGroup_Code() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getProductGroup_Code());
        }
        if (value.getProductSubGroup_Code() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getProductSubGroup_Code());
        }
        if (value.getUom_code() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getUom_code());
        }
        if (value.getHsc_code() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHsc_code());
        }
        if (value.getMaximumOrderQty() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMaximumOrderQty());
        }
        if (value.getUom() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUom());
        }
        if (value.getImageURL() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImageURL());
        }
        if (value.getMultiplicationFactor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getMultiplicationFactor());
        }
        if (value.getIsActive1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getIsActive1());
        }
        if (value.getDownloadDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDownloadDate());
        }
        // The seven amount and quantity fields from IndentQuantity to total_amt are bound with
        // bindDouble and no null test, so every inserted row carries a numeric value for them.
        stmt.bindDouble(14, value.getIndentQuantity());
        stmt.bindDouble(15, value.getCalculated_value());
        stmt.bindDouble(16, value.getCheckweight());
        stmt.bindDouble(17, value.getWeight());
        stmt.bindDouble(18, value.getQty());
        stmt.bindDouble(19, value.getRate());
        stmt.bindDouble(20, value.getTotal_amt());
        // WeightMode is the one text field among the trailing columns and may be stored as NULL.
        if (value.getWeightMode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getWeightMode());
        }
        // The three tax fields close the list at positions 22 to 24 and, like the amounts, are
        // always bound as doubles.
        stmt.bindDouble(22, value.getCGST());
        stmt.bindDouble(23, value.getSGST());
        stmt.bindDouble(24, value.getIGST());
      }
    };
    // Removes every row; Room's invalidation tracker then reruns any active list query on
    // ProductMaster, which emits an empty list.
    this.__preparedStmtOfDeleteAllReadyStock = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ProductMaster";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStock = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Subtracts the bound amount from the stored IndentQuantity inside SQL, so the current
        // value need not be read first: a row at 10 with qty 2.5 becomes 7.5. No lower bound is
        // applied, so 2 minus 3 leaves -1, and such a row still passes the IndentQuantity!=0
        // filter of the ready-stock lists.
        final String _query = "UPDATE ProductMaster SET IndentQuantity=IndentQuantity-? WHERE product_Code =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReadyStockItemQty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same decrement as updateStock, but a row changes only when both id and product_Code
        // match; rows that share the code under another id keep their quantity.
        final String _query = "UPDATE ProductMaster SET IndentQuantity=IndentQuantity-? WHERE id=? AND product_Code=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelCanItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes all rows with the bound product_Code; any number of rows, including none, may
        // match.
        final String _query = "DELETE from ProductMaster WHERE product_Code=?";
        return _query;
      }
    };
  }

  // Inserts one row in its own transaction and returns the new row's rowid boxed as a Long.
  // setTransactionSuccessful runs only after insertAndReturnId returns, so a failing insert, such
  // as an OR ABORT conflict, throws out of the method and endTransaction in finally rolls the
  // transaction back.
  @Override
  public Long insertReadyStock(final ProductMaster basketDetailsModel) {
    // Room's check, made before any database work, that this blocking call is not running inside a
    // suspending transaction; it throws instead of proceeding.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId acquires the adapter's shared statement, binds the object through bind
      // above, executes the insert and releases the statement itself.
      long _result = __insertionAdapterOfProductMaster.insertAndReturnId(basketDetailsModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the ProductMaster table in one transaction. The statement is acquired before the
  // transaction begins and released in finally after endTransaction, so it goes back to the shared
  // holder even when the delete throws.
  @Override
  public void deleteAllReadyStock() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllReadyStock.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of rows removed; this method discards that count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; after an exception it
      // rolls the delete back.
      __db.endTransaction();
      __preparedStmtOfDeleteAllReadyStock.release(_stmt);
    }
  }

  // Reduces IndentQuantity by qty on every row whose product_Code equals pro_id and returns how
  // many rows changed, 0 when none matched. A null pro_id is bound as NULL, and because
  // product_Code = NULL is never true in SQL, nothing changes and 0 is returned.
  @Override
  public int updateStock(final double qty, final String pro_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStock.acquire();
    // Position 1 is the amount subtracted and position 2 the WHERE key, in the same order as the
    // two placeholders in the shared SQL.
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, qty);
    _argIndex = 2;
    if (pro_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pro_id);
    }
    __db.beginTransaction();
    try {
      // The changed-row count is captured before the commit so it can be returned once finally has
      // closed the transaction and released the statement.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStock.release(_stmt);
    }
  }

  // Subtracts an integer quantity from the row matching both id and product code, and returns the
  // number of rows changed. For id 4, quantity 1 and pro_id 12, a row with id 4, product_Code 12
  // and IndentQuantity 3 becomes 2 and the method returns 1; if no row matches both keys, it
  // returns 0.
  @Override
  public int updateReadyStockItemQty(final int id, final int quantity, final int pro_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadyStockItemQty.acquire();
    // Binding follows the placeholder order rather than the parameter order: quantity goes to
    // position 1, id to 2 and pro_id to 3.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, pro_id);
    __db.beginTransaction();
    try {
      // Runs inside the transaction opened just above; if it throws, the decrement is rolled back
      // and the exception reaches the caller.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReadyStockItemQty.release(_stmt);
    }
  }

  // Deletes every row carrying product code productid and returns how many were removed, 0 when
  // none matched. Observed lists refresh afterwards through the invalidation tracker.
  @Override
  public int DelCanItem(final int productid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelCanItem.acquire();
    int _argIndex = 1;
    // The code is bound as a number, the same way insert binds product_Code.
    _stmt.bindLong(_argIndex, productid);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelCanItem.release(_stmt);
    }
  }

  // Returns a LiveData of the rows whose IndentQuantity is nonzero, sorted by productName. Its SQL
  // and row mapping match fetchAllReadyStock, so both deliver the same lists.
  @Override
  public LiveData<List<ProductMaster>> fetchAllReadyStock1() {
    // IndentQuantity!=0 keeps negative as well as positive quantities and drops rows where it is
    // NULL, since NULL != 0 is not true. ORDER BY productName ASC puts NULL names first, because
    // SQLite sorts NULL below every other value.
    final String _sql = "SELECT * FROM ProductMaster  where IndentQuantity!=0 ORDER BY productName ASC";
    // The pooled query is acquired once here and reused by every rerun of the Callable. It goes
    // back to the pool only in finalize, when the Callable is garbage collected, not after each
    // run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createLiveData watches the ProductMaster table name, and false means the Callable is not
    // wrapped in a transaction. The query runs when the LiveData becomes active and again after
    // each invalidation of the table while it stays active.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProductMaster"}, false, new Callable<List<ProductMaster>>() {
      @Override
      public List<ProductMaster> call() throws Exception {
        // false and null mean the cursor is read directly, without copying it first, and the query
        // takes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run instead of once per row.
          // getColumnIndexOrThrow throws when a name is absent, so if any of these 24 columns is
          // missing the whole run fails instead of returning partly filled objects.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_Code");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfProductGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroup_Code");
          final int _cursorIndexOfProductSubGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productSubGroup_Code");
          final int _cursorIndexOfUomCode = CursorUtil.getColumnIndexOrThrow(_cursor, "uom_code");
          final int _cursorIndexOfHscCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hsc_code");
          final int _cursorIndexOfMaximumOrderQty = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumOrderQty");
          final int _cursorIndexOfUom = CursorUtil.getColumnIndexOrThrow(_cursor, "uom");
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageURL");
          final int _cursorIndexOfMultiplicationFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "multiplicationFactor");
          final int _cursorIndexOfIsActive1 = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive1");
          final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DownloadDate");
          final int _cursorIndexOfIndentQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "IndentQuantity");
          final int _cursorIndexOfCalculatedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "calculated_value");
          final int _cursorIndexOfCheckweight = CursorUtil.getColumnIndexOrThrow(_cursor, "checkweight");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfTotalAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amt");
          final int _cursorIndexOfWeightMode = CursorUtil.getColumnIndexOrThrow(_cursor, "WeightMode");
          final int _cursorIndexOfCGST = CursorUtil.getColumnIndexOrThrow(_cursor, "CGST");
          final int _cursorIndexOfSGST = CursorUtil.getColumnIndexOrThrow(_cursor, "SGST");
          final int _cursorIndexOfIGST = CursorUtil.getColumnIndexOrThrow(_cursor, "IGST");
          // The list is presized to the cursor's row count; when no row matches, an empty list is
          // returned, never null.
          final List<ProductMaster> _result = new ArrayList<ProductMaster>(_cursor.getCount());
          // Each cursor row becomes a new ProductMaster filled through its setters, in table
          // column order.
          while(_cursor.moveToNext()) {
            final ProductMaster _item;
            _item = new ProductMaster();
            // id is read as a plain int with no null test.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final Integer _tmpProduct_Code;
            // Each nullable Integer or String column is tested with isNull first, so a NULL
            // becomes a null field instead of a number or empty value. The same pattern repeats
            // for every such column below.
            if (_cursor.isNull(_cursorIndexOfProductCode)) {
              _tmpProduct_Code = null;
            } else {
              _tmpProduct_Code = _cursor.getInt(_cursorIndexOfProductCode);
            }
            _item.setProduct_Code(_tmpProduct_Code);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            _item.setProductName(_tmpProductName);
            final Integer _tmpProductGroup_Code;
            if (_cursor.isNull(_cursorIndexOfProductGroupCode)) {
              _tmpProductGroup_Code = null;
            } else {
              _tmpProductGroup_Code = _cursor.getInt(_cursorIndexOfProductGroupCode);
            }
            _item.setProductGroup_Code(_tmpProductGroup_Code);
            final Integer _tmpProductSubGroup_Code;
            if (_cursor.isNull(_cursorIndexOfProductSubGroupCode)) {
              _tmpProductSubGroup_Code = null;
            } else {
              _tmpProductSubGroup_Code = _cursor.getInt(_cursorIndexOfProductSubGroupCode);
            }
            _item.setProductSubGroup_Code(_tmpProductSubGroup_Code);
            final Integer _tmpUom_code;
            if (_cursor.isNull(_cursorIndexOfUomCode)) {
              _tmpUom_code = null;
            } else {
              _tmpUom_code = _cursor.getInt(_cursorIndexOfUomCode);
            }
            _item.setUom_code(_tmpUom_code);
            final String _tmpHsc_code;
            if (_cursor.isNull(_cursorIndexOfHscCode)) {
              _tmpHsc_code = null;
            } else {
              _tmpHsc_code = _cursor.getString(_cursorIndexOfHscCode);
            }
            _item.setHsc_code(_tmpHsc_code);
            final Integer _tmpMaximumOrderQty;
            if (_cursor.isNull(_cursorIndexOfMaximumOrderQty)) {
              _tmpMaximumOrderQty = null;
            } else {
              _tmpMaximumOrderQty = _cursor.getInt(_cursorIndexOfMaximumOrderQty);
            }
            _item.setMaximumOrderQty(_tmpMaximumOrderQty);
            final String _tmpUom;
            if (_cursor.isNull(_cursorIndexOfUom)) {
              _tmpUom = null;
            } else {
              _tmpUom = _cursor.getString(_cursorIndexOfUom);
            }
            _item.setUom(_tmpUom);
            final String _tmpImageURL;
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _tmpImageURL = null;
            } else {
              _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
            }
            _item.setImageURL(_tmpImageURL);
            final Integer _tmpMultiplicationFactor;
            if (_cursor.isNull(_cursorIndexOfMultiplicationFactor)) {
              _tmpMultiplicationFactor = null;
            } else {
              _tmpMultiplicationFactor = _cursor.getInt(_cursorIndexOfMultiplicationFactor);
            }
            _item.setMultiplicationFactor(_tmpMultiplicationFactor);
            final Integer _tmpIsActive1;
            if (_cursor.isNull(_cursorIndexOfIsActive1)) {
              _tmpIsActive1 = null;
            } else {
              _tmpIsActive1 = _cursor.getInt(_cursorIndexOfIsActive1);
            }
            _item.setIsActive1(_tmpIsActive1);
            final String _tmpDownloadDate;
            if (_cursor.isNull(_cursorIndexOfDownloadDate)) {
              _tmpDownloadDate = null;
            } else {
              _tmpDownloadDate = _cursor.getString(_cursorIndexOfDownloadDate);
            }
            _item.setDownloadDate(_tmpDownloadDate);
            // The seven double fields are read with getDouble and no null test, matching the
            // insert side, which always binds them as numbers.
            _item.setIndentQuantity(_cursor.getDouble(_cursorIndexOfIndentQuantity));
            _item.setCalculated_value(_cursor.getDouble(_cursorIndexOfCalculatedValue));
            _item.setCheckweight(_cursor.getDouble(_cursorIndexOfCheckweight));
            _item.setWeight(_cursor.getDouble(_cursorIndexOfWeight));
            _item.setQty(_cursor.getDouble(_cursorIndexOfQty));
            _item.setRate(_cursor.getDouble(_cursorIndexOfRate));
            _item.setTotal_amt(_cursor.getDouble(_cursorIndexOfTotalAmt));
            final String _tmpWeightMode;
            if (_cursor.isNull(_cursorIndexOfWeightMode)) {
              _tmpWeightMode = null;
            } else {
              _tmpWeightMode = _cursor.getString(_cursorIndexOfWeightMode);
            }
            _item.setWeightMode(_tmpWeightMode);
            // The tax fields are read the same way and end the row mapping.
            _item.setCGST(_cursor.getDouble(_cursorIndexOfCGST));
            _item.setSGST(_cursor.getDouble(_cursorIndexOfSGST));
            _item.setIGST(_cursor.getDouble(_cursorIndexOfIGST));
            _result.add(_item);
          }
          // The returned list becomes the LiveData's next value.
          return _result;
        } finally {
          // Only the cursor is closed per run; the query statement stays alive for the next rerun.
          _cursor.close();
        }
      }

      // Releasing the query in finalize ties its return to the pool to the Callable's lifetime,
      // which outlasts any single run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking lookup of the first row with the given product code, mapped to a full ProductMaster,
  // or null when none matches. Only the first row is read, even when several rows share the code.
  @Override
  public ProductMaster getProductInfo(final String productid) {
    final String _sql = "SELECT * FROM ProductMaster WHERE product_Code=?";
    // Acquires a pooled query with one argument slot; the query and the cursor are both released
    // in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null productid is bound as NULL, which no row can equal, so the method then returns null.
    if (productid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productid);
    }
    // The check runs after binding but before the query, so it throws before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_Code");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfProductGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroup_Code");
      final int _cursorIndexOfProductSubGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productSubGroup_Code");
      final int _cursorIndexOfUomCode = CursorUtil.getColumnIndexOrThrow(_cursor, "uom_code");
      final int _cursorIndexOfHscCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hsc_code");
      final int _cursorIndexOfMaximumOrderQty = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumOrderQty");
      final int _cursorIndexOfUom = CursorUtil.getColumnIndexOrThrow(_cursor, "uom");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageURL");
      final int _cursorIndexOfMultiplicationFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "multiplicationFactor");
      final int _cursorIndexOfIsActive1 = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive1");
      final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DownloadDate");
      final int _cursorIndexOfIndentQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "IndentQuantity");
      final int _cursorIndexOfCalculatedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "calculated_value");
      final int _cursorIndexOfCheckweight = CursorUtil.getColumnIndexOrThrow(_cursor, "checkweight");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
      final int _cursorIndexOfTotalAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amt");
      final int _cursorIndexOfWeightMode = CursorUtil.getColumnIndexOrThrow(_cursor, "WeightMode");
      final int _cursorIndexOfCGST = CursorUtil.getColumnIndexOrThrow(_cursor, "CGST");
      final int _cursorIndexOfSGST = CursorUtil.getColumnIndexOrThrow(_cursor, "SGST");
      final int _cursorIndexOfIGST = CursorUtil.getColumnIndexOrThrow(_cursor, "IGST");
      final ProductMaster _result;
      // moveToFirst decides between a mapped object and null; any rows after the first are
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new ProductMaster();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final Integer _tmpProduct_Code;
        if (_cursor.isNull(_cursorIndexOfProductCode)) {
          _tmpProduct_Code = null;
        } else {
          _tmpProduct_Code = _cursor.getInt(_cursorIndexOfProductCode);
        }
        _result.setProduct_Code(_tmpProduct_Code);
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        _result.setProductName(_tmpProductName);
        final Integer _tmpProductGroup_Code;
        if (_cursor.isNull(_cursorIndexOfProductGroupCode)) {
          _tmpProductGroup_Code = null;
        } else {
          _tmpProductGroup_Code = _cursor.getInt(_cursorIndexOfProductGroupCode);
        }
        _result.setProductGroup_Code(_tmpProductGroup_Code);
        final Integer _tmpProductSubGroup_Code;
        if (_cursor.isNull(_cursorIndexOfProductSubGroupCode)) {
          _tmpProductSubGroup_Code = null;
        } else {
          _tmpProductSubGroup_Code = _cursor.getInt(_cursorIndexOfProductSubGroupCode);
        }
        _result.setProductSubGroup_Code(_tmpProductSubGroup_Code);
        final Integer _tmpUom_code;
        if (_cursor.isNull(_cursorIndexOfUomCode)) {
          _tmpUom_code = null;
        } else {
          _tmpUom_code = _cursor.getInt(_cursorIndexOfUomCode);
        }
        _result.setUom_code(_tmpUom_code);
        final String _tmpHsc_code;
        if (_cursor.isNull(_cursorIndexOfHscCode)) {
          _tmpHsc_code = null;
        } else {
          _tmpHsc_code = _cursor.getString(_cursorIndexOfHscCode);
        }
        _result.setHsc_code(_tmpHsc_code);
        final Integer _tmpMaximumOrderQty;
        if (_cursor.isNull(_cursorIndexOfMaximumOrderQty)) {
          _tmpMaximumOrderQty = null;
        } else {
          _tmpMaximumOrderQty = _cursor.getInt(_cursorIndexOfMaximumOrderQty);
        }
        _result.setMaximumOrderQty(_tmpMaximumOrderQty);
        final String _tmpUom;
        if (_cursor.isNull(_cursorIndexOfUom)) {
          _tmpUom = null;
        } else {
          _tmpUom = _cursor.getString(_cursorIndexOfUom);
        }
        _result.setUom(_tmpUom);
        final String _tmpImageURL;
        if (_cursor.isNull(_cursorIndexOfImageURL)) {
          _tmpImageURL = null;
        } else {
          _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
        }
        _result.setImageURL(_tmpImageURL);
        final Integer _tmpMultiplicationFactor;
        if (_cursor.isNull(_cursorIndexOfMultiplicationFactor)) {
          _tmpMultiplicationFactor = null;
        } else {
          _tmpMultiplicationFactor = _cursor.getInt(_cursorIndexOfMultiplicationFactor);
        }
        _result.setMultiplicationFactor(_tmpMultiplicationFactor);
        final Integer _tmpIsActive1;
        if (_cursor.isNull(_cursorIndexOfIsActive1)) {
          _tmpIsActive1 = null;
        } else {
          _tmpIsActive1 = _cursor.getInt(_cursorIndexOfIsActive1);
        }
        _result.setIsActive1(_tmpIsActive1);
        final String _tmpDownloadDate;
        if (_cursor.isNull(_cursorIndexOfDownloadDate)) {
          _tmpDownloadDate = null;
        } else {
          _tmpDownloadDate = _cursor.getString(_cursorIndexOfDownloadDate);
        }
        _result.setDownloadDate(_tmpDownloadDate);
        _result.setIndentQuantity(_cursor.getDouble(_cursorIndexOfIndentQuantity));
        _result.setCalculated_value(_cursor.getDouble(_cursorIndexOfCalculatedValue));
        _result.setCheckweight(_cursor.getDouble(_cursorIndexOfCheckweight));
        _result.setWeight(_cursor.getDouble(_cursorIndexOfWeight));
        _result.setQty(_cursor.getDouble(_cursorIndexOfQty));
        _result.setRate(_cursor.getDouble(_cursorIndexOfRate));
        _result.setTotal_amt(_cursor.getDouble(_cursorIndexOfTotalAmt));
        final String _tmpWeightMode;
        if (_cursor.isNull(_cursorIndexOfWeightMode)) {
          _tmpWeightMode = null;
        } else {
          _tmpWeightMode = _cursor.getString(_cursorIndexOfWeightMode);
        }
        _result.setWeightMode(_tmpWeightMode);
        _result.setCGST(_cursor.getDouble(_cursorIndexOfCGST));
        _result.setSGST(_cursor.getDouble(_cursorIndexOfSGST));
        _result.setIGST(_cursor.getDouble(_cursorIndexOfIGST));
      } else {
        // No matching row: null is returned rather than an empty object.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, so the pooled object is never
      // reused while a cursor still reads from it.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts all rows. COUNT(*) always yields exactly one row, so an empty table returns 0 from the
  // count itself, and the else branch is only a fallback.
  @Override
  public int getProItemCount() {
    final String _sql = "SELECT COUNT(*) FROM ProductMaster";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the single count column the query selects.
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

  // Returns the id of the first row with this product code, or 0L when no row matches or productid
  // is null. Only the id column is selected, so it is read from column 0 with getLong.
  @Override
  public long getProductNumber(final String productid) {
    final String _sql = "SELECT id FROM ProductMaster WHERE product_Code=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        // When several rows share the code, the first one the cursor reaches supplies the id.
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData of rows with nonzero IndentQuantity, sorted by name. A product brought to
  // exactly 0 by updateStock or updateReadyStockItemQty drops out of the next emitted list, and
  // one reduced below 0 stays in it.
  @Override
  public LiveData<List<ProductMaster>> fetchAllReadyStock() {
    final String _sql = "SELECT * FROM ProductMaster  where IndentQuantity!=0 ORDER BY productName ASC";
    // Acquired once for the lifetime of the returned LiveData and released in the Callable's
    // finalize, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only ProductMaster is observed, so changes to other tables never trigger a rerun of this
    // query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProductMaster"}, false, new Callable<List<ProductMaster>>() {
      @Override
      public List<ProductMaster> call() throws Exception {
        // Each rerun opens a fresh cursor over the same statement and sees the table as it is at
        // that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Names must match the table's column names exactly as written here, including their
          // mixed case.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_Code");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfProductGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroup_Code");
          final int _cursorIndexOfProductSubGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productSubGroup_Code");
          final int _cursorIndexOfUomCode = CursorUtil.getColumnIndexOrThrow(_cursor, "uom_code");
          final int _cursorIndexOfHscCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hsc_code");
          final int _cursorIndexOfMaximumOrderQty = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumOrderQty");
          final int _cursorIndexOfUom = CursorUtil.getColumnIndexOrThrow(_cursor, "uom");
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageURL");
          final int _cursorIndexOfMultiplicationFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "multiplicationFactor");
          final int _cursorIndexOfIsActive1 = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive1");
          final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DownloadDate");
          final int _cursorIndexOfIndentQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "IndentQuantity");
          final int _cursorIndexOfCalculatedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "calculated_value");
          final int _cursorIndexOfCheckweight = CursorUtil.getColumnIndexOrThrow(_cursor, "checkweight");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfTotalAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amt");
          final int _cursorIndexOfWeightMode = CursorUtil.getColumnIndexOrThrow(_cursor, "WeightMode");
          final int _cursorIndexOfCGST = CursorUtil.getColumnIndexOrThrow(_cursor, "CGST");
          final int _cursorIndexOfSGST = CursorUtil.getColumnIndexOrThrow(_cursor, "SGST");
          final int _cursorIndexOfIGST = CursorUtil.getColumnIndexOrThrow(_cursor, "IGST");
          // Presized to the row count and returned empty when no row has a nonzero quantity.
          final List<ProductMaster> _result = new ArrayList<ProductMaster>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductMaster _item;
            _item = new ProductMaster();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final Integer _tmpProduct_Code;
            // NULL product codes, names, units and other nullable columns become null fields, one
            // isNull test each.
            if (_cursor.isNull(_cursorIndexOfProductCode)) {
              _tmpProduct_Code = null;
            } else {
              _tmpProduct_Code = _cursor.getInt(_cursorIndexOfProductCode);
            }
            _item.setProduct_Code(_tmpProduct_Code);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            _item.setProductName(_tmpProductName);
            final Integer _tmpProductGroup_Code;
            if (_cursor.isNull(_cursorIndexOfProductGroupCode)) {
              _tmpProductGroup_Code = null;
            } else {
              _tmpProductGroup_Code = _cursor.getInt(_cursorIndexOfProductGroupCode);
            }
            _item.setProductGroup_Code(_tmpProductGroup_Code);
            final Integer _tmpProductSubGroup_Code;
            if (_cursor.isNull(_cursorIndexOfProductSubGroupCode)) {
              _tmpProductSubGroup_Code = null;
            } else {
              _tmpProductSubGroup_Code = _cursor.getInt(_cursorIndexOfProductSubGroupCode);
            }
            _item.setProductSubGroup_Code(_tmpProductSubGroup_Code);
            final Integer _tmpUom_code;
            if (_cursor.isNull(_cursorIndexOfUomCode)) {
              _tmpUom_code = null;
            } else {
              _tmpUom_code = _cursor.getInt(_cursorIndexOfUomCode);
            }
            _item.setUom_code(_tmpUom_code);
            final String _tmpHsc_code;
            if (_cursor.isNull(_cursorIndexOfHscCode)) {
              _tmpHsc_code = null;
            } else {
              _tmpHsc_code = _cursor.getString(_cursorIndexOfHscCode);
            }
            _item.setHsc_code(_tmpHsc_code);
            final Integer _tmpMaximumOrderQty;
            if (_cursor.isNull(_cursorIndexOfMaximumOrderQty)) {
              _tmpMaximumOrderQty = null;
            } else {
              _tmpMaximumOrderQty = _cursor.getInt(_cursorIndexOfMaximumOrderQty);
            }
            _item.setMaximumOrderQty(_tmpMaximumOrderQty);
            final String _tmpUom;
            if (_cursor.isNull(_cursorIndexOfUom)) {
              _tmpUom = null;
            } else {
              _tmpUom = _cursor.getString(_cursorIndexOfUom);
            }
            _item.setUom(_tmpUom);
            final String _tmpImageURL;
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _tmpImageURL = null;
            } else {
              _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
            }
            _item.setImageURL(_tmpImageURL);
            final Integer _tmpMultiplicationFactor;
            if (_cursor.isNull(_cursorIndexOfMultiplicationFactor)) {
              _tmpMultiplicationFactor = null;
            } else {
              _tmpMultiplicationFactor = _cursor.getInt(_cursorIndexOfMultiplicationFactor);
            }
            _item.setMultiplicationFactor(_tmpMultiplicationFactor);
            final Integer _tmpIsActive1;
            if (_cursor.isNull(_cursorIndexOfIsActive1)) {
              _tmpIsActive1 = null;
            } else {
              _tmpIsActive1 = _cursor.getInt(_cursorIndexOfIsActive1);
            }
            _item.setIsActive1(_tmpIsActive1);
            final String _tmpDownloadDate;
            if (_cursor.isNull(_cursorIndexOfDownloadDate)) {
              _tmpDownloadDate = null;
            } else {
              _tmpDownloadDate = _cursor.getString(_cursorIndexOfDownloadDate);
            }
            _item.setDownloadDate(_tmpDownloadDate);
            // Amounts, rates and quantities come back as doubles, with no null test.
            _item.setIndentQuantity(_cursor.getDouble(_cursorIndexOfIndentQuantity));
            _item.setCalculated_value(_cursor.getDouble(_cursorIndexOfCalculatedValue));
            _item.setCheckweight(_cursor.getDouble(_cursorIndexOfCheckweight));
            _item.setWeight(_cursor.getDouble(_cursorIndexOfWeight));
            _item.setQty(_cursor.getDouble(_cursorIndexOfQty));
            _item.setRate(_cursor.getDouble(_cursorIndexOfRate));
            _item.setTotal_amt(_cursor.getDouble(_cursorIndexOfTotalAmt));
            final String _tmpWeightMode;
            if (_cursor.isNull(_cursorIndexOfWeightMode)) {
              _tmpWeightMode = null;
            } else {
              _tmpWeightMode = _cursor.getString(_cursorIndexOfWeightMode);
            }
            _item.setWeightMode(_tmpWeightMode);
            _item.setCGST(_cursor.getDouble(_cursorIndexOfCGST));
            _item.setSGST(_cursor.getDouble(_cursorIndexOfSGST));
            _item.setIGST(_cursor.getDouble(_cursorIndexOfIGST));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor here frees it after each run while the statement stays open for the
          // next.
          _cursor.close();
        }
      }

      // Returns the shared query to the pool once the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a LiveData of every row in one product group, sorted by name, whatever its
  // IndentQuantity. pro_group_id is bound once when the LiveData is created; every rerun reuses
  // that value, so a different group needs a new call and a new LiveData.
  @Override
  public LiveData<List<ProductMaster>> categoryStock(final int pro_group_id) {
    // No quantity filter here, unlike the ready-stock lists; rows with IndentQuantity 0 are
    // included.
    final String _sql = "SELECT * FROM ProductMaster  where productGroup_Code=? ORDER BY productName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The group id is bound as a number before the LiveData exists, so the bound value lives with
    // the statement across reruns.
    _statement.bindLong(_argIndex, pro_group_id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProductMaster"}, false, new Callable<List<ProductMaster>>() {
      @Override
      public List<ProductMaster> call() throws Exception {
        // Each rerun queries with the group id bound above and rebuilds the whole list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_Code");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfProductGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroup_Code");
          final int _cursorIndexOfProductSubGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productSubGroup_Code");
          final int _cursorIndexOfUomCode = CursorUtil.getColumnIndexOrThrow(_cursor, "uom_code");
          final int _cursorIndexOfHscCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hsc_code");
          final int _cursorIndexOfMaximumOrderQty = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumOrderQty");
          final int _cursorIndexOfUom = CursorUtil.getColumnIndexOrThrow(_cursor, "uom");
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageURL");
          final int _cursorIndexOfMultiplicationFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "multiplicationFactor");
          final int _cursorIndexOfIsActive1 = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive1");
          final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DownloadDate");
          final int _cursorIndexOfIndentQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "IndentQuantity");
          final int _cursorIndexOfCalculatedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "calculated_value");
          final int _cursorIndexOfCheckweight = CursorUtil.getColumnIndexOrThrow(_cursor, "checkweight");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfTotalAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amt");
          final int _cursorIndexOfWeightMode = CursorUtil.getColumnIndexOrThrow(_cursor, "WeightMode");
          final int _cursorIndexOfCGST = CursorUtil.getColumnIndexOrThrow(_cursor, "CGST");
          final int _cursorIndexOfSGST = CursorUtil.getColumnIndexOrThrow(_cursor, "SGST");
          final int _cursorIndexOfIGST = CursorUtil.getColumnIndexOrThrow(_cursor, "IGST");
          // With no product in that group, the LiveData emits an empty list.
          final List<ProductMaster> _result = new ArrayList<ProductMaster>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductMaster _item;
            _item = new ProductMaster();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final Integer _tmpProduct_Code;
            if (_cursor.isNull(_cursorIndexOfProductCode)) {
              _tmpProduct_Code = null;
            } else {
              _tmpProduct_Code = _cursor.getInt(_cursorIndexOfProductCode);
            }
            _item.setProduct_Code(_tmpProduct_Code);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            _item.setProductName(_tmpProductName);
            final Integer _tmpProductGroup_Code;
            // A row with a NULL group code never reaches this point, since NULL cannot equal the
            // bound id.
            if (_cursor.isNull(_cursorIndexOfProductGroupCode)) {
              _tmpProductGroup_Code = null;
            } else {
              _tmpProductGroup_Code = _cursor.getInt(_cursorIndexOfProductGroupCode);
            }
            _item.setProductGroup_Code(_tmpProductGroup_Code);
            final Integer _tmpProductSubGroup_Code;
            if (_cursor.isNull(_cursorIndexOfProductSubGroupCode)) {
              _tmpProductSubGroup_Code = null;
            } else {
              _tmpProductSubGroup_Code = _cursor.getInt(_cursorIndexOfProductSubGroupCode);
            }
            _item.setProductSubGroup_Code(_tmpProductSubGroup_Code);
            final Integer _tmpUom_code;
            if (_cursor.isNull(_cursorIndexOfUomCode)) {
              _tmpUom_code = null;
            } else {
              _tmpUom_code = _cursor.getInt(_cursorIndexOfUomCode);
            }
            _item.setUom_code(_tmpUom_code);
            final String _tmpHsc_code;
            if (_cursor.isNull(_cursorIndexOfHscCode)) {
              _tmpHsc_code = null;
            } else {
              _tmpHsc_code = _cursor.getString(_cursorIndexOfHscCode);
            }
            _item.setHsc_code(_tmpHsc_code);
            final Integer _tmpMaximumOrderQty;
            if (_cursor.isNull(_cursorIndexOfMaximumOrderQty)) {
              _tmpMaximumOrderQty = null;
            } else {
              _tmpMaximumOrderQty = _cursor.getInt(_cursorIndexOfMaximumOrderQty);
            }
            _item.setMaximumOrderQty(_tmpMaximumOrderQty);
            final String _tmpUom;
            if (_cursor.isNull(_cursorIndexOfUom)) {
              _tmpUom = null;
            } else {
              _tmpUom = _cursor.getString(_cursorIndexOfUom);
            }
            _item.setUom(_tmpUom);
            final String _tmpImageURL;
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _tmpImageURL = null;
            } else {
              _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
            }
            _item.setImageURL(_tmpImageURL);
            final Integer _tmpMultiplicationFactor;
            if (_cursor.isNull(_cursorIndexOfMultiplicationFactor)) {
              _tmpMultiplicationFactor = null;
            } else {
              _tmpMultiplicationFactor = _cursor.getInt(_cursorIndexOfMultiplicationFactor);
            }
            _item.setMultiplicationFactor(_tmpMultiplicationFactor);
            final Integer _tmpIsActive1;
            if (_cursor.isNull(_cursorIndexOfIsActive1)) {
              _tmpIsActive1 = null;
            } else {
              _tmpIsActive1 = _cursor.getInt(_cursorIndexOfIsActive1);
            }
            _item.setIsActive1(_tmpIsActive1);
            final String _tmpDownloadDate;
            if (_cursor.isNull(_cursorIndexOfDownloadDate)) {
              _tmpDownloadDate = null;
            } else {
              _tmpDownloadDate = _cursor.getString(_cursorIndexOfDownloadDate);
            }
            _item.setDownloadDate(_tmpDownloadDate);
            _item.setIndentQuantity(_cursor.getDouble(_cursorIndexOfIndentQuantity));
            _item.setCalculated_value(_cursor.getDouble(_cursorIndexOfCalculatedValue));
            _item.setCheckweight(_cursor.getDouble(_cursorIndexOfCheckweight));
            _item.setWeight(_cursor.getDouble(_cursorIndexOfWeight));
            _item.setQty(_cursor.getDouble(_cursorIndexOfQty));
            _item.setRate(_cursor.getDouble(_cursorIndexOfRate));
            _item.setTotal_amt(_cursor.getDouble(_cursorIndexOfTotalAmt));
            final String _tmpWeightMode;
            if (_cursor.isNull(_cursorIndexOfWeightMode)) {
              _tmpWeightMode = null;
            } else {
              _tmpWeightMode = _cursor.getString(_cursorIndexOfWeightMode);
            }
            _item.setWeightMode(_tmpWeightMode);
            _item.setCGST(_cursor.getDouble(_cursorIndexOfCGST));
            _item.setSGST(_cursor.getDouble(_cursorIndexOfSGST));
            _item.setIGST(_cursor.getDouble(_cursorIndexOfIGST));
            _result.add(_item);
          }
          // The new list replaces the previous value; it is rebuilt from scratch, not merged.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query, with its bound group id, once the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a LiveData of every row in ProductMaster, sorted by productName with NULL names first,
  // and rebuilt after each change to the table.
  @Override
  public LiveData<List<ProductMaster>> fetchAllProduct() {
    // Neither a filter nor a limit is applied, so the list grows with the table.
    final String _sql = "SELECT * FROM ProductMaster ORDER BY productName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProductMaster"}, false, new Callable<List<ProductMaster>>() {
      @Override
      public List<ProductMaster> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_Code");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfProductGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroup_Code");
          final int _cursorIndexOfProductSubGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productSubGroup_Code");
          final int _cursorIndexOfUomCode = CursorUtil.getColumnIndexOrThrow(_cursor, "uom_code");
          final int _cursorIndexOfHscCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hsc_code");
          final int _cursorIndexOfMaximumOrderQty = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumOrderQty");
          final int _cursorIndexOfUom = CursorUtil.getColumnIndexOrThrow(_cursor, "uom");
          final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageURL");
          final int _cursorIndexOfMultiplicationFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "multiplicationFactor");
          final int _cursorIndexOfIsActive1 = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive1");
          final int _cursorIndexOfDownloadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DownloadDate");
          final int _cursorIndexOfIndentQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "IndentQuantity");
          final int _cursorIndexOfCalculatedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "calculated_value");
          final int _cursorIndexOfCheckweight = CursorUtil.getColumnIndexOrThrow(_cursor, "checkweight");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfTotalAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amt");
          final int _cursorIndexOfWeightMode = CursorUtil.getColumnIndexOrThrow(_cursor, "WeightMode");
          final int _cursorIndexOfCGST = CursorUtil.getColumnIndexOrThrow(_cursor, "CGST");
          final int _cursorIndexOfSGST = CursorUtil.getColumnIndexOrThrow(_cursor, "SGST");
          final int _cursorIndexOfIGST = CursorUtil.getColumnIndexOrThrow(_cursor, "IGST");
          // An empty table yields an empty list.
          final List<ProductMaster> _result = new ArrayList<ProductMaster>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductMaster _item;
            _item = new ProductMaster();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final Integer _tmpProduct_Code;
            if (_cursor.isNull(_cursorIndexOfProductCode)) {
              _tmpProduct_Code = null;
            } else {
              _tmpProduct_Code = _cursor.getInt(_cursorIndexOfProductCode);
            }
            _item.setProduct_Code(_tmpProduct_Code);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            _item.setProductName(_tmpProductName);
            final Integer _tmpProductGroup_Code;
            if (_cursor.isNull(_cursorIndexOfProductGroupCode)) {
              _tmpProductGroup_Code = null;
            } else {
              _tmpProductGroup_Code = _cursor.getInt(_cursorIndexOfProductGroupCode);
            }
            _item.setProductGroup_Code(_tmpProductGroup_Code);
            final Integer _tmpProductSubGroup_Code;
            if (_cursor.isNull(_cursorIndexOfProductSubGroupCode)) {
              _tmpProductSubGroup_Code = null;
            } else {
              _tmpProductSubGroup_Code = _cursor.getInt(_cursorIndexOfProductSubGroupCode);
            }
            _item.setProductSubGroup_Code(_tmpProductSubGroup_Code);
            final Integer _tmpUom_code;
            if (_cursor.isNull(_cursorIndexOfUomCode)) {
              _tmpUom_code = null;
            } else {
              _tmpUom_code = _cursor.getInt(_cursorIndexOfUomCode);
            }
            _item.setUom_code(_tmpUom_code);
            final String _tmpHsc_code;
            if (_cursor.isNull(_cursorIndexOfHscCode)) {
              _tmpHsc_code = null;
            } else {
              _tmpHsc_code = _cursor.getString(_cursorIndexOfHscCode);
            }
            _item.setHsc_code(_tmpHsc_code);
            final Integer _tmpMaximumOrderQty;
            if (_cursor.isNull(_cursorIndexOfMaximumOrderQty)) {
              _tmpMaximumOrderQty = null;
            } else {
              _tmpMaximumOrderQty = _cursor.getInt(_cursorIndexOfMaximumOrderQty);
            }
            _item.setMaximumOrderQty(_tmpMaximumOrderQty);
            final String _tmpUom;
            if (_cursor.isNull(_cursorIndexOfUom)) {
              _tmpUom = null;
            } else {
              _tmpUom = _cursor.getString(_cursorIndexOfUom);
            }
            _item.setUom(_tmpUom);
            final String _tmpImageURL;
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _tmpImageURL = null;
            } else {
              _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
            }
            _item.setImageURL(_tmpImageURL);
            final Integer _tmpMultiplicationFactor;
            if (_cursor.isNull(_cursorIndexOfMultiplicationFactor)) {
              _tmpMultiplicationFactor = null;
            } else {
              _tmpMultiplicationFactor = _cursor.getInt(_cursorIndexOfMultiplicationFactor);
            }
            _item.setMultiplicationFactor(_tmpMultiplicationFactor);
            final Integer _tmpIsActive1;
            if (_cursor.isNull(_cursorIndexOfIsActive1)) {
              _tmpIsActive1 = null;
            } else {
              _tmpIsActive1 = _cursor.getInt(_cursorIndexOfIsActive1);
            }
            _item.setIsActive1(_tmpIsActive1);
            final String _tmpDownloadDate;
            if (_cursor.isNull(_cursorIndexOfDownloadDate)) {
              _tmpDownloadDate = null;
            } else {
              _tmpDownloadDate = _cursor.getString(_cursorIndexOfDownloadDate);
            }
            _item.setDownloadDate(_tmpDownloadDate);
            _item.setIndentQuantity(_cursor.getDouble(_cursorIndexOfIndentQuantity));
            _item.setCalculated_value(_cursor.getDouble(_cursorIndexOfCalculatedValue));
            _item.setCheckweight(_cursor.getDouble(_cursorIndexOfCheckweight));
            _item.setWeight(_cursor.getDouble(_cursorIndexOfWeight));
            _item.setQty(_cursor.getDouble(_cursorIndexOfQty));
            _item.setRate(_cursor.getDouble(_cursorIndexOfRate));
            _item.setTotal_amt(_cursor.getDouble(_cursorIndexOfTotalAmt));
            final String _tmpWeightMode;
            if (_cursor.isNull(_cursorIndexOfWeightMode)) {
              _tmpWeightMode = null;
            } else {
              _tmpWeightMode = _cursor.getString(_cursorIndexOfWeightMode);
            }
            _item.setWeightMode(_tmpWeightMode);
            _item.setCGST(_cursor.getDouble(_cursorIndexOfCGST));
            _item.setSGST(_cursor.getDouble(_cursorIndexOfSGST));
            _item.setIGST(_cursor.getDouble(_cursorIndexOfIGST));
            _result.add(_item);
          }
          // Each emission is a new list of new objects; objects from earlier emissions are not
          // updated.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Checks whether any row carries the given download date. The result is either a string equal to
  // todayDate or null. A null todayDate is bound as NULL, matches nothing, and also gives null.
  @Override
  public String getDate(final String todayDate) {
    // Only DownloadDate is selected, and the WHERE clause makes it equal to the argument, so the
    // value read back adds nothing beyond the fact that a match exists.
    final String _sql = "SELECT DownloadDate FROM ProductMaster where DownloadDate=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (todayDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, todayDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // A matched DownloadDate cannot be NULL, since NULL never satisfies the equality, so this
        // test only guards the read.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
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

  // Returns IndentQuantity of the first row with this product code as an int, or 0 when no row
  // matches. getInt on a fractional value truncates toward zero in SQLite's conversion, so a
  // stored 2.75 comes back as 2 and -0.5 as 0.
  @Override
  public int getItemQty(final int pro_id) {
    final String _sql = "SELECT IndentQuantity FROM ProductMaster where product_Code=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The code is bound as a number here, unlike updateStock, which binds it as text.
    _statement.bindLong(_argIndex, pro_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Adds the rate column over every row, whatever its IndentQuantity. SQLite matches column names
  // without regard to case, so Rate refers to rate. SUM over an empty table still returns one row
  // holding NULL, so the else branch does not cover the empty case.
  @Override
  public double getItemTotal() {
    final String _sql = "SELECT SUM(Rate) FROM ProductMaster";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        // With rates 10.5 and 4.25 in the table, this reads 14.75.
        _result = _cursor.getDouble(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sums IndentQuantity over all rows, negative values included, and returns it as an int. With
  // quantities 1.5 and 2.25 the SQL sum is 3.75, and getInt truncates it to 3.
  @Override
  public int getItemTotalQty() {
    final String _sql = "SELECT SUM(IndentQuantity) FROM ProductMaster";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // An empty table gives one row holding NULL, which is read through getInt like any other
        // value.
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

  // Runs the same SUM(Rate) as getItemTotal but returns it as a float, so large or many-digit
  // totals lose precision compared with the double returned there.
  @Override
  public float getItemPrice() {
    final String _sql = "SELECT SUM(Rate) FROM ProductMaster";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final float _result;
      if(_cursor.moveToFirst()) {
        // getFloat narrows the SQL sum, which SQLite computes at full precision, only at this
        // read.
        _result = _cursor.getFloat(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same query and float conversion as getItemPrice; for the same table contents both return the
  // same value.
  @Override
  public float getProductTotalAmount() {
    final String _sql = "SELECT SUM(Rate) FROM ProductMaster";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final float _result;
      if(_cursor.moveToFirst()) {
        // The sum covers every row in the table, not only rows with a nonzero IndentQuantity.
        _result = _cursor.getFloat(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every ProductMaster column is bound and read as an int, long,
  // double or String directly, with no type converter involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
