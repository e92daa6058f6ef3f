/*
 * Gives Room a concrete database for nine tables. The open helper runs every statement in CREATE
 * and stamps room_master_table with HASH, while TABLES drives dropping, clearing and change
 * tracking. Room calls createOpenHelper and createInvalidationTracker while it builds the
 * database. When the file opens, onOpen records it in mDatabase and starts the tracker before any
 * builder callback runs. Each DAO accessor builds its implementation once, on first use, and
 * returns that same instance afterwards. A new table must go into both TABLES and CREATE, or it is
 * created but never dropped, cleared or tracked.
 */
package com.kk.farmstore.room.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.kk.farmstore.room.dao.*;

import java.util.*;

/** Written by hand in the shape Room's compiler generates; Room finds it by this name. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Table names used by dropAllTables, clearAllTables and the invalidation tracker; a name left
  // out here is skipped by all three.
  static final String[] TABLES = {"SRUserDetailsModel", "ProductMaster", "DeliveryModel", "ConfigurationModel",
      "HotKeys", "ProductStockMaster", "ProductRateMaster", "PromoCodeModel", "MarkDownModel"};
  // These statements run in this order when the database file is first created. IF NOT EXISTS
  // makes a repeat run leave existing tables and their rows untouched. No statement declares a
  // foreign key, so rows can be inserted or deleted in any table order.
  static final String[] CREATE = {
    "CREATE TABLE IF NOT EXISTS `SRUserDetailsModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userID` TEXT, `firstName` TEXT, `lastName` TEXT, `role` TEXT, `center_Code` TEXT, `emailID` TEXT, `mobileNo` TEXT, `plantCode` TEXT, `plantName` TEXT, `user_ID` TEXT, `password` TEXT, `address` TEXT, `GST` TEXT, `FSSAINo` TEXT)",
    "CREATE TABLE IF NOT EXISTS `ProductMaster` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_Code` INTEGER, `productName` TEXT, `productGroup_Code` INTEGER, `productSubGroup_Code` INTEGER, `uom_code` INTEGER, `hsc_code` TEXT, `maximumOrderQty` INTEGER, `uom` TEXT, `ImageURL` TEXT, `multiplicationFactor` INTEGER, `isActive1` INTEGER, `DownloadDate` TEXT, `IndentQuantity` REAL NOT NULL, `calculated_value` REAL NOT NULL, `checkweight` REAL NOT NULL, `weight` REAL NOT NULL, `qty` REAL NOT NULL, `rate` REAL NOT NULL, `total_amt` REAL NOT NULL, `WeightMode` TEXT, `CGST` REAL NOT NULL, `SGST` REAL NOT NULL, `IGST` REAL NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `DeliveryModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bill_number` TEXT, `order_id` TEXT, `OrderInfo` TEXT, `mno` TEXT, `synch` TEXT, `deliverydate` TEXT, `sync_status` INTEGER NOT NULL, `remark` TEXT, `filed1` TEXT)",
    "CREATE TABLE IF NOT EXISTS `ConfigurationModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tableName` TEXT, `tableId` TEXT, `Bluetooth` TEXT, `BluetoothId` TEXT, `confDate` TEXT, `ip1` TEXT, `ip2` TEXT, `printer_ip` TEXT, `printer_type` TEXT)",
    "CREATE TABLE IF NOT EXISTS `HotKeys` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Hotkey` TEXT, `pro_id` TEXT, `key_id` INTEGER NOT NULL, `prodcutname` TEXT, `dowloadDate` TEXT)",
    "CREATE TABLE IF NOT EXISTS `ProductStockMaster` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_Code` INTEGER, `Stock` REAL NOT NULL, `MarkDownStock` REAL NOT NULL, `productName` TEXT, `productGroup_Code` INTEGER, `productSubGroup_Code` INTEGER, `uom_code` INTEGER, `hsc_code` TEXT, `maximumOrderQty` INTEGER, `uom` TEXT, `ImageURL` TEXT, `multiplicationFactor` INTEGER, `isActive1` INTEGER, `DownloadDate` TEXT, `IndentQuantity` REAL NOT NULL, `calculated_value` REAL NOT NULL, `checkweight` REAL NOT NULL, `weight` REAL NOT NULL, `qty` REAL NOT NULL, `total_amt` REAL NOT NULL, `WeightMode` TEXT)",
    "CREATE TABLE IF NOT EXISTS `ProductRateMaster` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_Code` INTEGER, `rate` REAL NOT NULL, `MarkdownRate` REAL NOT NULL, `MarkdownTotalQuantity` REAL NOT NULL, `productName` TEXT, `productGroup_Code` INTEGER, `productSubGroup_Code` INTEGER, `uom_code` INTEGER, `hsc_code` TEXT, `maximumOrderQty` INTEGER, `uom` TEXT, `ImageURL` TEXT, `multiplicationFactor` INTEGER, `isActive1` INTEGER, `DownloadDate` TEXT, `IndentQuantity` REAL NOT NULL, `calculated_value` REAL NOT NULL, `checkweight` REAL NOT NULL, `weight` REAL NOT NULL, `qty` REAL NOT NULL, `total_amt` REAL NOT NULL, `WeightMode` TEXT)",
    "CREATE TABLE IF NOT EXISTS `PromoCodeModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PromoiD` INTEGER, `couponCode` TEXT, `description` TEXT, `validFrom` TEXT, `validTo` TEXT, `discountType` INTEGER, `discountonTotalOrderValue` REAL NOT NULL, `minimumOrderValue` REAL NOT NULL, `productID` INTEGER, `quantity` INTEGER, `offerProductID` INTEGER, `offerQuantity` INTEGER, `applicableTo` INTEGER, `status` INTEGER, `creationDate` TEXT, `createdBy` TEXT, `updationDate` TEXT, `updatedBy` INTEGER, `isMultiple` INTEGER, `displayinApp` INTEGER, `maxOfferValue` REAL NOT NULL, `productGroupID` INTEGER, `daysAfterRegistrationDate` TEXT, `productGroupIDExclude` INTEGER, `storeID` TEXT, `discountonProduct` REAL NOT NULL, `gettingWalletBalance` REAL NOT NULL, `offerProductPrice` REAL NOT NULL)",
    "CREATE TABLE IF NOT EXISTS `MarkDownModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ProductID` INTEGER, `Rate` TEXT, `Stock` TEXT, `StoreID` TEXT, `dowloadDate` TEXT)"
  };
  // Written into room_master_table and given to RoomOpenHelper as both the current and the legacy
  // identity hash. On every open, Room compares the stored value with it and refuses to open on a
  // mismatch. Changing it without a schema version change therefore stops an existing database
  // file from opening.
  static final String HASH = "farmstore-orderdb-v5";

  // Null until the matching accessor is first called. It is volatile so that a DAO set inside the
  // lock by one thread is seen fully built by threads that read it without locking.
  private volatile SRUsersDao _srUsersDao;
  private volatile ProductMasterDao _productMasterDao;
  private volatile DeliveryModelDao _deliveryModelDao;
  private volatile ConfigurationDao _configurationDao;
  private volatile HotMasterDao _hotMasterDao;
  private volatile ProductStockMasterDao _productStockMasterDao;
  private volatile ProductRateMasterDao _productRateMasterDao;
  private volatile PromocodeDao _promocodeDao;
  private volatile MarkDownDao _markDownDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 5. When an existing file has another version, RoomOpenHelper applies the
    // migrations registered on the builder. With none registered, it either throws or drops and
    // recreates every table, depending on the builder's fallback setting.
    final SupportSQLiteOpenHelper.Callback cb = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override public void createAllTables(SupportSQLiteDatabase db) {
        for (String s : CREATE) db.execSQL(s);
        // Room reads the identity hash from row 42 of this table on each open; INSERT OR REPLACE
        // keeps exactly one row there.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + HASH + "')");
      }
      @Override public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops only the tables in TABLES; room_master_table stays, and its row is overwritten
        // when createAllTables runs afterwards.
        for (String t : TABLES) db.execSQL("DROP TABLE IF EXISTS `" + t + "`");
        // Builder callbacks learn that data was discarded only after the drop has run.
        if (mCallbacks != null) for (RoomDatabase.Callback c : mCallbacks) c.onDestructiveMigration(db);
      }
      @Override public void onCreate(SupportSQLiteDatabase db) {
        // Runs once, when the file is first created, after createAllTables has built the schema.
        if (mCallbacks != null) for (RoomDatabase.Callback c : mCallbacks) c.onCreate(db);
      }
      @Override public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase must be set before the tracker starts, because the tracker works against this
        // open database. Builder callbacks run last so they see the database ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) for (RoomDatabase.Callback c : mCallbacks) c.onOpen(db);
      }
      // Removes Room's FTS sync triggers before any migration step runs.
      @Override public void onPreMigrate(SupportSQLiteDatabase db) { DBUtil.dropFtsSyncTriggers(db); }
      @Override public void onPostMigrate(SupportSQLiteDatabase db) { }
      @Override public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Reports every schema as valid, so no table check follows a migration.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, HASH, HASH);
    // Builds the SQLite helper from the factory chosen on the builder, under the builder's
    // database name, with the callback above handling create, upgrade and open.
    return config.sqliteOpenHelperFactory.create(
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(cb).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The empty maps mean no shadow tables and no views, so observers are notified only for the
    // tables named in TABLES.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so either every table is emptied or, if a statement
      // throws, none is.
      super.beginTransaction();
      for (String t : TABLES) db.execSQL("DELETE FROM `" + t + "`");
      super.setTransactionSuccessful();
    } finally {
      // Sitting in finally, endTransaction runs even after a failure, so the transaction is closed
      // before the cleanup steps below.
      super.endTransaction();
      // Forces a full WAL checkpoint so the deletions reach the main database file before it is
      // compacted.
      db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller had one open
      // around this method.
      if (!db.inTransaction()) db.execSQL("VACUUM");
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its implementation reports needing, so Room
    // can check them against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> m = new HashMap<>();
    m.put(SRUsersDao.class, SRUsersDao_Impl.getRequiredConverters());
    m.put(ProductMasterDao.class, ProductMasterDao_Impl.getRequiredConverters());
    m.put(DeliveryModelDao.class, DeliveryModelDao_Impl.getRequiredConverters());
    m.put(ConfigurationDao.class, ConfigurationDao_Impl.getRequiredConverters());
    m.put(HotMasterDao.class, HotMasterDao_Impl.getRequiredConverters());
    m.put(ProductStockMasterDao.class, ProductStockMasterDao_Impl.getRequiredConverters());
    m.put(ProductRateMasterDao.class, ProductRateMasterDao_Impl.getRequiredConverters());
    m.put(PromocodeDao.class, PromocodeDao_Impl.getRequiredConverters());
    m.put(MarkDownDao.class, MarkDownDao_Impl.getRequiredConverters());
    return m;
  }

  // No auto-migrations are defined, so this set and the list returned below are both empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() { return new HashSet<>(); }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) { return new ArrayList<>(); }

  // Double-checked locking: the outer test skips the lock once the DAO exists, and the inner test
  // stops two threads that both saw null from each building one. Every accessor below follows the
  // same pattern.
  @Override public SRUsersDao srUsersDao() { if (_srUsersDao == null) synchronized (this) { if (_srUsersDao == null) _srUsersDao = new SRUsersDao_Impl(this); } return _srUsersDao; }
  @Override public ProductMasterDao productMasterDao() { if (_productMasterDao == null) synchronized (this) { if (_productMasterDao == null) _productMasterDao = new ProductMasterDao_Impl(this); } return _productMasterDao; }
  @Override public DeliveryModelDao deliveryModelDao() { if (_deliveryModelDao == null) synchronized (this) { if (_deliveryModelDao == null) _deliveryModelDao = new DeliveryModelDao_Impl(this); } return _deliveryModelDao; }
  @Override public ConfigurationDao configurationDao() { if (_configurationDao == null) synchronized (this) { if (_configurationDao == null) _configurationDao = new ConfigurationDao_Impl(this); } return _configurationDao; }
  @Override public HotMasterDao hotMasterDao() { if (_hotMasterDao == null) synchronized (this) { if (_hotMasterDao == null) _hotMasterDao = new HotMasterDao_Impl(this); } return _hotMasterDao; }
  @Override public ProductStockMasterDao productStockMasterDao() { if (_productStockMasterDao == null) synchronized (this) { if (_productStockMasterDao == null) _productStockMasterDao = new ProductStockMasterDao_Impl(this); } return _productStockMasterDao; }
  @Override public ProductRateMasterDao productRateMasterDao() { if (_productRateMasterDao == null) synchronized (this) { if (_productRateMasterDao == null) _productRateMasterDao = new ProductRateMasterDao_Impl(this); } return _productRateMasterDao; }
  @Override public PromocodeDao promocodeDao() { if (_promocodeDao == null) synchronized (this) { if (_promocodeDao == null) _promocodeDao = new PromocodeDao_Impl(this); } return _promocodeDao; }
  @Override public MarkDownDao markDownDao() { if (_markDownDao == null) synchronized (this) { if (_markDownDao == null) _markDownDao = new MarkDownDao_Impl(this); } return _markDownDao; }
}
