/*
 * Collects the Wi-Fi name, password and security type that a device should join, stores them
 * through WifiInfoModel and returns them to the caller as the "INTENT_WIFI" extra with RESULT_OK.
 * onCreate reads the config type and builds the label list, then registers listeners, then fills
 * the views. For BLE configuration it also prefills the phone's current SSID and any record saved
 * for it. A collapsible list backed by SecurityListAdapter picks the security label, and
 * mIsSecurityListOpen keeps the header toggle, the outside tap and the item click in step. The
 * label shown in mSecurtiyText is what gets saved, and choosing the first entry hides the password
 * row.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLNetworkUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.product.model.WifiInfoModel;
import cn.com.broadlink.unify.app.product.model.data.BLWifiInfo;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProductInputApWifiActivity extends TitleActivity {

    @BLViewInject(id = R.id.input_wifi_name, hintKey = R.string.config_wifi_name)
    private BLInputTextView     mInputWifiName;

    @BLViewInject(id = R.id.input_wifi_password)
    private BLInputTextView     mInputPassWord;

    @BLViewInject(id = R.id.btn_next, textKey = R.string.product_next_step)
    private TextView            mBtnNext;

    private WifiInfoModel       mWifiInfoModel;

    /**
     * Read once from the launching intent. Only a value equal to FindDeviceAddActivity.CONFIG_BLE
     * turns on the prefill in initView.
     */
    private int                 mConfigType;

    @BLViewInject(id = R.id.rl_in_secrity_layout)
    private RelativeLayout      mRLSecrityLayout;

    @BLViewInject(id = R.id.img_in_secrity_change)
    private ImageView           mImgSecurtiyChange;

    @BLViewInject(id = R.id.ll_in_password)
    private LinearLayout        mLLPassword;

    @BLViewInject(id = R.id.ll_layout_content)
    private LinearLayout        mLLContent;

    @BLViewInject(id = R.id.list_in_secrity)
    private ListView            mSecurtiyList;

    @BLViewInject(id = R.id.text_in_secrity)
    private TextView            mSecurtiyText;

    @BLViewInject(id = R.id.tv_in_wifi_name, textKey = R.string.config_wifi_name)
    private TextView            mTvWifiNameTip;

    @BLViewInject(id = R.id.tv_in_wifi_password, textKey = R.string.config_wifi_password)
    private TextView            mWifiPasswordTip;

    @BLViewInject(id = R.id.tv_in_secrity_tip, textKey = R.string.config_wifi_secrity)
    private TextView            mTvSecurtiyTip;

    private SecurityListAdapter mSecurityListAdapter;
    /**
     * Localized labels in a fixed order. Positions, not text, decide the check mark and whether
     * the password row shows: index 0 hides it, and index 3 is the starting choice.
     */
    private List<String>        mSecurities        = new ArrayList<>();
    /**
     * True while the list is shown. The header click flips it and an item click clears it, and the
     * arrow icon follows it each time.
     */
    private boolean             mIsSecurityListOpen;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_product_input_ap_wifi);

        mWifiInfoModel = new WifiInfoModel(this);

        // initData must run before initView, which reads mSecurities.get(3) and would throw
        // IndexOutOfBoundsException on an empty list.
        initData();
        setListener();
        initView();
    }

    private void initData() {
        // A missing extra yields -1.
        mConfigType = getIntent().getIntExtra("INTENT_CONFIG_TYPE", -1);

        List<String> arrayList = Arrays
            .asList(new String[] { BLMultiResourceFactory.text(R.string.product_wifi_capability_none), BLMultiResourceFactory.text(R.string.product_wifi_capability_wep), BLMultiResourceFactory.text(R.string.product_wifi_capability_wpa), BLMultiResourceFactory.text(R.string.product_wifi_capability_wpa2), BLMultiResourceFactory.text(R.string.product_wifi_capability_unknown) } );
        // Arrays.asList gives a fixed-size view, so the labels are copied into the growable
        // mSecurities, which the adapter also holds.
        mSecurities.addAll(arrayList);
    }

    private void initView() {
        setSwipeBackEnable(false);
        mSecurityListAdapter = new SecurityListAdapter(this, mSecurities);
        mSecurtiyList.setAdapter(mSecurityListAdapter);
        // The starting choice is the fourth label (index 3, built from
        // product_wifi_capability_wpa2), used both as the header text and as the checked row.
        mSecurtiyText.setText(mSecurities.get(3));
        mSecurityListAdapter.setCheckPosition(3);

        // The password row starts visible to match index 3. Here, only a saved record whose label
        // is at index 0 hides it.
        mLLPassword.setVisibility(View.VISIBLE);
        if (mConfigType == FindDeviceAddActivity.CONFIG_BLE) {
            // An empty SSID skips the whole prefill, so the name field is left for the user to
            // type.
            final String ssid = BLNetworkUtils.wifiSSID(this);
            if (!TextUtils.isEmpty(ssid)) {
                mInputWifiName.setText(ssid);

                // The saved record for this SSID, if there is one, prefills the password and
                // security label as stored. The check mark and password field follow the saved
                // type when it matches an entry in the list.
                final BLWifiInfo wifiInfo = new WifiInfoModel(this).getWifiInfoBySSID(ssid);
                if (wifiInfo != null) {
                    mInputPassWord.setText(wifiInfo.getPassword());
                    mSecurtiyText.setText(wifiInfo.getCapabilities());
                    // indexOf compares the saved text with the current localized labels. For
                    // example, a record saved while another language was active gives -1: the
                    // header shows the saved text, but the check mark stays on index 3 and the
                    // password row stays visible.
                    final int savedIndex = mSecurities.indexOf(wifiInfo.getCapabilities());
                    if (savedIndex >= 0) {
                        mSecurityListAdapter.setCheckPosition(savedIndex);
                        mLLPassword.setVisibility((savedIndex == 0) ? View.GONE : View.VISIBLE);
                    }
                }
            }
        }
    }

    private void saveWifiInfo(final BLWifiInfo info) {
        mWifiInfoModel.createOrUpdateWifiInfo(info);
    }

    /**
     * Holds the same list instance as mSecurities, not a copy, and marks exactly one row as
     * checked.
     */
    public class SecurityListAdapter extends BaseAdapter {
        private List<String>     securityList;
        private LayoutInflater   inflater;
        /**
         * Starts at 0, so the first row would be checked until initView sets 3.
         */
        private int              checkPosition;

        public SecurityListAdapter(final Context context, final List<String> securityList) {
            this.securityList = securityList;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return securityList.size();
        }

        @Override
        public String getItem(final int position) {
            return securityList.get(position);
        }

        @Override
        public long getItemId(final int position) {
            // Every row reports id 0, so the item click handler goes by position only.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            final ViewHolder holder;
            // Rows are inflated once and then reused through the tagged ViewHolder, which saves
            // repeated findViewById lookups.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_wifi_security, null);
                holder.securityName = (TextView) convertView.findViewById(R.id.text_in_secrity);
                holder.imgCheck = (ImageView) convertView.findViewById(R.id.img_check_secrity);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final String securityName = getItem(position);
            holder.securityName.setText(securityName);

            // Both branches set visibility because a recycled row would otherwise keep the check
            // mark from the position it showed before.
            if (checkPosition == position) {
                holder.imgCheck.setVisibility(View.VISIBLE);
            } else {
                holder.imgCheck.setVisibility(View.GONE);
            }

            return convertView;
        }

        public void setCheckPosition(final int checkPosition) {
            this.checkPosition = checkPosition;
            // Redraws the visible rows so the check mark moves from the old position to the new
            // one.
            notifyDataSetChanged();
        }

        public class ViewHolder {
            TextView  securityName;
            ImageView imgCheck;
        }
    }

    private void setListener() {

        setBackBlackVisible();

        // A tap on the page body acts only while the list is open. It closes the list by replaying
        // the header click, so the flag and the icon change in one place.
        mLLContent.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(final View v) {
                if (mIsSecurityListOpen) {
                    mRLSecrityLayout.performClick();
                }
            }
        });

        mSecurtiyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                // For example, tapping position 0 checks that row, shows its label in the header,
                // closes the list and hides the password row. Any other position shows the
                // password row.
                mSecurityListAdapter.setCheckPosition(position);
                mSecurtiyText.setText(mSecurities.get(position));

                mIsSecurityListOpen = false;
                mSecurtiyList.setVisibility(View.GONE);
                mImgSecurtiyChange.setImageResource(R.mipmap.side);
                mLLPassword.setVisibility((position == 0) ? View.GONE : View.VISIBLE);
            }
        });

        mRLSecrityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The flag flips before the branch, so the first tap opens the list and the next
                // one closes it.
                mIsSecurityListOpen = !mIsSecurityListOpen;
                if (mIsSecurityListOpen) {
                    mSecurtiyList.setVisibility(View.VISIBLE);
                    mImgSecurtiyChange.setImageResource(R.mipmap.down);
                } else {
                    mSecurtiyList.setVisibility(View.GONE);
                    mImgSecurtiyChange.setImageResource(R.mipmap.side);
                }
            }
        });

        mInputWifiName.addContentChangedListener(new BLInputTextView.OnContentChangedListener() {
            @Override
            public void onChanged(final boolean availability) {
                // Only the name field controls the next button; an empty password is accepted.
                mBtnNext.setEnabled(availability);
            }
        });

        mBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final BLWifiInfo info = new BLWifiInfo();
                info.setSsid(mInputWifiName.getText());
                // An empty or null password is stored as "", so neither the saved record nor the
                // returned extra carries null for it.
                if (!TextUtils.isEmpty(mInputPassWord.getText())) {
                    info.setPassword(mInputPassWord.getText());
                } else {
                    info.setPassword("");
                }
                // The header text is used rather than the checked position, so a saved label that
                // matches no list entry is saved back exactly as shown.
                info.setCapabilities(mSecurtiyText.getText().toString());

                // Saved before the result is set, so the record is stored whatever the caller does
                // with the extra.
                saveWifiInfo(info);

                final Intent intent = new Intent();
                intent.putExtra("INTENT_WIFI", info);
                setResult(Activity.RESULT_OK, intent);
                back();
            }
        });

    }

}
