/*
 * A single object serving two listener interfaces for one AddWifiDeviceProductListActivity. A list
 * item click forwards its position to handleProductClick, and a dialog button click forwards the
 * button to openMarket, each with the stored activity.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.widget.Button;

import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;

public final class WifiProductListListener implements BLBaseRecyclerAdapter.OnClickListener, BLAlertDialog.OnBLDialogBtnListener {
    public final AddWifiDeviceProductListActivity activity;

    public WifiProductListListener(AddWifiDeviceProductListActivity activity) {
        this.activity = activity;
    }

    /**
     * The two onClick overloads differ only by parameter type: int for list rows, Button for
     * dialog buttons.
     */
    @Override
    public void onClick(int i) {
        AddWifiDeviceProductListActivity.handleProductClick(activity, i);
    }

    @Override
    public void onClick(Button button) {
        AddWifiDeviceProductListActivity.openMarket(activity, button);
    }
}
