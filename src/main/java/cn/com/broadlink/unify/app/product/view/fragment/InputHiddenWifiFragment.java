/*
 * Collects the SSID, password and security type of a hidden Wi-Fi network and hands them to
 * FamilyWifiInputActivity to start probing. The presenter is created in onAttach, before the view
 * exists. onViewCreated then builds the security popup, asks the presenter for a saved network
 * (which may come back through autoFill) and wires the listeners. While the fragment is resumed,
 * the presenter runs a periodic check that feeds refreshNextEnable to toggle the Next button.
 * Pressing Next saves the entry, honouring the "remember" checkbox, before starting the probe.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.constants.BLSettings;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.popwindow.ListPopWindowHelper;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.product.model.data.BLWifiInfo;
import cn.com.broadlink.unify.app.product.presenter.wifi.InputHiddenWifiPresenter;
import cn.com.broadlink.unify.app.product.view.IInputHiddenWifiView;
import cn.com.broadlink.unify.app.product.view.activity.wifi.FamilyWifiInputActivity;
import cn.com.broadlink.unify.app.product.view.activity.wifi.NoAccessWifiHelpActivity;
import cn.com.broadlink.unify.app.product.view.adapter.wifi.WifiSecurityAdapter;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import java.util.Arrays;
import java.util.List;

public class InputHiddenWifiFragment extends BaseFragment implements IInputHiddenWifiView {


    /**
     * Popup labels in display order; the popup's item position indexes this list, and index 3
     * (WPA2-PSK) is the default selection set in initView.
     */
    private final List<String> mSecurities = Arrays.asList(BLMultiResourceFactory.text(R.string.security_none),
            BLMultiResourceFactory.text(R.string.security_wep),
            BLMultiResourceFactory.text(R.string.security_wpa_psk),
            BLMultiResourceFactory.text(R.string.security_wpa2_psk),
            BLMultiResourceFactory.text(R.string.security_wpa_wpa2_psk));

    @BLViewInject(id = R.id.input_ssid_view, hintKey = R.string.v3_input_ssid_hint)
    private BLInputTextView     mInputSSIDView;
    @BLViewInject(id = R.id.input_pwd_view, hintKey = R.string.wifi_input_pwd)
    private BLInputTextView     mInputPwdView;
    @BLViewInject(id = R.id.btn_next, textKey = R.string.next_step)
    private TextView            mBtnNext;
    @BLViewInject(id = R.id.tv_security)
    private TextView            mTvSecurity;
    @BLViewInject(id = R.id.iv_select)
    private ImageView           mIvSelect;
    @BLViewInject(id = R.id.security_group)
    private ViewGroup           mSecurityGroup;
    @BLViewInject(id = R.id.tv_no_ssid, textKey = R.string.wifi_input_ssid)
    private TextView            mTvNoSSID;
    @BLViewInject(id = R.id.pb_loading)
    private ProgressBar         mPbLoading;
    @BLViewInject(id = R.id.cb_save)
    private CheckBox            mCbSave;
    @BLViewInject(id = R.id.tv_save_tip, textKey = R.string.v3_password_memory)
    private TextView            mTvSaveTip;

    private PopupWindow                 mPopupWindow;
    private ListPopWindowHelper         mListPopWindowHelper;
    private InputHiddenWifiPresenter    mPresenter;

    /**
     * Must run after initView, because mPopupWindow is created there and the dismiss listener
     * below is attached to it.
     */
    private void addListener() {

        mSecurityGroup.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The arrow turns 180 degrees here and another 180 in onDismiss, so each open and
                // close pair returns it to its starting angle.
                animateArrow();
                // The popup is anchored to the security row, offset by -3dp horizontally and -7dp
                // vertically.
                mListPopWindowHelper.showPopupView(mPopupWindow, mSecurityGroup, BLConvertUtils.dip2px(BLAppUtils.getApp(), -3), BLConvertUtils.dip2px(BLAppUtils.getApp(), -7));
            }
        });

        mBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {

                // The cast assumes the host is FamilyWifiInputActivity; the null check only covers
                // a detached fragment.
                FamilyWifiInputActivity activity = (FamilyWifiInputActivity) getActivity();
                // Re-validates at click time, since the button's enabled state is only refreshed
                // by the periodic check.
                if (null == activity || !checkEnable()) {
                    return;
                }

                Intent intent = new Intent();
                BLWifiInfo blWifiInfo = new BLWifiInfo();
                blWifiInfo.setSsid(mInputSSIDView.getText());
                // The capabilities field stores the localized label shown on screen, not a
                // protocol constant; checkEnable compares against the same label text.
                blWifiInfo.setCapabilities(mTvSecurity.getText().toString());
                blWifiInfo.setPassword(mInputPwdView.getText());
                intent.putExtra("INTENT_WIFI", blWifiInfo);

                // Saving happens before beginProbe, with the checkbox deciding whether the
                // presenter keeps the entry.
                mPresenter.saveInfo(blWifiInfo, mCbSave.isChecked());
                activity.beginProbe(intent);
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

    @Override
    public int provideLayout() {
        return R.layout.fragment_input_hidden_wifi;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: initView creates the popup that addListener needs, and initData may
        // trigger autoFill, which writes to views that must already exist.
        initView();
        initData();
        addListener();
    }

    private void initData() {
        mPresenter.queryHiddenWifi();
    }

    private void initView() {

        WifiSecurityAdapter adapter = new WifiSecurityAdapter(mSecurities);
        mListPopWindowHelper = ListPopWindowHelper.getInstance(getActivity());
        // The popup is as wide as BLSettings.P_WIDTH minus 18dp; choosing an item only updates the
        // displayed security label.
        mPopupWindow = mListPopWindowHelper.createListPopupView(BLSettings.P_WIDTH - BLConvertUtils.dip2px(BLAppUtils.getApp(), 18), LinearLayout.LayoutParams.WRAP_CONTENT, adapter, new ListPopWindowHelper.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                mTvSecurity.setText(mSecurities.get(position));
            }
        });

        SpannableStringBuilder style = new SpannableStringBuilder();
        String strNoSSID = BLMultiResourceFactory.text(R.string.wifi_input_ssid);
        style.append(strNoSSID);
        // Underlines the whole text, from 0 to its length, so it reads as a link.
        style.setSpan(new UnderlineSpan(), 0, strNoSSID.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvNoSSID.setText(style);
        mTvSecurity.setText(mSecurities.get(3));
    }

    @Override
    public void autoFill(BLWifiInfo blWifiInfo) {
        mInputSSIDView.setText(blWifiInfo.getSsid());
        mInputPwdView.setText(blWifiInfo.getPassword());
        mTvSecurity.setText(blWifiInfo.getCapabilities());
        mBtnNext.setEnabled(true);
    }

    private void animateArrow() {
        mIvSelect.animate().rotationBy(180).setDuration(300);
    }

    /**
     * With security "none" only an SSID is required; otherwise SSID, password and security label
     * must all be non-empty. Example: SSID "Home" with WPA2-PSK and an empty password returns
     * false, but the same SSID with "none" returns true.
     */
    private boolean checkEnable() {
        String ssid = mInputSSIDView.getText();
        String pwd = mInputPwdView.getText();
        String security = mTvSecurity.getText().toString();

        if (security.equals(BLMultiResourceFactory.text(R.string.security_none))){
            return !TextUtils.isEmpty(ssid);
        } else {
            return !(TextUtils.isEmpty(ssid) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(security));
        }
    }

    public static InputHiddenWifiFragment getInstance() {
        return new InputHiddenWifiFragment();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops the periodic enable check so it runs only while the fragment is resumed.
        mPresenter.disposeCheckInterval();
    }

    @Override
    public void onResume() {
        super.onResume();

        mPresenter.intervalCheckEnable();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The presenter lives from attach onward, so it is ready before onViewCreated calls
        // queryHiddenWifi.
        mPresenter = new InputHiddenWifiPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void refreshNextEnable() {
        mBtnNext.setEnabled(checkEnable());
    }
}
