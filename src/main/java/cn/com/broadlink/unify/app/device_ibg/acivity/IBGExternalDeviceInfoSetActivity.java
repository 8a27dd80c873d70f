/*
 * Names an external device on a gateway, for both a new device and an existing one. initData reads
 * the endpoint, its service info and an add-mode flag from the intent and attaches a presenter.
 * The Save button is enabled only while the field has focus and non-blank text, and emoji are
 * rejected before the presenter saves. The presenter reports success through onEditNameSuccess,
 * which either moves on to ExternalSubDeviceListActivity when adding or returns the new info to
 * the caller when editing. onCreate calls initData first because the listeners use the presenter
 * and initView reads the service info.
 */
package cn.com.broadlink.unify.app.device_ibg.acivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.device_ibg.presenter.IBGExternalDeviceInfoSetPresenter;
import cn.com.broadlink.unify.app.device_ibg.view.IIBGExternalDeviceInfoSetView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.IBGDeviceServiceInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class IBGExternalDeviceInfoSetActivity extends TitleActivity implements IIBGExternalDeviceInfoSetView {
    @BLViewInject(id = R.id.itv_name, hintKey = R.string.common_automation_edit_name_type_explanation)
    private BLInputTextView mITVName;
    @BLViewInject(id = R.id.tv_error_hint, textKey = R.string.common_general_cannot_cantain_special_characters)
    private TextView        mTvErrorHint;

    /**
     * Created by addRightBtn in setListener rather than injected, and it starts in the disabled
     * text colour.
     */
    private Button mBtnSave;
    private BLEndpointInfo                mIBGDeviceInfo;
    private IBGDeviceServiceInfo mIBGDeviceServiceInfo;

    private IBGExternalDeviceInfoSetPresenter mIBGExternalDeviceInfoSetPresenter;

    /**
     * Selects the outcome after a save: continue the add flow or return a result. It defaults to
     * true when the intent carries no "INTENT_ID".
     */
    private boolean mIsAddDevice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ibg_install_device_success);
        setTitle(R.string.common_general_device_name);
        setBackBlackVisible();
        initData();
        setListener();
        initView();
    }

    private void setListener() {
        // The initial colour matches the disabled state; the content listener below switches the
        // enabled state and colour together.
        mBtnSave = addRightBtn(BLMultiResourceFactory.text(R.string.common_general_button_save), getResources().getColor(R.color.text_disable), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                String inputName = mITVName.getText();
                // Emoji are blocked on the client side with a sticker tip, and nothing is sent to
                // the presenter in that case.
                if (BLRegexUtils.isEmoji(inputName)) {
                    mTvErrorHint.setText(BLMultiResourceFactory.text(R.string.common_username_sticker_tips));
                    mTvErrorHint.setVisibility(View.VISIBLE);
                } else {
                    // The presenter does the save and answers through onEditNameSuccess.
                    mIBGExternalDeviceInfoSetPresenter.saveName(mIBGDeviceInfo, mIBGDeviceServiceInfo, inputName);
                }
            }
        });
        mITVName.addContentChangedListener(new BLInputTextView.OnContentChangedListener() {
            @Override
            public void onChanged(boolean hasFocus) {
                // Trimming makes whitespace-only input count as empty, so "   " disables Save just
                // as "" does.
                if (hasFocus && mITVName.getText().trim().length() > 0) {
                    // 长度不等于0，同时有焦点
                    mBtnSave.setEnabled(true);
                    mBtnSave.setTextColor(getResources().getColor(R.color.theme_normal));
                    mTvErrorHint.setVisibility(View.GONE);
                } else {
                    mBtnSave.setEnabled(false);
                    mBtnSave.setTextColor(getResources().getColor(R.color.text_disable));
                    // The hint appears only while the field is focused and blank; losing focus
                    // hides it whatever the text is.
                    if (hasFocus && mITVName.getText().trim().length() == 0) {
                        mTvErrorHint.setText(BLMultiResourceFactory.text(R.string.common_general_cannot_cantain_special_characters));
                        mTvErrorHint.setVisibility(View.VISIBLE);
                    } else {
                        mTvErrorHint.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into this destroyed activity.
        mIBGExternalDeviceInfoSetPresenter.detachView();
    }

    @Override
    public void onEditNameSuccess(BLEndpointInfo ibgDeviceInfo, IBGDeviceServiceInfo ibgDeviceServiceInfo) {
        Intent data = new Intent();
        // The service info goes out in both branches, under the key initData reads it from.
        data.putExtra("INTENT_VALUE", ibgDeviceServiceInfo);
        // In add mode the flow goes on to ExternalSubDeviceListActivity with the device. This
        // branch does not call back(), so this screen stays on the stack.
        if (mIsAddDevice) {
            data.putExtra("INTENT_DEVICE", ibgDeviceInfo);
            data.setClass(this, ExternalSubDeviceListActivity.class);
            startActivity(data);
        } else {
            // In edit mode the caller receives RESULT_OK with the updated service info, and the
            // screen closes.
            setResult(RESULT_OK, data);
            back();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // The soft keyboard is requested each time the window regains focus, for example on
            // return from another screen.
            BLKeyboardUtils.showSoftInput(mITVName.getEditText());
        }
    }

    private void initData() {
        mIBGDeviceInfo = getIntent().getParcelableExtra("INTENT_DEVICE");
        mIBGDeviceServiceInfo = getIntent().getParcelableExtra("INTENT_VALUE");
        mIsAddDevice = getIntent().getBooleanExtra("INTENT_ID", true);

        mIBGExternalDeviceInfoSetPresenter = new IBGExternalDeviceInfoSetPresenter();
        mIBGExternalDeviceInfoSetPresenter.attachView(this);
    }

    @Override
    public Context context() {
        return this;
    }

    private void initView() {
        // The name is prefilled from the service info, not the endpoint, so editing starts from
        // the current service-side name.
        mITVName.setText(mIBGDeviceServiceInfo.getName());
    }
}
