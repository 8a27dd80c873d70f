/*
 * Forwards a dialog button press to the static cancel handler of DeviceWifiConfigPresenter$2, with
 * no target object or type to choose from.
 */
package cn.com.broadlink.unify.app.product.presenter.wifi;

import android.widget.Button;

import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;

public final class WifiDismissButtonListener implements BLAlertDialog.OnBLDialogBtnListener {
   @Override
   public final void onClick(Button button) {
      DeviceWifiConfigPresenter$2.onCancelButtonClick(button);
   }
}
