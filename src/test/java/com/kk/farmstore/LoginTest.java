/*
 * Exercises the login screen against the test server. A good login stores the user row, the
 * preferences and today's stamp. Bad input is refused by toasts right after the click, and a wrong
 * password is refused by the server. Login is also refused outside the store's area, unless the
 * store's area is zero. A newer version on the server forces the update dialog and blocks the
 * login.
 */
package com.kk.farmstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.kk.farmstore.activities.LoginActivity;
import com.kk.farmstore.activities.MainActivity;
import com.kk.farmstore.common.SharedPref;
import com.kk.farmstore.room.db.AppDatabase;
import com.kk.farmstore.room.room_model.SRUserDetailsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestBase {

    @Test
    public void loginKeepsTheUserAndOpensHome() {
        login("ravi501", "farm@501");
        assertEquals("Login Success", latestToast());
        // The user row in the database, and the name, counter and mobile in SharedPref, all come
        // from the server's reply.
        SRUserDetailsModel user = AppDatabase.getAppDatabase(app).srUsersDao().userInfo();
        assertEquals("1001", user.getUserID());
        assertEquals("501", user.getPlantCode());
        assertEquals("Ravi Kale", SharedPref.read("name", ""));
        assertEquals("3", SharedPref.read("counter", ""));
        assertEquals("9822000001", SharedPref.read("mobile", ""));
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // This stamp in MyPrefs2 is what home compares with today to decide whether the session
        // still holds.
        assertEquals(today, app.getSharedPreferences("MyPrefs2", Context.MODE_PRIVATE).getString("verdownload_date1", ""));
    }

    @Test
    public void loginChecksWhatIsTyped() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each case leaves exactly one field wrong: empty user, too-short user, empty password,
        // too-short password. The toast is asserted right after the click with no waiting, so
        // these checks happen on the screen itself.
        String[][] cases = {
                {"", "farm@501", "Enter Username/Mobile"},
                {"ravi5", "farm@501", "Enter Valid Username Length"},
                {"ravi501", "", "Enter Password"},
                {"ravi501", "farm", "Password Length Less"}};
        for (String[] c : cases) {
            type(login, R.id.mobile_editText_id, c[0]);
            type(login, R.id.password_editText_id, c[1]);
            click(login, R.id.login_button_id);
            assertEquals(c[2], latestToast());
        }
        type(login, R.id.mobile_editText_id, "ravi501");
        type(login, R.id.password_editText_id, "wrong@501");
        click(login, R.id.login_button_id);
        // A wrong password needs the server's answer, hence the wait. No screen opens and no user
        // row is stored.
        waitUntil(() -> "Invalid UserID or Password".equals(latestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(0, count("SRUserDetailsModel"));
    }

    @Test
    public void loginOutsideTheStoreIsRefused() throws Exception {
        // A position away from the store point set in startDevice lies outside the store's area.
        setLocation(18.5590, 73.9000);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.mobile_editText_id, "ravi501");
        type(login, R.id.password_editText_id, "farm@501");
        click(login, R.id.login_button_id);
        waitUntil(() -> "Sorry . Location is not in Premises".equals(latestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());

        // a store with no login area lets its users in from anywhere
        server.data().getJSONArray("stores").getJSONObject(0).put("areameter", "0");
        // The same screen still holds the typed fields. This attempt reads the changed store
        // record again, so the zero area lets the user in.
        click(login, R.id.login_button_id);
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("9822000001", SharedPref.read("mobile", ""));
    }

    @Test
    public void aNewerVersionOnTheServerForcesTheUpdate() throws Exception {
        // The server now holds version 34. The dialog that appears shows 33 in its version field,
        // and login stops there, with no home screen and no plant_code.
        server.data().getJSONArray("stores").getJSONObject(0).put("FarmStoreversion", 34);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.mobile_editText_id, "ravi501");
        type(login, R.id.password_editText_id, "farm@501");
        click(login, R.id.login_button_id);
        // Waits for the dialog that holds the update button specifically, not just any dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.upadte_app_buttonid) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("33", ((TextView) update.findViewById(R.id.app_version_id)).getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", SharedPref.read("plant_code", ""));
    }
}
