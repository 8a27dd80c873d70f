/*
 * Lets the user pick a home Wi-Fi network from a dropdown filled by periodic scans, enter its
 * password and hand the result to the host FamilyWifiInputActivity. The presenter is attached in
 * onAttach. onViewCreated then builds the popup and adapter, seeds the list with loading rows and
 * starts scanning, either over Bluetooth or through the device depending on the host. Scan results
 * arrive in notifyScanResult, which refills the shared mAPList that the adapter displays. Choosing
 * a row fills in the SSID and any saved password. Next asks the presenter for a BLWifiInfo and
 * passes it to the host's beginProbe.
 */
package cn.com.broadlink.unify.app.product.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.broadlink.sdk.data.controller.BLAPInfo;
import cn.com.broadlink.tool.libs.common.constants.BLSettings;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.popwindow.ListPopWindowHelper;
import cn.com.broadlink.unify.app.product.model.data.BLWifiInfo;
import cn.com.broadlink.unify.app.product.presenter.wifi.SelectFamilyWifiPresenter;
import cn.com.broadlink.unify.app.product.view.ISelectFamilyWifiView;
import cn.com.broadlink.unify.app.product.view.activity.wifi.FamilyWifiInputActivity;
import cn.com.broadlink.unify.app.product.view.activity.wifi.NoAccessWifiHelpActivity;
import cn.com.broadlink.unify.app.product.view.adapter.wifi.WifiInfoAdapter;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class SelectFamilyWifiFragment extends BaseFragment implements ISelectFamilyWifiView {

    @BLViewInject(id = 2131364090, textKey = 2131952061)
    private TextView mTvSaveTip;

    @BLViewInject(id = 2131362670)
    private ImageView mIvSelect;

    @BLViewInject(id = 2131362528, hintKey = 2131952979)
    private BLInputTextView mInputView;

    @BLViewInject(id = 2131362108)
    private CheckBox mCbSave;

    @BLViewInject(id = 2131362035, textKey = 2131953012)
    private TextView mBtnNext;

    @BLViewInject(id = 2131364120, hintKey = 2131952977)
    private TextView mTvSelectSSID;

    @BLViewInject(id = 2131364012, textKey = 2131952060)
    private TextView mTvNoSSID;

    @BLViewInject(id = 2131362919)
    private ViewGroup mSSIDGroup;

    @BLViewInject(id = 2131363144)
    private ProgressBar mPbLoading;

    /**
     * Shared by reference with WifiInfoAdapter, so it is cleared and refilled in place; the
     * adapter only sees changes made to this same list.
     */
    private final List<BLAPInfo> mAPList = new ArrayList<>();

    private SelectFamilyWifiPresenter mPresenter;

    private ListPopWindowHelper mListPopWindowHelper;
    private PopupWindow mPopupWindow;
    private WifiInfoAdapter mAdapter;

    /**
     * Null until a real access point row is picked. Next passes it to saveInfo as it stands.
     */
    private BLAPInfo mSelectApInfo;

    public static SelectFamilyWifiFragment getInstance() {
        return new SelectFamilyWifiFragment();
    }

    @Override
    public int provideLayout() {
        return 2131558800;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        addListener();
    }

    private void addListener() {
        mSSIDGroup.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The arrow flips here and flips back in the popup's dismiss listener, which keeps
                // it in step with whether the popup is open.
                animateArrow();

                // The -3 dp and -7 dp offsets are converted to pixels for the current density
                // before the popup is positioned against mSSIDGroup.
                int approximateValue = BLConvertUtils.dip2px(BLAppUtils.getApp(), -3);
                int downYValue = BLConvertUtils.dip2px(BLAppUtils.getApp(), -7);
                mListPopWindowHelper.showPopupView(mPopupWindow, mSSIDGroup, approximateValue, downYValue);
            }
        });

        mBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The cast requires the host to be FamilyWifiInputActivity. When the fragment is
                // detached, getActivity is null and the click does nothing.
                FamilyWifiInputActivity context = (FamilyWifiInputActivity) getActivity();
                if (context != null) {
                    Intent intent = new Intent();
                    // The presenter builds the Wi-Fi info from the selected access point, the
                    // typed password and the save checkbox.
                    BLWifiInfo info = mPresenter.saveInfo(mSelectApInfo, mInputView.getText(), mCbSave.isChecked());
                    intent.putExtra("INTENT_WIFI", info);
                    context.beginProbe(intent);
                }
            }
        });

        mTvNoSSID.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(getContext(), NoAccessWifiHelpActivity.class);
                startActivity(intent);
            }
        });

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                animateArrow();
            }
        });
    }

    private void animateArrow() {
        // Alternates between 0 and 180 degrees over 300 ms. A rotation of 0 or any multiple of 360
        // goes to 180, and anything else returns to 0; for example, a tap mid-animation at 90
        // degrees turns it back to 0.
        float newRotation = mIvSelect.getRotation() % 360 == 0 ? 180f : 0f;
        mIvSelect.animate().rotation(newRotation).setDuration(300).start();
    }

    private void initData() {
        FamilyWifiInputActivity context = (FamilyWifiInputActivity) getActivity();
        if (context != null) {
            // Loading placeholder rows are added and the adapter refreshed before scanning starts,
            // so the popup has content before the first scan result arrives.
            mPresenter.addLoadingData(mAPList);
            mAdapter.notifyDataSetChanged();
            // The host's isConfigBLE chooses the scan path: Bluetooth when true, otherwise
            // scanning through the device.
            if (context.isConfigBLE()){
                mPresenter.intervalScanAPByBLEDevice();
            }else {
                mPresenter.intervalScanAPByDevice();
            }
        }
    }

    private void initView() {
        mAdapter = new WifiInfoAdapter(mAPList);
        mListPopWindowHelper = ListPopWindowHelper.getInstance(getActivity());
        int reduceVal = BLConvertUtils.dip2px(BLAppUtils.getApp(), 18);
        // The popup width is the screen width setting minus 18 dp. Its height starts at 372 dp,
        // the same cap that notifyScanResult applies.
        int subWith = BLSettings.P_WIDTH - reduceVal;
        int popHeight = BLConvertUtils.dip2px(BLAppUtils.getApp(), 372);
        mPopupWindow = mListPopWindowHelper.createListPopupView(subWith, popHeight, mAdapter, new ListPopWindowHelper.OnItemClickListener() {
            @Override
            public void onClick(int pos) {
                // Placeholder rows are ignored so they can never become the selected access point.
                if (checkLoading(mAPList.get(pos))) {
                    return;
                }
                mSelectApInfo = mAPList.get(pos);
                mTvSelectSSID.setText(mSelectApInfo.getSsid());
                // clear the input and fill in the saved password, if any
                mInputView.setText("");
                // The keyboard is raised only when there is no usable saved password, meaning
                // either no record exists for this SSID or the record's password is empty.
                BLWifiInfo blWifiInfo = mPresenter.querySaveInfo(mSelectApInfo.getSsid());
                if (blWifiInfo != null) {
                    if (!TextUtils.isEmpty(blWifiInfo.getPassword())) {
                        mInputView.setText(blWifiInfo.getPassword());
                    } else {
                        BLKeyboardUtils.showSoftInput(mInputView.getEditText());
                    }
                } else {
                    BLKeyboardUtils.showSoftInput(mInputView.getEditText());
                }
            }
        });

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        String textTip = BLMultiResourceFactory.text(2131952060);
        spannableString.append(textTip);
        // The underline covers the whole tip, from index 0 to its length.
        spannableString.setSpan(new UnderlineSpan(), 0, textTip.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvNoSSID.setText(spannableString);
    }

    // types -1, -2 and -3 mark placeholder rows rather than real access points
    private boolean checkLoading(BLAPInfo apInfo) {
        // True for any of the three placeholder types; the item click handler uses it to skip
        // those rows.
        return apInfo.getType() == SelectFamilyWifiPresenter.AP_LOADING_TYPE
                || apInfo.getType() == SelectFamilyWifiPresenter.AP_TITLE_NETWORK
                || apInfo.getType() == SelectFamilyWifiPresenter.AP_TITLE_DISCOVER_NETWORK;
    }

    @Override
    public void notifyScanResult(List<BLAPInfo> apInfoList) {
        mAPList.clear();
        mAPList.addAll(apInfoList);
        // With fewer than 8 rows the popup wraps its content; with 8 or more it is fixed at 372
        // dp. For example, 5 rows wrap, while 12 rows are held to 372 dp.
        if (apInfoList.size() < 8) {
            mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            int popHeight = BLConvertUtils.dip2px(BLAppUtils.getApp(), 372);
            mPopupWindow.setHeight(popHeight);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoading(boolean isLoading) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created in onAttach, before onViewCreated, because initData and the Next handler both
        // use mPresenter.
        mPresenter = new SelectFamilyWifiPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detached when the view is destroyed. A fresh presenter is created on the next attach.
        mPresenter.detachView();
    }
}
