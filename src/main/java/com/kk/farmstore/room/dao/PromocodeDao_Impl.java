/*
 * Saves, clears and reads promo-code rows of the PromoCodeModel table through Room, copying each
 * PromoCodeModel property to and from a column of the same name. The constructor builds one
 * insertion adapter and one reusable DELETE statement on the shared RoomDatabase. insertPromocode
 * and deletepromocode run those inside a transaction, while fetchAllpromocode and fetchPromocode
 * run SELECTs and rebuild models row by row from a Cursor. The adapter's bind positions must
 * follow the INSERT column list, and both readers must look up the same column names. Nullable
 * wrapper properties map to SQL NULL, and Boolean properties are kept as 1/0 integers and read
 * back as non-zero means true.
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

import com.kk.farmstore.model.PromoCodeModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PromocodeDao_Impl implements PromocodeDao {
  // Database that every statement, query and transaction in this class runs against; the
  // constructor also hands it to the adapter and the shared statement so they compile their SQL on
  // it.
  private final RoomDatabase __db;

  // Compiles the INSERT text from createQuery and binds one PromoCodeModel per call;
  // insertPromocode is its only user here.
  private final EntityInsertionAdapter<PromoCodeModel> __insertionAdapterOfPromoCodeModel;

  // Pooled statement behind deletepromocode: acquire hands out the compiled DELETE and release
  // returns it, so the SQL is not recompiled on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeletepromocode;

  // Only builds the adapter and the delete statement; no SQL runs until one of the DAO methods is
  // called.
  public PromocodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPromoCodeModel = new EntityInsertionAdapter<PromoCodeModel>(__db) {
      @Override
      public String createQuery() {
        // The 29 placeholders line up one-to-one with the 29 listed columns, and bind fills them
        // by position, so adding a column means changing both in the same order. nullif(?, 0)
        // stores NULL instead of an id of 0, so a model whose id was left at 0 does not write a
        // literal 0 key. OR ABORT makes a constraint conflict abort this statement and raise an
        // exception rather than replacing or skipping the row.
        return "INSERT OR ABORT INTO `PromoCodeModel` (`id`,`PromoiD`,`couponCode`,`description`,`validFrom`,`validTo`,`discountType`,`discountonTotalOrderValue`,`minimumOrderValue`,`productID`,`quantity`,`offerProductID`,`offerQuantity`,`applicableTo`,`status`,`creationDate`,`createdBy`,`updationDate`,`updatedBy`,`isMultiple`,`displayinApp`,`maxOfferValue`,`productGroupID`,`daysAfterRegistrationDate`,`productGroupIDExclude`,`storeID`,`discountonProduct`,`gettingWalletBalance`,`offerProductPrice`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PromoCodeModel value) {
        // id is bound as a plain long with no null branch; every other position below follows the
        // column order of the INSERT text, ending at 29.
        stmt.bindLong(1, value.getId());
        // Nullable wrapper properties are tested first because passing a null Integer to bindLong
        // would fail on unboxing; null becomes SQL NULL in that column.
        if (value.getPromoiD() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPromoiD());
        }
        if (value.getCouponCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCouponCode());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getValidFrom() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValidFrom());
        }
        if (value.getValidTo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValidTo());
        }
        if (value.getDiscountType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getDiscountType());
        }
        // These two amounts are bound with no null branch, so the adapter never writes NULL into
        // discountonTotalOrderValue or minimumOrderValue.
        stmt.bindDouble(8, value.getDiscountonTotalOrderValue());
        stmt.bindDouble(9, value.getMinimumOrderValue());
        if (value.getProductID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getProductID());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getQuantity());
        }
        if (value.getOfferProductID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getOfferProductID());
        }
        if (value.getOfferQuantity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getOfferQuantity());
        }
        if (value.getApplicableTo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getApplicableTo());
        }
        // status is a nullable Boolean, but the column takes integers: true becomes 1, false
        // becomes 0 and null stays null, which then picks bindNull over bindLong.
        final Integer _tmp;
        if (value.getStatus() == null) {
          _tmp = null;
        } else {
          _tmp = value.getStatus() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp);
        }
        if (value.getCreationDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreationDate());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCreatedBy());
        }
        if (value.getUpdationDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUpdationDate());
        }
        // updatedBy is bound as a number while createdBy above is bound as text; the readers use
        // getInt and getString in the same way, so a type change must be made on both sides.
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getUpdatedBy());
        }
        if (value.getIsMultiple() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getIsMultiple());
        }
        // displayinApp goes through the same Boolean-to-1/0 step as status, so true binds 1, false
        // binds 0 and null binds NULL at position 21.
        final Integer _tmp_1;
        if (value.getDisplayinApp() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getDisplayinApp() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_1);
        }
        // maxOfferValue is bound directly, so this column always gets a number from the adapter.
        stmt.bindDouble(22, value.getMaxOfferValue());
        if (value.getProductGroupID() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getProductGroupID());
        }
        // daysAfterRegistrationDate is stored as text, not as a number, and fetchAllpromocode and
        // fetchPromocode read it back with getString.
        if (value.getDaysAfterRegistrationDate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDaysAfterRegistrationDate());
        }
        if (value.getProductGroupIDExclude() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getProductGroupIDExclude());
        }
        if (value.getStoreID() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getStoreID());
        }
        // The last three amounts are bound directly as doubles with no null branch; position 29 is
        // the final placeholder of the INSERT.
        stmt.bindDouble(27, value.getDiscountonProduct());
        stmt.bindDouble(28, value.getGettingWalletBalance());
        stmt.bindDouble(29, value.getOfferProductPrice());
      }
    };
    // Shared DELETE used only by deletepromocode; acquire and release around each run let the
    // compiled statement be reused.
    this.__preparedStmtOfDeletepromocode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so running it removes every promo-code row at once.
        final String _query = "DELETE FROM PromoCodeModel";
        return _query;
      }
    };
  }

  @Override
  public Long insertPromocode(final PromoCodeModel basketDetailsModel) {
    // Room check that this blocking call is not made from inside a suspending transaction; it runs
    // before any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    // The insert runs inside its own transaction so that it either commits fully or, on any
    // exception, is rolled back when endTransaction runs without a success mark.
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigns to the new row, boxed as Long; a constraint conflict
      // throws under OR ABORT, skipping setTransactionSuccessful so nothing is committed.
      final Long _result = __insertionAdapterOfPromoCodeModel.insertAndReturnId(basketDetailsModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure; it commits only when setTransactionSuccessful was
      // reached, otherwise it rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void deletepromocode() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the pool before the transaction starts and given back in the
    // finally block, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletepromocode.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is not used; an empty table simply deletes zero rows and still
      // commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the pooled statement is free for the next call only once
      // the transaction has closed.
      __preparedStmtOfDeletepromocode.release(_stmt);
    }
  }

  @Override
  public List<PromoCodeModel> fetchAllpromocode() {
    // Rows come back sorted by couponCode ascending; in SQLite NULL sorts before any text, so rows
    // without a code come first.
    final String _sql = "SELECT * FROM PromoCodeModel   ORDER BY couponCode ASC";
    // A pooled query object with zero arguments; it is handed back through release in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT on the database with the cursor not copied and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop; getColumnIndexOrThrow throws
      // if a column is missing, such as when the table lacks a column this class expects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPromoiD = CursorUtil.getColumnIndexOrThrow(_cursor, "PromoiD");
      final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCode");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
      final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "discountType");
      final int _cursorIndexOfDiscountonTotalOrderValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discountonTotalOrderValue");
      final int _cursorIndexOfMinimumOrderValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumOrderValue");
      final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "productID");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfOfferProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "offerProductID");
      final int _cursorIndexOfOfferQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "offerQuantity");
      final int _cursorIndexOfApplicableTo = CursorUtil.getColumnIndexOrThrow(_cursor, "applicableTo");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfUpdationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updationDate");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final int _cursorIndexOfIsMultiple = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultiple");
      final int _cursorIndexOfDisplayinApp = CursorUtil.getColumnIndexOrThrow(_cursor, "displayinApp");
      final int _cursorIndexOfMaxOfferValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxOfferValue");
      final int _cursorIndexOfProductGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupID");
      final int _cursorIndexOfDaysAfterRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "daysAfterRegistrationDate");
      final int _cursorIndexOfProductGroupIDExclude = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupIDExclude");
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "storeID");
      final int _cursorIndexOfDiscountonProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "discountonProduct");
      final int _cursorIndexOfGettingWalletBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "gettingWalletBalance");
      final int _cursorIndexOfOfferProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerProductPrice");
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<PromoCodeModel> _result = new ArrayList<PromoCodeModel>(_cursor.getCount());
      // The cursor starts before the first row, so each moveToNext call advances to the next row
      // and the loop ends when none remain.
      while(_cursor.moveToNext()) {
        final PromoCodeModel _item;
        _item = new PromoCodeModel();
        final int _tmpId;
        // id is read as a primitive int with no null check, matching the way the adapter always
        // binds it.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpPromoiD;
        // isNull is checked before getInt because getInt cannot report NULL; a NULL column becomes
        // a null Integer on the model.
        if (_cursor.isNull(_cursorIndexOfPromoiD)) {
          _tmpPromoiD = null;
        } else {
          _tmpPromoiD = _cursor.getInt(_cursorIndexOfPromoiD);
        }
        _item.setPromoiD(_tmpPromoiD);
        final String _tmpCouponCode;
        if (_cursor.isNull(_cursorIndexOfCouponCode)) {
          _tmpCouponCode = null;
        } else {
          _tmpCouponCode = _cursor.getString(_cursorIndexOfCouponCode);
        }
        _item.setCouponCode(_tmpCouponCode);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpValidFrom;
        if (_cursor.isNull(_cursorIndexOfValidFrom)) {
          _tmpValidFrom = null;
        } else {
          _tmpValidFrom = _cursor.getString(_cursorIndexOfValidFrom);
        }
        _item.setValidFrom(_tmpValidFrom);
        final String _tmpValidTo;
        if (_cursor.isNull(_cursorIndexOfValidTo)) {
          _tmpValidTo = null;
        } else {
          _tmpValidTo = _cursor.getString(_cursorIndexOfValidTo);
        }
        _item.setValidTo(_tmpValidTo);
        final Integer _tmpDiscountType;
        if (_cursor.isNull(_cursorIndexOfDiscountType)) {
          _tmpDiscountType = null;
        } else {
          _tmpDiscountType = _cursor.getInt(_cursorIndexOfDiscountType);
        }
        _item.setDiscountType(_tmpDiscountType);
        final double _tmpDiscountonTotalOrderValue;
        _tmpDiscountonTotalOrderValue = _cursor.getDouble(_cursorIndexOfDiscountonTotalOrderValue);
        _item.setDiscountonTotalOrderValue(_tmpDiscountonTotalOrderValue);
        final double _tmpMinimumOrderValue;
        _tmpMinimumOrderValue = _cursor.getDouble(_cursorIndexOfMinimumOrderValue);
        _item.setMinimumOrderValue(_tmpMinimumOrderValue);
        final Integer _tmpProductID;
        if (_cursor.isNull(_cursorIndexOfProductID)) {
          _tmpProductID = null;
        } else {
          _tmpProductID = _cursor.getInt(_cursorIndexOfProductID);
        }
        _item.setProductID(_tmpProductID);
        final Integer _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        }
        _item.setQuantity(_tmpQuantity);
        final Integer _tmpOfferProductID;
        if (_cursor.isNull(_cursorIndexOfOfferProductID)) {
          _tmpOfferProductID = null;
        } else {
          _tmpOfferProductID = _cursor.getInt(_cursorIndexOfOfferProductID);
        }
        _item.setOfferProductID(_tmpOfferProductID);
        final Integer _tmpOfferQuantity;
        if (_cursor.isNull(_cursorIndexOfOfferQuantity)) {
          _tmpOfferQuantity = null;
        } else {
          _tmpOfferQuantity = _cursor.getInt(_cursorIndexOfOfferQuantity);
        }
        _item.setOfferQuantity(_tmpOfferQuantity);
        final Integer _tmpApplicableTo;
        if (_cursor.isNull(_cursorIndexOfApplicableTo)) {
          _tmpApplicableTo = null;
        } else {
          _tmpApplicableTo = _cursor.getInt(_cursorIndexOfApplicableTo);
        }
        _item.setApplicableTo(_tmpApplicableTo);
        // status is read as a nullable Integer and then turned into a Boolean: 1 gives true, 0
        // gives false, any other non-zero value such as 2 also gives true, and NULL gives null.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Boolean _tmpStatus;
        if (_tmp == null) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _tmp != 0;
        }
        _item.setStatus(_tmpStatus);
        final String _tmpCreationDate;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmpCreationDate = null;
        } else {
          _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
        }
        _item.setCreationDate(_tmpCreationDate);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        _item.setCreatedBy(_tmpCreatedBy);
        final String _tmpUpdationDate;
        if (_cursor.isNull(_cursorIndexOfUpdationDate)) {
          _tmpUpdationDate = null;
        } else {
          _tmpUpdationDate = _cursor.getString(_cursorIndexOfUpdationDate);
        }
        _item.setUpdationDate(_tmpUpdationDate);
        // updatedBy is read with getInt to match how the adapter binds it as a number.
        final Integer _tmpUpdatedBy;
        if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
          _tmpUpdatedBy = null;
        } else {
          _tmpUpdatedBy = _cursor.getInt(_cursorIndexOfUpdatedBy);
        }
        _item.setUpdatedBy(_tmpUpdatedBy);
        final Integer _tmpIsMultiple;
        if (_cursor.isNull(_cursorIndexOfIsMultiple)) {
          _tmpIsMultiple = null;
        } else {
          _tmpIsMultiple = _cursor.getInt(_cursorIndexOfIsMultiple);
        }
        _item.setIsMultiple(_tmpIsMultiple);
        // displayinApp uses the same two-step read as status, so NULL stays null and any non-zero
        // value becomes true.
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDisplayinApp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayinApp);
        }
        final Boolean _tmpDisplayinApp;
        if (_tmp_1 == null) {
          _tmpDisplayinApp = null;
        } else {
          _tmpDisplayinApp = _tmp_1 != 0;
        }
        _item.setDisplayinApp(_tmpDisplayinApp);
        // maxOfferValue and the other double columns are read without an isNull check, matching
        // the adapter, which never binds NULL to them.
        final double _tmpMaxOfferValue;
        _tmpMaxOfferValue = _cursor.getDouble(_cursorIndexOfMaxOfferValue);
        _item.setMaxOfferValue(_tmpMaxOfferValue);
        final Integer _tmpProductGroupID;
        if (_cursor.isNull(_cursorIndexOfProductGroupID)) {
          _tmpProductGroupID = null;
        } else {
          _tmpProductGroupID = _cursor.getInt(_cursorIndexOfProductGroupID);
        }
        _item.setProductGroupID(_tmpProductGroupID);
        final String _tmpDaysAfterRegistrationDate;
        if (_cursor.isNull(_cursorIndexOfDaysAfterRegistrationDate)) {
          _tmpDaysAfterRegistrationDate = null;
        } else {
          _tmpDaysAfterRegistrationDate = _cursor.getString(_cursorIndexOfDaysAfterRegistrationDate);
        }
        _item.setDaysAfterRegistrationDate(_tmpDaysAfterRegistrationDate);
        final Integer _tmpProductGroupIDExclude;
        if (_cursor.isNull(_cursorIndexOfProductGroupIDExclude)) {
          _tmpProductGroupIDExclude = null;
        } else {
          _tmpProductGroupIDExclude = _cursor.getInt(_cursorIndexOfProductGroupIDExclude);
        }
        _item.setProductGroupIDExclude(_tmpProductGroupIDExclude);
        final String _tmpStoreID;
        if (_cursor.isNull(_cursorIndexOfStoreID)) {
          _tmpStoreID = null;
        } else {
          _tmpStoreID = _cursor.getString(_cursorIndexOfStoreID);
        }
        _item.setStoreID(_tmpStoreID);
        final double _tmpDiscountonProduct;
        _tmpDiscountonProduct = _cursor.getDouble(_cursorIndexOfDiscountonProduct);
        _item.setDiscountonProduct(_tmpDiscountonProduct);
        final double _tmpGettingWalletBalance;
        _tmpGettingWalletBalance = _cursor.getDouble(_cursorIndexOfGettingWalletBalance);
        _item.setGettingWalletBalance(_tmpGettingWalletBalance);
        final double _tmpOfferProductPrice;
        _tmpOfferProductPrice = _cursor.getDouble(_cursorIndexOfOfferProductPrice);
        _item.setOfferProductPrice(_tmpOfferProductPrice);
        // Each row becomes a new PromoCodeModel added in cursor order, which keeps the ORDER BY
        // couponCode sequence.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both cleanups run even when mapping throws: the cursor is closed first, then the query
      // object goes back to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PromoCodeModel fetchPromocode(final String coupon) {
    // lower() on both sides makes the match ignore letter case, so a coupon of "save10" finds a
    // stored "SAVE10"; SQLite's built-in lower only folds ASCII letters. A null coupon binds NULL,
    // and comparing with NULL is never true, so no row matches.
    final String _sql = "SELECT * FROM PromoCodeModel  where lower( couponCode)=lower(?)";
    // Acquired with one argument slot for the coupon, filled at index 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (coupon == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, coupon);
    }
    __db.assertNotSuspendingTransaction();
    // Same query call as fetchAllpromocode, with the coupon now bound into the statement.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same 29 column names as fetchAllpromocode are resolved, so a schema change must be
      // reflected in both readers.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPromoiD = CursorUtil.getColumnIndexOrThrow(_cursor, "PromoiD");
      final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCode");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
      final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "validTo");
      final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "discountType");
      final int _cursorIndexOfDiscountonTotalOrderValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discountonTotalOrderValue");
      final int _cursorIndexOfMinimumOrderValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumOrderValue");
      final int _cursorIndexOfProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "productID");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfOfferProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "offerProductID");
      final int _cursorIndexOfOfferQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "offerQuantity");
      final int _cursorIndexOfApplicableTo = CursorUtil.getColumnIndexOrThrow(_cursor, "applicableTo");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfUpdationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updationDate");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final int _cursorIndexOfIsMultiple = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultiple");
      final int _cursorIndexOfDisplayinApp = CursorUtil.getColumnIndexOrThrow(_cursor, "displayinApp");
      final int _cursorIndexOfMaxOfferValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxOfferValue");
      final int _cursorIndexOfProductGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupID");
      final int _cursorIndexOfDaysAfterRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "daysAfterRegistrationDate");
      final int _cursorIndexOfProductGroupIDExclude = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupIDExclude");
      final int _cursorIndexOfStoreID = CursorUtil.getColumnIndexOrThrow(_cursor, "storeID");
      final int _cursorIndexOfDiscountonProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "discountonProduct");
      final int _cursorIndexOfGettingWalletBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "gettingWalletBalance");
      final int _cursorIndexOfOfferProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerProductPrice");
      final PromoCodeModel _result;
      // Only the first matching row is mapped; if several stored codes differ only in case, the
      // query has no ORDER BY, so which one is returned is not fixed by this code.
      if (_cursor.moveToFirst()) {
        _result = new PromoCodeModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // From here each column is copied with the same null checks and conversions as in
        // fetchAllpromocode.
        _result.setId(_tmpId);
        final Integer _tmpPromoiD;
        if (_cursor.isNull(_cursorIndexOfPromoiD)) {
          _tmpPromoiD = null;
        } else {
          _tmpPromoiD = _cursor.getInt(_cursorIndexOfPromoiD);
        }
        _result.setPromoiD(_tmpPromoiD);
        final String _tmpCouponCode;
        if (_cursor.isNull(_cursorIndexOfCouponCode)) {
          _tmpCouponCode = null;
        } else {
          _tmpCouponCode = _cursor.getString(_cursorIndexOfCouponCode);
        }
        _result.setCouponCode(_tmpCouponCode);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpValidFrom;
        if (_cursor.isNull(_cursorIndexOfValidFrom)) {
          _tmpValidFrom = null;
        } else {
          _tmpValidFrom = _cursor.getString(_cursorIndexOfValidFrom);
        }
        _result.setValidFrom(_tmpValidFrom);
        final String _tmpValidTo;
        if (_cursor.isNull(_cursorIndexOfValidTo)) {
          _tmpValidTo = null;
        } else {
          _tmpValidTo = _cursor.getString(_cursorIndexOfValidTo);
        }
        _result.setValidTo(_tmpValidTo);
        final Integer _tmpDiscountType;
        if (_cursor.isNull(_cursorIndexOfDiscountType)) {
          _tmpDiscountType = null;
        } else {
          _tmpDiscountType = _cursor.getInt(_cursorIndexOfDiscountType);
        }
        _result.setDiscountType(_tmpDiscountType);
        final double _tmpDiscountonTotalOrderValue;
        _tmpDiscountonTotalOrderValue = _cursor.getDouble(_cursorIndexOfDiscountonTotalOrderValue);
        _result.setDiscountonTotalOrderValue(_tmpDiscountonTotalOrderValue);
        final double _tmpMinimumOrderValue;
        _tmpMinimumOrderValue = _cursor.getDouble(_cursorIndexOfMinimumOrderValue);
        _result.setMinimumOrderValue(_tmpMinimumOrderValue);
        final Integer _tmpProductID;
        if (_cursor.isNull(_cursorIndexOfProductID)) {
          _tmpProductID = null;
        } else {
          _tmpProductID = _cursor.getInt(_cursorIndexOfProductID);
        }
        _result.setProductID(_tmpProductID);
        final Integer _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        }
        _result.setQuantity(_tmpQuantity);
        final Integer _tmpOfferProductID;
        if (_cursor.isNull(_cursorIndexOfOfferProductID)) {
          _tmpOfferProductID = null;
        } else {
          _tmpOfferProductID = _cursor.getInt(_cursorIndexOfOfferProductID);
        }
        _result.setOfferProductID(_tmpOfferProductID);
        final Integer _tmpOfferQuantity;
        if (_cursor.isNull(_cursorIndexOfOfferQuantity)) {
          _tmpOfferQuantity = null;
        } else {
          _tmpOfferQuantity = _cursor.getInt(_cursorIndexOfOfferQuantity);
        }
        _result.setOfferQuantity(_tmpOfferQuantity);
        final Integer _tmpApplicableTo;
        if (_cursor.isNull(_cursorIndexOfApplicableTo)) {
          _tmpApplicableTo = null;
        } else {
          _tmpApplicableTo = _cursor.getInt(_cursorIndexOfApplicableTo);
        }
        _result.setApplicableTo(_tmpApplicableTo);
        // status uses the same 1/0 conversion as the list reader: NULL gives null, 0 gives false,
        // anything else true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Boolean _tmpStatus;
        if (_tmp == null) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _tmp != 0;
        }
        _result.setStatus(_tmpStatus);
        final String _tmpCreationDate;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmpCreationDate = null;
        } else {
          _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
        }
        _result.setCreationDate(_tmpCreationDate);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        _result.setCreatedBy(_tmpCreatedBy);
        final String _tmpUpdationDate;
        if (_cursor.isNull(_cursorIndexOfUpdationDate)) {
          _tmpUpdationDate = null;
        } else {
          _tmpUpdationDate = _cursor.getString(_cursorIndexOfUpdationDate);
        }
        _result.setUpdationDate(_tmpUpdationDate);
        final Integer _tmpUpdatedBy;
        if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
          _tmpUpdatedBy = null;
        } else {
          _tmpUpdatedBy = _cursor.getInt(_cursorIndexOfUpdatedBy);
        }
        _result.setUpdatedBy(_tmpUpdatedBy);
        final Integer _tmpIsMultiple;
        if (_cursor.isNull(_cursorIndexOfIsMultiple)) {
          _tmpIsMultiple = null;
        } else {
          _tmpIsMultiple = _cursor.getInt(_cursorIndexOfIsMultiple);
        }
        _result.setIsMultiple(_tmpIsMultiple);
        // displayinApp is converted the same way, so a stored 1 yields true on the returned model.
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDisplayinApp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayinApp);
        }
        final Boolean _tmpDisplayinApp;
        if (_tmp_1 == null) {
          _tmpDisplayinApp = null;
        } else {
          _tmpDisplayinApp = _tmp_1 != 0;
        }
        _result.setDisplayinApp(_tmpDisplayinApp);
        final double _tmpMaxOfferValue;
        _tmpMaxOfferValue = _cursor.getDouble(_cursorIndexOfMaxOfferValue);
        _result.setMaxOfferValue(_tmpMaxOfferValue);
        final Integer _tmpProductGroupID;
        if (_cursor.isNull(_cursorIndexOfProductGroupID)) {
          _tmpProductGroupID = null;
        } else {
          _tmpProductGroupID = _cursor.getInt(_cursorIndexOfProductGroupID);
        }
        _result.setProductGroupID(_tmpProductGroupID);
        final String _tmpDaysAfterRegistrationDate;
        if (_cursor.isNull(_cursorIndexOfDaysAfterRegistrationDate)) {
          _tmpDaysAfterRegistrationDate = null;
        } else {
          _tmpDaysAfterRegistrationDate = _cursor.getString(_cursorIndexOfDaysAfterRegistrationDate);
        }
        _result.setDaysAfterRegistrationDate(_tmpDaysAfterRegistrationDate);
        final Integer _tmpProductGroupIDExclude;
        if (_cursor.isNull(_cursorIndexOfProductGroupIDExclude)) {
          _tmpProductGroupIDExclude = null;
        } else {
          _tmpProductGroupIDExclude = _cursor.getInt(_cursorIndexOfProductGroupIDExclude);
        }
        _result.setProductGroupIDExclude(_tmpProductGroupIDExclude);
        final String _tmpStoreID;
        if (_cursor.isNull(_cursorIndexOfStoreID)) {
          _tmpStoreID = null;
        } else {
          _tmpStoreID = _cursor.getString(_cursorIndexOfStoreID);
        }
        _result.setStoreID(_tmpStoreID);
        final double _tmpDiscountonProduct;
        _tmpDiscountonProduct = _cursor.getDouble(_cursorIndexOfDiscountonProduct);
        _result.setDiscountonProduct(_tmpDiscountonProduct);
        final double _tmpGettingWalletBalance;
        _tmpGettingWalletBalance = _cursor.getDouble(_cursorIndexOfGettingWalletBalance);
        _result.setGettingWalletBalance(_tmpGettingWalletBalance);
        final double _tmpOfferProductPrice;
        _tmpOfferProductPrice = _cursor.getDouble(_cursorIndexOfOfferProductPrice);
        _result.setOfferProductPrice(_tmpOfferProductPrice);
      } else {
        // No matching coupon leaves the cursor empty, and the caller gets null rather than an
        // exception.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor closed and query object released on every path, including the no-match path that
      // returns null.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every property above maps straight to an integer, real or text
  // column, with the Boolean-to-integer step written inline rather than through a converter class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
