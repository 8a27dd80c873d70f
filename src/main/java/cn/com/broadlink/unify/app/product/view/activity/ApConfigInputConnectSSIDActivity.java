/*
 * Collects the Wi-Fi SSID and password for AP-mode device setup and hands them to
 * FindDeviceAddActivity. Saved networks from WifiInfoModel fill a drop-down list, and the fields
 * are prefilled from the SSID passed in the launching intent or else from the first saved entry.
 * The toggle icon, the content area and list item clicks all share mIsWifiListOpen, so the list's
 * visibility, the icon and the flag change together. The Next button is enabled only while the
 * SSID field is non-empty. Leaving through the left button or system back goes through a
 * confirmation dialog that can route to the home page.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleItemClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.product.model.WifiInfoModel;
import cn.com.broadlink.unify.app.product.model.data.BLWifiInfo;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AndroidBug5497Workaround;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.List;

public class ApConfigInputConnectSSIDActivity extends TitleActivity {

    @BLViewInject(id = 2131362035, textKey = 2131952430)
    private TextView             mBtnNext;
    @BLViewInject(id = 2131363522, hintKey = 2131952477)
    private EditText             mSsidText;
    @BLViewInject(id = 2131362528, hintKey = 2131952254)
    private BLInputTextView      mInputPwd;
    @BLViewInject(id = 2131362123)
    private ImageView            mChangeWifi;
    @BLViewInject(id = 2131363131)
    private LinearLayout         mPassLayout;
    @BLViewInject(id = 2131364387)
    private ListView             mWifiListView;
    @BLViewInject(id = 2131362108)
    private CheckBox             mCBSave;
    @BLViewInject(id = 2131364089, textKey = 2131952362)
    private TextView             mTVSave;
    @BLViewInject(id = 2131363852)
    private TextView             mTvError;
    @BLViewInject(id = 2131362836)
    private LinearLayout         mLLContent;
    @BLViewInject(id = 2131364260, textKey = 2131952397)
    private TextView             mTVWifiInfoTitle;
    @BLViewInject(id = 2131364259, textKey = 2131952404)
    private TextView             mTVWifiInfoDesc;
    private WifiInfoModel        mWifiInfoModel;
    /**
     * Whether mWifiListView is currently shown; every path that opens or closes the list updates
     * it.
     */
    private boolean              mIsWifiListOpen;
    /**
     * SSID from the launching intent; it takes priority over the first saved entry when the fields
     * are prefilled.
     */
    private String               mLastSSID;
    /**
     * Its item positions index the list returned by getAllWifiInfo, which the item click handler
     * relies on.
     */
    private WifiListAdapter      mWifiAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependency injection runs before setContentView, so injected members exist before any
        // view work.
        AndroidBug5497Workaround.assistActivity(this);
        AndroidInjection.inject(this);
        setContentView(2131558465);
        setTitleBackgroundColor(getResources().getColor(2131100775));
        setSwipeBackEnable(false);

        mWifiInfoModel = new WifiInfoModel(this);
        mLastSSID = getIntent().getStringExtra("INTENT_WIFI_SSID");

        // Listeners are attached before initView so that filling the SSID field there fires the
        // TextWatcher and sets the Next button's enabled state from the prefilled text.
        setListener();

        initView();

    }

    private void setListener() {
        addLeftBtn(BLMultiResourceFactory.text(2131953007),
            getResources().getColor(2131100767),
            new OnSingleClickListener() {
                @Override
                public void doOnClick(View view) {
                    showCancelDialog();
                }
            });

        mLLContent.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // Tapping the content area only closes an open list, reusing the toggle's click
                // handler so the icon and flag stay in step.
                if (mIsWifiListOpen) {
                    mChangeWifi.performClick();
                }
            }
        });

        mChangeWifi.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                if (!mIsWifiListOpen) {
                    mWifiListView.setVisibility(View.VISIBLE);
                    mChangeWifi.setImageResource(2131755086);
                } else {
                    mWifiListView.setVisibility(View.GONE);
                    mChangeWifi.setImageResource(2131755082);
                }
                mIsWifiListOpen = !mIsWifiListOpen;
            }
        });

        mWifiListView.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void doOnClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Copies both SSID and stored password from the tapped entry, then closes the
                // list. It sets the flag directly instead of toggling because the list is known to
                // be open here.
                mSsidText.setText(mWifiAdapter.getItem(position).getSsid());
                mInputPwd.setText(mWifiAdapter.getItem(position).getPassword());
                mWifiListView.setVisibility(View.GONE);
                mChangeWifi.setImageResource(2131755082);
                mIsWifiListOpen = false;
            }
        });

        mSsidText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                setNextBtnState();
            }
        });

        mBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                apConfig();
            }
        });
    }

    private void setNextBtnState() {
        // Only the SSID is required; an empty password still enables Next, and apConfig turns it
        // into "".
        mBtnNext.setEnabled(mSsidText.getText().length() > 0);
    }

    private void initView() {
        List<BLWifiInfo> ssids = mWifiInfoModel.getAllWifiInfo();
        View footerView = getLayoutInflater().inflate(2131559177, null);
        // The "no saved networks" footer is added only for an empty list and as non-selectable, so
        // item clicks can never reach a position outside the adapter.
        if (ssids.isEmpty()) {
            final TextView emptyView = (TextView) footerView.findViewById(2131363084);
            emptyView.setText(BLMultiResourceFactory.text(2131952373));
            mWifiListView.addFooterView(footerView, null, false);
        }
        mWifiAdapter = new WifiListAdapter(this, ssids);
        mWifiListView.setAdapter(mWifiAdapter);

        setLinkText();

        BLWifiInfo wifiInfo = null;

        // Prefill choice: for example, an intent SSID "Home" with a saved match fills both fields
        // from that entry. With no saved match, lookup gives null, so the field shows "Home" and
        // the password is cleared. With no intent SSID, the first saved entry is used if one
        // exists.
        if (!TextUtils.isEmpty(mLastSSID)) {
            wifiInfo = mWifiInfoModel.getWifiInfoBySSID(mLastSSID);
        } else if (!ssids.isEmpty()) {
            wifiInfo = ssids.get(0);
        }

        mSsidText.setText(wifiInfo != null ? wifiInfo.getSsid() : mLastSSID);
        mInputPwd.setText(wifiInfo != null ? wifiInfo.getPassword() : null);

        // Places the cursor after the prefilled SSID so typing appends to it.
        mSsidText.setSelection(mSsidText.getText().toString().length());
    }

    private void setLinkText() {
        String label = BLMultiResourceFactory.text(2131952362);

        String linkText = BLMultiResourceFactory.text(2131952363);
        // The clickable part is located by searching for the link text inside the full label; a
        // label without it falls back to plain text.
        int index = label.indexOf(linkText);

        if (index > -1) {
            SpannableString ss = new SpannableString(label);
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(ApConfigInputConnectSSIDActivity.this,
                        DeviceAddDataUsageDescriptionActivity.class);
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#007AFF"));
                    ds.setUnderlineText(true);
                }
            }, index, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A transparent highlight keeps a tap from painting a background behind the span.
            // LinkMovementMethod is what routes touches on the TextView to the ClickableSpan's
            // onClick.
            mTVSave.setHighlightColor(Color.TRANSPARENT);
            mTVSave.setText(ss);
            mTVSave.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            mTVSave.setText(label);
        }
    }

    private void apConfig() {
        String ssid = mSsidText.getText().toString();
        String pwd = mInputPwd.getText();
        // A null or empty password is normalised to "" so the BLWifiInfo passed on never holds
        // null.
        if (TextUtils.isEmpty(pwd)) {
            pwd = "";
        }

        BLWifiInfo wifiInfo = new BLWifiInfo();
        wifiInfo.setSsid(ssid);
        wifiInfo.setPassword(pwd);

        // Credentials are stored through createOrUpdateWifiInfo only when the save box is ticked;
        // otherwise they travel only in the intent.
        if (mCBSave.isChecked()) {
            mWifiInfoModel.createOrUpdateWifiInfo(wifiInfo);
        }

        Intent intent = new Intent();
        intent.setClass(ApConfigInputConnectSSIDActivity.this, FindDeviceAddActivity.class);
        intent.putExtra("INTENT_CONFIG_TYPE", FindDeviceAddActivity.CONFIG_AP);
        intent.putExtra("INTENT_WIFI", wifiInfo);
        // This activity is not finished, so going back from the next screen returns here with the
        // fields intact.
        startActivity(intent);
    }

    private void showCancelDialog() {
        BLAlertDialog.Builder(this)
            .setMessage(BLMultiResourceFactory.text(2131952467))
            .setConfimButton(BLMultiResourceFactory.text(2131952454), null)
            .setCacelButton(BLMultiResourceFactory.text(2131952466), new BLAlertDialog.OnBLDialogBtnListener() {
                @Override
                public void onClick(Button button) {
                    toHomeActivity();
                }
            })
            .show();
    }

    @Override
    public void onBackPressed() {
        showCancelDialog();
    }

    private void toHomeActivity() {
        Router.INSTANCE.navigateTo(this, "HomepageActivity");
    }

    public class WifiListAdapter extends BaseAdapter {

        private LayoutInflater inflater;

        private List<BLWifiInfo> ssidList;

        public WifiListAdapter(Context context, List<BLWifiInfo> list) {
            this.ssidList = list;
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
            // Every row reports id 0; callers identify rows by position instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh = null;

            // Recycled rows reuse the ViewHolder stored in their tag, so findViewById runs only
            // when a row is first inflated.
            if (convertView == null) {
                vh = new ViewHolder();
                convertView = inflater.inflate(2131559176, null);
                vh.wifiName = (TextView) convertView.findViewById(2131363522);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            BLWifiInfo item = getItem(position);
            vh.wifiName.setText(item.getSsid());
            return convertView;
        }

        public class ViewHolder {
            TextView wifiName;
        }

    }
}
