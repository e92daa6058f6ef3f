package com.kk.farmstore.room.room_util;

import androidx.room.TypeConverter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Stores only the calendar date, as "yyyy-MM-dd" in the default time zone. The time of day is
 * dropped on write, so a value reads back as midnight in that zone. An unparseable string gives
 * null rather than an exception. The formatter is shared, so both methods hold the class lock.
 */
public class TimestampConverter {
private static DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    @TypeConverter
    public static synchronized Date fromTimestamp(String value) {
        if(value!=null){
            try{
                TimeZone tz = TimeZone.getDefault();
                // The zone is reapplied on each call, so the shared formatter follows the current
                // default zone.
                df.setTimeZone(tz);
                return df.parse(value);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return null;

    }

    @TypeConverter
    public static synchronized String dateToTimestamp(Date value) {
        TimeZone tz = TimeZone.getDefault();
        df.setTimeZone(tz);
        return value == null ? null : df.format(value);
    }
}
