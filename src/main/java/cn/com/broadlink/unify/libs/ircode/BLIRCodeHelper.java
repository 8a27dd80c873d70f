package cn.com.broadlink.unify.libs.ircode;

import cn.com.broadlink.blirdaconlib.BLIrdaConLib;
import cn.com.broadlink.blirdaconlib.BLIrdaConState;
import cn.com.broadlink.tool.libs.common.tools.BLDateUtils;
import cn.com.broadlink.tool.libs.common.tools.BLFileIOUtils;
import cn.com.broadlink.unify.libs.ircode.data.AcIrCodeProfile;
import cn.com.broadlink.unify.libs.ircode.data.AcStatusCacheInfo;
import cn.com.broadlink.unify.libs.ircode.db.DBIRCodeHelper;
import cn.com.broadlink.unify.libs.ircode.db.data.IRCodeFunctionInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.schedulers.Schedulers;

/**
 * Sends IR codes through the phone's emitter: a code itself, a learned function of a device, or
 * an air conditioner state built from the device's code file.
 */
public class BLIRCodeHelper {

    /** Carrier frequency (kHz) handed to the air conditioner code library. */
    private static final int AC_FREQUENCY = 38;

    private final DBIRCodeHelper mIrDBHelper = new DBIRCodeHelper();

    /**
     * The state last sent to the air conditioner (defaults when none was kept).
     */
    public AcStatusCacheInfo acStatusCacheInfo(String deviceId) {
        return IRAcCodeFileManager.getAcCacheStatus(deviceId);
    }

    public boolean irCodeTransmiter(String irCode, boolean vibrate) {
        return AndroidIRTransmiter.getInstance().sendIrCode(irCode, vibrate);
    }

    public boolean irCodeTransmiter(byte[] irCode, boolean vibrate) {
        return AndroidIRTransmiter.getInstance().sendIrCode(irCode, vibrate);
    }

    /**
     * Sends the code learned for the device's function; false when it has none.
     */
    public boolean irCodeTransmiter(String deviceId, String function, boolean vibrate) {
        IRCodeFunctionInfo codeFunctionInfo = mIrDBHelper.queryCodeByFunction(deviceId, function);
        if (codeFunctionInfo == null) {
            return false;
        }
        return irCodeTransmiter(codeFunctionInfo.getCode(), vibrate);
    }

    /**
     * Builds the code for the air conditioner's state from its code file, sends it and keeps the
     * state as the device's last one. type is the change the library encodes (0 power, 1 mode,
     * 2 and 3 temperature, 4 wind).
     */
    public boolean irCodeTransmiter(String deviceId, int type, AcStatusCacheInfo statusInfo, boolean vibrate) {
        IRDeviceInfo deviceInfo = mIrDBHelper.getIrDeviceInfo(deviceId);
        if (deviceInfo == null) {
            return false;
        }
        BLIrdaConState state = new BLIrdaConState();
        state.status = statusInfo.getStatus();
        state.temperature = statusInfo.getTem();
        state.mode = statusInfo.getMode();
        state.wind_speed = statusInfo.getWindSpeed();
        state.hour = BLDateUtils.getCurrrentHour();
        state.minute = BLDateUtils.getCurrrentMin();
        byte[] stream = new BLIrdaConLib().irda_low_data_output(IRAcCodeFileManager.irCodePath(deviceInfo.getCodeUrl()),
                type, AC_FREQUENCY, state);
        if (stream == null) {
            return false;
        }
        IRAcCodeFileManager.setAcCacheStatus(deviceId, statusInfo);
        return irCodeTransmiter(stream, vibrate);
    }

    /**
     * Result of downloadAcCodeTypeLua: the stored script and its profile, or why it failed.
     */
    public interface DownLoadIrCodeListener {

        void complete(String filePath, AcIrCodeProfile acIrCodeProfile);

        void onError(String errorMsg);
    }

    /**
     * Downloads the air conditioner script of a cloud code set to IRAcCodeFileManager's script
     * path and reads its "profile". The listener is called on an io thread.
     */
    public void downloadAcCodeTypeLua(final String irCodeId, final DownLoadIrCodeListener listener) {
        IIRService.Creater.newService(false)
                .downloadAcCodeByV3(irCodeId)
                .subscribeOn(Schedulers.io())
                .subscribe(body -> {
                    String script = body.string();
                    JSONObject scriptJson = JSON.parseObject(script);
                    AcIrCodeProfile profile = scriptJson == null ? null
                            : scriptJson.getObject("profile", AcIrCodeProfile.class);
                    String path = IRAcCodeFileManager.irCodeScriptPath(irCodeId);
                    if (profile == null || !BLFileIOUtils.writeFileFromString(path, script)) {
                        listener.onError("ir code script unusable: " + irCodeId);
                        return;
                    }
                    listener.complete(path, profile);
                }, throwable -> listener.onError(throwable.getMessage()));
    }
}
