/*
 * Runs a printer picker. onCreate builds a bare list view and checks the Bluetooth adapter and,
 * from Android 12, the connect permission; enableAndListDevices then lists the bonded devices or
 * asks the system to turn Bluetooth on. The permission and enable answers come back through
 * onRequestPermissionsResult and onActivityResult, and any refusal finishes with RESULT_CANCELED.
 * A tap runs connect on an IO thread, then swaps the new socket into the static field on the main
 * thread.
 */
package com.lantalio.smdms.print;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.lantalio.smdms.controller.retrofit.DisposableManager;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.NotifyUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Lists the paired Bluetooth devices; the one tapped is connected as a serial (SPP) printer and
 * its socket is kept for getMbtSocket, then the activity finishes with RESULT_OK. Back leaves the
 * socket of an earlier connection in place.
 */
@SuppressLint("MissingPermission")
public class BTWrapperActivity extends AppCompatActivity {

    private static final String TAG = BTWrapperActivity.class.getSimpleName();
    /**
     * This is the Serial Port Profile service UUID; the printer must offer that service or the
     * RFCOMM connect fails.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * The two request codes must differ so each callback below can tell its own answer apart.
     */
    private static final int REQUEST_ENABLE_BT = 2;
    private static final int REQUEST_BT_PERMISSION = 3;

    /**
     * Static so the socket outlives this activity and the caller can read it after finish. Only a
     * successful connect replaces it, after closing the earlier one.
     */
    private static BluetoothSocket mbtSocket;

    private BluetoothAdapter bluetoothAdapter;
    private ListView deviceListView;
    /**
     * Filled in step with the adapter's labels, so a clicked position indexes the same device
     * here.
     */
    private final List<BluetoothDevice> pairedDevices = new ArrayList<>();

    public static BluetoothSocket getMbtSocket() {
        return mbtSocket;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Select Printer");
        deviceListView = new ListView(this);
        setContentView(deviceListView);
        deviceListView.setOnItemClickListener((parent, view, position, id) -> connect(pairedDevices.get(position)));

        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        // A missing manager or adapter ends the picker at once as cancelled.
        bluetoothAdapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
        if (bluetoothAdapter == null) {
            NotifyUtil.showSnackBar(this, deviceListView, "Bluetooth is not available on this device", Snackbar.LENGTH_LONG);
            setResult(RESULT_CANCELED);
            finish();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            // From Android 12, the connect permission is needed before bonded devices can be read.
            // The answer arrives in onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.BLUETOOTH_CONNECT}, REQUEST_BT_PERMISSION);
        } else {
            enableAndListDevices();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_BT_PERMISSION) {
            // An empty result, as when the request is interrupted, counts as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                enableAndListDevices();
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == RESULT_OK) {
                listPairedDevices();
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    private void enableAndListDevices() {
        if (bluetoothAdapter.isEnabled()) {
            listPairedDevices();
        } else {
            // Shows the system prompt to turn Bluetooth on; the answer comes back to
            // onActivityResult under REQUEST_ENABLE_BT.
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
        }
    }

    private void listPairedDevices() {
        // Cleared first, so listing again does not duplicate entries and positions stay aligned
        // with the new adapter.
        pairedDevices.clear();
        pairedDevices.addAll(bluetoothAdapter.getBondedDevices());
        List<String> names = new ArrayList<>();
        for (BluetoothDevice device : pairedDevices) {
            // A device with no known name shows the text null above its address.
            names.add(device.getName() + "\n" + device.getAddress());
        }
        deviceListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        if (pairedDevices.isEmpty()) {
            NotifyUtil.showSnackBar(this, deviceListView, "No paired printer, pair one in the Bluetooth settings", Snackbar.LENGTH_LONG);
        }
    }

    private void connect(BluetoothDevice device) {
        AppUtils.getOurInstance().showProgressDialog(this, "Connecting to " + device.getName());
        DisposableManager.add(Observable.create(emitter -> {
                    // Discovery is cancelled before connecting, because an ongoing scan slows or
                    // disturbs the connection.
                    bluetoothAdapter.cancelDiscovery();
                    BluetoothSocket socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                    try {
                        socket.connect();
                    } catch (IOException e) {
                        // The failed socket is closed here and the exception rethrown, and
                        // Observable.create turns it into the error branch below.
                        socket.close();
                        throw e;
                    }
                    emitter.onNext(socket);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(socket -> {
                    AppUtils.getOurInstance().cancleProgressDialog();
                    // Closing the earlier socket before storing the new one leaves just one
                    // printer connection open. Reversing the order would close the new socket
                    // instead.
                    closeSocket();
                    mbtSocket = (BluetoothSocket) socket;
                    setResult(RESULT_OK);
                    finish();
                }, throwable -> {
                    AppUtils.getOurInstance().cancleProgressDialog();
                    LoggerUtil.printErrorLog(TAG, "connect: " + throwable.getMessage());
                    // The picker stays open after a failure, so another device can be tapped.
                    NotifyUtil.showSnackBar(this, deviceListView, "Unable to connect to " + device.getName(), Snackbar.LENGTH_LONG);
                }));
    }

    private static void closeSocket() {
        if (mbtSocket != null) {
            try {
                mbtSocket.close();
            } catch (IOException e) {
                LoggerUtil.printErrorLog(TAG, "close: " + e.getMessage());
            }
            // Cleared even when close throws, so the field does not keep the socket being dropped.
            mbtSocket = null;
        }
    }
}
