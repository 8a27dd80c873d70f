/*
 * Renders one row of the device list: the device's icon plus a fill-in intent carrying its
 * endpoint and family ids. applyView starts an image load, then waits until a load callback clears
 * mInLoadPicture or eight seconds pass, and sets whatever bitmap has arrived by then.
 * mInLoadPicture starts true and is only ever set false, so an instance waits only on its first
 * applyView.
 */
package cn.com.broadlink.unify.app.widget.component.weather;

import com.bumptech.glide.request.transition.Transition;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.RemoteViews;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

import com.bumptech.glide.request.target.SimpleTarget;

public class WeatherDeviceRemoteView extends RemoteViews {

    /**
     * 8000 ms, the longest applyView waits for an icon.
     */
    private final int     PIC_MAX_LOAD_TIME = 1000 * 8;
    private       Bitmap  mSceneIconBitMap  = null;
    /**
     * Cleared by both the success and the failure callback.
     */
    private       boolean mInLoadPicture    = true;

    public WeatherDeviceRemoteView() {
        super(BLAppUtils.getAppPackageName(), R.layout.widget_item_device_scene);
    }

    /**
     * These static helpers let the anonymous load target write the enclosing instance's fields.
     */
    public static void finishLoadPicture(WeatherDeviceRemoteView weatherDeviceRemoteView) {
        weatherDeviceRemoteView.mInLoadPicture = false;
    }

    public static void setSceneIconBitMap(WeatherDeviceRemoteView weatherDeviceRemoteView, Bitmap bitmap) {
        weatherDeviceRemoteView.mSceneIconBitMap = bitmap;
    }

    public RemoteViews applyView(Context context, BLEndpointInfo DeviceInfo) {
        if (DeviceInfo != null) {

            long timeMillis = System.currentTimeMillis();
            // The load is asynchronous; its callbacks store the bitmap (or null on failure) and
            // then end the wait below.
            BLImageLoader.loadBitmap(context, DeviceInfo.getIcon())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition transition) {
                            setSceneIconBitMap(WeatherDeviceRemoteView.this, resource);
                            finishLoadPicture(WeatherDeviceRemoteView.this);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            finishLoadPicture(WeatherDeviceRemoteView.this);
                            setSceneIconBitMap(WeatherDeviceRemoteView.this, null);
                        }
                    });
            // wait for the icon to load, at most PIC_MAX_LOAD_TIME ms
            while (mInLoadPicture && System.currentTimeMillis() - timeMillis < PIC_MAX_LOAD_TIME) {

            }
            // If the wait timed out or the load failed, mSceneIconBitMap is still null and the
            // image is cleared.
            setImageViewBitmap(R.id.iv_fercept_device, mSceneIconBitMap);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("INTENT_DEVICE_DID", DeviceInfo.getEndpointId());
            bundle.putString("INTENT_FAMILY_ID", DeviceInfo.getFamilyId());
            intent.putExtras(bundle);
            // This fill-in intent is merged into the list's click template, so a tap broadcasts
            // the click action with these two extras, which the provider's onReceive reads back.
            setOnClickFillInIntent(R.id.iv_fercept_device, intent);

        } else {
            // An empty slot gets no image and no fill-in intent, so tapping it sends nothing.
            setImageViewBitmap(R.id.iv_fercept_device, null);
        }
        return this;
    }
}
