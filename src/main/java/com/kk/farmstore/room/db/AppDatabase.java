/*
 * Declares the Room database for the app's users, products, stock, rates, deliveries,
 * configuration, hot keys, promo codes and markdowns, and exposes one DAO for each of those nine
 * tables. getAppDatabase lazily builds one shared instance in a static field, and destroyInstance
 * drops it so the next call builds another. Date values are stored as strings through the two
 * converter classes named on the annotation.
 */
package com.kk.farmstore.room.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.kk.farmstore.model.HotKeys;
import com.kk.farmstore.model.MarkDownModel;
import com.kk.farmstore.model.ProductMaster;
import com.kk.farmstore.model.ProductRateMaster;
import com.kk.farmstore.model.ProductStockMaster;
import com.kk.farmstore.model.PromoCodeModel;
import com.kk.farmstore.room.dao.ConfigurationDao;
import com.kk.farmstore.room.dao.DeliveryModelDao;
import com.kk.farmstore.room.dao.HotMasterDao;
import com.kk.farmstore.room.dao.MarkDownDao;
import com.kk.farmstore.room.dao.ProductMasterDao;
import com.kk.farmstore.room.dao.ProductRateMasterDao;
import com.kk.farmstore.room.dao.ProductStockMasterDao;
import com.kk.farmstore.room.dao.PromocodeDao;
import com.kk.farmstore.room.dao.SRUsersDao;
import com.kk.farmstore.room.room_model.ConfigurationModel;
import com.kk.farmstore.room.room_model.DeliveryModel;
import com.kk.farmstore.room.room_model.SRUserDetailsModel;
import com.kk.farmstore.room.room_util.TimeConverter;
import com.kk.farmstore.room.room_util.TimestampConverter;

/**
 * The schema version is 5 and no migrations are supplied. With the destructive fallback below,
 * raising the version drops every table and its rows on upgrade. exportSchema is off, so no schema
 * JSON is written.
 */
@Database(entities = {SRUserDetailsModel.class, ProductMaster.class,
        DeliveryModel.class, ConfigurationModel.class
        , HotKeys.class, ProductStockMaster.class, ProductRateMaster.class
    ,PromoCodeModel.class, MarkDownModel.class}, version = 5, exportSchema = false)
@TypeConverters({TimestampConverter.class, TimeConverter.class})
public abstract class AppDatabase extends RoomDatabase {

    public static AppDatabase getAppDatabase(Context context) {
        // Builds only on the first call; later calls return the same object whatever context they
        // pass.
        if (INSTANCE == null) {
            INSTANCE =
                    Room.databaseBuilder(context, AppDatabase .class, DB_NAME)
                            .fallbackToDestructiveMigration()
                            .allowMainThreadQueries()
                            .build();
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        // Clears only the cached reference, so the next getAppDatabase call builds a new database
        // object.
        INSTANCE = null;
    }

    public abstract SRUsersDao srUsersDao();

    public abstract ProductMasterDao productMasterDao();

    public abstract DeliveryModelDao deliveryModelDao();

    public abstract ConfigurationDao configurationDao();

    public abstract HotMasterDao hotMasterDao();

    public abstract ProductStockMasterDao productStockMasterDao();

    public abstract ProductRateMasterDao  productRateMasterDao();

    public abstract PromocodeDao promocodeDao();

    public abstract MarkDownDao markDownDao();

    private static AppDatabase INSTANCE;
    // File name of the SQLite database; PrabhatRepository opens a database under the same name.
    private static String DB_NAME="orderdb";

}
