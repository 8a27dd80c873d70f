// Stand-in for the phone's GATT link to a BLE device (hardware that Robolectric does not have):
// each frame the app writes to the device's write characteristic goes to the device of
// BleStandIn, and each frame it answers comes back as a notification. Registered for every
// Robolectric run in src/test/resources/robolectric.properties.
package cn.com.broadlink.libs.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import cn.com.broadlink.sdk.device.BleStandIn;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBluetoothGatt;

@Implements(BluetoothGatt.class)
public class BleGattStandIn extends ShadowBluetoothGatt {

    @RealObject
    private BluetoothGatt mGatt;

    @Implementation
    @Override
    protected boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        BleStandIn.Node node = BleStandIn.get().byDid(mGatt.getDevice().getAddress());
        if (node == null || !super.writeCharacteristic(characteristic)) {
            return false;
        }
        BluetoothGattCharacteristic notify = characteristic.getService().getCharacteristic(BleScannerStandIn.NOTIFY);
        for (byte[] frame : BleStandIn.get().write(node, characteristic.getValue())) {
            notify.setValue(frame);
            getGattCallback().onCharacteristicChanged(mGatt, notify);
        }
        return true;
    }
}
