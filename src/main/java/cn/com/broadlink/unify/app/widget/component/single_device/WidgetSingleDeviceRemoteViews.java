/*
 * Builds and pushes the home-screen widget view for one device, showing its name, icon and power
 * or online state. updateWidget reads the widget's cached status from
 * WidgetSingleDeviceStatusBuffer and passes it to updateWidgetStatus. updateWidgetStatus builds a
 * new RemoteViews on every call and sends it through pushUpdate. When no icon bitmap is given, the
 * device icon loads asynchronously and the whole update runs again with the loaded bitmap, or with
 * a default image if the load fails, so one refresh usually pushes twice. Tapping the power icon
 * sends a broadcast to WidgetSingleDeviceBroadcaster, and tapping the container opens the device
 * page.
 */
package cn.com.broadlink.unify.app.widget.component.single_device;

import com.bumptech.glide.request.transition.Transition;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RemoteViews;

import cn.com.broadlink.tool.libs.common.tools.BLBitmapUtils;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.widget.BaseWidgetRemoteViews;
import cn.com.broadlink.unify.app.widget.common.WidgetConstants;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.bumptech.glide.request.target.SimpleTarget;

public class WidgetSingleDeviceRemoteViews extends BaseWidgetRemoteViews {

    /**
     * Created lazily and shared. It is volatile so the double-checked lock in getInstance gives
     * other threads a fully built object.
     */
    private static volatile WidgetSingleDeviceRemoteViews mInstance;

    private WidgetSingleDeviceRemoteViews() {

    }

    public static WidgetSingleDeviceRemoteViews getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both passed the outer check from each creating an instance.
        if (mInstance == null) {
            synchronized (WidgetSingleDeviceRemoteViews.class) {
                if (mInstance == null) {
                    mInstance = new WidgetSingleDeviceRemoteViews();
                }
            }
        }
        return mInstance;
    }

    @Override
    public Class<?> appWidgetProviderClass() {
        return WidgetSingleDeviceProvider.class;
    }

    public void updateWidget(Context context, int appWidgetId, BLEndpointInfo device) {
        // A widget id of 0 is treated as no widget, so nothing is built or pushed.
        if (appWidgetId == 0) {
            return;
        }

        // widgetStatus never returns null: for an unknown id it first creates and stores an empty
        // status.
        updateWidgetStatus(context, appWidgetId, device, WidgetSingleDeviceStatusBuffer.getInstance().widgetStatus(appWidgetId));

    }

    public void updateWidgetStatus(Context context, int appWidgetId, BLEndpointInfo device, StatusWidgetSingleDevice statusWidgetSingleDevice) {
        updateWidgetStatus(context, appWidgetId, null, device, statusWidgetSingleDevice);
    }

    /**
     * A null icon makes getRemoteView start an async load whose callback calls back into this
     * method with a non-null bitmap. The non-null bitmap is what stops further loads.
     */
    public void updateWidgetStatus(Context context, int appWidgetId, Bitmap icon, BLEndpointInfo device, StatusWidgetSingleDevice statusWidgetSingleDevice) {
        BLLogUtils.i(appWidgetId + " appWidgetId:" + " onlineStatus:" + statusWidgetSingleDevice.getOnline() + " pwrStatus:" + statusWidgetSingleDevice.getPwr());

        // Each call starts from a new RemoteViews, so every view state the widget needs is set
        // again below and nothing carries over from the previous push.
        RemoteViews remoteViews = getRemoteView(context, appWidgetId, icon, device);

        remoteViews.setTextColor(R.id.tv_name, context.getColor(R.color.widget_cmp_text_color));
        remoteViews.setImageViewResource(2131362563, R.drawable.widget_cmp_bg);

        // A null power value, or online code 3, shows status text only and hides the switch. Code
        // 0 shows offline, 4 shows breakdown, 3 shows loading in blue, and any other code shows
        // the spare text. For example, pwr 1 with online 3 still takes this branch and shows
        // loading.
        if (statusWidgetSingleDevice.getPwr() == null || statusWidgetSingleDevice.getOnline() == 3) {
            remoteViews.setTextColor(R.id.tv_pwr_status, context.getColor(R.color.control_shutdown_text_color));
            remoteViews.setViewVisibility(R.id.switch_item, View.GONE);
            if (statusWidgetSingleDevice.getOnline() == 0) {
                remoteViews.setTextViewText(R.id.tv_pwr_status, BLMultiResourceFactory.text(R.string.global_offline));
            } else if (statusWidgetSingleDevice.getOnline() == 4) {
                remoteViews.setTextViewText(R.id.tv_pwr_status, BLMultiResourceFactory.text(R.string.global_breakdown));
            } else if (statusWidgetSingleDevice.getOnline() == 3) {
                remoteViews.setTextViewText(R.id.tv_pwr_status, BLMultiResourceFactory.text(R.string.global_loading));
                remoteViews.setTextColor(R.id.tv_pwr_status, context.getColor(R.color.main_blue));
            } else {
                remoteViews.setTextViewText(R.id.tv_pwr_status, BLMultiResourceFactory.text(R.string.global_spare));
            }
        } else {
            // Power 0 shows the off text, the gray icon and the shutdown color. Any other non-null
            // value counts as on: pwr 2, for example, shows the on text with the green icon.
            remoteViews.setTextColor(R.id.tv_pwr_status, context.getColor(statusWidgetSingleDevice.getPwr() == 0 ? R.color.control_shutdown_text_color : R.color.widget_cmp_text_switch_color));
            remoteViews.setTextViewText(R.id.tv_pwr_status, BLMultiResourceFactory.text(statusWidgetSingleDevice.getPwr() == 0 ? R.string.device_pwr_0 : R.string.device_pwr_1));
            remoteViews.setViewVisibility(R.id.switch_item, View.VISIBLE);
            remoteViews.setImageViewResource(R.id.iv_device_switch, statusWidgetSingleDevice.getPwr() == 0 ? R.mipmap.status_gray : R.mipmap.status_green);
            // The spinner shows only while the control state is CONTROLLING.
            if (statusWidgetSingleDevice.getControlState() == WidgetConstants.ControlState.CONTROLLING) {
                remoteViews.setViewVisibility(R.id.iv_loading, View.VISIBLE);
            } else {
                remoteViews.setViewVisibility(R.id.iv_loading, View.GONE);
            }

            // Without a device there is nothing to put in the broadcast, so the switch gets no
            // click action.
            if (device != null) {
                pwrBtnControl(context, remoteViews, R.id.iv_device_switch, appWidgetId, device);
            }
        }
        pushUpdate(context, appWidgetId, remoteViews);
    }

    private RemoteViews getRemoteView(Context context, int appWidgetId, Bitmap icon, BLEndpointInfo device) {
        // Offline is only a starting text, since both branches of updateWidgetStatus set this view
        // again.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_single_device);
        remoteViews.setTextViewText(R.id.tv_pwr_status, BLMultiResourceFactory.text(R.string.global_offline));

        if (device != null) {
            remoteViews.setTextViewText(R.id.tv_name, device.getFriendlyName());

            if (icon == null) {
                // The load runs asynchronously and leaves the picture unset in this push. Its
                // callback pushes a second, complete view.
                loadPic(context, appWidgetId, device);
            } else {
                remoteViews.setImageViewBitmap(R.id.iv_device_pic, icon);
            }

            // Only a known device gets a container click, built from its family id and endpoint
            // id.
            remoteViews.setOnClickPendingIntent(R.id.ll_container, getIntentDeviceMainPage(context, appWidgetId, device.getFamilyId(), device.getEndpointId()));
        } else {
            // With no device, the name is cleared, the default widget icon is drawn and no
            // container click is attached.
            remoteViews.setTextViewText(R.id.tv_name, "");
            remoteViews.setImageViewBitmap(R.id.iv_device_pic, BLBitmapUtils.drawableToBitmap(context.getDrawable(R.mipmap.ic_device_widget)));
        }
        return remoteViews;
    }

    private void pwrBtnControl(Context context, RemoteViews remoteViews, int targetView, int appWidgetId, BLEndpointInfo endpointInfo) {
        // An explicit component sends the broadcast straight to WidgetSingleDeviceBroadcaster,
        // with the device and widget id carried as extras.
        ComponentName me = new ComponentName(context, WidgetSingleDeviceBroadcaster.class);
        Intent i = new Intent();
        i.putExtra("INTENT_DEVICE", endpointInfo);
        i.putExtra("INTENT_WIDGET_ID", appWidgetId);
        i.setComponent(me);
        // The widget id is also the request code, so each widget gets its own PendingIntent rather
        // than sharing one.
        remoteViews.setOnClickPendingIntent(targetView, PendingIntent.getBroadcast(context, appWidgetId, i, PendingIntent.FLAG_IMMUTABLE));
    }

    /**
     * Both callbacks call updateWidgetStatus again with a non-null bitmap and read the status from
     * the buffer at callback time. A status change made during the load is therefore used.
     */
    private void loadPic(Context context, int appWidgetId, BLEndpointInfo device) {
        BLImageLoader.loadBitmap(context, device.getIcon())
                .into(new SimpleTarget() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // On failure the default widget icon stands in for the device icon, so the
                        // update still completes.
                        updateWidgetStatus(context, appWidgetId, BLBitmapUtils.drawableToBitmap(context.getDrawable(R.mipmap.ic_device_widget)), device, WidgetSingleDeviceStatusBuffer.getInstance().widgetStatus(appWidgetId));
                    }

                    @Override
                    public void onResourceReady(Object resource, Transition transition) {
                        // The untyped target receives an Object, and this cast relies on
                        // loadBitmap producing a Bitmap.
                        onResourceReady((Bitmap) resource, transition);
                    }

                    public void onResourceReady(Bitmap bitmap, Transition transition) {
                        updateWidgetStatus(context, appWidgetId, bitmap, device, WidgetSingleDeviceStatusBuffer.getInstance().widgetStatus(appWidgetId));
                    }
                });
    }
}
