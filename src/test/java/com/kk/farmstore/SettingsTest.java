/*
 * Checks the printer settings screen: what a save writes to the two preference stores and the
 * device row, what the screen shows when opened again, and which choices it refuses. pairedPrinter
 * sets up a bonded Bluetooth device and the permission to reach it, so the Bluetooth spinner has a
 * printer to pick.
 */
package com.kk.farmstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.kk.farmstore.activities.MainActivity;
import com.kk.farmstore.activities.sale.ConfigurationActivity;
import com.kk.farmstore.common.SharedPref;
import com.kk.farmstore.common.SharedPref1;
import com.kk.farmstore.room.db.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTestBase {

    @Test
    public void printerSettingsAreSavedAndShownAgain() {
        // The printer is paired before the home screen opens, so the settings screen lists it at
        // spinner position 1.
        BluetoothDevice printer = pairedPrinter(app);
        MainActivity main = home();
        click(main, R.id.store_setting);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ConfigurationActivity.class.getName(), open.getComponent().getClassName());
        ConfigurationActivity settings = Robolectric.buildActivity(ConfigurationActivity.class, open).setup().get();
        ((RadioButton) settings.findViewById(R.id.radio_network)).setChecked(true);
        ((RadioButton) settings.findViewById(R.id.radio_80)).setChecked(true);
        type(settings, R.id.printer_ip, "127.0.0.1");
        type(settings, R.id.ip1, "127.0.0.2");
        type(settings, R.id.ip2, "127.0.0.3");
        ((Spinner) settings.findViewById(R.id.spinner_bluetooth)).setSelection(1);
        click(settings, R.id.btn_save);
        // A valid save finishes the screen. printer_type and printer are both stored as "1" for
        // the network and 80 choices, and ip2 and the Bluetooth address are kept as well.
        assertTrue(settings.isFinishing());
        assertEquals("1", SharedPref1.read("printer_type", ""));
        assertEquals("1", SharedPref1.read("printer", ""));
        assertEquals("127.0.0.1", SharedPref1.read("printer_ip", ""));
        assertEquals("127.0.0.3", SharedPref1.read("ip2", ""));
        assertEquals(printer.getAddress(), SharedPref.read("printeripaddress", ""));
        // The device row is written apart from the preferences, and the test waits for it before
        // reading its printer_ip.
        waitUntil(() -> AppDatabase.getAppDatabase(app).configurationDao().fetchDeviceInfo() != null);
        assertEquals("127.0.0.1", AppDatabase.getAppDatabase(app).configurationDao().fetchDeviceInfo().getPrinter_ip());

        // The second instance is built without an intent and must read the choices back: both
        // radios, ip1 and spinner position 1.
        ConfigurationActivity again = Robolectric.buildActivity(ConfigurationActivity.class).setup().get();
        assertTrue(((RadioButton) again.findViewById(R.id.radio_network)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.radio_80)).isChecked());
        assertEquals("127.0.0.2", ((EditText) again.findViewById(R.id.ip1)).getText().toString());
        assertEquals(1, ((Spinner) again.findViewById(R.id.spinner_bluetooth)).getSelectedItemPosition());

        // a logout clears the preferences; the device row still shows what was saved
        SharedPref.clearAll();
        ConfigurationActivity afterLogout = Robolectric.buildActivity(ConfigurationActivity.class).setup().get();
        assertTrue(((RadioButton) afterLogout.findViewById(R.id.radio_network)).isChecked());
        assertEquals("127.0.0.1", ((EditText) afterLogout.findViewById(R.id.printer_ip)).getText().toString());
    }

    @Test
    public void bluetoothNeedsAPairedPrinter() {
        ConfigurationActivity settings = Robolectric.buildActivity(ConfigurationActivity.class).setup().get();
        // With no type chosen the save is refused first. With Bluetooth chosen but no paired
        // device, since pairedPrinter is not called here, the save is refused again and
        // printer_type stays empty.
        click(settings, R.id.btn_save);
        assertEquals("Select Printer Type", latestToast());
        ((RadioButton) settings.findViewById(R.id.radio_bluetooth)).setChecked(true);
        click(settings, R.id.btn_save);
        assertEquals("Select Bluetooth Printer", latestToast());
        assertEquals("", SharedPref1.read("printer_type", ""));
    }

    /** A Bluetooth printer paired with the device, and the permission to reach it granted. */
    static BluetoothDevice pairedPrinter(android.app.Application app) {
        // BLUETOOTH_CONNECT is granted because, from Android 12 on, reading bonded devices and
        // their names needs it.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // getRemoteDevice only builds a device for the fixed address; the setBondedDevices call
        // below is what makes it show as paired.
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("BT Printer");
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        return printer;
    }
}
