/*
 * Collects the Wi-Fi name and password used for smart-config device pairing. The user either types
 * an SSID or picks a saved network from a dropdown list, and Next hands the choice to the
 * presenter before the device-add screen opens. onCreate sets things up in an order that matters:
 * injection fills mPresenter, the presenter is attached and initialised, views and the adapter are
 * built, and the location permission is checked before listeners and the connectivity receiver are
 * set. The presenter reports back through the view methods (updateSSID, updatePwd, updateWifiList,
 * connectWiFiCompleted, connectWiFiFail). mSsidList is shared with the adapter, and
 * mIsWifiListOpen tracks whether the dropdown is shown; each handler that shows or hides the list
 * keeps that flag in step.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLNetworkUtils;
import cn.com.broadlink.tool.libs.common.tools.BLSpanUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleItemClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.product.model.data.BLWifiInfo;
import cn.com.broadlink.unify.app.product.presenter.DeviceSmartConfigWifiInfoPresenter;
import cn.com.broadlink.unify.app.product.view.IDeviceSmartConfigWifiInfoView;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AndroidBug5497Workaround;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.permission.BLAppPermissionUtils;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

public class DeviceSmartConfigWifiInfoActivity extends TitleActivity implements
        IDeviceSmartConfigWifiInfoView{

    /**
     * SSID field. Its text decides whether Next is enabled and is what Next submits.
     */
    @BLViewInject(id = 2131363522,hintKey = 2131952477)
    private EditText mSsidText;

    /**
     * Password input, filled by updatePwd and read when Next is pressed.
     */
    @BLViewInject(id = 2131362528,hintKey = 2131952381)
    private BLInputTextView mInputPwd;

    @BLViewInject(id = 2131362035,textKey = 2131952430)
    private TextView mBtnNext;

    /**
     * Its checked state is passed to chooseCurrentWifi as the third argument.
     */
    @BLViewInject(id = 2131362108)
    private CheckBox mCBSave;

    /**
     * Label beside the checkbox; setLinkText may turn its tail into a link.
     */
    @BLViewInject(id = 2131364089,textKey = 2131952362)
    private TextView   mTVSave;

    /**
     * Shown by updateSSID when the current connection is 5G, and hidden again when a list entry is
     * picked.
     */
    @BLViewInject(id = 2131363852,textKey = 2131952365)
    private TextView mTvError;

    /**
     * Toggles the dropdown; its image is swapped between two icons to show open or closed.
     */
    @BLViewInject(id = 2131362123)
    private ImageView  mChangeWifi;

    @BLViewInject(id = 2131364387)
    private ListView mWifiListView;

    @BLViewInject(id = 2131363131)
    private LinearLayout mPassLayout;

    /**
     * Tapping the content area closes the dropdown if it is open.
     */
    @BLViewInject(id = 2131362836)
    private LinearLayout mLLContent;

    @BLViewInject(id = 2131364260,textKey = 2131952397)
    private TextView  mTVWifiInfoTitle;

    @BLViewInject(id = 2131364259,textKey = 2131952404)
    private TextView mTVWifiInfoDesc;

    @BLViewInject(id = 2131364258,textKey = 2131952391)
    private TextView mTvWifiHelp;

    private WifiListAdapter         mWifiAdapter;

    /**
     * The same list instance is handed to WifiListAdapter, so updateWifiList refills it in place
     * instead of replacing it, keeping the adapter pointed at current data.
     */
    private List<BLWifiInfo>        mSsidList = new ArrayList<>();

    /**
     * Created lazily by progressDialog() and reused afterwards.
     */
    private BLProgressDialog         mDialog;

    /**
     * True only while mWifiListView is visible.
     */
    private boolean                 mIsWifiListOpen;

    /**
     * Non-null exactly while registered, which lets register and unregister skip repeat calls.
     */
    private WifiBroadcastReceiver   mWifiBroadcastReceiver;
    /**
     * Views from the list footer, found in initView; the footer offers a way to open system Wi-Fi
     * settings.
     */
    private TextView                mNoWifiSsid;
    private TextView                mNoWifiHint;
    private View                    mVDivider;

    /**
     * Filled during AndroidInjection.inject in onCreate; it must be set before attachView runs.
     */
    protected DeviceSmartConfigWifiInfoPresenter mPresenter;

    /**
     * 动态申请定位权限，授权后刷新wifi信息
     */
    private void checkLocationPermiss(){
        // Both outcomes that reach the presenter do the same refresh: reload the SSID name and
        // saved networks, then redraw the list.
        boolean granted = BLAppPermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
        if(!granted){
            // Asks for fine location at runtime; on refusal a dialog offers to open this app's
            // system settings page.
            BLAppPermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new BLAppPermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> permissionsGranted) {
                    mPresenter.initSsidName();
                    mPresenter.initData();
                    mWifiAdapter.notifyDataSetChanged();
                }

                @Override
                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                    BLAlertDialog.Builder(DeviceSmartConfigWifiInfoActivity.this)
                            .setTitle(BLMultiResourceFactory.text(2131953603, BLMultiResourceFactory.text(2131954042)))
                            .setMessage(BLMultiResourceFactory.text(2131953607, BLMultiResourceFactory.text(2131954042)))
                            .setConfimButton(BLMultiResourceFactory.text(2131953018), new BLAlertDialog.OnBLDialogBtnListener() {
                                @Override
                                public void onClick(Button button) {
                                    // Opens this app's details page in system settings so the
                                    // permission can be granted by hand; NEW_TASK starts it as a
                                    // separate task.
                                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setData(Uri.parse("package:" + getPackageName()));
                                    startActivity(intent);
                                }
                            })
                            .setCacelButton(BLMultiResourceFactory.text(2131953007), new BLAlertDialog.OnBLDialogBtnListener() {
                                // The cancel button has no action of its own.
                                @Override
                                public void onClick(Button button) {
                                }
                            }).show();
                }
            }).request();
        }else{
            mPresenter.initSsidName();
            mPresenter.initData();
            mWifiAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Must run before checkLocationPermiss and setListener, which use mWifiAdapter and
     * mNoWifiSsid.
     */
    private void initView() {

        setSwipeBackEnable(false);
        setTitleBackgroundColor(getResources().getColor(2131100775));

        View foot = getLayoutInflater().inflate(2131559177, null);

        mNoWifiSsid     = foot.findViewById(2131363084);
        mNoWifiSsid.setText(BLMultiResourceFactory.text(2131952384));
        mNoWifiHint     = (TextView) foot.findViewById(2131363083);
        mNoWifiHint.setText(BLMultiResourceFactory.text(2131952373));
        mVDivider       = foot.findViewById(2131364298);

        // The footer is added as not selectable, so taps on it never reach the item click listener
        // and list positions match mSsidList indexes. It is also added before setAdapter, which
        // older platform versions require.
        mWifiListView.addFooterView(foot, null, false);

        mWifiAdapter = new WifiListAdapter(this, mSsidList);
        mWifiListView.setAdapter(mWifiAdapter);

        setLinkText();
    }

    //初始化wifi列表高度
    private void initWifiListViewHeight(){
        // Sizes the list to fit every row: n network rows plus one footer row at 45dp each, plus
        // 2dp, plus one pixel per network for dividers. For example, with 3 networks and a density
        // of 2, that is 90×4 + 4 + 3 = 367 px. An empty list leaves the height as it was.
        if (!mSsidList.isEmpty()){
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mWifiListView.getLayoutParams();
            int itemHeight = BLConvertUtils.dip2px(this, 45)*(mSsidList.size() + 1);
            int dividerHeight = BLConvertUtils.dip2px(this, 2);
            layoutParams.height = itemHeight + dividerHeight + mSsidList.size();
            mWifiListView.setLayoutParams(layoutParams);
        }

    }

    /**
     * Finds the link phrase inside the checkbox label. If found, everything from its start to the
     * end of the label becomes a clickable, underlined, colored span that opens
     * DeviceAddDataUsageDescriptionActivity.
     */
    private void setLinkText() {
        String label = BLMultiResourceFactory.text(2131952362);
        int index = label.indexOf(BLMultiResourceFactory.text(2131952363));
        if (index > -1) {
            SpannableString spannableString = new SpannableString(label);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(2131100773));
                    ds.setUnderlineText(true);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(DeviceSmartConfigWifiInfoActivity.this, DeviceAddDataUsageDescriptionActivity.class);
                    startActivity(intent);
                }
            };
            spannableString.setSpan(clickableSpan, index, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A transparent highlight stops the tapped span from flashing a background color.
            mTVSave.setHighlightColor(Color.TRANSPARENT);
            mTVSave.setText(spannableString);
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            mTVSave.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // The phrase is not in the label, so plain text is shown.
            mTVSave.setText(label);
        }

        // The help text is underlined so it reads as a link; its click listener is set in
        // setListener.
        mTvWifiHelp.setText(new BLSpanUtils()
                .append(BLMultiResourceFactory.text(2131952391))
                .setUnderline()
                .create());
    }

    /**
     * The left title button and onBackPressed both lead to the same cancel dialog.
     */
    private void setListener(){

        addLeftBtn(BLMultiResourceFactory.text(2131953007), getResources().getColor(2131100767), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                showCancelDialog();
            }
        });

        mLLContent.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (mIsWifiListOpen){
                    // Reuses the toggle's handler so the visibility, the icon and mIsWifiListOpen
                    // change together.
                    mChangeWifi.performClick();//隐藏wifi列表
                }
            }
        });

        mChangeWifi.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (!mIsWifiListOpen){//显示wifi列表
                    mWifiListView.setVisibility(View.VISIBLE);
                    mChangeWifi.setImageResource(2131755086);
                }else {//隐藏wifi列表
                    mWifiListView.setVisibility(View.GONE);
                    mChangeWifi.setImageResource(2131755082);
                }

                // Flipped after the visibility change so the flag describes the new state.
                mIsWifiListOpen = !mIsWifiListOpen;
            }
        });

        mWifiListView.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void doOnClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mSsidList directly, because there is no header and the
                // footer is not selectable.
                BLWifiInfo wifiInfo = mSsidList.get(position);
                updateSSID(wifiInfo.getSsid());
                // Picking a saved network also fills in the password stored with it.
                updatePwd(wifiInfo.getPassword());
                mTvError.setVisibility(View.GONE);
                mWifiListView.setVisibility(View.GONE);
                mChangeWifi.setImageResource(2131755082);

                mIsWifiListOpen = false;
            }
        });

        mNoWifiSsid.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                mWifiListView.setVisibility(View.GONE);
                mChangeWifi.setImageResource(2131755082);
                mIsWifiListOpen = false;

                // Request code 10; the result is forwarded to the presenter in onActivityResult.
                Intent wifisettingsIntent = new Intent("android.settings.WIFI_SETTINGS");
                startActivityForResult(wifisettingsIntent, 10);
            }
        });

        mSsidText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only afterTextChanged is used; it re-evaluates Next on every edit, including the
                // setText calls in updateSSID.
                setNextBtnState();
            }
        });

        mBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The presenter resolves the entered SSID, password and save flag into a
                // BLWifiInfo. An empty SSID in the result clears both fields and keeps the user
                // here; otherwise pairing continues.
                BLWifiInfo blWifiInfo = mPresenter.chooseCurrentWifi(mSsidText.getText().toString(), mInputPwd.getText(), mCBSave.isChecked());
                if (TextUtils.isEmpty(blWifiInfo.getSsid())){
                    mSsidText.setText("");
                    mInputPwd.setText("");

                }else {
                    toAddActivity(blWifiInfo);
                }
            }
        });

        mTvWifiHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeviceSmartConfigWifiInfoActivity.this, WifiIdentifyActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Next is enabled for any non-empty SSID, whitespace included; the password is not checked, so
     * it may be empty.
     */
    private void setNextBtnState(){
        if(mSsidText.getText().toString().length() > 0){
            mBtnNext.setEnabled(true);
        }else{
            mBtnNext.setEnabled(false);
        }
    }

    /**
     * Only the button set through setCacelButton has an action, which returns to the home page;
     * the other button has no listener.
     */
    private void showCancelDialog(){
        BLAlertDialog.Builder(this)
                .setMessage(BLMultiResourceFactory.text(2131952467))
                .setConfimButton(BLMultiResourceFactory.text(2131952454),null)
                .setCacelButton(BLMultiResourceFactory.text(2131952466), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button button) {
                        toHomeActivity();
                    }
                }).show();
    }

    private void toAddActivity(BLWifiInfo wifiInfo){

        // Exact, case-sensitive comparison with the SSID the phone is on now. A match goes
        // straight to configuration; otherwise the presenter connects first and answers through
        // connectWiFiCompleted or connectWiFiFail.
        if (wifiInfo.getSsid().equals(BLNetworkUtils.wifiSSID(this))){
            toConfigDeviceActivity(wifiInfo);
        }else {
            mPresenter.connectWifi(wifiInfo);
        }
    }

    private void toHomeActivity() {
        Router.INSTANCE.navigateTo(this, "HomepageActivity");
    }

    private void toConfigDeviceActivity(BLWifiInfo wifiInfo) {

        Intent intent = new Intent();
        // BLWifiInfo is passed as an intent extra, together with the smart-config type that
        // FindDeviceAddActivity reads.
        intent.putExtra("INTENT_WIFI", wifiInfo);
        intent.putExtra("INTENT_CONFIG_TYPE", FindDeviceAddActivity.CONFIG_SMART);
        intent.setClass(this, FindDeviceAddActivity.class);
        startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        AndroidBug5497Workaround.assistActivity(this);

        // Fills mPresenter, which the next lines use immediately.
        AndroidInjection.inject(this);

        setContentView(2131558688);

        mPresenter.attachView(this);
        mPresenter.init(this);

        initView();
        // Needs mWifiAdapter from initView, since both permission paths call notifyDataSetChanged.
        checkLocationPermiss();
        // Must follow initView, because mNoWifiSsid is created there.
        setListener();

        registerBroadcastReceiver();
        // These two calls run whatever the permission outcome.
        mPresenter.initData();
        mPresenter.initSsidName();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops connectivity broadcasts and detaches the presenter, so no later callback touches
        // this destroyed activity.
        unregisterBroadcastReceiver();
        mPresenter.detachView();

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Forwards request codes 10 and 20 from the Wi-Fi settings screens to the presenter; the
        // result Intent is not passed on.
        mPresenter.onActivityResult(requestCode, resultCode);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the confirmation dialog instead of closing the screen directly.
        showCancelDialog();
    }

    @Override
    public void updateSSID(String ssid) {

        // ssid must not be null, because its length is used to put the cursor at the end.
        mSsidText.setText(ssid);
        mSsidText.setSelection(ssid.length());
        //当前连接的Wi-Fi是5G网络显示提示
        mTvError.setVisibility(BLNetworkUtils.wifiIs5G(this) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updatePwd(String pwd) {
        mInputPwd.setText(pwd);
    }

    @Override
    public void updateWifiList(List<BLWifiInfo> devInfoList) {

        // Refilled in place so the adapter's shared reference stays valid.
        mSsidList.clear();
        mSsidList.addAll(devInfoList);
        mWifiAdapter.notifyDataSetChanged();

        // The footer hint and divider are shown only when no saved networks exist.
        mNoWifiHint.setVisibility(mSsidList.isEmpty() ? View.VISIBLE : View.GONE);
        mVDivider.setVisibility(mSsidList.isEmpty() ? View.VISIBLE : View.GONE);

        // Height is recomputed only for a non-empty list, so a list that becomes empty keeps its
        // previous height.
        initWifiListViewHeight();
    }

    @Override
    public void connectWiFiCompleted(BLWifiInfo wifiInfo) {
        // After the presenter has joined the chosen network, pairing continues exactly as when the
        // phone was already on it.
        toConfigDeviceActivity(wifiInfo);
    }

    @Override
    public void connectWiFiFail(String ssid) {
        // The message names the SSID that failed. Confirm opens system Wi-Fi settings with request
        // code 20; cancel has no listener.
        BLAlertDialog.Builder(this)
                .setMessage(BLMultiResourceFactory.text(2131952395,
                        ssid))
                .setCacelButton(BLMultiResourceFactory.text(2131953007))
                .setConfimButton(BLMultiResourceFactory.text(2131952356), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button v) {
                        Intent wifisettingsIntent = new Intent("android.settings.WIFI_SETTINGS");
                        startActivityForResult(wifisettingsIntent, 20);
                    }
                }).show();
    }

    public void registerBroadcastReceiver(){
        if (mWifiBroadcastReceiver == null){
            mWifiBroadcastReceiver = new WifiBroadcastReceiver();
            // CONNECTIVITY_ACTION is registered at runtime, for as long as the activity lives.
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(mWifiBroadcastReceiver,intentFilter);
        }
    }

    public void unregisterBroadcastReceiver(){
        if (mWifiBroadcastReceiver != null){
            unregisterReceiver(mWifiBroadcastReceiver);
            mWifiBroadcastReceiver = null;
        }
    }

    @Override
    public BLProgressDialog progressDialog() {
        // One dialog per activity, created on first request and reused.
        if(mDialog == null){
            mDialog = BLProgressDialog.createDialog(this );
        }
        return mDialog;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Renders each saved network's SSID from the list shared with the activity; getItemId returns
     * 0 for every row.
     */
    public class WifiListAdapter extends BaseAdapter {

        private LayoutInflater inflater;

        private List<BLWifiInfo> ssidList;

        public WifiListAdapter(Context context, List<BLWifiInfo> ssidList) {
            this.ssidList = ssidList;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return ssidList.size();
        }

        @Override
        public BLWifiInfo getItem(int position) {
            return ssidList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Recycled rows reuse the ViewHolder stored in their tag, so findViewById runs only
            // once per inflated row.
            ViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = inflater.inflate(2131559176, null);
                viewHolder.wifiName = (TextView) convertView.findViewById(2131363522);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            BLWifiInfo wifiTag = getItem(position);
            viewHolder.wifiName.setText(wifiTag.getSsid());
            return convertView;
        }

        public class ViewHolder {
            TextView wifiName;
        }

    }

    public class WifiBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // When a connectivity change leaves Wi-Fi connected, the SSID field is refreshed
            // through the presenter; other changes are ignored.
            if (BLNetworkUtils.isWifiConnect(context)){
                mPresenter.initSsidName();
            }
        }
    }
}
