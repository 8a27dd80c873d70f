/*
 * Loads shortcut rules from a JSON asset once, when the singleton is built, and uses them to map a
 * device's product id to an action. shortcutControl finds a rule that lists the endpoint's product
 * id and has the fastControl type. It converts that rule's action data into a standard control
 * parameter and sends it to the device on an IO thread, reporting failures on the main thread.
 * type answers a similar lookup with just the action type. The rule list is filled only during
 * construction and nothing here reloads it.
 */
package cn.com.broadlink.unify.app.main.common;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import cn.com.broadlink.sdk.param.controller.BLStdControlParam;
import cn.com.broadlink.sdk.result.controller.BLStdControlResult;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLFileUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.unify.app.main.common.data.MainDeviceListShortcutConfigInfo;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.common.BLVibratorUtils;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointSDKHelper;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MainDeviceListShortcut {
    
    /**
     * Rules parsed from the asset. The list stays empty if the file is missing, blank, unparsable
     * or parses to null, and then every lookup finds nothing.
     */
    private List<MainDeviceListShortcutConfigInfo> mConfigInfos;
    
    /**
     * Action type for which shortcutControl sends a control command. Rules with any other type are
     * only reported through type().
     */
    public static final String TYPE_FAST_CONTROL = "fastControl";
    
    private MainDeviceListShortcut() {
        mConfigInfos = new ArrayList<>();
        initData();
    }
    
    /**
     * Volatile, so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile MainDeviceListShortcut mInstance;
    
    /**
     * The unsynchronized check avoids taking the lock once the instance exists. The second check
     * inside the lock stops two threads that both saw null from building two instances.
     */
    public static MainDeviceListShortcut getInstance() {
        if (mInstance == null) {
            synchronized (MainDeviceListShortcut.class) {
                if (mInstance == null) {
                    mInstance = new MainDeviceListShortcut();
                }
            }
        }
        return mInstance;
    }
    
    private void initData() {
        // Loading is skipped if rules are already present. The list is replaced only when parsing
        // yields a non-null list, so a bad file leaves it empty.
        if (mConfigInfos.isEmpty()) {
            try {
                String content = BLFileUtils
                        .readAssetsFile(BLAppUtils.getApp(), "main/device_list_shortcut_config.json");
                BLLogUtils.i("MainDeviceListShortcut init content:" + content);
                if (!TextUtils.isEmpty(content)) {
                    List<MainDeviceListShortcutConfigInfo> tmpInfos = JSON
                            .parseArray(content, MainDeviceListShortcutConfigInfo.class);
                    if (tmpInfos != null) {
                        mConfigInfos.clear();
                        mConfigInfos.addAll(tmpInfos);
                    }
                }
            } catch (Exception e) {
                // Any read or parse failure is printed and swallowed, which leaves the rule list
                // empty.
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Rules that list the product id but have another type are skipped and the search continues.
     * The first rule that matches both id and fastControl ends the loop, even when its data
     * converts to null. An endpoint matching no such rule triggers nothing.
     */
    public void shortcutControl(BLEndpointInfo blEndpointInfo) {
        for (MainDeviceListShortcutConfigInfo shortcutConfigInfo : mConfigInfos) {
            if (shortcutConfigInfo.getSupportPids().contains(blEndpointInfo.getProductId())) {
                if (TYPE_FAST_CONTROL.equals(shortcutConfigInfo.getAction().getType())) {
                    BLStdControlParam param = (BLStdControlParam) shortcutConfigInfo.getAction().
                            dataInfo(BLStdControlParam.class);
                    if (param != null) {
                        controlDeviceFunction(blEndpointInfo, param);
                    }
                    break;
                }
            }
        }
    }
    
    /**
     * Vibrates first as immediate feedback, then runs the blocking control call on the IO
     * scheduler and switches to the main thread for any message. A null result, or one that did
     * not succeed, shows the error text for that result. A thrown exception shows a fixed
     * localized text instead. The subscription is not kept, so it cannot be cancelled.
     */
    @SuppressLint("CheckResult")
    private void controlDeviceFunction(final BLEndpointInfo endpointInfo, BLStdControlParam blStdControlParam) {
        BLVibratorUtils.instance().vibrator(BLAppUtils.getApp());
        BLLogUtils.i("MainDeviceListShortcut controlDeviceFunction:" + JSON.toJSONString(blStdControlParam));
        Observable.just(blStdControlParam).map(new Function<BLStdControlParam, BLStdControlResult>() {
            @Override
            public BLStdControlResult apply(BLStdControlParam blStdControlParam) {
                return BLEndpointSDKHelper.dnaCtrl(endpointInfo, blStdControlParam);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BLStdControlResult>() {
                    @Override
                    public void accept(BLStdControlResult result) {
                        if (result == null || !result.succeed()) {
                            BLHttpErrCodeMsgUtils.errorMsgShow(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        //exception show
                        BLToastUtils.show(BLMultiResourceFactory.text(2131952806));
                    }
                });
    }
    
    /**
     * Returns the action type of the first rule listing pid, whatever that type is, or null when
     * no rule lists it. If a pid appears in two rules, this reports the earlier rule's type even
     * when shortcutControl would act on a later fastControl rule.
     */
    public String type(String pid) {
        for (MainDeviceListShortcutConfigInfo shortcutConfigInfo : mConfigInfos) {
            if (shortcutConfigInfo.getSupportPids().contains(pid)) {
                return shortcutConfigInfo.getAction().getType();
            }
        }
        return null;
    }
    
}
