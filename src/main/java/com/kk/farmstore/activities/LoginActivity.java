/*
 * Runs the login screen: on start it wipes the cached user and product tables unless a login was
 * recorded today, then either opens MainActivity at once (a stored user row plus a saved "mobile"
 * value) or fills the form from the stored user. Sign-in checks the fields and connectivity, then
 * sends the credentials to the login endpoint. A status-200 reply is written into SharedPref and,
 * unless the installed build is older than the server's, into the user table. A location fence
 * check then decides whether MainActivity opens. The position comes from a GoogleApiClient fused
 * last location held in mLocation, with LocationTrack or the SharedPref latitude/longitude keys as
 * fallbacks.
 */
package com.kk.farmstore.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.kk.farmstore.R;
import com.kk.farmstore.UrlLink.ApiClient;
import com.kk.farmstore.common.ConnectionDetector;
import com.kk.farmstore.common.ProgressUtils;
import com.kk.farmstore.common.SharedPref;
import com.kk.farmstore.model.LocationDetailesJson;
import com.kk.farmstore.room.db.AppDatabase;
import com.kk.farmstore.room.repository.PrabhatRepository;
import com.kk.farmstore.room.room_model.SRUserDetailsModel;
import com.kk.farmstore.services.GpsLocation;
import com.kk.farmstore.services.LocationTrack;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements both GoogleApiClient callback interfaces so the client built in onCreate reports its
 * connection results back to this activity.
 */
public class LoginActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener  {

    private static final String TAG = "LoginActivity";
    EditText username, password;
    Button sign_in;
    RelativeLayout drawerLayout;
    TextView share_btn, tv_version;
    /**
     * Holds the result of the most recent connectivity check, taken only when a sign-in attempt
     * passes field validation.
     */
    boolean checkinternet;
    ImageView visible_password;
    PrabhatRepository prabhatRepository;
    Dialog dialog7;
    SharedPreferences sharedPreferences;
    String sr_user_mobile;
    String user_role;
    AppDatabase appDatabase;
    /**
     * True while the password is shown as plain text; the eye icon flips it on each tap.
     */
    boolean pswdVisibleInvisibleFlag =false;
    /**
     * Plant code of the user row found in onCreate, or empty when there is none; a successful
     * login compares the new plant code against it to decide whether cached product data must be
     * dropped.
     */
    String old_plant_code = "";
    private GoogleApiClient mGoogleApiClient;
    /**
     * Last fused location; stays null until a read succeeds, and checkLoginAreaDC prefers it over
     * every other source.
     */
    Location mLocation;
    LocationManager locationManager;
    LocationTrack locationTrack;
    /**
     * Posting any message here dismisses the progress dialog on the looper of the thread that
     * built the activity, so the network callbacks can close it with sendEmptyMessage(0).
     */
    private Handler closeDialog = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ProgressUtils.cancelLoading();
        }
    };

    /**
     * Shows a no-connection toast whenever any message is sent to it.
     */
    private Handler noInternet = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            MDToast.makeText(LoginActivity.this, "No Internet Connection").show();;

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Any exception in this setup is only printed, so the Google client below is still built
        // and connected.
        try {
            SharedPref.init(getApplicationContext());
            appDatabase = AppDatabase.getAppDatabase(this);
            prabhatRepository = new PrabhatRepository(this);
            sr_user_mobile = SharedPref.read("mobile", "");
            user_role = SharedPref.read("role", "");
            //additional shared preference
            sharedPreferences = getSharedPreferences("MyPrefs2",0);
            // The stored date is written only after a login that passes the version check, so the
            // first launch on a new day, or before any such login (stored value empty), takes the
            // delete branch. For example, a login recorded yesterday formats to a different string
            // from today's, and the tables are cleared.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String currentDate = sdf.format(new Date());
            String oldDate = sharedPreferences.getString("verdownload_date1","");
            if( currentDate.equals(oldDate)){
                Log.d(TAG,"not delete record");
            }else{
                Log.d(TAG,"delete record");
                // Clearing the user table here makes getSRUserCount return 0 below, so on a new
                // day there is neither an automatic entry nor a prefilled form.
                appDatabase.srUsersDao().deleteSRInfo();
                appDatabase.deliveryModelDao().deleteAllDelivered();
                appDatabase.productMasterDao().deleteAllReadyStock();
                appDatabase.hotMasterDao().deleteHotKeys();
                appDatabase.markDownDao().deleteMarkDown();
                appDatabase.productRateMasterDao().deleteAllProductRate();
                appDatabase.productStockMasterDao().deleteAllStock();
            }
            // Must run before the prefill below, because it assigns the username and password
            // fields.
            findView();
            int srUserCount = prabhatRepository.getSRUserCount();
            boolean isUserExist = (srUserCount!=0);
            // Both conditions must hold: a stored user row, and a "mobile" value, which is written
            // only when checkLoginAreaDC lets the user in. This activity is not finished after the
            // start call.
            if(isUserExist & !sr_user_mobile.isEmpty()){
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
            }else if(srUserCount!=0){
                SRUserDetailsModel userDetailsModel = prabhatRepository.userInfo();
                if(userDetailsModel!=null) {
                    old_plant_code = userDetailsModel.getPlantCode();
                    username.setText("" + userDetailsModel.getUser_ID());
                    password.setText("" + userDetailsModel.getPassword());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Builds the client for the location services API with this activity as both connection
        // listeners. onDestroy disconnects it and onConnectionSuspended reconnects it.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build();
        // onConnected reads the fused location once the client is connected
        mGoogleApiClient.connect();

        // checkLocation shows the settings dialog when no provider is on. This immediate read may
        // find nothing, and onConnected repeats it and overwrites mLocation.
        if (checkLocation()) {
            mLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        }

    }

    /**
     * Binds the form views and wires the sign-in, password-visibility and share listeners, then
     * sets the version label.
     */
    private void findView() {
        username = this.findViewById(R.id.mobile_editText_id);
        password = this.findViewById(R.id.password_editText_id);
        sign_in = this.findViewById(R.id.login_button_id);
        share_btn = findViewById(R.id.share_button_id);
        visible_password = findViewById(R.id.visible_password_id);
        tv_version = findViewById(R.id.version);
        drawerLayout = findViewById(R.id.drawerLayout) ;

        sign_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String user = username.getText().toString();
                    String pass = password.getText().toString();
                    // The checks run in order and only the first failure is reported. For example,
                    // a 5-character username shows "Enter Valid Username Length" even when the
                    // password is empty. Usernames need at least 6 characters and passwords at
                    // least 5.
                    if (user.isEmpty()) {
                        ShowMDToast("Enter Username/Mobile");
                    } else if (user.length() < 6) {
                        ShowMDToast("Enter Valid Username Length");
                    } else if (pass.isEmpty()) {
                        ShowMDToast("Enter Password");
                    } else if (pass.length() < 5) {
                        ShowMDToast("Password Length Less");
                    }else {
                        // Connectivity is checked only after the fields pass, so loginUser runs
                        // only with valid input and a connection.
                        checkinternet= ConnectionDetector.getInstance(LoginActivity.this).isConnectingToInternet();
                        if (checkinternet) {
                            loginUser(user, pass);
                        }else{
                            ShowMDToast("No internet connection");
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        visible_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Showing sets the transformation method to null to reveal the text. Hiding sets
                // the input type to a text password, which restores the masking.
                if (!pswdVisibleInvisibleFlag) {
                    pswdVisibleInvisibleFlag = true;
                    visible_password.setBackgroundResource(R.drawable.ic_visible);
                    password.setTransformationMethod(null);
                } else {
                    pswdVisibleInvisibleFlag = false;
                    visible_password.setBackgroundResource(R.drawable.ic_unvisible);
                    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }

            }
        });

        share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Sends a plain-text recommendation through the system chooser; any failure to
                    // start it is only printed.
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "GreenCart");
                    String sAux = "\nLet me recommend you to use this application\n\n";
                    sAux = sAux + "https://play.google.com/store/apps/details?id=com.knet.pd\n";
                    sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
                    startActivity(Intent.createChooser(sendIntent, "choose one"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The label shows a fixed string. The number compared against the server in loginUser
        // comes from the installed package's versionCode instead.
        try {
            String version = "19.7";
            int oldversion = 33;
            Log.d(TAG,"oldversion--"+oldversion);
            tv_version.setText("Version : "+version);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reads the installed versionCode, shows the loading dialog, and sends an asynchronous GET
     * with Username and Password query parameters. The reply listener does every later step,
     * including the version gate and the location check.
     */
    private void loginUser(final String username, final String user_password) {
        // Stays 0 if the package lookup fails, and then any positive server version opens the
        // update dialog.
        int oldversion=0;
        try {
            PackageInfo pInfo = LoginActivity.this.getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            oldversion = pInfo.versionCode;
            Log.d(TAG,"oldversion--"+oldversion);
        }catch (Exception e){
            e.printStackTrace();
        }
        ProgressUtils.showLoadingDialog(LoginActivity.this);
        try {
            // A final copy, because the anonymous listener below captures it.
            final int finaloldversion = oldversion;
            AndroidNetworking.get(ApiClient.FarmLogin)
                    .addQueryParameter("Username", username)
                    .addQueryParameter("Password", user_password)
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // The dialog is closed first, so every reply path, including
                                // unrecognised statuses, leaves the screen usable.
                                closeDialog.sendEmptyMessage(0);
                                // The status is compared as a string: "401" means bad credentials,
                                // "402" a device mismatch, and "200" success. Any other value only
                                // closes the dialog, with no message.
                                String status = response.getString("status");
                                if (status.equals("401")) {
                                    ShowMDToast("Invalid UserID or Password");
                                }else if (status.equalsIgnoreCase("402")) {
                                    Toast.makeText(LoginActivity.this, "IMEI Number Mismatch", Toast.LENGTH_SHORT).show();
                                }else if (status.equalsIgnoreCase("200")) {
                                    // Stored user rows are deleted before parsing. If a required
                                    // key below is missing, getString throws, the catch shows the
                                    // exception text, and the table stays empty until a later
                                    // successful login.
                                    appDatabase.srUsersDao().deleteSRInfo();
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                    String currentDate = sdf.format(new Date());
                                    // Every getString/getInt from here to the areameter read is
                                    // required. A missing key throws JSONException into the catch
                                    // at the end of onResponse.
                                    JSONObject jsonObject = response.getJSONObject("LoginDetails");
                                    SRUserDetailsModel model = new SRUserDetailsModel();
                                    String userid = jsonObject.getString("UserID");
                                    String firstname = jsonObject.getString("FirstName");
                                    String lastname = jsonObject.getString("LastName");
                                    String role = jsonObject.getString("Role");
                                    String user_id = jsonObject.getString("User_ID");
                                    String center_code = jsonObject.getString("Center_Code");
                                    String emailid = jsonObject.getString("EmailID");
                                    String mobileNo = jsonObject.getString("MobileNo");
                                    String plantcode = jsonObject.getString("PlantCode");
                                    String plantname = jsonObject.getString("PlantName");
                                    String address = jsonObject.getString("address");
                                    String gst = jsonObject.getString("GST");
                                    String fssai = jsonObject.getString("FSSAINo");
                                    String countercount = jsonObject.getString("countercount");
                                    int farmstoreversion = jsonObject.getInt("FarmStoreversion");
                                    String latitude = jsonObject.getString("Latitude");
                                    String longitude = jsonObject.getString("Longitude");
                                    String loginstatus = jsonObject.getString("loginstatus");
                                    String login_area = jsonObject.getString("areameter");

                                    // Optional fields: isNull is true both for an absent key and
                                    // for a JSON null, and either case stores the fixed fallback
                                    // value instead.
                                    if (!jsonObject.isNull("mac_id")) {
                                        SharedPref.write("mac_id", jsonObject.getString("mac_id"));
                                    }else{
                                        SharedPref.write("mac_id", "1234");
                                    }

                                    if (!jsonObject.isNull("counter_id")) {
                                        SharedPref.write("counter_id", jsonObject.getString("counter_id"));
                                    }else{
                                        SharedPref.write("counter_id", "8888888888");
                                    }

                                    if (!jsonObject.isNull("cancel")) {
                                        SharedPref.write("cancel", jsonObject.getString("cancel"));
                                    }else{
                                        SharedPref.write("cancel", "0");
                                    }

                                    if (!jsonObject.isNull("loyalty_pass_amount")) {
                                        SharedPref.write("pass_amount", jsonObject.getString("loyalty_pass_amount"));
                                    }else {
                                        SharedPref.write("pass_amount", "0");
                                    }

                                    // The response field show_url is stored under the key
                                    // "show_upi", and feedback_url under "feedback_id". The stored
                                    // names differ from the response names.
                                    if (!jsonObject.isNull("show_url")) {
                                        SharedPref.write("show_upi", jsonObject.getString("show_url"));
                                    }else {
                                        SharedPref.write("show_upi", "0");
                                    }

                                    if (!jsonObject.isNull("feedback_url")) {
                                        SharedPref.write("feedback_id", jsonObject.getString("feedback_url"));
                                    }else {
                                        SharedPref.write("feedback_id", "0");
                                    }
                                    if (!jsonObject.isNull("gst_type")) {
                                        SharedPref.write("gst_type", jsonObject.getString("gst_type"));
                                    }else{
                                        SharedPref.write("gst_type", "1");
                                    }

                                    // Stored as the raw string in metres. The same string is
                                    // parsed later in checkLoginAreaDC.
                                    SharedPref.write("login_limit", login_area);

                                    model.setUserID(userid);
                                    model.setFirstName(firstname);
                                    model.setLastName(lastname);
                                    model.setRole(role);
                                    model.setUser_ID(user_id);
                                    model.setCenter_Code(center_code);
                                    model.setEmailID(emailid);
                                    model.setMobileNo(mobileNo);
                                    model.setPlantCode(plantcode);
                                    model.setPlantName(plantname);
                                    model.setPassword(user_password);
                                    model.setAddress(address);
                                    model.setGST(gst);
                                    model.setFSSAINo(fssai);

                                    // Version gate. For example, installed versionCode 40 against
                                    // server 41 opens the update dialog, and nothing below runs:
                                    // no session keys, no date stamp, no user row and no location
                                    // check. Equal or newer builds continue.
                                    if(finaloldversion < farmstoreversion){
                                        DisplayUpdateVersion(finaloldversion,"latest_app_version");
                                    }else {
                                        SharedPref.write("user_id", userid);
                                        SharedPref.write("name", firstname + " " + lastname);
                                        SharedPref.write("role", role);
                                        SharedPref.write("user_id_new", user_id);
                                        SharedPref.write("center_code", center_code);
                                        SharedPref.write("email", emailid);
                                        SharedPref.write("plant_code", plantcode);
                                        SharedPref.write("plant_name", plantname);
                                        SharedPref.write("address", address);
                                        SharedPref.write("gst", gst);
                                        SharedPref.write("fssai", fssai);
                                        SharedPref.write("login", "1");
                                        SharedPref.write("counter", countercount);
                                        SharedPref.write("lat_depo", latitude);
                                        SharedPref.write("longi_depo", longitude);
                                        SharedPref.write("login_status",loginstatus);

                                        // This date stamp is what onCreate compares, so later
                                        // launches the same day keep the cached tables. apply and
                                        // commit both write the same edit.
                                        editor.putString("verdownload_date1",currentDate);
                                        editor.apply();
                                        editor.commit();
                                        // This row is what onCreate counts and reads back for the
                                        // prefill and for old_plant_code.
                                        prabhatRepository.insertSRUser(model);
                                        // A plant code different from the stored one, or any code
                                        // when none was stored, drops the cached product, hot key,
                                        // markdown, rate and stock rows, so data from the previous
                                        // plant is not kept.
                                        if(!plantcode.equalsIgnoreCase(old_plant_code)){
                                            appDatabase.productMasterDao().deleteAllReadyStock();
                                            appDatabase.hotMasterDao().deleteHotKeys();
                                            appDatabase.markDownDao().deleteMarkDown();
                                            appDatabase.productRateMasterDao().deleteAllProductRate();
                                            appDatabase.productStockMasterDao().deleteAllStock();
                                        }
                                        // Entry into MainActivity is decided by the location
                                        // check, not by the successful reply alone.
                                        checkLoginAreaDC(mobileNo,login_area,loginstatus);
                                    }
                                }
                            } catch (Exception e1) {
                                // Parse failures, including a non-numeric areameter or depot
                                // coordinate thrown from checkLoginAreaDC, end here and show the
                                // exception message.
                                e1.printStackTrace();
                                closeDialog.sendEmptyMessage(0);
                                Toast.makeText(LoginActivity.this, e1.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                        @Override
                        public void onError(ANError anError) {
                            anError.printStackTrace();
                            // HTTP 401 gets its own message and every other failure a generic one;
                            // both paths close the dialog.
                            if (anError.getErrorCode() == 401) {
                                Toast.makeText(LoginActivity.this, "Not authorized to access this resource.", Toast.LENGTH_SHORT).show();
                                closeDialog.sendEmptyMessage(0);
                            }else{
                                Toast.makeText(LoginActivity.this, "Server Response Error", Toast.LENGTH_SHORT).show();
                                closeDialog.sendEmptyMessage(0);
                            }
                        }
                    });

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Lets the user in when the current position lies inside a circle around the depot. The
     * circle's radius is login_area metres and its centre is the lat_depo/longi_depo pair stored
     * just before the call. A radius of 0 skips the check.
     */
    private void checkLoginAreaDC(String mobileNo, String login_area, String login_status) {
        // Read on every call, even when the radius is 0 and the result goes unused. It returns
        // null if its own lookup throws.
        LocationDetailesJson currentLocation = getCurrentLocation();
        double maxRadius2 = Double.parseDouble(login_area);  //mtr
        // Converts metres to kilometres, for example "250" becomes 0.25. A non-numeric string
        // throws NumberFormatException back into onResponse's catch.
        maxRadius2 = maxRadius2/1000.0; //km
        double currentLat = 0.0,currentLng = 0.0;
        if(maxRadius2 != 0.0){
            // mLocation is preferred, then the fallback reading. If both are null the position
            // stays 0,0, so the measured distance is from the depot to that point.
            if (mLocation != null) {
                currentLat = mLocation.getLatitude();
                currentLng = mLocation.getLongitude();
                SharedPref.write("latitude", String.valueOf(mLocation.getLatitude()));
                SharedPref.write("longitude", String.valueOf(mLocation.getLongitude()));
            }else if(currentLocation!=null){
                currentLat = Double.parseDouble(currentLocation.getLati());
                currentLng = Double.parseDouble(currentLocation.getLongi());
                SharedPref.write("latitude", currentLocation.getLati());
                SharedPref.write("longitude", currentLocation.getLongi());
            }
            // The depot coordinates come from the stored Latitude/Longitude strings. An empty
            // string makes parseFloat throw. All four values are narrowed to float before the
            // distance is computed.
            double distance = meterDistanceBetweenPoints(Float.parseFloat(SharedPref.read("lat_depo", "")),
                    Float.parseFloat(SharedPref.read("longi_depo", "")),Float.parseFloat(String.valueOf(currentLat)),Float.parseFloat(String.valueOf(currentLng)));
            distance = distance/1000.0;
            // The comparison is strict, both sides in km. For example, a radius of 250 m and a
            // distance of 180 m gives 0.25 > 0.18, so the user is inside.
            boolean inPremises = maxRadius2 > distance;
            if (inPremises) {
                ShowMDToast("Login Success");
                SharedPref.write("mobile", mobileNo);
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
            }else{
                // A loginstatus of "1" still admits a user outside the fence, with a different
                // toast. Otherwise "mobile" is not written, so the next launch does not enter
                // automatically.
                if(login_status.equalsIgnoreCase("1")){
                    SharedPref.write("mobile", mobileNo);
                    MDToast.makeText(LoginActivity.this,"Sorry . Location Still Login").show();
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                }else{
                    MDToast.makeText(LoginActivity.this,"Sorry . Location is not in Premises").show();
                }
            }

        }else{
            // a store with no login area has no fence to check
            ShowMDToast("Login Success");
            SharedPref.write("mobile", mobileNo);
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
        }
    }

    /**
     * Opens the no-GPS dialog when the GPS provider is off, otherwise calls gpsTracker.
     */
    private void turnonGps() {
        if(  !((LocationManager)getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled( LocationManager.GPS_PROVIDER)){
            buildAlertMessageNoGps();
        }else{
            gpsTracker();
        }
    }

    private void buildAlertMessageNoGps() {
        // A non-cancellable dialog whose only button opens the system location settings.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Location Access")
                .setMessage("Geo location data to enable agent should login from only assign store to track present on location")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                });
        final AlertDialog alert = builder.create();
        alert.setIcon(R.drawable.ic_warning);
        alert.show();
    }

    private void gpsTracker() {
    }

    /**
     * Returns the current coordinates as strings plus a locality name, or null when anything
     * outside the geocoder calls throws. A geocoder failure only leaves the locality empty.
     */
    private LocationDetailesJson getCurrentLocation() {
        String localityName = "";
        LocationDetailesJson locationDetailesJson = null;
        try {
            double latitude = 0.0;
            double longitude = 0.0;
            locationTrack = new LocationTrack(this);
            // Uses LocationTrack when it reports it can get a location. Otherwise coordinates are
            // read back from the SharedPref latitude/longitude keys, which onConnected and
            // checkLoginAreaDC write.
            if (locationTrack.canGetLocation()) {
                longitude = locationTrack.getLongitude();
                latitude = locationTrack.getLatitude();
                Geocoder geocoder = new Geocoder(getBaseContext());
                try {
                    List<android.location.Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                    // get(0) throws on an empty result list. The inner catch absorbs that, and the
                    // coordinates are still returned.
                    Address returnAddress = addresses.get(0);
                    localityName = returnAddress.getLocality();
                    Log.d(TAG, "locus lat long locationTrack" + localityName +
                            new Date());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                new GpsLocation(this, this);
                // If the keys were never written, parsing "" throws. The outer catch then leaves
                // the result null.
                latitude = Double.parseDouble(SharedPref.read("latitude", ""));
                longitude = Double.parseDouble(SharedPref.read("longitude", ""));
                Geocoder geocoder = new Geocoder(getBaseContext());
                try {
                    List<android.location.Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                    Address returnAddress = addresses.get(0);
                    localityName = returnAddress.getLocality();
                    Log.d(TAG, "locus lat long locationTrack" + localityName +
                            new Date());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            locationDetailesJson = new LocationDetailesJson();
            locationDetailesJson.setLati(String.valueOf(latitude));
            locationDetailesJson.setLongi(String.valueOf(longitude));
            locationDetailesJson.setLocality(localityName);
        }catch (Exception e){
            e.printStackTrace();
        }
        return locationDetailesJson;
    }

    // great-circle distance in metres between two lat/lng points given in degrees
    private double meterDistanceBetweenPoints(float lat_a, float lng_a, float lat_b, float lng_b) {
        // Degrees are divided by 180/π to get radians. The three terms are the dot product of the
        // two points' unit vectors, which equals the cosine of the central angle. acos gives that
        // angle, and multiplying by a 6366000 m radius turns it into an arc length. For example,
        // identical points give acos(1) = 0 m, and a 0.001° latitude step gives about 1.745e-5
        // rad, or about 111 m.
        float pk = (float) (180.f / Math.PI);

        float a1 = lat_a / pk;
        float a2 = lng_a / pk;
        float b1 = lat_b / pk;
        float b2 = lng_b / pk;

        double t1 = Math.cos(a1) * Math.cos(a2) * Math.cos(b1) * Math.cos(b2);
        double t2 = Math.cos(a1) * Math.sin(a2) * Math.cos(b1) * Math.sin(b2);
        double t3 = Math.sin(a1) * Math.sin(b1);
        double tt = Math.acos(t1 + t2 + t3);

        return 6366000 * tt;
    }

    /**
     * Shows the enable-location dialog when both providers are off, then checks again. The second
     * check still returns false while the dialog is waiting, because settings have not changed
     * yet.
     */
    private boolean checkLocation() {
        if(!isLocationEnabled())
            showAlert();
        return isLocationEnabled();
    }

    private void showAlert() {
        // A non-cancellable dialog whose single button opens the location source settings.
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setCancelable(false);
        dialog.setTitle("Enable Location")
                .setMessage("Your Locations Settings is set to 'Off'.\nPlease Enable Location to " +
                        "use this app.Geo location data to enable agent should login from only assign store to track present on location")
                .setPositiveButton("Location Settings", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                        Intent myIntent = new Intent( Settings.ACTION_LOCATION_SOURCE_SETTINGS );
                        startActivity(myIntent);
                    }
                });
        dialog.show();
    }

    /**
     * True when either the GPS or the network provider is enabled. A GpsLocation is constructed on
     * each call before the check.
     */
    private boolean isLocationEnabled() {
        new GpsLocation(LoginActivity.this,LoginActivity.this);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Without fine or coarse location permission it returns without reading, and mLocation
        // keeps its earlier value.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        return;
        }
        // Overwrites mLocation and mirrors a non-null fix into SharedPref, where
        // getCurrentLocation's fallback reads it.
        mLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        if (mLocation != null) {
            SharedPref.write("latitude", String.valueOf(mLocation.getLatitude()));
            SharedPref.write("longitude", String.valueOf(mLocation.getLongitude()));
            Log.d(TAG,"current location login"+new Date()+" latitude "+mLocation.getLatitude()+" longitude "+mLocation.getLongitude());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the connect in onCreate.
        mGoogleApiClient.disconnect();
    }

    @Override
    public void onConnectionSuspended(int i) {
        Log.i(TAG, "Connection Suspended");
        // Reconnects at once, so a later onConnected refreshes mLocation.
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Only logs, so mLocation stays null unless an earlier read succeeded.
        Log.i(TAG, "Connection failed. Error: " + connectionResult.getErrorCode());
    }


    /**
     * Shows a blocking, non-cancellable dialog with the installed version number and the given
     * string. Its button is the only way to dismiss it.
     */
    private void DisplayUpdateVersion(final int oldverion, String version) {
        dialog7 = new Dialog(LoginActivity.this);
        dialog7.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog7.setContentView(R.layout.dialog_updateapp_version);
        dialog7.setCancelable(false);
        dialog7.show();
        Button upadte_btn = (Button) dialog7.findViewById(R.id.upadte_app_buttonid);
        TextView textView=(TextView)dialog7.findViewById(R.id.app_version_text_id);
        TextView texview=(TextView)dialog7.findViewById(R.id.app_version_id);
        TextView desc_textView=(TextView)dialog7.findViewById(R.id.app_desc_id);
        TextView new_app_update=(TextView)dialog7.findViewById(R.id.new_update_text_id);
        // The first text is the installed versionCode, and the second is the caller's string shown
        // as written.
        texview.setText(""+oldverion);
        desc_textView.setText(version);

        upadte_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears all SharedPref values, including "mobile", so no later launch enters
                // automatically. It then starts a fresh login screen, opens the store page for
                // this package name, and finishes this instance.
                SharedPref.clearAll();
                startActivity(new Intent(LoginActivity.this,LoginActivity.class));
                Intent i=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
                startActivity(i);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        // Asks for confirmation. "No" only closes the dialog. "Yes" clears the MyPrefs1
        // preferences and sends the user to the home screen without finishing this activity.
        android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(LoginActivity.this)
                .setIcon(R.drawable.ic_exit)
                .setTitle(getString(R.string.exit_app))
                .setMessage(getString(R.string.msg31))
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1)
                    {
                        SharedPreferences settings = getApplicationContext().getSharedPreferences("MyPrefs1", 0);
                        SharedPreferences.Editor editor = settings.edit();
                        final boolean firstTime1 = settings.getBoolean("firstTime1", false);
                        // Removing the key first and then clearing leaves MyPrefs1 empty either
                        // way. The firstTime1 value read above is not used afterwards.
                        editor.remove("firstTime1");
                        editor.commit();
                        editor.clear();editor.commit();
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                })

                .setNegativeButton(getString(R.string.no), null).show();

    }

    /**
     * Shared helper for the material-design toasts used by the validation and login messages.
     */
    private void ShowMDToast(String message){
        MDToast.makeText(LoginActivity.this,message).show();
    }
}
