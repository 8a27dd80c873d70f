/*
 * Keeps a family's phone IR devices in step between the private-data server and the local
 * database. irDeviceList reads the family's entries and rebuilds the family's rows from them. Each
 * write method builds the whole entry of one device, sends it through upload, and mirrors the
 * change in the database only when the server reports success. Because an entry holds the whole
 * device, methods that change only part of it take the other parts from the database, so the
 * database must already hold the device's current codes and channels.
 */
package cn.com.broadlink.unify.libs.ircode;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.unify.libs.ircode.data.IrDeviceListResult;
import cn.com.broadlink.unify.libs.ircode.db.DBIRCodeHelper;
import cn.com.broadlink.unify.libs.ircode.db.data.IRChannelInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRCodeFunctionInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;
import cn.com.broadlink.unify.libs.private_data.IPrivateDataService;
import cn.com.broadlink.unify.libs.private_data.data.DataPrivateDataInfo;
import cn.com.broadlink.unify.libs.private_data.data.ParamQueryPrivateData;
import cn.com.broadlink.unify.libs.private_data.data.ParamUpdatePrivateData;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's IR devices of a family. Each device, with its learned codes and its channels, is one
 * family private-data entry (tag "android-ir", key familyId + "/" + deviceId); the database keeps
 * the copy the screens read, written only after the server took a change.
 */
public class BLAndroidIRDeviceManager {

    static final String MTAG = "android-ir";

    /** Status of a list request that did not reach the server. */
    private static final int STATUS_NETWORK_ERROR = -3004;

    /**
     * The one helper every method here reads and writes through; getIrDBHelper hands out this same
     * object, so callers share it.
     */
    private final DBIRCodeHelper mIrDBHelper = new DBIRCodeHelper();

    public DBIRCodeHelper getIrDBHelper() {
        return mIrDBHelper;
    }

    /**
     * What one private-data entry holds.
     */
    public static class IrDeviceContent {
        /**
         * The three fields are what an entry's JSON holds; the lists start empty, so a content
         * built here holds no null list unless a setter puts one in.
         */
        private IRDeviceInfo device;
        private List<IRCodeFunctionInfo> codeList = new ArrayList<>();
        private List<IRChannelInfo> channelList = new ArrayList<>();

        public IRDeviceInfo getDevice() {
            return device;
        }

        public void setDevice(IRDeviceInfo device) {
            this.device = device;
        }

        public List<IRCodeFunctionInfo> getCodeList() {
            return codeList;
        }

        public void setCodeList(List<IRCodeFunctionInfo> codeList) {
            this.codeList = codeList;
        }

        public List<IRChannelInfo> getChannelList() {
            return channelList;
        }

        public void setChannelList(List<IRChannelInfo> channelList) {
            this.channelList = channelList;
        }
    }

    /**
     * Key of one device's entry: family "f1" and device "d2" give "f1/d2"; upload and deleteDevice
     * both build it here, so they name the same entry.
     */
    private static String mkeyid(String familyId, String deviceId) {
        return familyId + "/" + deviceId;
    }

    /**
     * The family's devices from the server. A successful answer replaces the family's devices,
     * codes and channels in the database; a failed one leaves them and is passed on (-3004 when
     * the server was not reached).
     */
    public Observable<IrDeviceListResult> irDeviceList(final String familyId, boolean showError) {
        ParamQueryPrivateData param = new ParamQueryPrivateData();
        param.setFamilyid(familyId);
        param.setMtag(MTAG);
        param.setMkeyid(familyId + "/");
        return IPrivateDataService.Creater.newService(showError)
                .privateDataQuery(familyId, param)
                .map(result -> {
                    IrDeviceListResult listResult = new IrDeviceListResult();
                    listResult.setStatus(result.getStatus());
                    listResult.setMsg(result.getMsg());
                    // Only a successful answer touches the database; a failed one keeps the
                    // server's status and message and leaves the device list unset.
                    if (result.isSuccess()) {
                        List<IrDeviceContent> contents = new ArrayList<>();
                        if (result.getData() != null) {
                            for (DataPrivateDataInfo dataInfo : result.getData()) {
                                // Entries whose content parses to null or has no device are
                                // skipped, not counted as failures.
                                IrDeviceContent content = JSON.parseObject(dataInfo.getContent(), IrDeviceContent.class);
                                if (content != null && content.getDevice() != null) {
                                    contents.add(content);
                                }
                            }
                        }
                        // Runs even when the server returned no entries, so an empty successful
                        // answer clears the family's devices in the database.
                        listResult.setIrDeviceList(saveFamilyDevices(familyId, contents));
                    }
                    return listResult;
                })
                .onErrorReturn(throwable -> {
                    IrDeviceListResult listResult = new IrDeviceListResult();
                    listResult.setStatus(STATUS_NETWORK_ERROR);
                    return listResult;
                });
    }

    private List<IRDeviceInfo> saveFamilyDevices(String familyId, List<IrDeviceContent> contents) {
        // The family's old rows go first, so a device no longer on the server does not stay in the
        // database.
        mIrDBHelper.deleteFamilyIrDevice(familyId);
        List<IRDeviceInfo> deviceList = new ArrayList<>();
        for (IrDeviceContent content : contents) {
            IRDeviceInfo deviceInfo = content.getDevice();
            deviceInfo.setFamilyId(familyId);
            // The local id is the family id followed by the device id with no separator: "f1" and
            // "d2" give "f1d2".
            deviceInfo.setGeneratedId(familyId + deviceInfo.getId());
            saveDevice(deviceInfo, content.getCodeList(), content.getChannelList());
            deviceList.add(deviceInfo);
        }
        return deviceList;
    }

    /**
     * Writes the device row, then sets the device's id on every code and channel before storing
     * them so they are linked to it; a null list is skipped and leaves that part's rows as they
     * were.
     */
    private void saveDevice(IRDeviceInfo deviceInfo, List<IRCodeFunctionInfo> codeList, List<IRChannelInfo> channelList) {
        mIrDBHelper.createOrUpdateDeviceInfo(deviceInfo);
        if (codeList != null) {
            for (IRCodeFunctionInfo codeInfo : codeList) {
                codeInfo.setDeviceId(deviceInfo.getId());
            }
            mIrDBHelper.createOrUpdateCodeInfo(codeList);
        }
        if (channelList != null) {
            for (IRChannelInfo channelInfo : channelList) {
                channelInfo.setDeviceId(deviceInfo.getId());
            }
            mIrDBHelper.createOrUpdateChannelInfo(channelList);
        }
    }

    /**
     * Writes the device entry with these codes and channels to the server; true when it took it.
     */
    private Observable<Boolean> upload(IRDeviceInfo deviceInfo, List<IRCodeFunctionInfo> codeList, List<IRChannelInfo> channelList) {
        IrDeviceContent content = new IrDeviceContent();
        content.setDevice(deviceInfo);
        // Null lists become empty ones, so the stored JSON always has both arrays.
        content.setCodeList(codeList == null ? new ArrayList<>() : codeList);
        content.setChannelList(channelList == null ? new ArrayList<>() : channelList);
        DataPrivateDataInfo dataInfo = new DataPrivateDataInfo();
        // The device's own familyId names the entry, so it must be set; irDeviceList sets it on
        // every device it loads.
        dataInfo.setMkeyid(mkeyid(deviceInfo.getFamilyId(), deviceInfo.getId()));
        dataInfo.setMtag(MTAG);
        dataInfo.setContent(JSON.toJSONString(content));
        ParamUpdatePrivateData param = new ParamUpdatePrivateData();
        param.setFamilyid(deviceInfo.getFamilyId());
        param.getDatalist().add(dataInfo);
        // Reduces the server's answer to its success flag; a request error still arrives as
        // onError.
        return IPrivateDataService.Creater.newService(true)
                .privateDataUpdate(param)
                .map(BaseResult::isSuccess);
    }

    /**
     * Empty list when the database has none, so an upload built from it carries an empty array
     * rather than null.
     */
    private List<IRCodeFunctionInfo> storedCodes(IRDeviceInfo deviceInfo) {
        List<IRCodeFunctionInfo> codeList = mIrDBHelper.queryCodeByDeviceId(deviceInfo.getId());
        return codeList == null ? new ArrayList<>() : codeList;
    }

    private List<IRChannelInfo> storedChannels(IRDeviceInfo deviceInfo) {
        List<IRChannelInfo> channelList = mIrDBHelper.queryChannelInfoByDeviceId(deviceInfo.getId());
        return channelList == null ? new ArrayList<>() : channelList;
    }

    /**
     * Adds a device with its codes and channels.
     */
    public Observable<Boolean> irDeviceUpdate(final IRDeviceInfo deviceInfo, final List<IRCodeFunctionInfo> codeList,
                                              final List<IRChannelInfo> channelList) {
        // Not deferred: the entry is built when this method is called, and after a success the
        // database gets the same lists that were uploaded.
        return upload(deviceInfo, codeList, channelList).map(success -> {
            if (success) {
                saveDevice(deviceInfo, codeList, channelList);
            }
            return success;
        });
    }

    /**
     * Changes the device's own settings (name, icon, ...), keeping its codes and channels.
     */
    public Observable<Boolean> deviceInfoUpdate(final IRDeviceInfo deviceInfo) {
        // Deferred, so the stored codes and channels are read when the caller subscribes; only the
        // device row is written back.
        return Observable.defer(() -> upload(deviceInfo, storedCodes(deviceInfo), storedChannels(deviceInfo)))
                .map(success -> {
                    if (success) {
                        mIrDBHelper.createOrUpdateDeviceInfo(deviceInfo);
                    }
                    return success;
                });
    }

    /**
     * Adds or changes one channel of the device.
     */
    public Observable<Boolean> channelUpdate(final IRDeviceInfo deviceInfo, final IRChannelInfo channelInfo) {
        return Observable.defer(() -> {
            List<IRChannelInfo> channelList = new ArrayList<>();
            for (IRChannelInfo info : storedChannels(deviceInfo)) {
                // Drops the stored channel with the same id, so the new one replaces it; an id of
                // 0 matches nothing and the new channel is added. Stored ids 1 and 2 with
                // channelInfo id 2 upload 1 and the new 2; with id 0 they upload 1, 2 and the new
                // one.
                if (info.getId() != channelInfo.getId() || channelInfo.getId() == 0) {
                    channelList.add(info);
                }
            }
            channelList.add(channelInfo);
            return upload(deviceInfo, storedCodes(deviceInfo), channelList);
        }).map(success -> {
            if (success) {
                // The device id is set only on the database row; the uploaded copy was already
                // serialized with whatever deviceId the caller gave it.
                channelInfo.setDeviceId(deviceInfo.getId());
                mIrDBHelper.createOrUpdateChannelInfo(channelInfo);
            }
            return success;
        });
    }

    /**
     * Removes these channels of the device.
     */
    public Observable<Boolean> channelListDelete(final IRDeviceInfo deviceInfo, final List<IRChannelInfo> deleteList) {
        return Observable.defer(() -> {
            List<IRChannelInfo> channelList = new ArrayList<>();
            for (IRChannelInfo info : storedChannels(deviceInfo)) {
                boolean deleted = false;
                for (IRChannelInfo deleteInfo : deleteList) {
                    // Channels are matched by id alone, so a delete item needs only the right id;
                    // items with no stored match change nothing in the upload.
                    if (deleteInfo.getId() == info.getId()) {
                        deleted = true;
                        break;
                    }
                }
                if (!deleted) {
                    channelList.add(info);
                }
            }
            return upload(deviceInfo, storedCodes(deviceInfo), channelList);
        }).map(success -> {
            if (success) {
                mIrDBHelper.deleteChannelInfoList(deleteList);
            }
            return success;
        });
    }

    /**
     * Replaces all the device's channels (another provider's line-up).
     */
    public Observable<Boolean> changeDeviceChannel(final IRDeviceInfo deviceInfo, final List<IRChannelInfo> channelList) {
        return Observable.defer(() -> upload(deviceInfo, storedCodes(deviceInfo), channelList))
                .map(success -> {
                    if (success) {
                        // All of the device's old channel rows go before the new ones are stored,
                        // so nothing of the old line-up is left.
                        mIrDBHelper.deleteDeviceChannel(deviceInfo.getId());
                        for (IRChannelInfo channelInfo : channelList) {
                            channelInfo.setDeviceId(deviceInfo.getId());
                        }
                        mIrDBHelper.createOrUpdateChannelInfo(channelList);
                    }
                    return success;
                });
    }

    /**
     * Deletes the device of the current family on the server; the caller removes the local copy.
     */
    public Observable<BaseResult> deleteDevice(String deviceId) {
        return Observable.defer(() -> {
            // Runs at subscription; a device missing from the database falls back to the current
            // family, so a delete after the local copy is gone still names an entry.
            IRDeviceInfo deviceInfo = mIrDBHelper.getIrDeviceInfo(deviceId);
            String familyId = deviceInfo != null ? deviceInfo.getFamilyId()
                    : BLFamilyCacheHelper.curtFamilyID();
            DataPrivateDataInfo dataInfo = new DataPrivateDataInfo();
            dataInfo.setMkeyid(mkeyid(familyId, deviceId));
            dataInfo.setMtag(MTAG);
            ParamUpdatePrivateData param = new ParamUpdatePrivateData();
            param.setFamilyid(familyId);
            param.getDatalist().add(dataInfo);
            return IPrivateDataService.Creater.newService(true).privateDataDelete(param);
        });
    }
}
