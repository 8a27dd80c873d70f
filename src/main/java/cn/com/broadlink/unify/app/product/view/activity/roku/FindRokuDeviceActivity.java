/*
 * Lists Roku devices found on the current Wi‑Fi by a presenter and lets the user add one by typing
 * its IP address. The presenter is attached in onCreate, registered in onResume and unregistered
 * in onPause, and reports back through notifyDataSetChanged for scan results and deviceInfo for a
 * single IP lookup. Both paths write into one list that backs the adapter, while devices found by
 * IP are also kept in a map so later scan results cannot drop them. Tapping a row converts the
 * device and opens the naming screen.
 */
package cn.com.broadlink.unify.app.product.view.activity.roku;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.tools.BLNetworkUtils;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.VerificationCodeEditText;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.android_ir.view.activity.AddDeviceSetNameActivity;
import cn.com.broadlink.unify.app.main.common.IntoDeviceMainPageHelper;
import cn.com.broadlink.unify.app.product.presenter.roku.FindRokuDevicePresenter;
import cn.com.broadlink.unify.app.product.utils.ThirdDeviceConvertUtils;
import cn.com.broadlink.unify.app.product.view.IFindRokuDeviceView;
import cn.com.broadlink.unify.app.product.view.adapter.RokuDeviceListAdapter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import cn.com.broadlink.unify.app.roku.ecp.RokuDeviceInfo;
import androidx.recyclerview.widget.LinearLayoutManager;

public class FindRokuDeviceActivity extends TitleActivity implements IFindRokuDeviceView {

    /**
     * Package-private so the generated members injector in this package can assign it; it must be
     * set before initView calls attachView.
     */
    FindRokuDevicePresenter                  mPresenter;
    /**
     * Backing list shared with the adapter; it is changed in place and followed by
     * notifyDataSetChanged, never replaced, so the adapter keeps seeing the same instance.
     */
    private List<RokuDeviceInfo>             mDeviceList = new ArrayList<>();
    @BLViewInject(id = R.id.rv_data)
    private RecyclerView                     mRVData;
    @BLViewInject(id = R.id.ll_empty)
    private LinearLayout                     mLLEmpty;
    @BLViewInject(id = R.id.tv_hint, textKey = R.string.tip_unify_connect_wifi_hint)
    private TextView                         mTVHint;
    @BLViewInject(id = R.id.tv_empty_hint, textKey = R.string.tip_unify_wifi_roku_search_hint)
    private TextView                         mTVEmptyHint;
    @BLViewInject(id = R.id.tv_empty_title, textKey = R.string.tip_unify_device_not_find_title)
    private TextView                         mTVEmptyTitle;
    @BLViewInject(id = R.id.tv_empty_ssid, textKey = R.string.tip_unify_power_off_search_hint_ssid)
    private TextView                         mTVEmptySSID;
    @BLViewInject(id = R.id.tv_empty_content_1, textKey = R.string.tip_unify_wifi_search_roku_content_1)
    private TextView                         mTVEmptyContent1;
    @BLViewInject(id = R.id.tv_empty_content_2, textKey = R.string.tip_unify_wifi_search_roku_content_2)
    private TextView                         mTVEmptyContent2;
    private RokuDeviceListAdapter            mAdapter;
    /**
     * Time the screen was created; notifyDataSetChanged uses it to delay the empty state.
     */
    private long                             mStartTimeMillis;
    /**
     * Devices added through the IP dialog, keyed by deviceId; they survive every scan refresh and
     * suppress the empty view.
     */
    private HashMap<String, RokuDeviceInfo>  mIPFoundDevice = new HashMap<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initView, which uses mPresenter.
        AndroidInjection.inject(this);
        setContentView(R.layout.unify_product_activity_find_roku_device);
        setTitle(BLMultiResourceFactory.text(R.string.title_unify_find_device));
        setBackBlackVisible();
        initView();
        setListener();
        // Taken last, so the five-second grace period starts once the views are ready.
        mStartTimeMillis = System.currentTimeMillis();
    }

    private void initView() {
        mPresenter.attachView(this);
        refreshSSIDView();
        // The adapter gets the same list object that the callbacks later mutate.
        mAdapter = new RokuDeviceListAdapter(mDeviceList);
        mRVData.setLayoutManager(new LinearLayoutManager(mRVData.getContext()));
        mRVData.setAdapter(mAdapter);
    }

    /**
     * Fills the SSID-based hints only while Wi‑Fi is connected; otherwise the texts stay as they
     * are.
     */
    private void refreshSSIDView() {
        if (BLNetworkUtils.isWifiConnect(this)) {
            String wifiSSID = BLNetworkUtils.wifiSSID(this);
            mTVHint.setText(BLMultiResourceFactory.text(R.string.tip_unify_connect_wifi_hint, wifiSSID));
            mTVEmptySSID.setText(BLMultiResourceFactory.text(R.string.tip_unify_power_off_search_hint_ssid, wifiSSID));

            String power_off_open_ip_hint = BLMultiResourceFactory.text(R.string.tip_unify_wifi_roku_search_hint);
            String keyword = BLMultiResourceFactory.text(R.string.product_btn_search_ip);
            // If the localized hint contains the search-by-IP keyword, only that substring becomes
            // a link that opens the IP dialog.
            int indexOf = power_off_open_ip_hint.indexOf(keyword);
            if (indexOf > -1) {
                SpannableString spanStr = new SpannableString(power_off_open_ip_hint);
                spanStr.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        showIPInputDialog();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(getResources().getColor(R.color.colorPrimary));
                        ds.setUnderlineText(false);
                    }
                }, indexOf, indexOf + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Clears the default background highlight that appears when the link is pressed.
                mTVEmptyHint.setHighlightColor(0);
                mTVEmptyHint.setText(spanStr);
                // Without LinkMovementMethod the ClickableSpan would not receive taps.
                mTVEmptyHint.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                mTVEmptyHint.setText(power_off_open_ip_hint);
            }
        }
    }

    private void setListener() {
        mAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // The position indexes mDeviceList directly, which is valid because the adapter
                // shows that same list.
                RokuDeviceInfo rokuDeviceInfo = mDeviceList.get(position);
                Intent intent = new Intent(FindRokuDeviceActivity.this, AddDeviceSetNameActivity.class);
                intent.putExtra("INTENT_DEVICE_INFO", new ThirdDeviceConvertUtils().roku(rokuDeviceInfo));
                startActivity(intent);
                // Leaves this screen after starting the naming screen.
                back();
            }
        });
    }

    /**
     * True only when every segment is non-empty; an empty array counts as complete.
     */
    private boolean correctLength(String[] texts) {
        for (String segText : texts) {
            if (TextUtils.isEmpty(segText)) {
                return false;
            }
        }
        return true;
    }

    // Joins the segments with dots; null if any segment is empty.
    private String inputAddress(String[] texts) {
        StringBuffer buffer = new StringBuffer();
        for (String segText : texts) {
            if (TextUtils.isEmpty(segText)) {
                return null;
            }
            buffer.append(segText);
            buffer.append(".");
        }
        return buffer.substring(0, buffer.length() - 1);
    }

    // True when an entered segment is not a number in 0..255, or all segments are filled but do not form a valid IP.
    private boolean realTimeCalibrationIp(String[] texts) {
        // Filled segments are checked one by one, so "300" or "abc" (NumberFormatException) flag
        // an error at once, while blank segments are skipped so a half-typed address shows no
        // error.
        for (String segText : texts) {
            if (!TextUtils.isEmpty(segText)) {
                try {
                    int v = Integer.parseInt(segText);
                    if (0 <= v && v <= 255) {
                    } else {
                        return true;
                    }
                } catch (Exception e) {
                    return true;
                }
            }
        }
        // The full pattern check runs only after all segments are filled.
        return correctLength(texts) && !BLRegexUtils.isIP(inputAddress(texts));
    }

    private void showIPInputDialog() {
        View customView = getLayoutInflater().inflate(R.layout.product_dialog_input_ip, null);
        final VerificationCodeEditText vcetIP = customView.findViewById(R.id.vcet_code_input);
        TextView tvHint = customView.findViewById(R.id.tv_input_hint);
        final TextView tcError = customView.findViewById(R.id.tv_error);
        tcError.setText(BLMultiResourceFactory.text(R.string.product_hint_ip_format_error));
        tvHint.setText(BLMultiResourceFactory.text(R.string.tip_unify_input_ip_hint));
        // The confirm button queries the presenter only for a well-formed address; otherwise it
        // shows the error text.
        BLAlertDialog.Builder(this)
                .setView(customView)
                .setDialogBodyTBPadding(BLConvertUtils.dip2px(this, 20.0F), BLConvertUtils.dip2px(this, 10.0F))
                .setDialogWindowMargin(BLConvertUtils.dip2px(this, 35.0F))
                .setCacelButton(BLMultiResourceFactory.text(R.string.common_btn_cancel))
                .setConfimButton(BLMultiResourceFactory.text(2131954147), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button button) {
                        String ip = inputAddress(vcetIP.getTexts());
                        if (!TextUtils.isEmpty(ip) && BLRegexUtils.isIP(ip)) {
                            mPresenter.queryDeviceInfoByIP(ip);
                        } else {
                            tcError.setVisibility(View.VISIBLE);
                        }
                    }
                })
                .setBLDialogDismissListener(new BLAlertDialog.BLDialogDismissListener() {
                    @Override
                    public boolean cancelBtnDismiss() {
                        BLKeyboardUtils.hideSoftInput(vcetIP);
                        return super.cancelBtnDismiss();
                    }

                    @Override
                    public boolean confimBtnDismiss() {
                        String ip = inputAddress(vcetIP.getTexts());
                        boolean canHide = !TextUtils.isEmpty(ip) && BLRegexUtils.isIP(ip);
                        if (canHide) BLKeyboardUtils.hideSoftInput(vcetIP);
                        return canHide;
                    }
                })
                .show();
        // Re-validates on each change and hides the error with INVISIBLE rather than GONE, so the
        // layout does not shift.
        vcetIP.setOnTextChangeListener(new VerificationCodeEditText.Listener() {
            @Override
            public void onCompleted(boolean isCompleted) {
                String[] texts = vcetIP.getTexts();
                boolean isIllegality = realTimeCalibrationIp(texts);
                tcError.setVisibility(isIllegality ? View.VISIBLE : View.INVISIBLE);
            }
        });
        // Prefill the first three segments from the local IP address
        String localIp = BLNetworkUtils.localIp(this);
        if (!TextUtils.isEmpty(localIp)) {
            String[] texts = localIp.split("\\.");
            vcetIP.setValue(Arrays.copyOf(texts, 3));
        }
        BLKeyboardUtils.showSoftInput(vcetIP.getFocusView());
    }

    @Override
    public void deviceExit(IRDeviceInfo rokuDeviceInfo) {
        // Passes the device to IntoDeviceMainPageHelper for navigation.
        new IntoDeviceMainPageHelper(this).navigation(rokuDeviceInfo);
    }

    @Override
    public void deviceInfo(RokuDeviceInfo rokuDeviceInfo, String host) {
        // A null result means the lookup of host failed, so an error dialog naming that host is
        // shown instead.
        if (rokuDeviceInfo == null) {
            BLAlertDialog dialog = BLAlertDialog.Builder(this)
                    .setMessage(BLMultiResourceFactory.text(R.string.tip_unify_ir_wifi_connect_fail, host));
            dialog.setConfimButton(BLMultiResourceFactory.text(R.string.common_btn_ok)).show();
        } else if (!mIPFoundDevice.containsKey(rokuDeviceInfo.deviceId)) {
            boolean exit = false;
            for (RokuDeviceInfo info : mDeviceList) {
                if (info.deviceId.equals(rokuDeviceInfo.deviceId)) {
                    exit = true;
                    break;
                }
            }
            if (!exit) {
                mIPFoundDevice.put(rokuDeviceInfo.deviceId, rokuDeviceInfo);
                mDeviceList.add(rokuDeviceInfo);
                mAdapter.notifyDataSetChanged();
                mRVData.setVisibility(View.VISIBLE);
                mLLEmpty.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void notifyDataSetChanged(List<RokuDeviceInfo> deviceList) {
        long endTimeMills = System.currentTimeMillis();
        if (deviceList != null && deviceList.size() > 0) {
            // IP-found devices are placed first, then scan results not already among them, so a
            // rescan that misses a manually added device keeps it in the list.
            List<RokuDeviceInfo> mergeDeviceList = new ArrayList<>(mIPFoundDevice.values());
            for (RokuDeviceInfo deviceInfo : deviceList) {
                if (!mIPFoundDevice.containsKey(deviceInfo.deviceId)) {
                    mergeDeviceList.add(deviceInfo);
                }
            }
            mDeviceList.clear();
            mDeviceList.addAll(mergeDeviceList);
            mAdapter.notifyDataSetChanged();
            mRVData.setVisibility(View.VISIBLE);
            mLLEmpty.setVisibility(View.GONE);
        } else {
            // An empty scan shows the empty view only after more than 5000 ms since creation and
            // only when nothing was found by IP; an empty result at 3 s changes nothing, one at 6
            // s switches to the empty view.
            if ((endTimeMills - mStartTimeMillis) > 5 * 1000 && mIPFoundDevice.isEmpty()) {
                mRVData.setVisibility(View.GONE);
                mLLEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops presenter scanning while the screen is not visible; onResume starts it again.
        mPresenter.unregisterQueryDevice();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.registerQueryDevice();
        // Re-reads the SSID because Wi‑Fi may have changed while the screen was paused.
        refreshSSIDView();
    }

    @Override
    public BLProgressDialog progressDialog() {
        return BLProgressDialog.createDialog(this, BLMultiResourceFactory.text(R.string.common_hint_please_wait));
    }
}
