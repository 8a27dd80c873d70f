/*
 * Adds a pinned home-screen shortcut for a device endpoint. The endpoint's icon is loaded as a
 * bitmap in the background and handed to ShortcutHelper. On API level O and above, the launcher's
 * pin-shortcut support is checked first; if it is missing, the method shows a toast and stops. If
 * the icon cannot be loaded, a resource drawable is converted to a bitmap and used instead.
 */
package cn.com.broadlink.unify.app.device.presenter;

import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;
import cn.com.broadlink.tool.libs.common.tools.BLBitmapUtils;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.unify.app.device.shortcut.ShortcutHelper;
import cn.com.broadlink.unify.base.mvp.IBaseMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class CommonAttrPresenter<V extends IBaseMvpView> extends IBasePresenter<V> {

    public void createShortcut(final FragmentActivity activity,
            final BLEndpointInfo endpointInfo) {
        // Below API O no support check is made and the icon load always starts.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
            ShortcutManager shortcutManager = (ShortcutManager) activity.getSystemService("shortcut");
            if (!shortcutManager.isRequestPinShortcutSupported()) {
                BLToastUtils.show("Your launcher doesn't support adding shortcuts.");
                return;
            }
        }
        // The shortcut is added only inside the image-load callbacks, so createShortcut returns
        // before any shortcut exists.
        BLImageLoader.loadBitmap(activity, endpointInfo.getIcon()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                ShortcutHelper.INSTANCE.addDeviceShortcut(activity, endpointInfo, resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // Fall back to the bundled default device icon
                Bitmap bitmap = BLBitmapUtils
                        .drawableToBitmap(activity.getResources().getDrawable(2131755288, null));
                // If the drawable cannot be converted, no shortcut is added and the user gets no
                // message.
                if (bitmap != null) {
                    ShortcutHelper.INSTANCE.addDeviceShortcut(activity, endpointInfo, bitmap);
                }
            }
        });
    }
}
