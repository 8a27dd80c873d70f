/*
 * Lets the user name an appliance and hands it back to the caller. onCreate reads an optional
 * group and an optional appliance from the launching intent, wires the views, then sets the done
 * button's state. While typing, the input widget's own validity flag decides whether done is
 * enabled. Pressing done runs save, which rejects emoji names with an inline hint and otherwise
 * passes the named appliance to saveSelectApplicance, which here returns it as an OK result and
 * closes the screen.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.unify.app.R;
import javax.inject.Inject;

import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.unify.app.product.presenter.ProductApplianceListPresenter;
import cn.com.broadlink.unify.app.product.view.IProductApplianceListMvpView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLDevApplianceInfo;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.QueryDevApplianceInfoResult;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import dagger.android.AndroidInjection;

public class DeviceApplianceSelectActivity extends TitleActivity implements IProductApplianceListMvpView {

    /**
     * Inline error hint under the name field; protected so the subclass can show its own errors in
     * the same place.
     */
    protected TextView                     mTvErrorNameRepetitionHint;
    private   BLInputTextView              mNameView;
    private   Button                       mDoneBtn;
    /**
     * Appliance being named; null when the intent carried none, in which case save creates one.
     */
    private   BLDevApplianceInfo           mSelectApplianceInfo;
    /**
     * Group read from the "group" extra; it is only passed on to saveSelectApplicance.
     */
    private   BLProductProfileInfo.GroupInfo mCurtSetGroupInfo;
    @Inject
    protected ProductApplianceListPresenter mProductApplianceListPresenter;

    private void findView() {
        mNameView = findViewById(R.id.blet_appliance_name_et);
        mTvErrorNameRepetitionHint = findViewById(R.id.tv_hint_curtain_group_name_repetition);
    }

    /**
     * Prefills the field from the incoming appliance and sets the localised hint texts; the error
     * hint's text is set here but its visibility is not changed.
     */
    private void initView() {
        if (mSelectApplianceInfo != null) {
            mNameView.setText(mSelectApplianceInfo.getName());
        }
        mNameView.setHint(BLMultiResourceFactory.text(R.string.hint_curtain_direction));
        mTvErrorNameRepetitionHint.setText(BLMultiResourceFactory.text(R.string.hint_dev_group_name_repetition));
    }

    /**
     * Syncs the field and done button with the current appliance. For an appliance named "Lamp"
     * the field shows "Lamp", the cursor goes to position 4, and the button is enabled in blue.
     * With no appliance or an empty name the button is disabled and drawn in the fixed hex colour.
     */
    private void refreshApplianceNameView() {
        if (mSelectApplianceInfo != null) {
            mNameView.setText(mSelectApplianceInfo.getName());
            mNameView.getEditText().setSelection(mNameView.getText().length());
        }
        mDoneBtn.setEnabled(mSelectApplianceInfo != null && !TextUtils.isEmpty(mNameView.getText()));
        mDoneBtn.setTextColor(
                mDoneBtn.isEnabled() ?
                        getResources().getColor(R.color.bl_blue) :
                        Color.parseColor("#45444A"));
    }

    private void setListener() {
        // Any edit hides the error hint and lets afterCorrect alone decide whether done is
        // enabled.
        mNameView.addContentChangedListener(new BLInputTextView.OnContentChangedListener() {
            @Override
            public void onChanged(boolean afterCorrect) {
                mTvErrorNameRepetitionHint.setVisibility(View.GONE);
                mDoneBtn.setEnabled(afterCorrect);
                mDoneBtn.setTextColor(
                        afterCorrect ?
                                getResources().getColor(R.color.bl_blue) :
                                Color.parseColor("#45444A"));
            }
        });
        // The done button is created here, so mDoneBtn stays null until setListener has run.
        mDoneBtn = addRightBtn(BLMultiResourceFactory.text(R.string.bl_confirm), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                save();
            }
        });
    }

    /**
     * Empty text does nothing; emoji text shows an error-code message in the hint and keeps the
     * screen open.
     */
    private void save() {
        String text = mNameView.getText();
        // Without an incoming appliance a new one is made, so the later steps always have an
        // object to name.
        if (mSelectApplianceInfo == null) {
            mSelectApplianceInfo = new BLDevApplianceInfo();
            mSelectApplianceInfo.setName(text);
        }
        if (!TextUtils.isEmpty(text)) {
            if (BLRegexUtils.isEmoji(text)) {
                mTvErrorNameRepetitionHint.setVisibility(View.VISIBLE);
                mTvErrorNameRepetitionHint.setText(BLMultiResourceFactory.text(R.string.net_errcode_006005));
            } else {
                mSelectApplianceInfo.setName(mNameView.getText());
                saveSelectApplicance(mCurtSetGroupInfo, mSelectApplianceInfo);
            }
        }
    }

    /**
     * findView must run before setListener and initView, which use the views, and
     * refreshApplianceNameView must come after setListener because it uses the done button that
     * setListener creates.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        setContentView(R.layout.bl_activity_appliance_setting);
        setTitle(BLMultiResourceFactory.text(R.string.appliance_category));
        setBackBlackVisible();
        mCurtSetGroupInfo = getIntent().getParcelableExtra("group");
        mSelectApplianceInfo = getIntent().getParcelableExtra("INTENT_APPLIANCE");
        findView();
        setListener();
        initView();
        mProductApplianceListPresenter.attachView(this);
        refreshApplianceNameView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mProductApplianceListPresenter.detachView();
    }

    @Override
    public void onStartLoadApplicance() {
    }

    @Override
    public void loadApplicanceResult(QueryDevApplianceInfoResult result) {
    }

    /**
     * Puts the appliance in the result under the same "INTENT_APPLIANCE" key it was read from,
     * with RESULT_OK, then closes; the subclass overrides this to save instead.
     */
    public void saveSelectApplicance(BLProductProfileInfo.GroupInfo groupInfo, BLDevApplianceInfo selectedAppliance) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_APPLIANCE", selectedAppliance);
        setResult(Activity.RESULT_OK, intent);
        back();
    }

}
