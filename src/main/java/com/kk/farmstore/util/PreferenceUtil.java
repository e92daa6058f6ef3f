package com.kk.farmstore.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Scanner feedback settings: a tone and a vibration on each scan, both on unless turned off.
 */
public class PreferenceUtil {

    public static boolean isPlaySoundOn(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("play_sound", true);
    }

    public static boolean isVibrateOn(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("vibrate", true);
    }
}
