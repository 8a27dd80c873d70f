/*
 * Configures BasePermissionHelper2 with coarse and fine location together, so the first check
 * passes only when isGranted accepts the whole array. It also supplies the localized dialog title
 * and message.
 */
package cn.com.broadlink.unify.common.permission;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class LocationPermissionHelper extends BasePermissionHelper2 {

    public LocationPermissionHelper(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public String[] getPermissionType() {
        // A new array is built on each call, with coarse listed before fine.
        return new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};
    }

    @Override
    public String getPermissionTipTitle() {
        return BLMultiResourceFactory.text(2131953640);
    }

    @Override
    public String getPermissionTipContent() {
        return BLMultiResourceFactory.text(2131953641);
    }
}
