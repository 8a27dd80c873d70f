/*
 * Picks the supported devices out of the home's endpoint list, sorts them newest first by create
 * time and keeps them in one shared list. initDevice builds the result in a fresh list and only
 * then replaces the shared list's contents, so getDeviceList is empty until initDevice has run and
 * then reflects the latest run.
 */
package cn.com.broadlink.unify.app.tvguide.presenter;

import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class TvGuideDeviceManger {
    /**
     * Product ids counted as supported; supportDevice matches them by exact string equality.
     */
    private static final String[]        SUPPORT_PID    = new String[]{"000000000000000000000000b8090100",
            "000000000000000000000000b9090100"};
    private static volatile TvGuideDeviceManger mInstance;
    private              List<BLEndpointInfo> mSupportDeviceList = new ArrayList<>();

    private TvGuideDeviceManger() {}

    public static int compareByCreateTime(BLEndpointInfo a, BLEndpointInfo b) {
        return TvGuideDeviceManger.compareCreateTimes(a, b);
    }

    // Newest first: a later create time sorts before an earlier one
    private static int compareCreateTimes(BLEndpointInfo a, BLEndpointInfo b) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Both timestamps must match yyyy-MM-dd HH:mm:ss; if either fails to parse or is null, the
        // stack trace is printed and 0 is returned, so that device compares equal to the other.
        try {
            Date dt1 = sdf.parse(a.getCreateTime());
            Date dt2 = sdf.parse(b.getCreateTime());

            return Long.compare(dt2.getTime(), dt1.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static TvGuideDeviceManger getInstance() {
        if (mInstance == null) {
            synchronized (TvGuideDeviceManger.class) {
                if (mInstance == null) {
                    mInstance = new TvGuideDeviceManger();
                }
            }
        }
        return mInstance;
    }

    private static boolean supportDevice(String pid) {
        for (String pd : SUPPORT_PID) {
            if (pd.equals(pid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the live internal list; initDevice refills this same object, so holders of the
     * reference see later results.
     */
    public List<BLEndpointInfo> getDeviceList() {
        return mSupportDeviceList;
    }

    public boolean initDevice() {
        List<BLEndpointInfo> supportDeviceList = new ArrayList<>();
        for (BLEndpointInfo endpointInfo : HomeFamilyDataModel.getInstance().getEndpointList()) {
            if (supportDevice(endpointInfo.getProductId())) {
                supportDeviceList.add(endpointInfo);
            }
        }

        Collections.sort(supportDeviceList, (o1, o2) -> compareByCreateTime(o1, o2));
        mSupportDeviceList.clear();
        mSupportDeviceList.addAll(supportDeviceList);
        // True when at least one supported device was found.
        return !mSupportDeviceList.isEmpty();
    }

}
