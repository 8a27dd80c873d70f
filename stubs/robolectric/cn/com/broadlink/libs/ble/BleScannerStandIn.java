// Stand-in for the phone's Bluetooth LE scanner (hardware that Robolectric does not have): a scan
// reports each BLE device of BleStandIn that waits for Wi-Fi settings, with the advertising record
// it sends (flags, name, service uuid), and a GATT connection to one reaches it (BleGattStandIn).
// Registered for every Robolectric run in src/test/resources/robolectric.properties.
package cn.com.broadlink.libs.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;

import cn.com.broadlink.sdk.device.BleStandIn;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

@Implements(BluetoothLeScanner.class)
public class BleScannerStandIn extends ShadowBluetoothLeScanner {

    /** The devices' config service (16-bit 0xfff0) and its notify and write characteristics. */
    static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    static final UUID NOTIFY = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    static final UUID WRITE = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");

    @Implementation
    @Override
    protected void startScan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback) {
        super.startScan(filters, settings, callback);
        // Results arrive synchronously inside startScan, one per waiting device, and the filters
        // and settings are not applied, whereas a real scan reports only matches, later and
        // asynchronously.
        for (BleStandIn.Node node : BleStandIn.get().withoutWifi()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advertising(node));
        }
    }

    private static ScanResult advertising(BleStandIn.Node node) {
        String address = node.did.toUpperCase(Locale.ENGLISH).replaceAll("(..)(?!$)", "$1:");
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        ShadowBluetoothDevice shadow = Shadow.extract(device);
        shadow.setGattConnectionInterceptor(gatt -> {
            BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            service.addCharacteristic(new BluetoothGattCharacteristic(NOTIFY,
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ));
            service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
            ShadowBluetoothGatt link = Shadow.extract(gatt);
            link.addDiscoverableService(service);
            link.notifyConnection(address);
        });
        byte[] name = node.name == null ? new byte[0] : node.name.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        record.write(new byte[]{2, 0x01, 0x06, 3, 0x03, (byte) 0xf0, (byte) 0xff, (byte) (name.length + 1), 0x09}, 0, 9);
        record.write(name, 0, name.length);
        // Signal strength is fixed at -50 dBm for every device, unlike a real scan, where it
        // varies.
        return new ScanResult(device, ScanRecord.parseFromBytes(record.toByteArray()), -50, System.nanoTime());
    }
}
