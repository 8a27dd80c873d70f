/*
 * Bundles a view holder, a panel info and a type code into a Runnable whose run() hands the holder
 * and info to one of two updatePanelItem methods.
 */
package cn.com.broadlink.unify.app.main.adapter;

import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.libs.data_logic.panel.model.CustomPanelInfo;

public final class PanelItemRunnable implements Runnable {
    public final int type;
    public final BLBaseViewHolder holder;
    public final CustomPanelInfo info;

    public PanelItemRunnable(BLBaseViewHolder bLBaseViewHolder, CustomPanelInfo customPanelInfo, int i) {
        this.type = i;
        this.holder = bLBaseViewHolder;
        this.info = customPanelInfo;
    }

    @Override
    public final void run() {
        // Type 0 goes to HomeDeviceListRcvAdapter$2; every other value, negatives included, falls
        // to the default branch and HomeDeviceListRcvAdapter$3.
        switch (this.type) {
            case 0:
                HomeDeviceListRcvAdapter$2.updatePanelItem(this.holder, this.info);
                return;
            default:
                HomeDeviceListRcvAdapter$3.updatePanelItem(this.holder, this.info);
                return;
        }
    }
}
