/*
 * Reads and writes two SQLite tables through Room: a stock table (ProductStockMaster) and a
 * product table (ProductMaster) whose IndentQuantity column acts as a running quantity. Inserts
 * and lookups of single stock rows go to ProductStockMaster, while the quantity updates,
 * deletions, counts, sums and observable lists all target ProductMaster. Write methods use
 * statements compiled once in the constructor, each acquired, bound, run inside a transaction and
 * released in finally. One-off reads take a pooled RoomSQLiteQuery and release it after the cursor
 * closes. The four LiveData reads keep their query object for as long as the LiveData lives and
 * re-run it each time ProductMaster changes.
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
import com.kk.farmstore.model.ProductStockMaster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method runs synchronously on the caller's thread except the LiveData ones, whose query
 * body runs later on Room's executor. Unless the database allows main-thread queries, call the
 * synchronous methods from a background thread.
 */
public final class ProductStockMasterDao_Impl implements ProductStockMasterDao {
  /**
   * Shared database handle; every statement, transaction and cursor in this class goes through it,
   * so all methods see the same connection state.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once and reused by insertStock; it holds the column order that the bind method below
   * must follow.
   */
  private final EntityInsertionAdapter<ProductStockMaster> __insertionAdapterOfProductStockMaster;

  /**
   * One reusable compiled statement per write method; SharedSQLiteStatement hands it out through
   * acquire and takes it back through release so the SQL is not recompiled on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStock;

  /**
   * Backs updateStock; the statement has two placeholders, the amount subtracted and the product
   * code.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStock;

  /**
   * Backs updateReadyStockItemQty; it has three placeholders, filled in the order amount, id,
   * product code.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateReadyStockItemQty;

  /**
   * Backs DelCanItem; it has one placeholder for the product code.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelCanItem;

  /**
   * Builds the insertion adapter and the four shared write statements but runs no SQL; each
   * createQuery body is only compiled the first time its statement is acquired.
   */
  public ProductStockMasterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductStockMaster = new EntityInsertionAdapter<ProductStockMaster>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate key, throw and undo the
        // statement instead of replacing the row. nullif(?, 0) sends an id of 0 as NULL, so SQLite
        // picks the row key and insertAndReturnId reports that key back.
        return "INSERT OR ABORT INTO `ProductStockMaster` (`id`,`product_Code`,`Stock`,`MarkDownStock`,`productName`,`productGroup_Code`,`productSubGroup_Code`,`uom_code`,`hsc_code`,`maximumOrderQty`,`uom`,`ImageURL`,`multiplicationFactor`,`isActive1`,`DownloadDate`,`IndentQuantity`,`calculated_value`,`checkweight`,`weight`,`qty`,`total_amt`,`WeightMode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductStockMaster value) {
        // The id is a primitive and is always bound; a new entity left at id 0 gets a fresh key
        // through the nullif in the SQL, while any other value is stored as given.
        stmt.bindLong(1, value.getId());
        // Each boxed field is bound as SQL NULL when absent, and the numeric index must match its
        // position in the column list above; moving a column in the SQL without moving its index
        // here would store values in the wrong column.
        if (value.getProduct_Code() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProduct_Code());
        }
        // Stock and MarkDownStock are primitive doubles, so they are always bound as numbers with
        // no NULL branch.
        stmt.bindDouble(3, value.getStock());
        stmt.bindDouble(4, value.getMarkDownStock());
        if (value.getProductName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductName());
        }
        if (value.getProductGroup_Code() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getProductGroup_Code());
        }
        if (value.getProductSubGroup_Code() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getProductSubGroup_Code());
        }
        if (value.getUom_code() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getUom_code());
        }
        if (value.getHsc_code() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHsc_code());
        }
        if (value.getMaximumOrderQty() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getMaximumOrderQty());
        }
        if (value.getUom() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUom());
        }
        if (value.getImageURL() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImageURL());
        }
        if (value.getMultiplicationFactor() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getMultiplicationFactor());
        }
        if (value.getIsActive1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getIsActive1());
        }
        if (value.getDownloadDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDownloadDate());
        }
        // Indexes 16 to 21 follow the SQL order IndentQuantity, calculated_value, checkweight,
        // weight, qty, total_amt; all are primitive doubles and are never NULL here.
        stmt.bindDouble(16, value.getIndentQuantity());
        stmt.bindDouble(17, value.getCalculated_value());
        stmt.bindDouble(18, value.getCheckweight());
        stmt.bindDouble(19, value.getWeight());
        stmt.bindDouble(20, value.getQty());
        stmt.bindDouble(21, value.getTotal_amt());
        // WeightMode fills the last placeholder, 22, which matches the 22 columns named in the
        // INSERT.
        if (value.getWeightMode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getWeightMode());
        }
      }
    };
    this.__preparedStmtOfDeleteAllStock = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of the stock table with no filter; the ProductMaster rows are left
        // untouched.
        final String _query = "DELETE FROM ProductStockMaster";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStock = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Subtracts from the stored value instead of overwriting it: with IndentQuantity 5 and an
        // argument of 2 the row ends at 3, and a negative argument such as -2 raises it to 7.
        final String _query = "UPDATE ProductMaster SET IndentQuantity=IndentQuantity-? WHERE product_Code =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReadyStockItemQty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same relative subtraction as updateStock, but a row changes only when both its id and
        // its product_Code match.
        final String _query = "UPDATE ProductMaster SET IndentQuantity=IndentQuantity-? WHERE id=? AND product_Code=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelCanItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes from ProductMaster, not from the stock table, and removes every row sharing the
        // code, not just one.
        final String _query = "DELETE from ProductMaster WHERE product_Code=?";
        return _query;
      }
    };
  }

  /**
   * Inserts one stock row and returns the key SQLite gave it.
   */
  @Override
  public Long insertStock(final ProductStockMaster basketDetailsModel) {
    // Room's check that this blocking call is not made inside a coroutine-based transaction on
    // this thread; it throws in that case rather than risk a deadlock.
    __db.assertNotSuspendingTransaction();
    // Opening a transaction around a single insert lets Room notify its invalidation tracker once,
    // when the transaction ends.
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the entity through the adapter's bind method and returns the new
      // row id; on a conflict the abort raises an exception before setTransactionSuccessful runs.
      final Long _result = __insertionAdapterOfProductStockMaster.insertAndReturnId(basketDetailsModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction in finally commits only if setTransactionSuccessful was reached; after an
      // exception the insert is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllStock() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after it ends, so the compiled
    // statement is never handed to another caller while this one is still using it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStock.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by executeUpdateDelete but discarded, since this
      // method is void.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release has to sit in finally; if a failure skipped it, later calls could no longer reuse
      // the shared statement and would compile a new one each time.
      __preparedStmtOfDeleteAllStock.release(_stmt);
    }
  }

  @Override
  public int updateStock(final double qty, final String pro_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStock.acquire();
    int _argIndex = 1;
    // qty fills the first placeholder because in the SQL the amount comes before the WHERE clause.
    _stmt.bindDouble(_argIndex, qty);
    _argIndex = 2;
    // A null code is bound as NULL, and `product_Code = NULL` is never true in SQL, so a null
    // argument updates nothing and returns 0.
    if (pro_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // The code is bound as text while the column holds integers; SQLite's column affinity
      // decides whether a value such as "12" still matches a stored 12.
      _stmt.bindString(_argIndex, pro_id);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of changed rows, which becomes the method result
      // once the transaction is marked successful.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStock.release(_stmt);
    }
  }

  @Override
  public int updateReadyStockItemQty(final int id, final int quantity, final int pro_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadyStockItemQty.acquire();
    int _argIndex = 1;
    // The order of the parameters differs from the order of the bindings: quantity goes first,
    // then id, then pro_id, because that is the order of the placeholders in the SQL. For quantity
    // 1 on a row holding 4, the row ends at 3.
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, pro_id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReadyStockItemQty.release(_stmt);
    }
  }

  @Override
  public int DelCanItem(final int productid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelCanItem.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, productid);
    __db.beginTransaction();
    try {
      // A count above 1 means several rows shared the code; all of them are gone.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelCanItem.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ProductMaster>> fetchAllReadyStock1() {
    // `!=0` keeps negative quantities as well as positive ones; only rows holding exactly 0 are
    // filtered out. A NULL IndentQuantity makes the comparison NULL, so such rows are excluded
    // too.
    final String _sql = "SELECT * FROM ProductMaster  where IndentQuantity!=0 ORDER BY productName ASC";
    // The query object is taken from Room's pool here but not released in this method, because the
    // LiveData below may run it many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createLiveData runs the callable on Room's query executor while the LiveData has active
    // observers, and runs it again whenever a write to ProductMaster invalidates that table; false
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProductMaster"}, false, new Callable<List<ProductMaster>>() {
      @Override
      public List<ProductMaster> call() throws Exception {
        // false skips the copy of the whole result into memory, and null means the query cannot be
        // cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name and the lookup throws when one is missing, so the
          // ProductMaster table must contain every column named below, including rate, CGST, SGST
          // and IGST.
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
          // The cursor's row count only pre-sizes the list; the loop below still decides how many
          // items it holds.
          final List<ProductMaster> _result = new ArrayList<ProductMaster>(_cursor.getCount());
          // moveToNext starts before the first row, so an empty result never enters the loop and
          // the LiveData delivers an empty list, not null.
          while(_cursor.moveToNext()) {
            final ProductMaster _item;
            _item = new ProductMaster();
            // id is read with no null check because the model holds it as a primitive int.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            // Boxed fields keep SQL NULL as Java null through an isNull check; reading them
            // straight with getInt would turn NULL into a number.
            if (_cursor.isNull(_cursorIndexOfProductCode)) {
              _item.setProduct_Code(null);
            } else {
              _item.setProduct_Code(_cursor.getInt(_cursorIndexOfProductCode));
            }
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _item.setProductName(null);
            } else {
              _item.setProductName(_cursor.getString(_cursorIndexOfProductName));
            }
            if (_cursor.isNull(_cursorIndexOfProductGroupCode)) {
              _item.setProductGroup_Code(null);
            } else {
              _item.setProductGroup_Code(_cursor.getInt(_cursorIndexOfProductGroupCode));
            }
            if (_cursor.isNull(_cursorIndexOfProductSubGroupCode)) {
              _item.setProductSubGroup_Code(null);
            } else {
              _item.setProductSubGroup_Code(_cursor.getInt(_cursorIndexOfProductSubGroupCode));
            }
            if (_cursor.isNull(_cursorIndexOfUomCode)) {
              _item.setUom_code(null);
            } else {
              _item.setUom_code(_cursor.getInt(_cursorIndexOfUomCode));
            }
            if (_cursor.isNull(_cursorIndexOfHscCode)) {
              _item.setHsc_code(null);
            } else {
              _item.setHsc_code(_cursor.getString(_cursorIndexOfHscCode));
            }
            if (_cursor.isNull(_cursorIndexOfMaximumOrderQty)) {
              _item.setMaximumOrderQty(null);
            } else {
              _item.setMaximumOrderQty(_cursor.getInt(_cursorIndexOfMaximumOrderQty));
            }
            if (_cursor.isNull(_cursorIndexOfUom)) {
              _item.setUom(null);
            } else {
              _item.setUom(_cursor.getString(_cursorIndexOfUom));
            }
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _item.setImageURL(null);
            } else {
              _item.setImageURL(_cursor.getString(_cursorIndexOfImageURL));
            }
            if (_cursor.isNull(_cursorIndexOfMultiplicationFactor)) {
              _item.setMultiplicationFactor(null);
            } else {
              _item.setMultiplicationFactor(_cursor.getInt(_cursorIndexOfMultiplicationFactor));
            }
            if (_cursor.isNull(_cursorIndexOfIsActive1)) {
              _item.setIsActive1(null);
            } else {
              _item.setIsActive1(_cursor.getInt(_cursorIndexOfIsActive1));
            }
            if (_cursor.isNull(_cursorIndexOfDownloadDate)) {
              _item.setDownloadDate(null);
            } else {
              _item.setDownloadDate(_cursor.getString(_cursorIndexOfDownloadDate));
            }
            // These numeric fields are primitive doubles and are read without a null check, so the
            // model always holds a number for them.
            _item.setIndentQuantity(_cursor.getDouble(_cursorIndexOfIndentQuantity));
            _item.setCalculated_value(_cursor.getDouble(_cursorIndexOfCalculatedValue));
            _item.setCheckweight(_cursor.getDouble(_cursorIndexOfCheckweight));
            _item.setWeight(_cursor.getDouble(_cursorIndexOfWeight));
            _item.setQty(_cursor.getDouble(_cursorIndexOfQty));
            // rate exists only in the ProductMaster mapping; the stock-table reader in
            // getproductStock has no such column.
            _item.setRate(_cursor.getDouble(_cursorIndexOfRate));
            _item.setTotal_amt(_cursor.getDouble(_cursorIndexOfTotalAmt));
            if (_cursor.isNull(_cursorIndexOfWeightMode)) {
              _item.setWeightMode(null);
            } else {
              _item.setWeightMode(_cursor.getString(_cursorIndexOfWeightMode));
            }
            // The three tax columns are likewise read as plain doubles, one per row.
            _item.setCGST(_cursor.getDouble(_cursorIndexOfCGST));
            _item.setSGST(_cursor.getDouble(_cursorIndexOfSGST));
            _item.setIGST(_cursor.getDouble(_cursorIndexOfIGST));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query object has to stay alive for the
          // next invalidation.
          _cursor.close();
        }
      }

      // The pooled query is returned to Room's pool only when the callable itself is
      // garbage-collected, after the LiveData is gone, since any earlier release would break later
      // runs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ProductStockMaster getproductStock(final int productid) {
    final String _sql = "SELECT * FROM ProductStockMaster WHERE product_Code=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int code is bound as a long; binding it fills the only placeholder in the query.
    _statement.bindLong(_argIndex, productid);
    __db.assertNotSuspendingTransaction();
    // Runs right away on the caller's thread; unlike the LiveData reads, the result is not
    // refreshed when the table changes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_Code");
      // Stock and MarkDownStock belong only to the stock table; the ProductMaster readers map rate
      // and the tax columns in their place.
      final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "Stock");
      final int _cursorIndexOfMarkDownStock = CursorUtil.getColumnIndexOrThrow(_cursor, "MarkDownStock");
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
      final int _cursorIndexOfTotalAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amt");
      final int _cursorIndexOfWeightMode = CursorUtil.getColumnIndexOrThrow(_cursor, "WeightMode");
      final ProductStockMaster _result;
      // Only the first row is mapped. If several rows share the code, which one comes first is up
      // to SQLite, because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new ProductStockMaster();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfProductCode)) {
          _result.setProduct_Code(null);
        } else {
          _result.setProduct_Code(_cursor.getInt(_cursorIndexOfProductCode));
        }
        _result.setStock(_cursor.getDouble(_cursorIndexOfStock));
        _result.setMarkDownStock(_cursor.getDouble(_cursorIndexOfMarkDownStock));
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _result.setProductName(null);
        } else {
          _result.setProductName(_cursor.getString(_cursorIndexOfProductName));
        }
        if (_cursor.isNull(_cursorIndexOfProductGroupCode)) {
          _result.setProductGroup_Code(null);
        } else {
          _result.setProductGroup_Code(_cursor.getInt(_cursorIndexOfProductGroupCode));
        }
        if (_cursor.isNull(_cursorIndexOfProductSubGroupCode)) {
          _result.setProductSubGroup_Code(null);
        } else {
          _result.setProductSubGroup_Code(_cursor.getInt(_cursorIndexOfProductSubGroupCode));
        }
        if (_cursor.isNull(_cursorIndexOfUomCode)) {
          _result.setUom_code(null);
        } else {
          _result.setUom_code(_cursor.getInt(_cursorIndexOfUomCode));
        }
        if (_cursor.isNull(_cursorIndexOfHscCode)) {
          _result.setHsc_code(null);
        } else {
          _result.setHsc_code(_cursor.getString(_cursorIndexOfHscCode));
        }
        if (_cursor.isNull(_cursorIndexOfMaximumOrderQty)) {
          _result.setMaximumOrderQty(null);
        } else {
          _result.setMaximumOrderQty(_cursor.getInt(_cursorIndexOfMaximumOrderQty));
        }
        if (_cursor.isNull(_cursorIndexOfUom)) {
          _result.setUom(null);
        } else {
          _result.setUom(_cursor.getString(_cursorIndexOfUom));
        }
        if (_cursor.isNull(_cursorIndexOfImageURL)) {
          _result.setImageURL(null);
        } else {
          _result.setImageURL(_cursor.getString(_cursorIndexOfImageURL));
        }
        if (_cursor.isNull(_cursorIndexOfMultiplicationFactor)) {
          _result.setMultiplicationFactor(null);
        } else {
          _result.setMultiplicationFactor(_cursor.getInt(_cursorIndexOfMultiplicationFactor));
        }
        if (_cursor.isNull(_cursorIndexOfIsActive1)) {
          _result.setIsActive1(null);
        } else {
          _result.setIsActive1(_cursor.getInt(_cursorIndexOfIsActive1));
        }
        if (_cursor.isNull(_cursorIndexOfDownloadDate)) {
          _result.setDownloadDate(null);
        } else {
          _result.setDownloadDate(_cursor.getString(_cursorIndexOfDownloadDate));
        }
        _result.setIndentQuantity(_cursor.getDouble(_cursorIndexOfIndentQuantity));
        _result.setCalculated_value(_cursor.getDouble(_cursorIndexOfCalculatedValue));
        _result.setCheckweight(_cursor.getDouble(_cursorIndexOfCheckweight));
        _result.setWeight(_cursor.getDouble(_cursorIndexOfWeight));
        _result.setQty(_cursor.getDouble(_cursorIndexOfQty));
        _result.setTotal_amt(_cursor.getDouble(_cursorIndexOfTotalAmt));
        if (_cursor.isNull(_cursorIndexOfWeightMode)) {
          _result.setWeightMode(null);
        } else {
          _result.setWeightMode(_cursor.getString(_cursorIndexOfWeightMode));
        }
      } else {
        // No matching row gives null, so callers must check for it before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both happen even
      // if the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getProItemCount() {
    final String _sql = "SELECT COUNT(*) FROM ProductMaster";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns exactly one row, so the zero branch only covers a cursor that
      // unexpectedly has none.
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

  @Override
  public long getProductNumber(final String productid) {
    final String _sql = "SELECT id FROM ProductMaster WHERE product_Code=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productid == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The code arrives as a String and is bound as text; a null argument matches nothing, so the
      // method returns 0.
      _statement.bindString(_argIndex, productid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        // Without an ORDER BY, when several rows share the code the id returned is whichever row
        // SQLite yields first.
        _result = _cursor.getLong(0);
      } else {
        // 0 is the not-found value, so callers cannot tell a missing row apart from a stored id of
        // 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ProductMaster>> fetchAllReadyStock() {
    final String _sql = "SELECT * FROM ProductMaster  where IndentQuantity!=0 ORDER BY productName ASC";
    // Held for the whole life of the returned LiveData and released in the callable's finalize, as
    // in fetchAllReadyStock1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only ProductMaster is watched, so inserting into or clearing the stock table does not
    // trigger a refresh.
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
          // Each run builds a fresh list and fresh ProductMaster objects; earlier emissions are
          // never changed in place.
          final List<ProductMaster> _result = new ArrayList<ProductMaster>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductMaster _item;
            _item = new ProductMaster();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfProductCode)) {
              _item.setProduct_Code(null);
            } else {
              _item.setProduct_Code(_cursor.getInt(_cursorIndexOfProductCode));
            }
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _item.setProductName(null);
            } else {
              _item.setProductName(_cursor.getString(_cursorIndexOfProductName));
            }
            if (_cursor.isNull(_cursorIndexOfProductGroupCode)) {
              _item.setProductGroup_Code(null);
            } else {
              _item.setProductGroup_Code(_cursor.getInt(_cursorIndexOfProductGroupCode));
            }
            if (_cursor.isNull(_cursorIndexOfProductSubGroupCode)) {
              _item.setProductSubGroup_Code(null);
            } else {
              _item.setProductSubGroup_Code(_cursor.getInt(_cursorIndexOfProductSubGroupCode));
            }
            if (_cursor.isNull(_cursorIndexOfUomCode)) {
              _item.setUom_code(null);
            } else {
              _item.setUom_code(_cursor.getInt(_cursorIndexOfUomCode));
            }
            if (_cursor.isNull(_cursorIndexOfHscCode)) {
              _item.setHsc_code(null);
            } else {
              _item.setHsc_code(_cursor.getString(_cursorIndexOfHscCode));
            }
            if (_cursor.isNull(_cursorIndexOfMaximumOrderQty)) {
              _item.setMaximumOrderQty(null);
            } else {
              _item.setMaximumOrderQty(_cursor.getInt(_cursorIndexOfMaximumOrderQty));
            }
            if (_cursor.isNull(_cursorIndexOfUom)) {
              _item.setUom(null);
            } else {
              _item.setUom(_cursor.getString(_cursorIndexOfUom));
            }
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _item.setImageURL(null);
            } else {
              _item.setImageURL(_cursor.getString(_cursorIndexOfImageURL));
            }
            if (_cursor.isNull(_cursorIndexOfMultiplicationFactor)) {
              _item.setMultiplicationFactor(null);
            } else {
              _item.setMultiplicationFactor(_cursor.getInt(_cursorIndexOfMultiplicationFactor));
            }
            if (_cursor.isNull(_cursorIndexOfIsActive1)) {
              _item.setIsActive1(null);
            } else {
              _item.setIsActive1(_cursor.getInt(_cursorIndexOfIsActive1));
            }
            if (_cursor.isNull(_cursorIndexOfDownloadDate)) {
              _item.setDownloadDate(null);
            } else {
              _item.setDownloadDate(_cursor.getString(_cursorIndexOfDownloadDate));
            }
            _item.setIndentQuantity(_cursor.getDouble(_cursorIndexOfIndentQuantity));
            _item.setCalculated_value(_cursor.getDouble(_cursorIndexOfCalculatedValue));
            _item.setCheckweight(_cursor.getDouble(_cursorIndexOfCheckweight));
            _item.setWeight(_cursor.getDouble(_cursorIndexOfWeight));
            _item.setQty(_cursor.getDouble(_cursorIndexOfQty));
            _item.setRate(_cursor.getDouble(_cursorIndexOfRate));
            _item.setTotal_amt(_cursor.getDouble(_cursorIndexOfTotalAmt));
            if (_cursor.isNull(_cursorIndexOfWeightMode)) {
              _item.setWeightMode(null);
            } else {
              _item.setWeightMode(_cursor.getString(_cursorIndexOfWeightMode));
            }
            _item.setCGST(_cursor.getDouble(_cursorIndexOfCGST));
            _item.setSGST(_cursor.getDouble(_cursorIndexOfSGST));
            _item.setIGST(_cursor.getDouble(_cursorIndexOfIGST));
            _result.add(_item);
          }
          // An empty list, never null, is emitted when no row has a non-zero quantity.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query only once the callable has been collected, because the LiveData
      // may call it again on any later invalidation.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ProductMaster>> categoryStock(final int pro_group_id) {
    final String _sql = "SELECT * FROM ProductMaster  where productGroup_Code=? ORDER BY productName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The group id is bound once, when this method is called; each re-run repeats the query with
    // that same value, so a different group needs a new call and a new LiveData.
    _statement.bindLong(_argIndex, pro_group_id);
    // On each invalidation the same bound statement runs again; for group 3 every emission lists
    // only rows with productGroup_Code 3.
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
          final List<ProductMaster> _result = new ArrayList<ProductMaster>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductMaster _item;
            _item = new ProductMaster();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfProductCode)) {
              _item.setProduct_Code(null);
            } else {
              _item.setProduct_Code(_cursor.getInt(_cursorIndexOfProductCode));
            }
            // Rows come out in productName order, and SQLite places NULL names first under
            // ascending order.
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _item.setProductName(null);
            } else {
              _item.setProductName(_cursor.getString(_cursorIndexOfProductName));
            }
            if (_cursor.isNull(_cursorIndexOfProductGroupCode)) {
              _item.setProductGroup_Code(null);
            } else {
              _item.setProductGroup_Code(_cursor.getInt(_cursorIndexOfProductGroupCode));
            }
            if (_cursor.isNull(_cursorIndexOfProductSubGroupCode)) {
              _item.setProductSubGroup_Code(null);
            } else {
              _item.setProductSubGroup_Code(_cursor.getInt(_cursorIndexOfProductSubGroupCode));
            }
            if (_cursor.isNull(_cursorIndexOfUomCode)) {
              _item.setUom_code(null);
            } else {
              _item.setUom_code(_cursor.getInt(_cursorIndexOfUomCode));
            }
            if (_cursor.isNull(_cursorIndexOfHscCode)) {
              _item.setHsc_code(null);
            } else {
              _item.setHsc_code(_cursor.getString(_cursorIndexOfHscCode));
            }
            if (_cursor.isNull(_cursorIndexOfMaximumOrderQty)) {
              _item.setMaximumOrderQty(null);
            } else {
              _item.setMaximumOrderQty(_cursor.getInt(_cursorIndexOfMaximumOrderQty));
            }
            if (_cursor.isNull(_cursorIndexOfUom)) {
              _item.setUom(null);
            } else {
              _item.setUom(_cursor.getString(_cursorIndexOfUom));
            }
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _item.setImageURL(null);
            } else {
              _item.setImageURL(_cursor.getString(_cursorIndexOfImageURL));
            }
            if (_cursor.isNull(_cursorIndexOfMultiplicationFactor)) {
              _item.setMultiplicationFactor(null);
            } else {
              _item.setMultiplicationFactor(_cursor.getInt(_cursorIndexOfMultiplicationFactor));
            }
            if (_cursor.isNull(_cursorIndexOfIsActive1)) {
              _item.setIsActive1(null);
            } else {
              _item.setIsActive1(_cursor.getInt(_cursorIndexOfIsActive1));
            }
            if (_cursor.isNull(_cursorIndexOfDownloadDate)) {
              _item.setDownloadDate(null);
            } else {
              _item.setDownloadDate(_cursor.getString(_cursorIndexOfDownloadDate));
            }
            _item.setIndentQuantity(_cursor.getDouble(_cursorIndexOfIndentQuantity));
            _item.setCalculated_value(_cursor.getDouble(_cursorIndexOfCalculatedValue));
            _item.setCheckweight(_cursor.getDouble(_cursorIndexOfCheckweight));
            _item.setWeight(_cursor.getDouble(_cursorIndexOfWeight));
            _item.setQty(_cursor.getDouble(_cursorIndexOfQty));
            _item.setRate(_cursor.getDouble(_cursorIndexOfRate));
            _item.setTotal_amt(_cursor.getDouble(_cursorIndexOfTotalAmt));
            if (_cursor.isNull(_cursorIndexOfWeightMode)) {
              _item.setWeightMode(null);
            } else {
              _item.setWeightMode(_cursor.getString(_cursorIndexOfWeightMode));
            }
            _item.setCGST(_cursor.getDouble(_cursorIndexOfCGST));
            _item.setSGST(_cursor.getDouble(_cursorIndexOfSGST));
            _item.setIGST(_cursor.getDouble(_cursorIndexOfIGST));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing earlier than this would break later runs, because the bound group id lives in
        // this pooled object.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ProductMaster>> fetchAllProduct() {
    final String _sql = "SELECT * FROM ProductMaster ORDER BY productName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProductMaster"}, false, new Callable<List<ProductMaster>>() {
      @Override
      public List<ProductMaster> call() throws Exception {
        // The whole table is read again on each invalidation, so the cost of each refresh grows
        // with the number of rows.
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
          final List<ProductMaster> _result = new ArrayList<ProductMaster>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductMaster _item;
            _item = new ProductMaster();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfProductCode)) {
              _item.setProduct_Code(null);
            } else {
              _item.setProduct_Code(_cursor.getInt(_cursorIndexOfProductCode));
            }
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _item.setProductName(null);
            } else {
              _item.setProductName(_cursor.getString(_cursorIndexOfProductName));
            }
            if (_cursor.isNull(_cursorIndexOfProductGroupCode)) {
              _item.setProductGroup_Code(null);
            } else {
              _item.setProductGroup_Code(_cursor.getInt(_cursorIndexOfProductGroupCode));
            }
            if (_cursor.isNull(_cursorIndexOfProductSubGroupCode)) {
              _item.setProductSubGroup_Code(null);
            } else {
              _item.setProductSubGroup_Code(_cursor.getInt(_cursorIndexOfProductSubGroupCode));
            }
            if (_cursor.isNull(_cursorIndexOfUomCode)) {
              _item.setUom_code(null);
            } else {
              _item.setUom_code(_cursor.getInt(_cursorIndexOfUomCode));
            }
            if (_cursor.isNull(_cursorIndexOfHscCode)) {
              _item.setHsc_code(null);
            } else {
              _item.setHsc_code(_cursor.getString(_cursorIndexOfHscCode));
            }
            if (_cursor.isNull(_cursorIndexOfMaximumOrderQty)) {
              _item.setMaximumOrderQty(null);
            } else {
              _item.setMaximumOrderQty(_cursor.getInt(_cursorIndexOfMaximumOrderQty));
            }
            if (_cursor.isNull(_cursorIndexOfUom)) {
              _item.setUom(null);
            } else {
              _item.setUom(_cursor.getString(_cursorIndexOfUom));
            }
            if (_cursor.isNull(_cursorIndexOfImageURL)) {
              _item.setImageURL(null);
            } else {
              _item.setImageURL(_cursor.getString(_cursorIndexOfImageURL));
            }
            if (_cursor.isNull(_cursorIndexOfMultiplicationFactor)) {
              _item.setMultiplicationFactor(null);
            } else {
              _item.setMultiplicationFactor(_cursor.getInt(_cursorIndexOfMultiplicationFactor));
            }
            if (_cursor.isNull(_cursorIndexOfIsActive1)) {
              _item.setIsActive1(null);
            } else {
              _item.setIsActive1(_cursor.getInt(_cursorIndexOfIsActive1));
            }
            if (_cursor.isNull(_cursorIndexOfDownloadDate)) {
              _item.setDownloadDate(null);
            } else {
              _item.setDownloadDate(_cursor.getString(_cursorIndexOfDownloadDate));
            }
            _item.setIndentQuantity(_cursor.getDouble(_cursorIndexOfIndentQuantity));
            _item.setCalculated_value(_cursor.getDouble(_cursorIndexOfCalculatedValue));
            _item.setCheckweight(_cursor.getDouble(_cursorIndexOfCheckweight));
            _item.setWeight(_cursor.getDouble(_cursorIndexOfWeight));
            _item.setQty(_cursor.getDouble(_cursorIndexOfQty));
            _item.setRate(_cursor.getDouble(_cursorIndexOfRate));
            _item.setTotal_amt(_cursor.getDouble(_cursorIndexOfTotalAmt));
            if (_cursor.isNull(_cursorIndexOfWeightMode)) {
              _item.setWeightMode(null);
            } else {
              _item.setWeightMode(_cursor.getString(_cursorIndexOfWeightMode));
            }
            _item.setCGST(_cursor.getDouble(_cursorIndexOfCGST));
            _item.setSGST(_cursor.getDouble(_cursorIndexOfSGST));
            _item.setIGST(_cursor.getDouble(_cursorIndexOfIGST));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same late release as in the other LiveData reads, tied to the callable being
        // garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public String getDate(final String todayDate) {
    final String _sql = "SELECT DownloadDate FROM ProductMaster where DownloadDate=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and `DownloadDate = NULL` is never true, so the method returns
    // null.
    if (todayDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Matching is exact string equality, so "2024-1-5" and "2024-01-05" count as different
      // dates.
      _statement.bindString(_argIndex, todayDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // A row can only match when its DownloadDate equals a non-null argument, so this null
        // branch is not reached in practice; it only mirrors the usual nullable read.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        // No matching row gives null, the same result as a null argument.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getItemQty(final int pro_id) {
    final String _sql = "SELECT IndentQuantity FROM ProductMaster where product_Code=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pro_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // getInt drops any fractional part of a REAL value, so a stored 2.5 comes back as 2; with
        // several matching rows only the first row's quantity is returned.
        _result = _cursor.getInt(0);
      } else {
        // Zero is returned both for a missing product and for one whose quantity really is 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public double getItemTotal() {
    // SQLite column names are not case-sensitive, so Rate here refers to the same column the list
    // readers load as rate. Every row is summed, whatever its IndentQuantity.
    final String _sql = "SELECT SUM(Rate) FROM ProductMaster";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        // SUM returns one row holding NULL when the table is empty, so moveToFirst still succeeds
        // and that NULL is read through getDouble rather than reaching the zero branch.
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

  @Override
  public int getItemTotalQty() {
    final String _sql = "SELECT SUM(IndentQuantity) FROM ProductMaster";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Sums are read with getInt, so a REAL total is cut down: rows of 1.5 and 2.0 add up to
        // 3.5, which is returned as 3. As with the other sums, an empty table gives a NULL row,
        // not the zero branch.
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

  @Override
  public float getItemPrice() {
    final String _sql = "SELECT SUM(Rate) FROM ProductMaster";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final float _result;
      if(_cursor.moveToFirst()) {
        // getFloat narrows the total to single precision, so large or very precise sums lose
        // digits; for example, 16777217.0 comes back as 16777216.0.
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

  @Override
  public float getProductTotalAmount() {
    final String _sql = "SELECT SUM(Rate) FROM ProductMaster";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final float _result;
      if(_cursor.moveToFirst()) {
        // Only the single aggregate row exists, so column 0 holds the whole total.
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

  /**
   * Returns an empty list because none of the queries here needs a type converter; every value is
   * bound or read as a plain SQLite number or string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
