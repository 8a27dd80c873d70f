/*
 * Click listener tied to one row position of DeviceGroupListAdapter. It forwards the click to the
 * adapter's name or picture handler through the adapter's static dispatch methods.
 */
package cn.com.broadlink.unify.app.device.adapter;

import android.view.View;

public final class DeviceGroupClickListener implements View.OnClickListener {
    // 0 dispatches a name click, any other value a picture click
    private final int clickType;
    private final DeviceGroupListAdapter adapter;
    /**
     * The row position is captured when the row is bound, not read again when the click happens.
     */
    private final int position;

    @Override
    public final void onClick(View view) {
        if (clickType == 0) {
            DeviceGroupListAdapter.dispatchNameClick(this.adapter, this.position, view);
        } else {
            DeviceGroupListAdapter.dispatchPicClick(this.adapter, this.position, view);
        }
    }

    public DeviceGroupClickListener(DeviceGroupListAdapter deviceGroupListAdapter, int position, int clickType) {
        this.clickType = clickType;
        this.adapter = deviceGroupListAdapter;
        this.position = position;
    }
}
