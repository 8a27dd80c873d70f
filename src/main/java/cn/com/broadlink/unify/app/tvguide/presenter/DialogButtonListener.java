/*
 * Routes a BLAlertDialog button click to one of three static handlers chosen by the type code,
 * passing along the stored target and the clicked button.
 */
package cn.com.broadlink.unify.app.tvguide.presenter;

import android.content.Context;
import android.widget.Button;

import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;

// Dispatches dialog button clicks; the type selects the handler
public final class DialogButtonListener implements BLAlertDialog.OnBLDialogBtnListener {
   public final int type;
   public final Object target;

   public DialogButtonListener(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(Button button) {
      switch(this.type) {
      case 0:
         TVProgramSubscriber$1.openAppSettings((Context)this.target, button);
         return;
      case 1:
         TVProgramSubscriber$2.openAppSettings((Context)this.target, button);
         return;
      // Any type other than 0 or 1 lands here, so target must then be a TvGuideBetaAlert or the
      // cast throws.
      default:
         TvGuideBetaAlert.handleConfirmClick((TvGuideBetaAlert)this.target, button);
         return;
      }
   }
}
