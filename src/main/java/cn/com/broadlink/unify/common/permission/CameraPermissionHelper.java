/*
 * Supplies the camera permission and its localized dialog title and message to
 * BasePermissionHelper, which drives the check, the explanation dialog and the system request.
 * Both texts come from BLMultiResourceFactory by resource id.
 */
package cn.com.broadlink.unify.common.permission;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class CameraPermissionHelper extends BasePermissionHelper {

    public CameraPermissionHelper(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public String getPermissionType() {
        return Manifest.permission.CAMERA;
    }

    @Override
    public String getPermissionTipTitle() {
        return BLMultiResourceFactory.text(2131953633);
    }

    @Override
    public String getPermissionTipContent() {
        return BLMultiResourceFactory.text(2131953634);
    }
}
