/*
 * Adapts one dialog button callback to three handlers, chosen by type: 0 is confirm on a
 * DeviceWifiConfigPresenter, 1 is cancel on it, and any other value is confirm on a
 * DeviceWifiConfigPresenter$2.
 */
package cn.com.broadlink.unify.app.product.presenter.wifi;

import android.widget.Button;

import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;

public final class WifiConfigButtonListener implements BLAlertDialog.OnBLDialogBtnListener {
   public final int type;
   /**
    * Must be the type that matches type, since onClick casts it; a mismatch throws
    * ClassCastException when the button is pressed.
    */
   public final Object target;

   public WifiConfigButtonListener(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(Button button) {
      // dispatch to the handler selected by type
      switch (this.type) {
         case 0 -> DeviceWifiConfigPresenter.onConfirmButtonClick((DeviceWifiConfigPresenter) this.target, button);
         case 1 -> DeviceWifiConfigPresenter.onCancelButtonClick((DeviceWifiConfigPresenter) this.target, button);
         default -> DeviceWifiConfigPresenter$2.onConfirmButtonClick((DeviceWifiConfigPresenter$2) this.target, button);
      }
   }
}
