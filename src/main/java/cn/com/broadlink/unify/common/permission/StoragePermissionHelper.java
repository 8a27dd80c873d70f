/*
 * Supplies the external-storage write permission and its localized dialog text to
 * BasePermissionHelper, and changes begin so that only older Android versions go through the
 * check.
 */
package cn.com.broadlink.unify.common.permission;

import android.Manifest;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class StoragePermissionHelper extends BasePermissionHelper {

    public StoragePermissionHelper(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public String getPermissionType() {
        return Manifest.permission.WRITE_EXTERNAL_STORAGE;
    }

    @Override
    public String getPermissionTipTitle() {
        return BLMultiResourceFactory.text(2131953648);
    }

    @Override
    public String getPermissionTipContent() {
        return BLMultiResourceFactory.text(2131953649);
    }

    /**
     * Below Android Q the base flow runs as usual. On Q and later, the listener gets
     * onResult(true) at once, with no check, dialog or request. mResultListener is not set on that
     * path.
     */
    @Override
    public void begin(PermissionResultListener listener) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            super.begin(listener);
        } else {
            listener.onResult(true);
        }
    }
}
