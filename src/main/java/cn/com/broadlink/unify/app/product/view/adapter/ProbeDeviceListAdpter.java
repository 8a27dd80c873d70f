/*
 * Binds one mixed list of discovered items into a single row layout: network devices, endpoints,
 * IR devices, Wi-Fi scan results and BLE devices, all held as Parcelable. For the two item types
 * that carry a pid, the row first asks the supplied provider for product info. When product info
 * is found, the row shows that product's icon, name and model. Otherwise each item type fills in
 * its own name and icon. One selected index, stored in the adapter and set by the caller, decides
 * which row shows the selection marker, and the setter does not rebind rows itself.
 */
package cn.com.broadlink.unify.app.product.view.adapter;

import android.net.wifi.ScanResult;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.com.broadlink.libs.ble.data.BLEDeviceInfo;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.android_ir.constants.IRDeviceIconHelper;
import cn.com.broadlink.unify.libs.data_logic.device.data.FastconEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;

import java.util.List;


public class ProbeDeviceListAdpter extends BLBaseRecyclerAdapter<Parcelable> {

    /**
     * -1 matches no row, because adapter positions start at 0, so no selection marker shows until
     * setSelectPostion stores a real index.
     */
    private int mSelectPosition = -1;

    public ProbeDeviceListAdpter(List<Parcelable> data, DeviceProducProvider deviceProducProvider) {
        // The base adapter uses this one layout for every row, whatever the item type.
        super(data, R.layout.bl_adapter_item_probe_device);
        this.mDeviceProducProvider = deviceProducProvider;
    }

    // Strips the surrounding quotes from a quoted SSID
    private String dealSSid(String ssid) {
        // For example, "\"Home\"" becomes Home, while null, empty, or one-side-quoted values are
        // returned unchanged.
        if (!TextUtils.isEmpty(ssid) && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /**
     * The lookup may return null, and then the row falls back to the item's own fields.
     */
    public interface DeviceProducProvider {
        BLProductInfo productInfo(String pid);
    }

    private DeviceProducProvider mDeviceProducProvider;

    public int getSelectPostion() {
        return mSelectPosition;
    }

    /**
     * This only stores the index; the caller must refresh the old and new rows for the marker to
     * move.
     */
    public void setSelectPostion(int selectPostion) {
        mSelectPosition = selectPostion;
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        // The base binding runs first, so every setting below overrides what it set.
        super.onBindViewHolder(holder, position);

        boolean select = false;
        // Only BLDNADevice and FastconEndpointInfo give a pid here, so other item types skip the
        // provider lookup entirely.
        String pid = null;
        if (getItem(position) instanceof BLDNADevice) {
            pid = ((BLDNADevice) getItem(position)).getPid();
        } else if (getItem(position) instanceof FastconEndpointInfo) {
            pid = ((FastconEndpointInfo) getItem(position)).getPid();
        }

        BLProductInfo productInfo = null;
        if (mDeviceProducProvider != null && pid != null) {
            productInfo = mDeviceProducProvider.productInfo(pid);
        }

        // Holders are recycled, so this marker is hidden on every bind, and only the BLE branch
        // turns it back on.
        holder.setVisible(R.id.iv_device_selected, false);

        // Product info wins over the item's own data, and the model line is shown only in this
        // branch.
        if (productInfo != null) {
            ImageView icon = holder.get(R.id.iv_item_icon);
            BLImageLoader.load(icon.getContext(), productInfo.getShortcuticon()).into(icon);
            holder.setText(R.id.tv_item_name, productInfo.getName());
            holder.setText(R.id.tv_item_model, productInfo.getModel());
            holder.setVisible(R.id.tv_item_model, View.VISIBLE);
        } else {
            // The model line is hidden for every fallback item type.
            holder.setVisible(R.id.tv_item_model, View.GONE);
            if (getItem(position) instanceof BLDNADevice) {
                holder.setText(R.id.tv_item_name, ((BLDNADevice) getItem(position)).getName());
                holder.setImageResource(R.id.iv_item_icon, R.drawable.bl_product_device_des_default_icon);
            } else if (getItem(position) instanceof FastconEndpointInfo) {
                // A Fastcon endpoint without product info is labelled by its did.
                holder.setText(R.id.tv_item_name, ((FastconEndpointInfo) getItem(position)).getDid());
                holder.setImageResource(R.id.iv_item_icon, R.drawable.bl_product_device_des_default_icon);
            } else if (getItem(position) instanceof IRDeviceInfo) {
                IRDeviceInfo item = (IRDeviceInfo) getItem(position);
                holder.setText(R.id.tv_item_name, item.getName());
                ImageView icon = holder.get(R.id.iv_item_icon);
                // IR devices get a type-specific icon from the helper instead of the default
                // drawable.
                BLImageLoader.load(icon.getContext(), IRDeviceIconHelper.showIcon(item)).into(icon);

            } else if (getItem(position) instanceof ScanResult) {
                holder.setText(R.id.tv_item_name, dealSSid(((ScanResult) getItem(position)).SSID));
                holder.setImageResource(R.id.iv_item_icon, R.drawable.bl_product_device_des_default_icon);
            } else if (getItem(position) instanceof BLEDeviceInfo) {
                holder.setVisible(R.id.iv_device_selected, true);
                holder.setText(R.id.tv_item_name, ((BLEDeviceInfo) getItem(position)).getName());
                holder.setImageResource(R.id.iv_item_icon, R.drawable.bl_product_device_des_default_icon);
            }

        }

        // With mSelectPosition 2, only the row bound at position 2 gets the marker, and with -1 no
        // row does.
        if (mSelectPosition == position) {
            select = true;
        }
        // The marker is set explicitly on every row so a recycled holder drops a stale marker.
        holder.setVisible(R.id.iv_item_selected, select);
    }
}
