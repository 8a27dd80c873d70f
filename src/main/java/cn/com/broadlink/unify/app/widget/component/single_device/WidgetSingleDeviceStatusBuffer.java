/*
 * Keeps one mutable StatusWidgetSingleDevice per widget id in memory, shared across the app
 * through a singleton. widgetStatus always returns an entry and creates an empty one on first
 * lookup. The three-argument save reports whether anything changed.
 */
package cn.com.broadlink.unify.app.widget.component.single_device;

import java.util.HashMap;

public class WidgetSingleDeviceStatusBuffer {

    private static volatile WidgetSingleDeviceStatusBuffer mInstance;
    /**
     * Keyed by app widget id. Callers change the values in place, because widgetStatus returns the
     * stored object itself.
     */
    private HashMap<Integer, StatusWidgetSingleDevice> mWidgetStatus;

    private WidgetSingleDeviceStatusBuffer() {
        mWidgetStatus = new HashMap<>();
    }

    public static WidgetSingleDeviceStatusBuffer getInstance() {
        if (mInstance == null) {
            synchronized (WidgetSingleDeviceStatusBuffer.class) {
                if (mInstance == null) {
                    mInstance = new WidgetSingleDeviceStatusBuffer();
                }
            }
        }
        return mInstance;
    }


    public void saveWidgetStatus(int appWidgetId, StatusWidgetSingleDevice status) {
        mWidgetStatus.put(appWidgetId, status);
    }

    public StatusWidgetSingleDevice widgetStatus(int appWidgetId) {
        StatusWidgetSingleDevice status = mWidgetStatus.get(appWidgetId);
        if (status == null) {
            status = new StatusWidgetSingleDevice();
            mWidgetStatus.put(appWidgetId, status);
        }
        return status;
    }

    /**
     * Returns null when nothing changed, otherwise the updated entry. A null pwrStatus counts as
     * no power change, but if online differs it is still written and clears the stored power.
     * Example: with stored pwr 1 and online 1, a call with (null, 0) leaves pwr null and online 0.
     */
    public StatusWidgetSingleDevice saveWidgetStatus(int appWidgetId, Integer pwrStatus, int onlineStatus) {
        StatusWidgetSingleDevice statusWidgetSingleDevice = widgetStatus(appWidgetId);

        if ((pwrStatus == null || pwrStatus.equals(statusWidgetSingleDevice.getPwr())) && onlineStatus == statusWidgetSingleDevice.getOnline()) {
            return null;
        } else {
            statusWidgetSingleDevice.setOnline(onlineStatus);
            statusWidgetSingleDevice.setPwr(pwrStatus);
            // widgetStatus already stored this object, so this put stores the same object again.
            saveWidgetStatus(appWidgetId, statusWidgetSingleDevice);
        }
        return statusWidgetSingleDevice;
    }
}
