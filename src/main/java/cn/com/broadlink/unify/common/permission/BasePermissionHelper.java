/*
 * Runs a check-explain-request flow for one runtime permission. begin stores the listener and asks
 * BLAppPermissionUtils whether the permission from getPermissionType is already granted. If it is,
 * onResult(true) is reported at once; otherwise a dialog built from the subclass's title and text
 * explains the need. Confirming starts the system request, whose callback reports onResult(true)
 * on grant or onDenied on refusal, while cancelling reports onResult(false). Every path reports
 * through mResultListener, so begin has to set it before any of them run.
 */
package cn.com.broadlink.unify.common.permission;

import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.permission.BLAppPermissionUtils;

import java.util.List;

public abstract class BasePermissionHelper {

    protected final FragmentActivity mActivity;
    protected PermissionResultListener mResultListener;

    public BasePermissionHelper(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * Goes straight to the system request, with no granted check and no dialog; the confirm button
     * uses this once the user accepts the explanation.
     */
    public static void requestPermissionFor(BasePermissionHelper basePermissionHelper) {
        basePermissionHelper.requestPermission();
    }

    private void checkPermission() {

        String permissionType = getPermissionType();

        boolean granted = BLAppPermissionUtils.isGranted(permissionType);

        if (!granted) {
            showPermissionTip();
        } else {
            mResultListener.onResult(true);
        }
    }

    private void requestPermission() {
        String permissionType = getPermissionType();

        BLAppPermissionUtils.permission(permissionType)
                .callback(new BLAppPermissionUtils.FullCallback() {
                    // Both permanent and ordinary refusals end up in onDenied, so listeners cannot
                    // tell them apart here.
                    @Override
                    public void onDenied(List<String> permissionsDeniedForever,
                            List<String> permissionsDenied) {
                        mResultListener.onDenied();
                    }

                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        mResultListener.onResult(true);
                    }
                }).request();

    }

    public abstract String getPermissionType();

    public abstract String getPermissionTipTitle();

    public abstract String getPermissionTipContent();

    public void begin(PermissionResultListener listener) {
        mResultListener = listener;
        checkPermission();
    }

    public void showPermissionTip() {
        BLAlertDialog.Builder(mActivity)
                .setTitle(getPermissionTipTitle())
                .setMessage(getPermissionTipContent())
                .setConfimButton(BLMultiResourceFactory.text(2131953011), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button btn) {
                        requestPermissionFor(BasePermissionHelper.this);
                    }
                }).setCacelButton(BLMultiResourceFactory.text(2131953007), new BLAlertDialog.OnBLDialogBtnListener() {
            // Declining the explanation reports onResult(false) rather than onDenied, so a
            // listener can tell a dismissed dialog from a refused system request.
            @Override
            public void onClick(Button btn) {
                mResultListener.onResult(false);
            }
        })
                .show();
    }
}
