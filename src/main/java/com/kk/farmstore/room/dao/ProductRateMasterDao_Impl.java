/*
 * Reads and writes two SQLite tables through Room. ProductRateMaster rows are inserted, cleared
 * and looked up by product code, while the remaining queries and updates act on ProductMaster
 * rows. Every write acquires a compiled statement, binds its arguments, runs it inside a
 * transaction that commits only if execution returns without throwing, and hands the statement
 * back in a finally block. One-shot reads build a RoomSQLiteQuery, read the first row or an
 * aggregate through a Cursor, and release both before returning. The four LiveData reads keep
 * their query alive and re-run it whenever Room's invalidation tracker sees ProductMaster change,
 * so observers get a fresh list after the updates and deletes made here.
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
import com.kk.farmstore.model.ProductRateMaster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ProductRateMasterDao on the single RoomDatabase handed to the constructor. Writers
 * hold one reusable statement per SQL string in final fields. Readers acquire a pooled
 * RoomSQLiteQuery per call. Unchecked and deprecation warnings are suppressed for the whole class,
 * so the compiler says nothing about the raw or older Room APIs used below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductRateMasterDao_Impl implements ProductRateMasterDao {
    // Shared by every statement, query, transaction and LiveData in the class. Its invalidation
    // tracker is what tells the LiveData reads that ProductMaster has changed. Writes through
    // other handles to the same database reach observers only through that tracker.
    private final RoomDatabase __db;

    // Holds the 23-column INSERT for ProductRateMaster together with the code that binds one
    // object into it. insertProductRate only passes the object and reads back the new row id. The
    // compiled statement lives inside the adapter and is reused across calls.
    private final EntityInsertionAdapter<ProductRateMaster> __insertionAdapterOfProductRateMaster;

    // Each SharedSQLiteStatement compiles its SQL on first acquire and reuses it. If another
    // caller still holds it, acquire hands out a fresh statement instead, so every acquire must be
    // paired with a release. This one removes all ProductRateMaster rows.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllProductRate;

    // Lowers ProductMaster.IndentQuantity for rows matching a product code. Used only by
    // updateStock, which binds the amount first and the code second.
    private final SharedSQLiteStatement __preparedStmtOfUpdateStock;

    // Like the statement above, but the row must also match a given id. Used only by
    // updateReadyStockItemQty.
    private final SharedSQLiteStatement __preparedStmtOfUpdateReadyStockItemQty;

    // Removes ProductMaster rows by product code. Used only by DelCanItem.
    private final SharedSQLiteStatement __preparedStmtOfDelCanItem;

    // Only wires the adapter and statement wrappers to the database. No SQL is compiled or
    // executed here, because each createQuery string is compiled the first time its wrapper is
    // acquired. That makes the constructor cheap, and it can run before the tables exist.
    public ProductRateMasterDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfProductRateMaster = new EntityInsertionAdapter<ProductRateMaster>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL, which lets the table assign the
                // key. An object with id 0 therefore gets a fresh id, while an object with id 7 is
                // stored as 7. OR ABORT makes a key or unique conflict throw, and the enclosing
                // transaction in insertProductRate then rolls back instead of committing.
                return "INSERT OR ABORT INTO `ProductRateMaster` (`id`,`product_Code`,`rate`,`MarkdownRate`,`MarkdownTotalQuantity`,`productName`,`productGroup_Code`,`productSubGroup_Code`,`uom_code`,`hsc_code`,`maximumOrderQty`,`uom`,`ImageURL`,`multiplicationFactor`,`isActive1`,`DownloadDate`,`IndentQuantity`,`calculated_value`,`checkweight`,`weight`,`qty`,`total_amt`,`WeightMode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProductRateMaster value) {
                // The id always goes in as a long. Through the nullif in the SQL, 0 means "assign
                // one" rather than a literal key.
                stmt.bindLong(1, value.getId());
                // Product_Code is a boxed Integer. Null becomes SQL NULL, and any other value is
                // widened to a long for bindLong.
                if (value.getProduct_Code() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getProduct_Code());
                }
                // The rate and both markdown figures are bound as REAL without a null check, so
                // these three columns always receive a number from the object.
                stmt.bindDouble(3, value.getRate());
                stmt.bindDouble(4, value.getMarkdownRate());
                stmt.bindDouble(5, value.getMarkdownTotalQuantity());
                // Text columns use bindString and integer-code columns use bindLong. The
                // per-column choice must match the getter's type, or the value is stored with a
                // different SQLite storage class.
                if (value.getProductName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getProductName());
                }
                if (value.getProductGroup_Code() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getProductGroup_Code());
                }
                if (value.getProductSubGroup_Code() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getProductSubGroup_Code());
                }
                if (value.getUom_code() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getUom_code());
                }
                if (value.getHsc_code() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getHsc_code());
                }
                if (value.getMaximumOrderQty() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getMaximumOrderQty());
                }
                if (value.getUom() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getUom());
                }
                if (value.getImageURL() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getImageURL());
                }
                if (value.getMultiplicationFactor() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.getMultiplicationFactor());
                }
                if (value.getIsActive1() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getIsActive1());
                }
                if (value.getDownloadDate() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getDownloadDate());
                }
                // The six quantity and amount fields are primitive doubles like the rate fields,
                // so positions 17 to 22 never receive NULL from this adapter.
                stmt.bindDouble(17, value.getIndentQuantity());
                stmt.bindDouble(18, value.getCalculated_value());
                stmt.bindDouble(19, value.getCheckweight());
                stmt.bindDouble(20, value.getWeight());
                stmt.bindDouble(21, value.getQty());
                stmt.bindDouble(22, value.getTotal_amt());
                // WeightMode fills the last placeholder, 23, which matches the final column named
                // in the INSERT.
                if (value.getWeightMode() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getWeightMode());
                }
            }
        };
        this.__preparedStmtOfDeleteAllProductRate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every ProductRateMaster row is removed.
                // ProductMaster is left as it is.
                String _query = "DELETE FROM ProductRateMaster";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateStock = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The first placeholder is subtracted from the stored value. For example,
                // IndentQuantity 10 with a bound 3 becomes 7, while a bound -3 would raise it to
                // 13. Every row sharing the product code is changed, not just one.
                String _query = "UPDATE ProductMaster SET IndentQuantity=IndentQuantity-? WHERE product_Code =?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateReadyStockItemQty = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Three placeholders in the order amount, id, product code. A row is changed only
                // when both its id and its product_Code match, so at most the rows with that id
                // are touched.
                String _query = "UPDATE ProductMaster SET IndentQuantity=IndentQuantity-? WHERE id=? AND product_Code=?";
                return _query;
            }
        };
        this.__preparedStmtOfDelCanItem = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Every ProductMaster row carrying the given product code is removed, however many
                // there are.
                String _query = "DELETE from ProductMaster WHERE product_Code=?";
                return _query;
            }
        };
    }

    @Override
    public Long insertProductRate(final ProductRateMaster basketDetailsModel) {
        // This is Room's guard for blocking calls. It throws when the method is invoked from
        // inside a coroutine-based transaction on this database, before any statement is touched.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfProductRateMaster.insertAndReturnId(basketDetailsModel);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllProductRate() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released after the
        // transaction ends. Because the release sits in the finally block, the statement goes back
        // even when the delete throws; skipping it would make every later acquire build a new
        // statement.
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProductRate.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllProductRate.release(_stmt);
        }
    }

    @Override
    public int updateStock(final double qty, final String pro_id) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStock.acquire();
        // Arguments are bound before beginTransaction. The statement is held exclusively between
        // acquire and release, so binding outside the transaction still belongs to this call
        // alone.
        _stmt.bindDouble(1, qty);
        if (pro_id == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, pro_id);
        }
        __db.beginTransaction();
        try {
            // executeUpdateDelete reports the number of rows the UPDATE touched, and that count
            // becomes the return value after the commit is marked.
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
        SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadyStockItemQty.acquire();
        _stmt.bindLong(1, quantity);
        _stmt.bindLong(2, id);
        _stmt.bindLong(3, pro_id);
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
        SupportSQLiteStatement _stmt = __preparedStmtOfDelCanItem.acquire();
        _stmt.bindLong(1, productid);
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

    @Override
    public LiveData<List<ProductMaster>> fetchAllReadyStock1() {
        final String _sql = "SELECT * FROM ProductMaster  where IndentQuantity!=0 ORDER BY productName ASC";
        // The query is acquired once with no arguments and stays held for as long as the LiveData
        // can re-run it. It is not released after each run, because the callable below reuses the
        // same statement on every refresh.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table array names ProductMaster as the only table whose changes re-run the callable.
        // Changes to ProductRateMaster alone do not refresh this list. The false flag means each
        // run happens outside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"ProductMaster"}, false, new Callable<List<ProductMaster>>() {
            @Override
            public List<ProductMaster> call() throws Exception {
                // A new cursor is opened on every run, with no copying of the result and no
                // cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run, so the order of columns
                    // that SELECT * returns does not matter. If the table lacks any named column,
                    // for example CGST, getColumnIndexOrThrow throws and that refresh fails.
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
                    // Initial capacity is the row count, so the list does not regrow while rows
                    // are added.
                    final List<ProductMaster> _result = new ArrayList<ProductMaster>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row once.
                    // An empty result yields an empty list, not null.
                    while(_cursor.moveToNext()) {
                        final ProductMaster _item;
                        _item = new ProductMaster();
                        // id is read with getInt and no null check, unlike the nullable columns
                        // that follow.
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        final Integer _tmpProduct_Code;
                        // Nullable integer columns go through isNull first, because getInt has no
                        // way to report SQL NULL and the setter takes a boxed Integer that can
                        // hold null.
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
                        // The numeric quantity and amount columns are read straight into doubles
                        // with no null check. The entity therefore always receives a number for
                        // each of them.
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
                        // The three tax columns are read only by the ProductMaster mappings. The
                        // ProductRateMaster read in getProductRate has no such fields.
                        _item.setCGST(_cursor.getDouble(_cursorIndexOfCGST));
                        _item.setSGST(_cursor.getDouble(_cursorIndexOfSGST));
                        _item.setIGST(_cursor.getDouble(_cursorIndexOfIGST));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed after every run, even a failed one. The statement is
                    // not released here because the next refresh needs it.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The held query is returned to Room's pool only when the callable itself is
                // finalized. This happens once nothing references the LiveData any more, not when
                // observers detach.
                _statement.release();
            }
        });
    }

    @Override
    public ProductRateMaster getProductRate(final String productid) {
        final String _sql = "SELECT * FROM ProductRateMaster WHERE product_Code=?";
        // Acquires a pooled query sized for one argument. The 1 must equal the number of
        // placeholders in the SQL, or binding index 1 would fall outside the slots the pool
        // allocated.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (productid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productid);
        }
        // The blocking-call guard runs after binding but before the query touches the database.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_Code");
            // This mapping includes rate and both markdown columns but none of the tax columns,
            // matching the ProductRateMaster columns written by the insert adapter.
            final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
            final int _cursorIndexOfMarkdownRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MarkdownRate");
            final int _cursorIndexOfMarkdownTotalQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "MarkdownTotalQuantity");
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
            final ProductRateMaster _result;
            // Only the first row is read. The query has no ORDER BY, so when several rows share a
            // product code, which one comes back is not fixed by this SQL.
            if(_cursor.moveToFirst()) {
                _result = new ProductRateMaster();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                final Integer _tmpProduct_Code;
                if (_cursor.isNull(_cursorIndexOfProductCode)) {
                    _tmpProduct_Code = null;
                } else {
                    _tmpProduct_Code = _cursor.getInt(_cursorIndexOfProductCode);
                }
                _result.setProduct_Code(_tmpProduct_Code);
                // rate, MarkdownRate and MarkdownTotalQuantity are read as doubles with no null
                // check, mirroring the primitive binding in the insert adapter.
                _result.setRate(_cursor.getDouble(_cursorIndexOfRate));
                _result.setMarkdownRate(_cursor.getDouble(_cursorIndexOfMarkdownRate));
                _result.setMarkdownTotalQuantity(_cursor.getDouble(_cursorIndexOfMarkdownTotalQuantity));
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
                _result.setTotal_amt(_cursor.getDouble(_cursorIndexOfTotalAmt));
                final String _tmpWeightMode;
                if (_cursor.isNull(_cursorIndexOfWeightMode)) {
                    _tmpWeightMode = null;
                } else {
                    _tmpWeightMode = _cursor.getString(_cursorIndexOfWeightMode);
                }
                _result.setWeightMode(_tmpWeightMode);
            } else {
                // null signals "no row" to the caller. The object fields keep their defaults only
                // in the sense that no object is built at all.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed first and the query is then released back to the shared pool.
            // After release the query may be handed to another caller, so it must not be used past
            // this point.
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
            if (_cursor.moveToFirst()) {
                // Column 0 is the only column the COUNT query returns.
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
            _statement.bindString(_argIndex, productid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            if(_cursor.moveToFirst()) {
                // getLong is used for the id column, so the value is returned without narrowing.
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

    @Override
    public LiveData<List<ProductMaster>> fetchAllReadyStock() {
        // SQLite's default binary collation orders names by byte value. "Zucchini" therefore sorts
        // before "apple", and rows with a NULL productName come first.
        final String _sql = "SELECT * FROM ProductMaster  where IndentQuantity!=0 ORDER BY productName ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"ProductMaster"}, false, new Callable<List<ProductMaster>>() {
            @Override
            public List<ProductMaster> call() throws Exception {
                // Runs on Room's query executor each time the LiveData becomes active or
                // ProductMaster is invalidated while it is observed, not on the thread that called
                // fetchAllReadyStock.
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
                    // A new list and new entity objects are built on every refresh. Observers
                    // receive different instances after each table change even when the data is
                    // the same.
                    final List<ProductMaster> _result = new ArrayList<ProductMaster>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ProductMaster _item;
                        _item = new ProductMaster();
                        // Every field is set through setters on a no-argument ProductMaster. The
                        // entity must keep a public empty constructor and a setter for each column
                        // read here.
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
                        // Primitive double columns are read with getDouble directly. A stored
                        // integer such as 5 arrives as 5.0.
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
                    // The returned list becomes the LiveData's new value. An exception thrown
                    // before this point does not deliver a value for that refresh.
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

    @Override
    public LiveData<List<ProductMaster>> categoryStock(final int pro_group_id) {
        final String _sql = "SELECT * FROM ProductMaster  where productGroup_Code=? ORDER BY productName ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The group id is bound once, when the LiveData is created, and every later refresh reuses
        // it. Watching a different group needs a new call to categoryStock.
        _statement.bindLong(_argIndex, pro_group_id);
        return __db.getInvalidationTracker().createLiveData(new String[]{"ProductMaster"}, false, new Callable<List<ProductMaster>>() {
            @Override
            public List<ProductMaster> call() throws Exception {
                // The same bound statement is executed on every invalidation of ProductMaster.
                // Even changes to rows outside this group re-run the whole query.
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
                    // Sized from the number of rows in this group.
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
                        // IndentQuantity is mapped for every row in the group, including rows at
                        // 0, since this query filters only by group.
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
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<ProductMaster>> fetchAllProduct() {
        final String _sql = "SELECT * FROM ProductMaster ORDER BY productName ASC";
        // No arguments, so the acquired query has zero binding slots.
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
                    // With no filter, the list size equals the whole table's row count at the time
                    // of each refresh.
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
                        // The same double mapping as the other ProductMaster reads. Changing a
                        // column's type means updating all four mappings together.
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
                    // Only the cursor is closed. The statement stays held until the callable is
                    // finalized.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public String getDate(final String todayDate) {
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
                // The selected column can only be non-null here, because it equals the bound
                // argument. The isNull branch still guards the read.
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

    @Override
    public int getItemQty(final int pro_id) {
        final String _sql = "SELECT IndentQuantity FROM ProductMaster where product_Code=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // pro_id is bound as a long here, while updateStock and getProductRate bind their codes as
        // text.
        _statement.bindLong(_argIndex, pro_id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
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

    @Override
    public double getItemTotal() {
        final String _sql = "SELECT SUM(Rate) FROM ProductMaster";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final double _result;
            // SUM over an empty table still returns one row holding NULL, so moveToFirst succeeds.
            // The 0.0 fallback applies only if no row comes back at all.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getDouble(0);
            } else {
                _result = 0.0;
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
            if (_cursor.moveToFirst()) {
                // The same one-row aggregate as in getItemTotal. An empty table gives the NULL
                // row, not the else branch.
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
                // getFloat narrows the value SQLite computed.
                _result = _cursor.getFloat(0);
            } else {
                _result = 0.0f;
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
                _result = _cursor.getFloat(0);
            } else {
                _result = 0.0f;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Reports the type converters this DAO needs. The list is empty because every column maps to a
    // primitive, boxed number or String that the cursor and statement bind directly.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
