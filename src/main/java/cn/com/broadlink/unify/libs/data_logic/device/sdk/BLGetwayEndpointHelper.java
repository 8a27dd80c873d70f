/*
 * Drives gateway sub-device operations through BLLet.Controller. It can open and close the
 * gateway's add mode (scan), add a discovered sub-device, delete one, list newly found sub-devices
 * and page through the sub-devices already bound. The three add methods share one retry loop of up
 * to five subDevAdd calls. They differ in what follows: a fixed number of polls, a timed poll, or
 * no poll at all. When a poll sees the add finish, the method itself calls subDevScanStop. The
 * class holds no state beyond its lazily created single instance.
 */
package cn.com.broadlink.unify.libs.data_logic.device.sdk;

import android.os.SystemClock;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.result.controller.BLSubDevAddResult;
import cn.com.broadlink.sdk.result.controller.BLSubDevListResult;
import cn.com.broadlink.sdk.result.controller.BLSubdevResult;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;

import java.util.List;

public class BLGetwayEndpointHelper {

    private static BLGetwayEndpointHelper mInstance = null;

    private BLGetwayEndpointHelper() {
    }

    /**
     * The instance is created lazily; the second null check inside the lock stops two threads that
     * both saw null from each constructing one.
     */
    public static BLGetwayEndpointHelper getInstance() {
        if (mInstance == null) {
            synchronized (BLGetwayEndpointHelper.class) {
                if (mInstance == null) {
                    mInstance = new BLGetwayEndpointHelper();
                }
            }
        }
        return mInstance;
    }


    /**
     * 添加子设备到网关
     *
     * @param getwayId 网关ID
     * @param device   子设备实体
     * @return 添加设备的结果
     */
    public BLBaseResult addSubDevToGetway(String getwayId, BLDNADevice
            device) {
        // Retries subDevAdd up to five times and stops at the first call that both succeeds and
        // reports a sub-device status of 0. If none qualifies, the fifth result is kept.
        int trycount = 5;
        BLSubdevResult addSubdevResult = null;
        while (trycount > 0) {
            addSubdevResult = BLLet.Controller.subDevAdd(getwayId, device);
            BLLogUtils.i("addsubdevicestatus:" + addSubdevResult.getSubdevStatus());
            if (addSubdevResult.succeed() && addSubdevResult.getSubdevStatus() == 0) {
                break;
            }
            trycount--;
        }
        if (addSubdevResult != null && addSubdevResult.succeed() && addSubdevResult.getSubdevStatus() == 0) {
            // Once the add is accepted, polls the add-result query 40 times, 800 ms apart, for
            // about 32 seconds in all. Success requires both the sub-device status and the
            // download status to be 0. If every poll fails, the method returns null.
            int time = 40;
            while (time > 0) {
                SystemClock.sleep(800);
                BLSubDevAddResult resultBLSubDevAddResult = BLLet.Controller.devSubDevAddResultQuery(getwayId, device.getDid());
                if (resultBLSubDevAddResult != null && resultBLSubDevAddResult.succeed() && resultBLSubDevAddResult.getSubdevStatus() == 0 && resultBLSubDevAddResult.getDownload_status() == 0) {
                    // Leaves add mode on the gateway as soon as the sub-device is confirmed,
                    // before the result is returned.
                    BLLet.Controller.subDevScanStop(getwayId);
                    return resultBLSubDevAddResult;
                }
                time--;
            }
            return null;
        }
        // The call itself succeeded but the sub-device status is not 0, so that status is copied
        // into the overall status. For example, a sub-device status of 3 becomes status 3, and
        // callers that check only status see a failure.
        if (addSubdevResult.succeed()) {
            addSubdevResult.setStatus(addSubdevResult.getSubdevStatus());
        }
        return addSubdevResult;
    }


    /**
     * 添加子设备自网关 (不查询子设备附加信息)
     *
     * @return 添加设备的结果
     */
    public BLBaseResult addSubDevToGatewayNotQuery(String getwayId, BLDNADevice
            device) {
        // Uses the same five-try add loop as addSubDevToGetway but does not poll for completion or
        // stop the scan. It returns as soon as the gateway accepts the add, or returns the last
        // attempt otherwise.
        BLSubdevResult addSubdevResult;
        int trycount = 5;
        addSubdevResult = null;
        while (trycount > 0) {
            addSubdevResult = BLLet.Controller.subDevAdd(getwayId, device);
            BLLogUtils.i("addsubdevicestatus:" + addSubdevResult.getSubdevStatus());
            if (addSubdevResult.succeed() && addSubdevResult.getSubdevStatus() == 0) {
                break;
            }
            trycount--;
        }
        if (addSubdevResult != null && addSubdevResult.succeed() && addSubdevResult.getSubdevStatus() == 0) {
            return addSubdevResult;
        }
        if (addSubdevResult.succeed()) {
            addSubdevResult.setStatus(addSubdevResult.getSubdevStatus());
        }
        return addSubdevResult;
    }

    /**
     * 添加子设备自网关
     *
     * @param getwayId 网关设备ID
     * @param device   发现到的子设备消息
     * @return 添加设备的结果
     */
    public BLBaseResult addSubDevToGetway(String getwayId, BLDNADevice
            device, int timeout) {
        // Polls roughly once a second until timeout seconds have passed since the add was
        // accepted. For example, timeout 10 allows about ten queries. A timeout of 0 fails the
        // first elapsed-time check and returns -4000 at once.
        int trycount = 5;
        BLSubdevResult addSubdevResult = null;
        while (trycount > 0) {
            addSubdevResult = BLLet.Controller.subDevAdd(getwayId, device);
            BLLogUtils.i("addsubdevicestatus:" + addSubdevResult.getSubdevStatus());
            if (addSubdevResult.succeed() && addSubdevResult.getSubdevStatus() == 0) {
                break;
            }
            trycount--;
        }
        if (addSubdevResult != null && addSubdevResult.succeed() && addSubdevResult.getSubdevStatus() == 0) {
            long cc = System.currentTimeMillis();
            while (true) {
                if (System.currentTimeMillis() - cc < timeout * 1000) {
                    BLSubDevAddResult resultBLSubDevAddResult = BLLet.Controller.devSubDevAddResultQuery(getwayId, device.getDid());
                    if (resultBLSubDevAddResult != null && resultBLSubDevAddResult.succeed() && resultBLSubDevAddResult.getSubdevStatus() == 0 && resultBLSubDevAddResult.getDownload_status() == 0) {
                        BLLet.Controller.subDevScanStop(getwayId);
                        return resultBLSubDevAddResult;
                    }
                    SystemClock.sleep(1000);
                } else {
                    // A new result with status -4000 marks the timeout; it carries none of the
                    // fields of the earlier add result.
                    BLBaseResult result = new BLBaseResult();
                    result.setStatus(-4000);
                    return result;
                }
            }
        }
        if (addSubdevResult.succeed()) {
            addSubdevResult.setStatus(addSubdevResult.getSubdevStatus());
        }
        return addSubdevResult;
    }


    /**
     * 从网关删除子设备
     *
     * @param getwayId  网关ID
     * @param subDevDid 子设备ID
     */
    public BLBaseResult deleteSubDev(String getwayId, String subDevDid) {
        return BLLet.Controller.subDevDel(getwayId, subDevDid);
    }


    /**
     * 进入添加子设备模式
     *
     * @param getwayId  网关ID
     * @param scanParam 进入添加子设备模式时所需的参数
     */
    public BLBaseResult intoAddSubDev(String getwayId, String scanParam) {
        BLBaseResult bLBaseResult = null;
        // Tries subDevScanStart up to three times and returns the first successful result. If all
        // three fail, it returns the third failed result.
        int trycount = 3;
        while (trycount > 0) {
            bLBaseResult = BLLet.Controller.subDevScanStart(getwayId, scanParam);
            if (bLBaseResult.succeed()) {
                break;
            }
            trycount--;
        }
        return bLBaseResult;
    }


    /**
     * 退出添加子设备模式
     *
     * @param getwayId 网关ID
     */
    public BLBaseResult exitAddSubDev(String getwayId) {
        return BLLet.Controller.subDevScanStop(getwayId);
    }

    /**
     * 分页获取网关的新子设备列表
     *
     * @param getwayId       网关ID
     * @param subDevParamStr 子设备附加参数
     */
    public BLSubDevListResult queryNewSubDevList(String getwayId, String subDevParamStr) {
        // 查询新子设备列表
        BLSubDevListResult subDevListResult = BLLet.Controller.devSubDevNewListQuery(getwayId, subDevParamStr, 0, 5);
        // The first request fetches offset 0 with count 5. When the total exceeds 5, this block
        // works out how many more pages of 5 remain.
        if (subDevListResult != null && subDevListResult.succeed() && subDevListResult.getData() != null) {
            if (subDevListResult.getData().getList() != null) {
                final int total = subDevListResult.getData().getTotal();
                if (total > 5) {
                    // extraPages is total divided by 5 rounded up, minus the first page. For
                    // example, a total of 12 gives page 2 and remainder 2, so 2 extra pages at
                    // offsets 5 and 10. A total of 10 gives 1 extra page at offset 5.
                    int remainder = total % 5;
                    int page = total / 5;
                    int extraPages = page;
                    if (remainder == 0) {
                        extraPages = page - 1;
                    }
                    for (int i = 0; i < extraPages; i++) {
                        BLSubDevListResult pageResult = BLLet.Controller.devSubDevNewListQuery(getwayId, subDevParamStr, (i * 5) + 5, 5);
                        // A failed extra page is skipped without retrying, so the merged list can
                        // end up shorter than total while the result still reports success.
                        if (pageResult != null && pageResult.succeed() && pageResult.getData() != null) {
                            if (pageResult.getData().getList() != null) {
                                subDevListResult.getData().getList().addAll(pageResult.getData().getList());
                            }
                        }
                    }
                }
            }
        }
        return subDevListResult;
    }

    /**
     * 分页获取网关下的所有子设备
     *
     * @param getwayId 网关ID
     */
    public BLSubDevListResult querySubDevList(String getwayId) {
        // Fetches offset 0 with count 5. A failed or empty first page is returned exactly as
        // received.
        BLSubDevListResult subDevListResult = null;

        try {
            subDevListResult = BLLet.Controller.devSubDevListQuery(getwayId, 0, 5);
            if (subDevListResult == null || !subDevListResult.succeed() || subDevListResult.getData() == null ||
                    subDevListResult.getData().getList() == null || subDevListResult.getData().getList().isEmpty()) {
                return subDevListResult;
            }

            final int total = subDevListResult.getData().getTotal();
            int curIndex = subDevListResult.getData().getList().size();
            if (curIndex < total) {
                // Each later page starts at the number of entries already merged and is retried up
                // to three times. A page that still fails or comes back empty is returned instead
                // of the merged result, so the caller sees that page's failure.
                do {
                    int size = subDevListResult.getData().getList().size();
                    BLSubDevListResult thisSubDevListResult = null;
                    for (int i = 0; i < 3; i++) {
                        thisSubDevListResult = BLLet.Controller.devSubDevListQuery(getwayId, size, 5);

                        if (thisSubDevListResult != null && thisSubDevListResult.succeed()) {
                            break;
                        }
                    }
                    if (thisSubDevListResult == null || !thisSubDevListResult.succeed() || thisSubDevListResult.getData() == null ||
                            thisSubDevListResult.getData().getList() == null || thisSubDevListResult.getData().getList().isEmpty()) {
                        return thisSubDevListResult;
                    }
                    subDevListResult.getData().getList().addAll(thisSubDevListResult.getData().getList());
                    subDevListResult.getData().setIndex(thisSubDevListResult.getData().getIndex());
                } while (subDevListResult.getData().getList().size() < total);
                return subDevListResult;
            }
            return subDevListResult;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the merged list from querySubDevList, or null when that query failed or has no data.
     */
    public List<BLDNADevice> subDevList(String getwayId) {
        BLSubDevListResult queryESPDevResult = querySubDevList(getwayId);
        if (queryESPDevResult != null && queryESPDevResult.succeed() && queryESPDevResult.getData() != null) {
            return queryESPDevResult.getData().getList();
        }
        return null;
    }


}
