/*
 * Supplies the row views of one widget's device list to the platform's collection adapter.
 * initData reads the widget's stored device ids, resolves each to an endpoint record and keeps the
 * ones found in mDeviceList. getViewAt renders each position through a new
 * WeatherDeviceRemoteView. The count is fixed at four, so positions beyond the resolved devices
 * become empty slots.
 */
package cn.com.broadlink.unify.app.widget.component.weather;

import android.content.Context;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.unify.app.widget.db.DBWidgetHelper;
import cn.com.broadlink.unify.app.widget.db.data.WidgetDeviceInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.DBEndpointHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

import java.util.ArrayList;
import java.util.List;

public class WeatherDeviceListRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    private Context      mContext;
    /**
     * Refilled in place by initData and read by getViewAt.
     */
    private List<BLEndpointInfo> mDeviceList = new ArrayList<>();
    private int mWidgetId;

    public WeatherDeviceListRemoteViewsFactory(Context context, int widgetId) {
        this.mContext = context;
        mWidgetId = widgetId;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDataSetChanged() {
        // The host calls this after notifyAppWidgetViewDataChanged, so each such call re-reads the
        // devices from the database.
        initData();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public int getCount() {
        // fixed number of device slots; slots without a device stay empty
        return 4;
    }

    @Override
    public RemoteViews getViewAt(int position) {

        BLEndpointInfo device = null;
        // Positions at or past the device count pass null, which renders a blank slot; with two
        // devices, positions 2 and 3 are blank.
        if (position < mDeviceList.size()) {
            device = mDeviceList.get(position);
        }
        return new WeatherDeviceRemoteView().applyView(mContext, device);
    }

    @Override
    public RemoteViews getLoadingView() {

        // Returning null makes the host use its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // The id is the slot index, so with stable ids the host tracks rows by position, not by
        // device.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    public void initData() {
        // Results are collected in a local list and swapped in at the end, so mDeviceList is only
        // cleared once all lookups are done.
        List<BLEndpointInfo> deviceList = new ArrayList<>();

        List<WidgetDeviceInfo> deviceInfos = DBWidgetHelper.getInstance().widgetDeviceList(mWidgetId);
        if (!deviceInfos.isEmpty()) {
            DBEndpointHelper dbEndpointHelper = new DBEndpointHelper(AppDBHelper.class);
            for (WidgetDeviceInfo deviceInfo : deviceInfos) {
                BLEndpointInfo endpointInfo = dbEndpointHelper.endpointInfo(deviceInfo.getDeviceDid());
                // Ids without an endpoint record are skipped, which moves later devices up one
                // slot.
                if (endpointInfo != null) {
                    deviceList.add(endpointInfo);
                }
            }
        }

        this.mDeviceList.clear();
        this.mDeviceList.addAll(deviceList);
    }
}
