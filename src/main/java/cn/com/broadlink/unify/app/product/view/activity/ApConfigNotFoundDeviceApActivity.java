/*
 * Shown when the device's access point cannot be found during AP setup, giving two ways forward.
 * Try again finishes this screen to return to the previous one. The smart-config button, shown
 * only when AppFunctionConfigs enables smart config, opens one of two guide screens. The title
 * bar's back is replaced by a confirmation dialog that can send the user to the home page.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class ApConfigNotFoundDeviceApActivity extends TitleActivity {

    @BLViewInject(id = 2131362072, textKey = 2131952383)
    private Button   mBtnSmartConfig;
    @BLViewInject(id = 2131362081, textKey = 2131952296)
    private Button   mBtnTryAgain;
    @BLViewInject(id = 2131363992, textKey = 2131952243)
    private TextView mTVNotFoundAP;
    @BLViewInject(id = 2131363695, textKey = 2131952372)
    private TextView mTVTips1;
    @BLViewInject(id = 2131363696, textKey = 2131952353)
    private TextView mTVTips2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558466);
        setTitleBackgroundColor(getResources().getColor(2131100775));
        setSwipeBackEnable(false);

        setListener();

        initView();

    }

    private void initView() {
        // The alternative path is hidden entirely when smart config is turned off in the app
        // configuration.
        mBtnSmartConfig.setVisibility(
            AppFunctionConfigs.deviceAdd.isSmartConfig() ? View.VISIBLE : View.GONE);
    }

    private void setListener() {
        addLeftBtn(BLMultiResourceFactory.text(2131953007), new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                showCancelDialog();
            }
        });

        mBtnTryAgain.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                finish();
            }
        });

        mBtnSmartConfig.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                Intent intent = new Intent();
                // isSmartPriority picks the guide: AddDeviceGuide1Activity when true,
                // AddDeviceGuide2Activity otherwise. This screen then finishes so back from the
                // guide skips it.
                if (AppFunctionConfigs.deviceAdd.isSmartPriority()) {
                    intent.setClass(ApConfigNotFoundDeviceApActivity.this, AddDeviceGuide1Activity.class);
                } else {
                    intent.setClass(ApConfigNotFoundDeviceApActivity.this, AddDeviceGuide2Activity.class);
                }
                startActivity(intent);
                finish();
            }
        });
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
    public void back() {
        showCancelDialog();
    }

    private void toHomeActivity() {
        Router.INSTANCE.navigateTo(this, "HomepageActivity");
        // super.back() is used because calling the overridden back() here would just reopen the
        // dialog instead of leaving this screen.
        super.back();
    }
}
