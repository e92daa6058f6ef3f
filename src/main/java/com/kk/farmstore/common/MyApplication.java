/*
 * An Application subclass that offers UI helpers to the rest of the app: a plain toast, a custom
 * one-button alert, field error marking, e-mail checking, a reusable loading dialog, and GPS
 * polling. getlocation polls a GpsTracker on a Handler and copies the coordinates into the static
 * Current_lat and Current_long strings. The loading dialog must be built with loading_declaration
 * before show_loading or dismiss_loading is called.
 */
package com.kk.farmstore.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.kk.farmstore.R;
import com.valdesekamdem.library.mdtoast.MDToast;

public class MyApplication extends Application {


    /**
     * Static, so any class can read the last polled position. Both stay empty strings until the
     * first poll runs.
     */
    public static String Current_lat = "";
    public static String Current_long = "";
    Runnable runnable;
    Handler handler;
    private GpsTracker gpsTracker;

    Dialog laoding_dailog;


    public void Show_Toast(String mgs, Context context) {
        Toast.makeText(context, mgs, Toast.LENGTH_SHORT).show();
    }


    public void Show_alert(String msg, final Context context) {

        LayoutInflater li = LayoutInflater.from(context);
        View promptsView = li.inflate(R.layout.layout_custom_alert, null);
        final AlertDialog alertD = new AlertDialog.Builder(context).create();


        TextView txt_title = promptsView.findViewById(R.id.txt_title);
        txt_title.setText(msg);

        Button btn_ok = promptsView.findViewById(R.id.btn_ok);


        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertD.cancel();

            }
        });

        alertD.setView(promptsView);
        alertD.show();

    }


    /**
     * Marks the field with alert_mgs and moves focus to it, so its error is the one shown.
     */
    public void editText_Validation(EditText id, String alert_mgs) {
        id.setError(null);
        id.clearFocus();
        id.setError(alert_mgs);
        id.requestFocus();
    }


    // returns true when the e-mail address is invalid
    public boolean Email_id_Validation(EditText id) {
        // Any earlier error mark is cleared first, and this method never sets a new one.
        id.setError(null);
        id.clearFocus();

        String email_id = id.getText().toString().trim();

        String regex = "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.+[a-zA-Z]{2,}+";
        return !email_id.matches(regex);

    }



    public void loading_declaration(Context context) {
        laoding_dailog = new Dialog(context);
        laoding_dailog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        laoding_dailog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        laoding_dailog.setContentView(R.layout.layout_custom_loading);
        // The current window attributes are copied first so that only width and height change:
        // full width, and a height fitted to the layout.
        WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
        Window window = laoding_dailog.getWindow();
        lWindowParams.copyFrom(window.getAttributes());
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lWindowParams);
    }

    public void show_loading() {

        laoding_dailog.show();
    }

    public void dismiss_loading() {
        laoding_dailog.dismiss();
    }






    public void getlocation(final Activity activity){
        gpsTracker = new GpsTracker(activity);
        // When location is unavailable the settings alert is shown, but polling is still
        // scheduled.
        if(!gpsTracker.canGetLocation()){
            gpsTracker.showSettingsAlert();
        }

        try {
            handler = new Handler();

            runnable = new Runnable() {
                @Override
                public void run() {
                    // Polling ends with the activity, which it then no longer holds.
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                    // Rescheduled before the location is read, every 500000 ms (8 minutes 20
                    // seconds). The first run comes after the 50000 ms delay set below.
                    handler.postDelayed(runnable, 500000);

                    double latitude = gpsTracker.getLatitude();

                    // 0.0 is treated as having no fix. The tracker is recreated and both values
                    // are read from the new one.
                    if(latitude==0.0)
                    {
                        gpsTracker=new GpsTracker(activity);
                        latitude = gpsTracker.getLatitude();

                    }
                    double longitude = gpsTracker.getLongitude();


                    Current_lat = String.valueOf(latitude);
                    Current_long = String.valueOf(longitude);



                    // Each run shows the longitude as a toast.
                    MDToast mdToast = MDToast.makeText(activity, String.valueOf(longitude));
                    mdToast.show();

                }
            };


            // The try covers only setup; errors thrown later inside run are not caught here.
            handler.postDelayed(runnable, 50000);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
