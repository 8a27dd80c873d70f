/*
 * Lets the user change a channel's serial number, checking it against the device's other channels
 * and its learned keys before sending the update. onCreate creates the database helper and device
 * manager first, because initData needs the helper to look up the device that owns the channel
 * passed in INTENT_CHANNEL_INFO. A text watcher rebuilds the title-bar confirm button whenever the
 * field changes. Tapping that button runs checkInput, which shows an error or a dialog, or else
 * calls saveChannel. saveChannel runs the update on an IO thread, handles the result on the main
 * thread, and closes the screen only when the update returns true.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import cn.com.broadlink.unify.app.R;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.android_ir.constants.IrFunctionConstant;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.ircode.BLAndroidIRDeviceManager;
import cn.com.broadlink.unify.libs.ircode.db.DBIRCodeHelper;
import cn.com.broadlink.unify.libs.ircode.db.data.IRChannelInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 子设备重命名
 **/
public class ChannelRenameActivity extends TitleActivity {

    @BLViewInject(id = R.id.irc_iv_icon)
    private ImageView mIVIcon;

    @BLViewInject(id = R.id.irc_tv_channel_name)
    private TextView mTVChannelName;

    @BLViewInject(
            id = R.id.irc_et_serialnum,
            hintKey = R.string.irc_hint_input_serialnum
    )
    private EditText mETSerialnum;

    @BLViewInject(
            id = R.id.irc_tv_serialnum,
            textKey = R.string.irc_tv_serialnum
    )
    private TextView mTVSerialnum;

    @BLViewInject(id = R.id.irc_iv_delete_serialnum)
    private ImageView mIVDelSerialnum;

    @BLViewInject(id = R.id.irc_tv_serialnum_error)
    private TextView mTVSerialnumError;

    @BLViewInject(
            id = R.id.irc_tv_serialnum_hint,
            textKey = R.string.irc_tip_serialnum
    )
    private TextView mTVSerialnumHint;

    private DBIRCodeHelper mIrDBHelper;
    private IRChannelInfo mChannelInfo;
    private IRDeviceInfo mIrDeviceInfo;
    private BLAndroidIRDeviceManager mIrDeviceAccesser;
    private BLProgressDialog mProgressDialog;

    private void initData() {
        mChannelInfo = (IRChannelInfo) getIntent().getSerializableExtra("INTENT_CHANNEL_INFO");
        mIrDeviceInfo = mIrDBHelper.getIrDeviceInfo(mChannelInfo.getDeviceId());
    }

    private void initView() {
        // If the icon path fails to load, the image falls back to ic_ir_phone.
        BLImageLoader.load(this, mChannelInfo.getIconPath()).error(R.drawable.ic_ir_phone).into(mIVIcon);
        mTVChannelName.setText(mChannelInfo.getName());
        mETSerialnum.setText(mChannelInfo.getSerialnum());
        // Puts the cursor after the prefilled text, e.g. at index 3 for a three-character number.
        mETSerialnum.setSelection(mETSerialnum.getText().toString().length());
        mProgressDialog = BLProgressDialog.createDialog(ChannelRenameActivity.this);
    }

    private void setConfirmEnable(boolean isOK) {
        // Removing first means each call leaves exactly one confirm button, however often the text
        // changes.
        removeRightAllViews();
        if (isOK) {
            addRightBtn(BLMultiResourceFactory.text(R.string.irc_btn_confirm), getResources().getColor(R.color.bl_text_blue_1FA1EF), new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    confirmInput(ChannelRenameActivity.this);
                }
            });

        } else {
            // The disabled state is the same label in gray, with no listener attached.
            addRightBtn(BLMultiResourceFactory.text(R.string.irc_btn_confirm), getResources().getColor(R.color.bl_text_gray_C2C8CC), null);
        }
    }

    private void setListener() {
        // Registered before initView sets the text, so that first setText also runs
        // afterTextChanged and draws the initial confirm button: blue when the stored number is
        // non-empty, gray otherwise.
        mETSerialnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // 编辑框内容为空时按钮置灰，否则可点击
                if (s.toString().length() > 0) {
                    updateConfirmEnable(ChannelRenameActivity.this, true);
                } else {
                    updateConfirmEnable(ChannelRenameActivity.this, false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });
        mIVDelSerialnum.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Clearing the field fires the watcher, which swaps in the gray confirm button.
                getSerialnumEditText(ChannelRenameActivity.this).setText("");
            }
        });
    }

    private void checkInput() {
        String serialnumStr = mETSerialnum.getText().toString();
        // An unchanged value just closes the screen, with no database check or update. This
        // comparison uses the raw text while the blank check below trims it, so "  " is rejected
        // but " 12" passes as typed.
        if (serialnumStr.equals(mChannelInfo.getSerialnum())) {
            back();
            return;
        }
        if (serialnumStr.trim().length() == 0) {
            mTVSerialnumError.setVisibility(View.VISIBLE);
            mTVSerialnumError.setText(BLMultiResourceFactory.text(R.string.irc_tv_null_error));
            return;
        }
        // Rejects a number that the helper reports as already used among the channels of the same
        // device.
        if (mIrDBHelper.existChannelSerialnum(serialnumStr, mChannelInfo.getDeviceId())) {
            mTVSerialnumError.setVisibility(View.VISIBLE);
            mTVSerialnumError.setText(BLMultiResourceFactory.text(R.string.irc_tip_serialnum_err));
            return;
        }
        mTVSerialnumError.setVisibility(View.GONE);
        // 收集序号中用到的按键，再判断码库中是否学习过这些按键
        List<String> existFunctionList = new ArrayList<>();
        // Each distinct character becomes a key name, with '.' mapped to "dot". For example,
        // "1.21" yields ["1", "dot", "2"] in first-seen order.
        for (int i = 0; i < serialnumStr.length(); i++) {
            String fhValue = String.valueOf(serialnumStr.charAt(i));
            if (fhValue.equals(".")) {
                fhValue = "dot";
            }
            if (!existFunctionList.contains(fhValue)) {
                existFunctionList.add(fhValue);
            }
        }
        List<String> unlearnFunctionList = mIrDBHelper.getUnlearnFunction(existFunctionList, mChannelInfo.getDeviceId());
        // Any key in the number that the device has not learned blocks the save: the user gets one
        // message naming each such key, and saveChannel is not called.
        if (unlearnFunctionList.size() > 0) {
            StringBuilder tips = new StringBuilder();
            for (String function : unlearnFunctionList) {
                tips.append(BLMultiResourceFactory.text(R.string.irc_tip_fun_un_save,BLMultiResourceFactory.text(IrFunctionConstant.getBtnNameByFunction(function))));
                tips.append(BLMultiResourceFactory.text(R.string.irc_punctuation));
            }
            // deleteCharAt drops the character where the last separator starts, so a one-character
            // separator after the final key name is removed before the closing question is
            // appended.
            tips.deleteCharAt(tips.lastIndexOf(BLMultiResourceFactory.text(R.string.irc_punctuation)));
            tips.append(BLMultiResourceFactory.text(R.string.irc_alert_sure_edit_keys));
            BLAlertDialog dialog = BLAlertDialog.Builder(this).setMessage(tips.toString());
            dialog.setConfimButton(BLMultiResourceFactory.text(R.string.irc_btn_confirm)).show();
            return;
        }
        saveChannel();
    }

    private void saveChannel() {
        // The new value is written into mChannelInfo before the update is sent, and the old value
        // is put back if the update fails.
        final String oldSerialnum = mChannelInfo.getSerialnum();
        mChannelInfo.setSerialnum(mETSerialnum.getText().toString());
        mProgressDialog.show();
        mIrDeviceAccesser.channelUpdate(mIrDeviceInfo, mChannelInfo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Boolean>() {
            @Override
            public void onComplete() {
                getProgressDialog(ChannelRenameActivity.this).dismiss();
            }

            @Override
            public void onError(Throwable throwable) {
                // An error restores the old value and dismisses the dialog, and the screen stays open.
                mChannelInfo.setSerialnum(oldSerialnum);
                onComplete();
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // True closes the screen. False leaves it open with the old number restored. In
                // both cases dismissing the progress dialog is left to onComplete.
                if (aBoolean) {
                    finish();
                } else {
                    mChannelInfo.setSerialnum(oldSerialnum);
                }
            }
        });
    }

    /**
     * These static accessors let the anonymous listeners reach the private dialog, field and
     * methods of the given instance; each one only forwards to it.
     */
    public static BLProgressDialog getProgressDialog(ChannelRenameActivity channelRenameActivity) {
        return channelRenameActivity.mProgressDialog;
    }

    public static EditText getSerialnumEditText(ChannelRenameActivity channelRenameActivity) {
        return channelRenameActivity.mETSerialnum;
    }

    public static void confirmInput(ChannelRenameActivity channelRenameActivity) {
        channelRenameActivity.checkInput();
    }

    public static void updateConfirmEnable(ChannelRenameActivity channelRenameActivity, boolean isOK) {
        channelRenameActivity.setConfirmEnable(isOK);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both helpers must exist before initData, which queries the database, and before any
        // save.
        mIrDBHelper = new DBIRCodeHelper();
        mIrDeviceAccesser = new BLAndroidIRDeviceManager();
        setContentView(R.layout.layout_activity_serialnum_edit);
        setBackBlackVisible();
        setTitle(BLMultiResourceFactory.text(R.string.irc_title_serialnum_edit));
        initData();
        setListener();
        initView();
    }
}
