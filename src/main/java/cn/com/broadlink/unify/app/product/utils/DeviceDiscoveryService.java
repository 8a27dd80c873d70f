/*
 * Runs the device discoverers as a process-wide singleton home service. onCreate registers five
 * discoverers, and each timerSchedule run starts the ones enabled for the current DiscoveryType,
 * provided a family is selected and the user is an admin. isStop reports a pause while the last
 * run is under 3 seconds old or the period is SLEEP, and a ONCE period moves to SLEEP after one
 * run. Discoverers that were started are tracked, so onDestroy can destroy them even after the
 * type changes.
 */
package cn.com.broadlink.unify.app.product.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.main.service.IHomeService;
import cn.com.broadlink.unify.libs.data_logic.account.BLUserPermissions;

import java.util.ArrayList;
import java.util.List;

public class DeviceDiscoveryService implements IHomeService {

    private static final String TAG = "DeviceDiscoveryService";
    /**
     * Zero means no run yet, so isStop does not apply the 3 second gap before the first run.
     */
    private long                              mLastDiscoveryTime  = 0;
    private static final int                  DISCOVERY_PERIOD    = 3 * 1000;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile DeviceDiscoveryService   mInstance;
    private DiscoveryPeriod   mDiscoveryPeriod    = DiscoveryPeriod.ONCE;
    private IDiscoverDevice.DiscoveryType     mDiscoveryType      = IDiscoverDevice.DiscoveryType.AUTO;
    /**
     * Order of registration is the order discover() is called in on each run.
     */
    private List<IDiscoverDevice> mDiscoveryScheduleList = new ArrayList<>();
    /**
     * Has no duplicates: a discoverer is added only the first time it starts.
     */
    private List<IDiscoverDevice> mStartedDiscoveryList = new ArrayList<>();

    public static DeviceDiscoveryService getInstance() {
        if (mInstance == null) {
            synchronized (DeviceDiscoveryService.class) {
                if (mInstance == null) {
                    mInstance = new DeviceDiscoveryService();
                }
            }
        }

        return mInstance;
    }

    private DeviceDiscoveryService() {
    }

    @Override
    public boolean isStop() {
        // Example: after a run at time t, a check at t+2000 gives 2000 < 3000, so discovery is
        // paused; at t+3500 it is not, unless the period is SLEEP.
        return (mLastDiscoveryTime != 0 && (System.currentTimeMillis() - mLastDiscoveryTime) < DISCOVERY_PERIOD) || mDiscoveryPeriod == DiscoveryPeriod.SLEEP;
    }

    @Override
    public void onCreate(Context context) {
        BLLogUtils.d(TAG, "onCreate...");
        // Cleared first so a second onCreate does not register each discoverer twice.
        mDiscoveryScheduleList.clear();
        mDiscoveryScheduleList.add(new DiscoverDeviceWiFi());
        mDiscoveryScheduleList.add(new DiscoverDeviceFastcon());
        mDiscoveryScheduleList.add(new DiscoverDeviceWhiteList());
        mDiscoveryScheduleList.add(new DiscoverDevice3rd());
        mDiscoveryScheduleList.add(new DiscoverDeviceBLE(context));
    }

    @Override
    public void onDestroy(Context context) {
        BLLogUtils.d(TAG, "onDestroy...");
        // Probe results are dropped before the discoverers are torn down.
        ProbeDeviceContainer.instance().clear();
        // Discoverers enabled for the current type, or started under an earlier type, are destroyed.
        for (IDiscoverDevice deviceDiscovery : mDiscoveryScheduleList) {
            if (deviceDiscovery.enable(mDiscoveryType) || mStartedDiscoveryList.contains(deviceDiscovery)) {
                deviceDiscovery.destroy(context);
            }
        }
        mStartedDiscoveryList.clear();
    }

    public void setDiscoveryPeriod(DiscoveryPeriod period) {
        // Passing null keeps the current DiscoveryType and changes only the period.
        setDiscoveryPeriod(period, null);
    }

    @Override
    public void timerSchedule() {
        BLLogUtils.d(TAG, "setDiscoveryPeriod -> " + mDiscoveryPeriod.toString() + " DiscoveryType ->" + mDiscoveryType.toString());
        //if current familyId is empty,can not discovery device
        if (!TextUtils.isEmpty(BLFamilyCacheHelper.curtFamilyID())) {
            // The time is stamped whenever a family is set, even for non-admins, so the 3 second
            // pause applies to them as well although nothing is started.
            mLastDiscoveryTime = System.currentTimeMillis();
            if (BLUserPermissions.isAdmin()) {
                for (IDiscoverDevice deviceDiscovery : mDiscoveryScheduleList) {
                    if (deviceDiscovery.enable(mDiscoveryType)) {
                        // Each enabled discoverer gets discover() on every run; guarding against
                        // overlap is up to the discoverer, as with the isPosed check in the
                        // subclasses.
                        deviceDiscovery.discover();
                        if (!mStartedDiscoveryList.contains(deviceDiscovery)) {
                            mStartedDiscoveryList.add(deviceDiscovery);
                        }
                    }
                }
            }
            // A ONCE request allows exactly one run with a family set, then moves to SLEEP with
            // the same type, which makes isStop true until the period is set again.
            if (mDiscoveryPeriod == DiscoveryPeriod.ONCE) {
                setDiscoveryPeriod(DiscoveryPeriod.SLEEP, mDiscoveryType);
            }
        }
    }

    public void setDiscoveryPeriod(DiscoveryPeriod period, IDiscoverDevice.DiscoveryType type) {
        mDiscoveryPeriod = period;

        if (type != null) {
            mDiscoveryType = type;
        }

        BLLogUtils.d(TAG, "DiscoveryType -> " + mDiscoveryType + " , DiscoveryPeriod -> " + mDiscoveryPeriod.name());
    }

    public enum DiscoveryPeriod {
        SLEEP, ONCE, PERIOD
    }

}
