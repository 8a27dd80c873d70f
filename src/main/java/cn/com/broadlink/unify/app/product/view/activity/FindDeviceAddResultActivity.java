/*
 * Shows the outcome of a device add attempt and offers the next step. The success flag and config
 * type arrive as Intent extras. initView picks the tip texts and which of Next or Retry to show
 * from the config type, the success flag and the deviceAdd feature switches. setListener then
 * routes Next, Retry, the left title button and back presses to room choice, a setup guide, a
 * fresh add attempt or the home page. initData must run before initView, which must run before
 * setListener, because each step reads the state the one before it set.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.product.model.data.BLWifiInfo;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class FindDeviceAddResultActivity extends TitleActivity {

    /**
     * Its label is set per case in initView, and its visibility after initView decides which left
     * title button setListener adds.
     */
    @BLViewInject(id = 2131362035)
    private TextView mBtnNext;

    /**
     * Shown only in the smart, AP and BLE failure branches, and only when fail-retry is enabled
     * there; it then replaces Next.
     */
    @BLViewInject(id = 2131362056, textKey = 2131952296)
    private TextView mBtnRetry;

    @BLViewInject(id = 2131363594)
    private TextView mTextTip;

    @BLViewInject(id = 2131363595)
    private TextView mTextTipSecond;

    @BLViewInject(id = 2131363596)
    private TextView mTextTipThird;

    @BLViewInject(id = 2131364274,
            textKey = 2131952364)
    private TextView mContactTxt;

    /**
     * Defaults to false when the extra is absent, so a missing flag is shown as a failure.
     */
    private boolean  mIsAddSuccess;

    /**
     * Defaults to -1, which matches no case: initView leaves the layout as inflated and the Next
     * button does nothing.
     */
    private int              mConfigType;

    private BLWifiInfo       mWifiInfo;

    private BLDNADevice      mDevice;

    private BLProductInfo    mProductInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558566);

        // setListener must come after initView because it reads mBtnNext visibility to choose the
        // left button.
        initData();
        initView();
        setListener();
    }

    private void initData() {
        // These keys must match those the launching screen puts; toChooseRoom and
        // toAddDeviceActivity reuse the same keys when passing data on.
        mIsAddSuccess = getIntent().getBooleanExtra("INTENT_VALUE", false);
        mConfigType = getIntent().getIntExtra("INTENT_CONFIG_TYPE", -1);
        mWifiInfo = (BLWifiInfo) getIntent().getSerializableExtra("INTENT_WIFI");
        mDevice = getIntent().getParcelableExtra("INTENT_DEVICE");
        mProductInfo = getIntent().getParcelableExtra("mProductInfo");
    }

    private void initView() {
        setTitleBackgroundColor(getResources().getColor(2131100775));

        // Each case fills up to three tip lines; the second and third are made visible only in
        // failure branches.
        switch (mConfigType) {
            case FindDeviceAddActivity.CONFIG_SMART:
                if (mIsAddSuccess) {
                    mTextTip.setText(BLMultiResourceFactory.text(2131952459,
                            mWifiInfo.getSsid()));
                    mBtnNext.setText(BLMultiResourceFactory.text(2131952427));
                } else {
                    mTextTip.setText(BLMultiResourceFactory.text(2131952439,
                            mWifiInfo.getSsid()));
                    mTextTipSecond.setText(BLMultiResourceFactory.text(2131952389));
                    mTextTipThird.setText(BLMultiResourceFactory.text(2131952390));
                    mTextTipSecond.setVisibility(View.VISIBLE);
                    mTextTipThird.setVisibility(View.VISIBLE);
                    // Next is offered on smart failure only when AP config exists and smart config
                    // has priority. The click handler then sees isApConfig true and opens
                    // AddDeviceGuide2Activity.
                    if (AppFunctionConfigs.deviceAdd.isApConfig()
                            && AppFunctionConfigs.deviceAdd.isSmartPriority()) {
                        mBtnNext.setText(BLMultiResourceFactory.text(2131952431));
                    } else {
                        mBtnNext.setVisibility(View.GONE);
                    }
                    // Fail-retry overrides the choice above, hiding Next even if it was just
                    // labelled.
                    if (AppFunctionConfigs.deviceAdd.isFailRetry()) {
                        mBtnNext.setVisibility(View.GONE);
                        mBtnRetry.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case FindDeviceAddActivity.CONFIG_AP:
            case FindDeviceAddActivity.CONFIG_BLE:
                if (mIsAddSuccess) {
                    mTextTip.setText(BLMultiResourceFactory.text(2131952459,
                            mWifiInfo.getSsid()));
                    mBtnNext.setText(BLMultiResourceFactory.text(2131952427));
                } else {
                    mTextTip.setText(BLMultiResourceFactory.text(2131952386));
                    mTextTipSecond.setText(BLMultiResourceFactory.text(2131952387));
                    mTextTipSecond.setVisibility(View.VISIBLE);
                    // Next is offered only when smart config exists, does not have priority, and
                    // the mode is not BLE. Example: AP fails with smart not prioritised, so the
                    // click handler sees isSmartPriority false and opens AddDeviceGuide1Activity.
                    if (AppFunctionConfigs.deviceAdd.isSmartConfig()
                            && !AppFunctionConfigs.deviceAdd.isSmartPriority()
                            && mConfigType != FindDeviceAddActivity.CONFIG_BLE) {
                        mBtnNext.setText(BLMultiResourceFactory.text(2131952431));
                    } else {
                        mBtnNext.setVisibility(View.GONE);
                    }
                    if (AppFunctionConfigs.deviceAdd.isFailRetry()) {
                        mBtnNext.setVisibility(View.GONE);
                        mBtnRetry.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // FastCon failure always keeps Next, which leads to the smart config Wi-Fi screen;
            // fail-retry is not consulted here.
            case FindDeviceAddActivity.CONFIG_FASTCON:
                if (mIsAddSuccess) {
                    mTextTip.setText(BLMultiResourceFactory.text(2131952460));
                    mBtnNext.setText(BLMultiResourceFactory.text(2131952427));
                } else {
                    mTextTip.setText(BLMultiResourceFactory.text(2131952440));
                    mTextTipSecond.setText(BLMultiResourceFactory.text(2131952389));
                    mTextTipThird.setText(BLMultiResourceFactory.text(2131952438));
                    mBtnNext.setText(BLMultiResourceFactory.text(2131952431));
                    mTextTipSecond.setVisibility(View.VISIBLE);
                    mTextTipThird.setVisibility(View.VISIBLE);
                }
                break;
            // Sub-device failure hides Next, so setListener gives this screen the icon button that
            // goes home directly.
            case FindDeviceAddActivity.CONFIG_FASTCON_SUB:
                if (mIsAddSuccess) {
                    mTextTip.setText(BLMultiResourceFactory.text(2131952458));
                    mBtnNext.setText(BLMultiResourceFactory.text(2131952427));
                } else {
                    mTextTip.setText(BLMultiResourceFactory.text(2131952445));
                    mTextTipSecond.setText(BLMultiResourceFactory.text(2131952446));
                    mTextTipThird.setText(BLMultiResourceFactory.text(2131952447));
                    mBtnNext.setVisibility(View.GONE);
                    mTextTipSecond.setVisibility(View.VISIBLE);
                    mTextTipThird.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }

    }

    private void setListener() {
        // A text button that asks for confirmation is used when the add succeeded or Next is still
        // visible; otherwise an icon button goes home without asking.
        if (mIsAddSuccess || mBtnNext.getVisibility() == View.VISIBLE) {
            addLeftBtn(BLMultiResourceFactory.text(2131953007),
                    getResources().getColor(2131100767),
                    new OnSingleClickListener() {

                        @Override
                        public void doOnClick(View v) {
                            showCancelDialog();
                        }
                    });
        } else {
            addLeftBtn(getResources().getDrawable(2131755358),
                    new OnSingleClickListener() {

                        @Override
                        public void doOnClick(View v) {
                            toHomePageActivity();
                        }
                    });
        }

        mBtnNext.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                // The targets here mirror the labels chosen in initView; an unmatched config type
                // does nothing.
                switch (mConfigType) {
                    case FindDeviceAddActivity.CONFIG_SMART:
                        if (mIsAddSuccess) {
                            toChooseRoom();
                        } else {
                            if (AppFunctionConfigs.deviceAdd.isApConfig()) {
                                toConfigGuide2Actity();
                            } else {
                                toConfigGuide1Actity();
                            }
                        }
                        break;
                    case FindDeviceAddActivity.CONFIG_AP:
                    case FindDeviceAddActivity.CONFIG_BLE:
                        if (mIsAddSuccess) {
                            toChooseRoom();
                        } else {
                            if (AppFunctionConfigs.deviceAdd.isSmartPriority()) {
                                toConfigGuide2Actity();
                            } else {
                                toConfigGuide1Actity();
                            }
                        }
                        break;
                    case FindDeviceAddActivity.CONFIG_FASTCON:
                        if (mIsAddSuccess) {
                            toChooseRoom();
                        } else {
                            toSmartConfig();
                        }
                        break;
                    case FindDeviceAddActivity.CONFIG_FASTCON_SUB:
                        // Reached only on success, since Next is hidden on sub-device failure.
                        toChooseRoom();
                        break;
                }
            }
        });

        mBtnRetry.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                // For the same isSmartPriority value, AP and smart pick opposite guides: AP with
                // priority opens guide 2, smart with priority opens guide 1. BLE restarts the add
                // flow, and the FastCon types do nothing.
                switch (mConfigType) {
                    case FindDeviceAddActivity.CONFIG_AP:
                        if (AppFunctionConfigs.deviceAdd.isSmartPriority()) {
                            toConfigGuide2Actity();
                        } else {
                            toConfigGuide1Actity();
                        }
                        break;
                    case FindDeviceAddActivity.CONFIG_SMART:
                        if (AppFunctionConfigs.deviceAdd.isSmartPriority()) {
                            toConfigGuide1Actity();
                        } else {
                            toConfigGuide2Actity();
                        }
                        break;
                    case FindDeviceAddActivity.CONFIG_BLE:
                        toAddDeviceActivity();
                        break;
                }
            }
        });
        mContactTxt.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Opens the support screen by route name through the shared Router.
                Router.INSTANCE.navigateTo(FindDeviceAddResultActivity.this, "AppFAEActivity");
            }
        });
    }

    /**
     * Only the button set through setCacelButton gets a listener here, and that listener navigates
     * home.
     */
    private void showCancelDialog() {
        BLAlertDialog.Builder(FindDeviceAddResultActivity.this)
                .setMessage(BLMultiResourceFactory.text(2131952467))
                .setConfimButton(BLMultiResourceFactory.text(2131952454))
                .setCacelButton(BLMultiResourceFactory.text(2131952466),
                        new BLAlertDialog.OnBLDialogBtnListener() {

                            @Override
                            public void onClick(Button btn) {
                                toHomePageActivity();
                            }
                        })
                .show();
    }

    /**
     * Forwards the device and product info under the same keys it was given; this screen stays on
     * the stack.
     */
    public void toChooseRoom() {
        Intent intent = new Intent();
        intent.setClass(this, FindDeviceChooseRoomActivity.class);
        intent.putExtra("INTENT_DEVICE", mDevice);
        intent.putExtra("mProductInfo", mProductInfo);
        startActivity(intent);
    }

    private void toHomePageActivity() {
        Router.INSTANCE.navigateTo(this, "HomepageActivity");
    }

    public void toSmartConfig() {
        Intent intent = new Intent();
        intent.setClass(this, DeviceSmartConfigWifiInfoActivity.class);
        startActivity(intent);
    }

    public void toConfigGuide1Actity() {
        Intent intent = new Intent();
        intent.setClass(this, AddDeviceGuide1Activity.class);
        startActivity(intent);
    }

    public void toConfigGuide2Actity() {
        Intent intent = new Intent();
        intent.setClass(this, AddDeviceGuide2Activity.class);
        startActivity(intent);
    }

    /**
     * Restarts discovery in BLE mode with the same Wi-Fi info, then calls back() on this screen
     * after the new one is started.
     */
    private void toAddDeviceActivity() {
        Intent intent = new Intent();
        intent.setClass(this, FindDeviceAddActivity.class);
        intent.putExtra("INTENT_CONFIG_TYPE", FindDeviceAddActivity.CONFIG_BLE);
        intent.putExtra("INTENT_WIFI", mWifiInfo);
        startActivity(intent);
        back();
    }

    /**
     * AP and sub-device modes go home without asking; every other type, including an unknown one,
     * shows the confirmation dialog.
     */
    @Override
    public void onBackPressed() {
        if (mConfigType == FindDeviceAddActivity.CONFIG_FASTCON_SUB
                || mConfigType == FindDeviceAddActivity.CONFIG_AP) {
            toHomePageActivity();
        } else {
            showCancelDialog();
        }
    }
}
