/*
 * Gives the shared permission flow of BasePermissionHelper2 the Bluetooth permission set from
 * BLAppPermissionConstants, together with the title and text of its explanation, both looked up as
 * localized strings.
 */
package cn.com.broadlink.unify.common.permission;

import androidx.fragment.app.FragmentActivity;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.permission.BLAppPermissionConstants;

/**
 * Bluetooth scan and connect access through the shared flow (location before Android 12).
 */
public class BluetoothPermissionHelper extends BasePermissionHelper2 {

    public BluetoothPermissionHelper(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public String[] getPermissionType() {
        return BLAppPermissionConstants.getPermissions(BLAppPermissionConstants.BLE);
    }

    @Override
    public String getPermissionTipTitle() {
        // The title is the common permission title; only the content text is about Bluetooth.
        return BLMultiResourceFactory.text(R.string.common_permission_apply);
    }

    @Override
    public String getPermissionTipContent() {
        return BLMultiResourceFactory.text(R.string.permission_bluetoot_denied);
    }
}
