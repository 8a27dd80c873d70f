/*
 * A quick-control pop-up for a lamp, opened through the route /shortcut/lamp, with a power button
 * and, when the product profile mentions brightness, decrease and increase buttons at positions 1
 * and 2. Power state starts from EndpointPwrStatusQueryHelper's cache, or on if nothing is cached.
 * Brightness is fetched lazily: while it is supported and still -1, any tap queries status, stores
 * mCurBrightness, then replays that tap. Steps use the brightness-/brightness+ commands when the
 * profile lists both, otherwise an absolute value clamped to 0..100 in steps of 10. A successful
 * control updates the local state, the buttons and the shared status cache, and a tap outside
 * closes the page.
 */
package cn.com.broadlink.unify.app.main.activity.shortcut;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.sdk.result.controller.BLStdControlResult;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.adapter.RmShortcutBtnAdapter;
import cn.com.broadlink.unify.app.main.common.EndpointPwrStatusQueryHelper;
import cn.com.broadlink.unify.app.main.common.data.RmShortcutBtnInfo;
import cn.com.broadlink.unify.app.main.presenter.HomeEndpointShortcutHelper;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.common.BLVibratorUtils;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointControlDataUtils;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.alibaba.android.arouter.facade.annotation.Route;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/shortcut/lamp")
public class ShortcutLampActivity extends BaseShortcutActivity {

    private static final int SPAN_COUNT = 4;


    /**
     * These names serve both as profile search strings and as control keys.
     */
    public static final String FUCT_BRIGHTNESS_SUB = "brightness-";
    public static final String FUCT_BRIGHTNESS_ADD = "brightness+";
    private static final String KEY_BRIGHTNESS = "brightness";
    /**
     * The bounds for the absolute brightness value computed from mCurBrightness.
     */
    private static final int MAX_BRIGHTNESS = 100;
    private static final int MIN_BRIGHTNESS = 0;
    /**
     * The amount sent with a relative command, and also the step for the absolute value.
     */
    private static final int ADD_VALUE = 10;
    private static final int SUB_VALUE = 10;

    private RecyclerView mRecyclerView;
    /**
     * Drives the power button's selection and whether brightness taps act at all.
     */
    private boolean mLampOpen = true;
    /**
     * -1 means not yet read from the device.
     */
    private int mCurBrightness = -1;
    private boolean mHaveBrightness = false;
    /**
     * True only when the profile contains both relative command names.
     */
    private boolean mHaveBrightnessAddSub = false;

    private List<RmShortcutBtnInfo> mBtnList;
    private RmShortcutBtnAdapter mRmShortcutBtnAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_rm_shortcut);
        initData();
        findView();
        initView();
        setListener();
    }

    private void initData() {

        Integer cacheStatusPwr = EndpointPwrStatusQueryHelper.getInstance().cacheStatusPwr(mEndpointInfo.getEndpointId());
        if (cacheStatusPwr != null) {
            // For example, a cached 1 means on, while 0 or any other cached value means off.
            mLampOpen = cacheStatusPwr == 1;
        }

        // Both flags read the profile by product id and must be set before the button list is
        // built.
        mHaveBrightness = hasBrightness();
        mHaveBrightnessAddSub = hasAddandSubFuction();
        mBtnList = new ArrayList<>();
        // List order fixes the positions: 0 is power, 1 is decrease and 2 is increase, the indexes
        // controlDeviceStatus switches on.
        RmShortcutBtnInfo btnPwr = new RmShortcutBtnInfo();
        btnPwr.setNameResId(R.string.common_device_quick_control_power);
        btnPwr.setIconResId(R.mipmap.icon_quick_switch);
        btnPwr.setSelectIcon(R.mipmap.icon_quick_switch_s);
        btnPwr.setFunction("power");
        btnPwr.setSelect(mLampOpen);
        mBtnList.add(btnPwr);
        if (mHaveBrightness) {
            RmShortcutBtnInfo btnSub = new RmShortcutBtnInfo();
            btnSub.setNameResId(R.string.common_device_quick_control_light_decrease);
            btnSub.setIconResId(R.mipmap.icon_quick_bright_reduce);
            btnSub.setUnLearnIcon(R.mipmap.icon_quick_bright_reduce_u);
            btnSub.setFunction(FUCT_BRIGHTNESS_SUB);
            // Brightness buttons are marked learned only while the lamp is on, the same flag a
            // power result updates later.
            btnSub.setLearn(mLampOpen);
            mBtnList.add(btnSub);
            RmShortcutBtnInfo btnPlus = new RmShortcutBtnInfo();
            btnPlus.setNameResId(R.string.common_device_quick_control_light_increase);
            btnPlus.setIconResId(R.mipmap.icon_quick_bright_plus);
            btnPlus.setUnLearnIcon(R.mipmap.icon_quick_bright_plus_u);
            btnPlus.setFunction(FUCT_BRIGHTNESS_ADD);
            btnPlus.setLearn(mLampOpen);
            mBtnList.add(btnPlus);
        }
    }

    private void findView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.rcv_rm_btn);
    }

    private void initView() {
        // The list holds 1 or 3 buttons, so the grid gets 1 or 3 columns.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, mBtnList.size() < SPAN_COUNT ? mBtnList.size() : SPAN_COUNT));
        mRmShortcutBtnAdapter = new RmShortcutBtnAdapter(mBtnList);
        mRecyclerView.setAdapter(mRmShortcutBtnAdapter);
    }

    private void setListener() {
        mRmShortcutBtnAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {

                if (BLVibratorUtils.instance().getVibrateStatus()) {
                    BLVibratorUtils.instance().vibrator(ShortcutLampActivity.this);
                }
                controlDeviceStatus(position);
            }
        });
    }

    private void queryDeviceStatus(final Integer position) {

        HomeEndpointShortcutHelper.getInstance()
                .deviceControl(mEndpointInfo, EndpointControlDataUtils.queryDeviceStatus())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BLStdControlResult>() {
                    BLProgressDialog progressDialog = controlProgressDialog();

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (position != null && progressDialog != null) {
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(BLStdControlResult result) {
                        if (result != null && result.succeed()) {
                            // Replacing -1 with the reported value means the replayed tap sends
                            // instead of querying again; a failed query leaves -1, so the next tap
                            // retries.
                            mCurBrightness = (Integer) EndpointControlDataUtils.checkOutItfValue(result.getData(), KEY_BRIGHTNESS);
                            if (position != null) {
                                controlDeviceStatus(position);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is dismissed first; the error message is shown only for
                        // tap-triggered queries.
                        onComplete();
                        if (position != null) {
                            BLHttpErrCodeMsgUtils.errorMsgShow((BLStdControlResult) null);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (progressDialog != null && !isFinishing()) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    private void controlDeviceStatus(int position) {

        // While the lamp is off, only the power button acts; brightness taps are ignored without a
        // message.
        if (!mLampOpen && position != 0) {
            return;
        }

        // a device group without member devices cannot be controlled
        if (mEndpointInfo.getDevicetypeFlag() == 2 && mEndpointInfo.getGroupdevice()
                .isEmpty()) {
            // This check runs before the brightness query, so such a group never triggers a status
            // request.
            BLToastUtils.show(BLMultiResourceFactory.text(R.string.common_account_device_no_not_control));
            return;
        }

        // This applies to the power tap too, so the first tap on a brightness-capable lamp always
        // queries first.
        if (mHaveBrightness && mCurBrightness == -1) {
            queryDeviceStatus(position);
            return;
        }

        final HashMap<String, Object> hashMap = new HashMap<>();

        switch (position) {
            case 0:
                // A toggle: if the lamp is open, 0 (off) is sent; if it is closed, 1 is sent.
                hashMap.put("pwr", mLampOpen ? 0 : 1);
                break;
            case 1:
                if (mHaveBrightnessAddSub) {
                    // The relative command carries the step, so mCurBrightness is not used in this
                    // path.
                    hashMap.put(FUCT_BRIGHTNESS_SUB, SUB_VALUE);
                } else {
                    // For example, 50 becomes 40, while 5 gives -5, which is below 0 and becomes
                    // 0.
                    hashMap.put(KEY_BRIGHTNESS, mCurBrightness - SUB_VALUE >= MIN_BRIGHTNESS ? mCurBrightness - SUB_VALUE : MIN_BRIGHTNESS);
                }
                break;
            case 2:
                if (mHaveBrightnessAddSub) {
                    hashMap.put(FUCT_BRIGHTNESS_ADD, ADD_VALUE);
                } else {
                    // For example, 95 + 10 = 105 is above 100, so 100 is sent.
                    hashMap.put(KEY_BRIGHTNESS, mCurBrightness + ADD_VALUE <= MAX_BRIGHTNESS ? mCurBrightness + ADD_VALUE : MAX_BRIGHTNESS);
                }
                break;
            default:
                // Any other position sends an empty map.
                break;
        }

        HomeEndpointShortcutHelper.getInstance()
                .deviceControl(mEndpointInfo, EndpointControlDataUtils.setDevStatus(hashMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BLStdControlResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BLStdControlResult result) {
                        if (result != null && result.succeed()) {
                            if (hashMap.get("pwr") != null) {
                                // The new state comes from the value that was sent: it updates the
                                // power selection and the learned flag of every brightness button,
                                // then redraws the grid.
                                mLampOpen = ((int) hashMap.get("pwr") == 1);
                                mBtnList.get(0).setSelect(mLampOpen);
                                for (int i = 1; i < mBtnList.size(); i++) {
                                    mBtnList.get(i).setLearn(mLampOpen);
                                }
                                mRmShortcutBtnAdapter.notifyDataSetChanged();
                            } else if (hashMap.get(KEY_BRIGHTNESS) != null) {
                                // Only the absolute path stores a value here, because a relative
                                // command never puts KEY_BRIGHTNESS in the map.
                                mCurBrightness = (int) hashMap.get(KEY_BRIGHTNESS);
                            }
                            // The result data goes to the shared status helper, the same one
                            // initData reads the cached power from.
                            EndpointPwrStatusQueryHelper.getInstance().setEndpointStatus(mEndpointInfo.getEndpointId(), result.getData());
                        } else {
                            BLHttpErrCodeMsgUtils.errorMsgShow(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onComplete is empty, so this amounts to showing the error message.
                        onComplete();
                        BLHttpErrCodeMsgUtils.errorMsgShow((BLStdControlResult) null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private BLProgressDialog controlProgressDialog() {
        return BLProgressDialog.createDialog(this, null);
    }

    private boolean hasAddandSubFuction() {
        String deviceProfile = EndpointProfileTools.profileStrByPid(mEndpointInfo.getProductId());
        // A plain substring test on the whole profile string; both names must appear.
        return (deviceProfile != null && deviceProfile.contains(FUCT_BRIGHTNESS_ADD) && deviceProfile.contains(FUCT_BRIGHTNESS_SUB));
    }

    private boolean hasBrightness() {
        String deviceProfile = EndpointProfileTools.profileStrByPid(mEndpointInfo.getProductId());
        // Any profile containing "brightness+" also contains "brightness", so having the relative
        // commands implies mHaveBrightness.
        return (deviceProfile != null && deviceProfile.contains(KEY_BRIGHTNESS));
    }

    /**
     * Overrides the base hook so that a tap outside closes the page with the dialog exit
     * animation.
     */
    @Override
    public void finishPage() {
        finish();
    }
}
