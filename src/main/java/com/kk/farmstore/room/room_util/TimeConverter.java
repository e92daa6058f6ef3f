package com.kk.farmstore.room.room_util;

import androidx.room.TypeConverter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Stores only the time of day, as "HH:mm:ss" in the device's default time zone. A parsed value
 * lands on 1 January 1970, so "14:05:00" reads back as 14:05 on that day. An unparseable string
 * gives null. The formatter is shared, so both methods hold the class lock.
 */
public class TimeConverter {
    private static DateFormat df = new SimpleDateFormat("HH:mm:ss");
    @TypeConverter
    public static synchronized Date fromTimestamp1(String value) {
        if(value!=null){
            try{
                TimeZone tz = TimeZone.getDefault();
                // The zone is set again on every call, so the shared formatter follows changes to
                // the default zone.
                df.setTimeZone(tz);
                return df.parse(value);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return null;

    }

    @TypeConverter
    public static synchronized String dateToTimestamp1(Date value) {
        TimeZone tz = TimeZone.getDefault();
        df.setTimeZone(tz);
        return value == null ? null : df.format(value);
    }
}
