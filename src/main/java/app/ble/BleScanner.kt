/*
 * Wraps the platform Bluetooth LE scanner for one service UUID. Construction reads the adapter and
 * the device's BLE feature flag, and builds a single callback that hands each result's raw
 * advertisement bytes to a BleScanFilter built from the companion UUID and the caller's listener.
 * startScan2 registers that callback only when Bluetooth is enabled and both location permissions
 * are held, and on Android 12 (S) and later also the scan permission. stopScan2 unregisters the
 * same callback instance, so one BleScanner must both start and stop a scan.
 */
package app.ble

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.selsabex.ble.BleScanFilter
import app.logging.Logger2

class BleScanner(
    private val context: Context,
    filterListener: BleScanFilter.FilterListener
) {
    /**
     * Nullable because the manager's adapter can be null on devices without Bluetooth, so every
     * use goes through a null-safe call.
     */
    private val adapter: BluetoothAdapter?
    private val scanFilter: BleScanFilter = BleScanFilter(serviceUuid, filterListener)
    private val bleSupported: Boolean
    /**
     * Kept as one instance because the platform scanner identifies a scan by its callback object,
     * so stopScan must receive the same object that startScan was given.
     */
    private val scanCallback: ScanCallback
    init {
        val bluetoothMgr = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        adapter = bluetoothMgr.adapter
        val pm: PackageManager = context.packageManager
        // Use this check to determine whether BLE is supported on the device.
        bleSupported = pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
        scanCallback = object: ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult?) {
                // Results with no scan record or no bytes are skipped without reaching the filter.
                result?.scanRecord?.bytes?.let { bytes ->
                    scanFilter.matchUuidFromScan(bytes)
                }
                super.onScanResult(callbackType, result)
            }

            // Batch results only reach the base class; none are passed to scanFilter.
            override fun onBatchScanResults(results: MutableList<ScanResult>?) {
                super.onBatchScanResults(results)
            }
        }
    }
    fun isBluetoothEnabled() : Boolean {
        // The Elvis operator binds tighter than &&, so a null adapter makes this false rather than
        // throwing.
        return bleSupported && adapter?.isEnabled ?: false
    }

    fun hasScanPermission() : Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
    }

    fun hasLocationPermission() : Boolean {
        // Both coarse and fine location must be granted; either one alone returns false.
        return ( (
                (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED &&
                        (ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED))
                )
                )
    }
    fun startScan2() {
        if (isBluetoothEnabled() && hasLocationPermission()) {
            // BLUETOOTH_SCAN is a runtime permission only from API 31, so older versions skip that
            // check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (hasScanPermission()) {
                    adapter?.let {
                        Logger2.log("start Ble scan")
                        it.bluetoothLeScanner.startScan(scanCallback)
                    }
                }
            } else {
                adapter?.let {
                    Logger2.log("start Ble scan")
                    it.bluetoothLeScanner.startScan(scanCallback)
                }
            }
        }
    }

    fun stopScan2() {
        // Only the enabled state guards stopping; permissions are not rechecked here.
        if ((isBluetoothEnabled())) {
            adapter?.let {
                Logger2.log("stopping scan")
                it.bluetoothLeScanner.stopScan(scanCallback)
            }
        }
    }
    companion object {
        private val serviceUuid = "F154E515-CD50-48A3-88FF-923B7CFB9656"
    }
}
