/*
 * Shows a one-time beta notice dialog per signed-in user and remembers that the user confirmed it,
 * in the "TvGuideBetaTip" preferences file keyed by user id. show() opens the dialog only when
 * that flag is unset, no dialog from this instance is pending and the activity is not finishing.
 * Confirming stores the flag and drops the dialog reference.
 */
package cn.com.broadlink.unify.app.tvguide.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Button;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class TvGuideBetaAlert {
    /**
     * Created lazily through double-checked locking in getInstance; volatile so other threads see
     * a fully built instance.
     */
    private static volatile TvGuideBetaAlert mInstance;
    private SharedPreferences mTipSharedPreferences;
    private Dialog            mDialog = null;

    private TvGuideBetaAlert() {
        mTipSharedPreferences = BLAppUtils.getApp().
                getSharedPreferences("TvGuideBetaTip", Context.MODE_PRIVATE);
    }

    /**
     * Static entry used by DialogButtonListener for its default type; it runs the same confirm
     * path as the button lambda in show.
     */
    public static void handleConfirmClick(TvGuideBetaAlert alert, Button button) {
        alert.onConfirmClicked(button);
    }

    public static TvGuideBetaAlert getInstance() {
        if (mInstance == null) {
            synchronized (TvGuideBetaAlert.class) {
                if (mInstance == null) {
                    mInstance = new TvGuideBetaAlert();
                }
            }
        }
        return mInstance;
    }

    /**
     * A missing key reads as false, so a user who never confirmed counts as not yet guided.
     */
    private boolean isGuided() {
        return mTipSharedPreferences.getBoolean(
                BLAccountCacheHelper.userInfo().getUserId(), false);
    }

    private void onConfirmClicked(Button button) {
        setGuided();
        mDialog = null;
    }

    private void setGuided() {
        SharedPreferences.Editor editor = mTipSharedPreferences.edit();
        editor.putBoolean(BLAccountCacheHelper.userInfo().getUserId(), true);
        editor.apply();
    }

    public void show(Activity activity) {
        // mDialog stays set from the moment the dialog is shown until confirm, which keeps
        // repeated show calls from stacking dialogs.
        if (!isGuided() && mDialog == null && !activity.isFinishing()) {
            mDialog = BLAlertDialog.Builder(activity)
                    .setMessage(BLMultiResourceFactory.text(R.string.tvguide_beta_tip))
                    .setConfimButton(BLMultiResourceFactory.text(R.string.dlg_btn_ok),
                            button -> onConfirmClicked(button)
                    )
                    .show();
        }
    }
}
