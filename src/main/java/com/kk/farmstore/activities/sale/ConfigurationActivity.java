/*
 * Shows and stores the printer settings. onCreate fills the paired-device spinner, then sets each
 * control from the preferences, passing the last saved device row's value as the default. save()
 * checks the choice, writes the preferences the printing code reads, replaces the device row and
 * closes the screen. Spinner position 0 is a "Select Printer" prompt, so spinner position p and
 * pairedDevices index p - 1 name the same printer in both methods, and the two lists must be
 * filled together.
 */
package com.kk.farmstore.activities.sale;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.kk.farmstore.R;
import com.kk.farmstore.common.MyUtility;
import com.kk.farmstore.common.SharedPref;
import com.kk.farmstore.common.SharedPref1;
import com.kk.farmstore.room.db.AppDatabase;
import com.kk.farmstore.room.repository.PrabhatRepository;
import com.kk.farmstore.room.room_model.ConfigurationModel;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Printer settings: the printer kind ("0" Bluetooth, "1" network printer, anything else USB), the
 * bill width ("1" 80 mm, else 58 mm), the printer and counter IPs and the paired Bluetooth printer.
 * They are kept in the preferences the printing code reads, and in the device row.
 */
public class ConfigurationActivity extends AppCompatActivity {
    RadioGroup radio_printer_type, radio_printer_width;
    EditText printer_ip, ip1, ip2;
    Spinner spinner_bluetooth;
    Button btn_save;
    PrabhatRepository prabhatRepository;
    /**
     * Filled in the same order as the spinner entries after the prompt, so save() can turn a
     * spinner position back into a device.
     */
    List<BluetoothDevice> pairedDevices = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configuration);
        getSupportActionBar().setTitle("Settings");
        SharedPref.init(getApplicationContext());
        SharedPref1.init(getApplicationContext());
        prabhatRepository = new PrabhatRepository(this);
        radio_printer_type = findViewById(R.id.radio_printer_type);
        radio_printer_width = findViewById(R.id.radio_printer_width);
        printer_ip = findViewById(R.id.printer_ip);
        ip1 = findViewById(R.id.ip1);
        ip2 = findViewById(R.id.ip2);
        spinner_bluetooth = findViewById(R.id.spinner_bluetooth);
        btn_save = findViewById(R.id.btn_save);

        // Listing the paired printers needs the Bluetooth permission from Android 12 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            // The answer comes back later; the bonded-device read below runs at once either way.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 102);
        }
        List<String> names = new ArrayList<>();
        names.add("Select Printer");
        // Without the permission getBondedDevices throws SecurityException. The catch then leaves
        // only the prompt entry, and a device with no Bluetooth adapter also gets only the prompt.
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null) {
                for (BluetoothDevice device : adapter.getBondedDevices()) {
                    pairedDevices.add(device);
                    names.add(device.getName() + " (" + device.getAddress() + ")");
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        spinner_bluetooth.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));

        // The preferences are cleared at logout; the device row keeps the last saved values.
        ConfigurationModel saved = prabhatRepository.fetchDeviceInfo();
        // Each read takes the saved row's value as its default, or "" when there is no row.
        String type = SharedPref1.read("printer_type", saved == null ? "" : saved.getPrinter_type());
        String address = SharedPref.read("printeripaddress", saved == null ? "" : saved.getBluetoothId());
        // An empty type checks no button, so save() refuses until one is picked; "0" maps to
        // Bluetooth, "1" to network, and any other value to USB.
        radio_printer_type.check(type.equals("0") ? R.id.radio_bluetooth : type.equals("1") ? R.id.radio_network : type.isEmpty() ? View.NO_ID : R.id.radio_usb);
        // The width has no device-row default, so any value but "1", including a missing one,
        // shows 58 mm.
        radio_printer_width.check(SharedPref1.read("printer", "").equals("1") ? R.id.radio_80 : R.id.radio_58);
        printer_ip.setText(SharedPref1.read("printer_ip", saved == null ? "" : saved.getPrinter_ip()));
        ip1.setText(SharedPref1.read("ip1", saved == null ? "" : saved.getIp1()));
        ip2.setText(SharedPref1.read("ip2", saved == null ? "" : saved.getIp2()));
        // Spinner entry i + 1 is pairedDevices.get(i) because entry 0 is the prompt; a saved
        // address that is no longer paired leaves the prompt selected.
        for (int i = 0; i < pairedDevices.size(); i++) {
            if (pairedDevices.get(i).getAddress().equals(address)) {
                spinner_bluetooth.setSelection(i + 1);
            }
        }

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        int checked = radio_printer_type.getCheckedRadioButtonId();
        if (checked == View.NO_ID) {
            MDToast.makeText(this, "Select Printer Type").show();
            return;
        }
        // Stored codes are "0" Bluetooth, "1" network and "2" USB; printing treats any code other
        // than "0" and "1" as USB.
        String type = checked == R.id.radio_bluetooth ? "0" : checked == R.id.radio_network ? "1" : "2";
        int position = spinner_bluetooth.getSelectedItemPosition();
        // Position 0 is the prompt and gives no device; for example, position 2 gives
        // pairedDevices.get(1).
        BluetoothDevice device = position > 0 ? pairedDevices.get(position - 1) : null;
        // Only Bluetooth needs a device. For the other kinds, a device that happens to be selected
        // is still stored, and with none an empty address is stored.
        if (type.equals("0") && device == null) {
            MDToast.makeText(this, "Select Bluetooth Printer").show();
            return;
        }
        SharedPref1.write("printer_type", type);
        SharedPref1.write("printer", radio_printer_width.getCheckedRadioButtonId() == R.id.radio_80 ? "1" : "0");
        SharedPref1.write("printer_ip", printer_ip.getText().toString().trim());
        SharedPref1.write("ip1", ip1.getText().toString().trim());
        SharedPref1.write("ip2", ip2.getText().toString().trim());
        // This key goes to the other preference store, the same one onCreate reads the address
        // from.
        SharedPref.write("printeripaddress", device == null ? "" : device.getAddress());

        ConfigurationModel model = new ConfigurationModel();
        model.setPrinter_type(type);
        model.setPrinter_ip(printer_ip.getText().toString().trim());
        model.setIp1(ip1.getText().toString().trim());
        model.setIp2(ip2.getText().toString().trim());
        model.setBluetooth(device == null ? "" : device.getName());
        model.setBluetoothId(device == null ? "" : device.getAddress());
        model.setConfDate(new MyUtility().getDatabaseFormatedDate());
        // Earlier rows go first, so the row inserted next is the one fetchDeviceInfo gives back as
        // the fallback.
        AppDatabase.getAppDatabase(this).configurationDao().deleteDeviceInfo();
        prabhatRepository.insertConfiguration(model);
        MDToast.makeText(this, "Settings Saved").show();
        finish();
    }
}
