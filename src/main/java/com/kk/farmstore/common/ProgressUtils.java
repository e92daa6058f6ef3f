/*
 * Keeps the single dialog in a static field, so showLoadingDialog first closes any earlier dialog
 * and cancelLoading clears the field.
 */
package com.kk.farmstore.common;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One loading dialog at a time: showLoadingDialog replaces it, cancelLoading closes it.
 */
public class ProgressUtils {
    /**
     * Static, so it stays alive past the screen that showed it until cancelLoading clears it.
     */
    private static ProgressDialog progressDialog;

    public static void showLoadingDialog(Context context) {
        cancelLoading();
        try {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait...");
            // The back key can't close it; only cancelLoading does.
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void cancelLoading() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared even if dismiss threw, so the next show starts fresh.
        progressDialog = null;
    }
}
