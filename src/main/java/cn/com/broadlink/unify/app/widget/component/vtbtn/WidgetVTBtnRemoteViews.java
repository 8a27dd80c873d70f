/*
 * Builds the views for the virtual-button widget. updateWidget draws the device name, loads the
 * icon asynchronously and links a tap on the icon to WidgetVTBtnBroadcaster. updateWidgetState
 * draws only the status overlay for one control state, and the broadcaster calls it as a tap moves
 * through its states. Both methods build a new RemoteViews from the same layout and push it
 * through the base-class pushUpdate, each setting only its own views.
 */
package cn.com.broadlink.unify.app.widget.component.vtbtn;

import com.bumptech.glide.request.transition.Transition;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;

import cn.com.broadlink.tool.libs.common.tools.BLBitmapUtils;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.widget.BaseWidgetRemoteViews;
import cn.com.broadlink.unify.app.widget.WidgetVTBtnProvider;
import cn.com.broadlink.unify.app.widget.common.WidgetConstants;
import cn.com.broadlink.unify.app.widget.db.BLWidgetVTBtnDBHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

import com.bumptech.glide.request.target.SimpleTarget;

public class WidgetVTBtnRemoteViews extends BaseWidgetRemoteViews {

    /**
     * volatile so the double-checked lock in getInstance gives other threads a fully built object.
     */
    private static volatile WidgetVTBtnRemoteViews mInstance;

    private WidgetVTBtnRemoteViews() {

    }

    public static WidgetVTBtnRemoteViews getInstance() {
        if (mInstance == null) {
            synchronized (WidgetVTBtnRemoteViews.class) {
                if (mInstance == null) {
                    mInstance = new WidgetVTBtnRemoteViews();
                }
            }
        }
        return mInstance;
    }

    @Override
    public Class<?> appWidgetProviderClass() {
        return WidgetVTBtnProvider.class;
    }

    public void updateWidget(Context context, BLEndpointInfo device) {
        // The widget id comes from the device-to-widget mapping in BLWidgetVTBtnDBHelper, and an
        // id of 0 makes the next call return without pushing.
        int appWidgetId = BLWidgetVTBtnDBHelper.getInstance().deviceWidgetId(device.getEndpointId());
        updateWidget(context, appWidgetId, device);
    }

    /**
     * CONTROLLING shows the spinner and a plain ring. SUCCESS and FAIL hide the spinner and show a
     * ring and a state icon in matching style. NONE, and any other state, hide all three overlay
     * views.
     */
    public void updateWidgetState(Context context, int appWidgetId, WidgetConstants.ControlState state) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_vtbtn);
        switch (state) {
            case CONTROLLING:
                BLLogUtils.i(TAG, "updateWidgetState CONTROLLING");
                remoteViews.setViewVisibility(R.id.iv_loading, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.iv_status, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.iv_state, View.GONE);
                remoteViews.setImageViewBitmap(R.id.iv_status, BLBitmapUtils.drawableToBitmap(context.getResources().getDrawable(R.drawable.center_ring, null)));
                break;

            case SUCCESS:
                BLLogUtils.i(TAG, "updateWidgetState SUCCESS");
                remoteViews.setViewVisibility(R.id.iv_loading, View.GONE);
                remoteViews.setViewVisibility(R.id.iv_status, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.iv_state, View.VISIBLE);
                remoteViews.setImageViewResource(R.id.iv_state, R.mipmap.state_success);
                remoteViews.setImageViewResource(R.id.iv_status, R.drawable.center_ring_success);
                break;

            case FAIL:
                BLLogUtils.i(TAG, "updateWidgetState FAIL");
                remoteViews.setViewVisibility(R.id.iv_loading, View.GONE);
                remoteViews.setViewVisibility(R.id.iv_status, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.iv_state, View.VISIBLE);
                remoteViews.setImageViewResource(R.id.iv_state, R.mipmap.state_fail);
                remoteViews.setImageViewResource(R.id.iv_status, R.drawable.center_ring_fail);
                break;

            default:
                BLLogUtils.i(TAG, "updateWidgetState default");
                remoteViews.setViewVisibility(R.id.iv_loading, View.GONE);
                remoteViews.setViewVisibility(R.id.iv_status, View.GONE);
                remoteViews.setViewVisibility(R.id.iv_state, View.GONE);
                break;
        }
        pushUpdate(context, appWidgetId, remoteViews);
    }


    public void updateWidget(Context context, int appWidgetId, BLEndpointInfo device) {
        // A widget id of 0 means no widget, so nothing is built or pushed.
        if (appWidgetId == 0) return;

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_vtbtn);

        // With a null device only the click action is set and pushed, and the name and icon stay
        // as the layout defines them.
        if (device != null) {
            BLLogUtils.i(TAG, "updateWidget FriendlyName:" + device.getFriendlyName());

            remoteViews.setTextViewText(R.id.tv_name, device.getFriendlyName());

            // The icon arrives later, and this same RemoteViews is pushed again with the bitmap
            // after the push below.
            loadPic(context, appWidgetId, remoteViews, device.getIcon());
        }

        // The tap target is the device picture rather than the whole widget.
        linkButton(context, remoteViews, R.id.iv_device_pic, appWidgetId, appWidgetId);

        pushUpdate(context, appWidgetId, remoteViews);
    }


    private void linkButton(Context context, RemoteViews remoteViews, int targetView, int requestCode, int appWidgetId) {
        // An explicit component sends the broadcast straight to WidgetVTBtnBroadcaster.
        ComponentName me = new ComponentName(context, WidgetVTBtnBroadcaster.class);

        Intent i = new Intent();
        // The widget id is the only extra, and the broadcaster looks the device up from it.
        i.putExtra("INTENT_WIDGET_ID", appWidgetId);

        i.setComponent(me);

        // Intents that differ only in extras count as the same PendingIntent, so each widget
        // passes its id as the request code.
        remoteViews.setOnClickPendingIntent(targetView, PendingIntent.getBroadcast(context, requestCode, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }


    /**
     * Only the success callback is overridden, so a failed load leaves the picture as it was and
     * pushes nothing more.
     */
    private void loadPic(Context context, int appWidgetId, RemoteViews remoteViews, String url) {
        BLLogUtils.i(TAG, "Glide AppWidgetTarget 加载图片");
        BLImageLoader.loadBitmap(context, url)
                .into(new SimpleTarget() {
                    @Override
                    public void onResourceReady(Object resource, Transition transition) {
                        // This cast relies on loadBitmap producing a Bitmap.
                        onResourceReady((Bitmap) resource, transition);
                    }

                    public void onResourceReady(Bitmap bitmap, Transition transition) {
                        // The captured RemoteViews still holds the name and click action set in
                        // updateWidget, so this second push sends them again along with the
                        // bitmap.
                        remoteViews.setImageViewBitmap(R.id.iv_device_pic, bitmap);
                        pushUpdate(context, appWidgetId, remoteViews);
                    }
                });
    }
}
