/*
 * Collects a channel name and a serial number for the IR device passed in the intent and saves
 * them as a new channel. Both text watchers keep the title bar's Confirm button enabled only while
 * both fields are non-empty, and they track whether anything was typed. Confirm runs checkInput,
 * which validates the name and then the serial against format rules and the local database. It
 * then checks that every key needed to send the serial has been learned, and only after that calls
 * saveChannel. The left button asks before discarding typed input.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import cn.com.broadlink.unify.app.R;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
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

public class AddChannelActivity extends TitleActivity {

    @BLViewInject(id = R.id.tv_name, textKey = R.string.blAndroidIR_Text_channel_name)
    private TextView                mTVName;

    @BLViewInject(id = R.id.tv_name_hint, textKey = R.string.blAndroidIR_Text_name_hint)
    private TextView                mTVNameHint;

    @BLViewInject(id = R.id.tv_name_error)
    private TextView                mTVNameError;

    @BLViewInject(id = R.id.iv_del_name)
    private ImageView               mIVDelName;

    @BLViewInject(hintKey = R.string.blAndroidIR_Text_serialnum_select_hint, id = R.id.et_name)
    private EditText                mETName;

    @BLViewInject(id = R.id.tv_serialnum, textKey = R.string.blAndroidIR_Text_channel_serialnum)
    private TextView                mTVSerialnum;

    @BLViewInject(id = R.id.tv_serialnum_hint, textKey = R.string.blAndroidIR_Text_serialnum_hint)
    private TextView                mTVSerialnumHint;

    @BLViewInject(id = R.id.tv_serialnum_error)
    private TextView                mTVSerialnumError;

    @BLViewInject(id = R.id.iv_del_serialnum)
    private ImageView               mIVDelSerialnum;

    @BLViewInject(hintKey = R.string.blAndroidIR_Text_serialnum_select_hint, id = R.id.et_serialnum)
    private EditText                mETSerialnum;

    /**
     * Local IR database used for the duplicate name and serial checks and for the learned-key
     * lookup.
     */
    private DBIRCodeHelper          mIrDBHelper;

    /**
     * True while at least one field holds text; decides whether leaving asks for confirmation
     * first.
     */
    private boolean                 mHaveInput;

    /**
     * Device the channel belongs to; its id scopes every duplicate check and is stored on the new
     * channel.
     */
    private IRDeviceInfo            mIrDeviceInfo;

    private BLProgressDialog        mProgressDialog;

    /**
     * Performs the save through channelUpdate.
     */
    private BLAndroidIRDeviceManager mIrDeviceAccesser;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        mIrDBHelper = new DBIRCodeHelper();
        mIrDeviceAccesser = new BLAndroidIRDeviceManager();
        setContentView(R.layout.add_channle_layout);

        setTitle(BLMultiResourceFactory.text(R.string.blAndroidIR_Text_add_channle));

        // Confirm starts disabled because both fields start empty.
        setConfirmEnable(false);

        initData();

        setListener();
    }

    private void initData() {
        mIrDeviceInfo = getIntent().getParcelableExtra("INTENT_DEVICE_INFO");

        mProgressDialog = BLProgressDialog.createDialog(this);
    }

    private void checkInput() {
        // The name is rejected when it contains special characters or emoji, or is blank after
        // trimming. Each later check runs only if all earlier ones pass, so at most one error is
        // newly shown per tap.
        if (BLRegexUtils.isSpecialChar(mETName.getText().toString())
                || BLRegexUtils.isEmoji(mETName.getText().toString())
                || mETName.getText().toString().trim().length() == 0) {
            mTVNameError.setVisibility(View.VISIBLE);
            mTVNameError.setText(BLMultiResourceFactory.text(R.string.blAndroidIR_Text_name_input_error_hint));
        } else {
            // Names must be unique among this device's channels.
            if (mIrDBHelper.existChannelName(mETName.getText().toString(), mIrDeviceInfo.getId())) {
                mTVNameError.setVisibility(View.VISIBLE);
                mTVNameError.setText(BLMultiResourceFactory.text(R.string.blAndroidIR_Text_channel_name_error_hint));
            } else {
                mTVNameError.setVisibility(View.GONE);
                String serialnum = mETSerialnum.getText().toString();
                // A blank serial reuses the name input error text.
                if (serialnum.trim().length() == 0) {
                    mTVSerialnumError.setVisibility(View.VISIBLE);
                    mTVSerialnumError.setText(BLMultiResourceFactory.text(R.string.blAndroidIR_Text_name_input_error_hint));
                } else {
                    // Serial numbers must also be unique for this device.
                    if (mIrDBHelper.existChannelSerialnum(serialnum, mIrDeviceInfo.getId())) {
                        mTVSerialnumError.setVisibility(View.VISIBLE);
                        mTVSerialnumError.setText(BLMultiResourceFactory.text(R.string.blAndroidIR_Text_serialnum_error_hint));
                    } else {
                        mTVSerialnumError.setVisibility(View.GONE);
                        // Each distinct character of the serial number maps to a key function; "." is the "dot" key
                        List<String> charList = new ArrayList<>();
                        // Duplicates are dropped and first-seen order is kept; for example, serial
                        // "10.1" yields ["1", "0", "dot"].
                        for (int i = 0; i < serialnum.length(); i++) {
                            String ch = String.valueOf(serialnum.charAt(i));
                            if (ch.equals(".")) {
                                ch = "dot";
                            }
                            if (!charList.contains(ch)) {
                                charList.add(ch);
                            }
                        }
                        // Asks the database which of these key functions this device has not
                        // learned yet.
                        List<String> unlearned = mIrDBHelper.getUnlearnFunction(charList, mIrDeviceInfo.getId());
                        if (unlearned.size() > 0) {
                            StringBuilder message = new StringBuilder();
                            // Each unlearned key adds a hint naming its button, followed by a
                            // separator.
                            for (String function : unlearned) {
                                message.append(BLMultiResourceFactory.text(R.string.blAndroidIR_Tip_some_key_need_learn, BLMultiResourceFactory.text(IrFunctionConstant.getBtnNameByFunction(function))));
                                message.append(BLMultiResourceFactory.text(R.string.blAndroidIR_Text_pantuohao));
                            }
                            // Deletes the single character where the last separator starts, then
                            // appends the closing text. The channel is not saved while any key is
                            // unlearned.
                            message.deleteCharAt(message.lastIndexOf(BLMultiResourceFactory.text(R.string.blAndroidIR_Text_pantuohao)));
                            message.append(BLMultiResourceFactory.text(R.string.blAndroidIR_Tip_some_key_need_learn_2));
                            BLAlertDialog.Builder(AddChannelActivity.this)
                                    .setMessage(message.toString())
                                    .setConfimButton(BLMultiResourceFactory.text(R.string.blAndroidIR_Text_Confirm))
                                    .show();
                        } else {
                            // All checks passed and every needed key is learned.
                            saveChannel();
                        }
                    }
                }
            }
        }
    }

    private void saveChannel() {
        // The channel gets the device id and the raw, untrimmed text of both fields.
        IRChannelInfo channelInfo = new IRChannelInfo();
        channelInfo.setDeviceId(mIrDeviceInfo.getId());
        channelInfo.setName(mETName.getText().toString());
        channelInfo.setSerialnum(mETSerialnum.getText().toString());

        mProgressDialog.show();
        mIrDeviceAccesser.channelUpdate(mIrDeviceInfo, channelInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext( Boolean result ) {
                        // Only a true result closes the screen; false leaves the form open for
                        // another try.
                        if (result) {
                            finish();
                        }
                    }

                    @Override
                    public void onError( Throwable e ) {
                        // Errors reuse onComplete to dismiss the progress dialog.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        mProgressDialog.dismiss();
                    }
                });
    }

    private void setListener() {
        addLeftBtn(getResources().getDrawable(R.drawable.bl_titlebar_bg), new OnSingleClickListener() {
            @Override
            public void doOnClick( View v ) {
                // With typed input, a dialog asks first; its Continue button keeps the form, and
                // Exit leaves through back().
                if (mHaveInput) {
                    BLAlertDialog.Builder(AddChannelActivity.this)
                            .setMessage(BLMultiResourceFactory.text(R.string.blAndroidIR_Text_back_del_hint))
                            .setConfimButton(BLMultiResourceFactory.text(R.string.blAndroidIR_Text_continue))
                            .setCacelButton(BLMultiResourceFactory.text(R.string.blAndroidIR_Text_exit), new BLAlertDialog.OnBLDialogBtnListener() {
                                @Override
                                public void onClick( Button button ) {
                                    back();
                                }
                            })
                            .show();
                } else {
                    back();
                }
            }
        });
        mETName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after ) {

            }

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count ) {

            }

            @Override
            public void afterTextChanged( Editable s ) {
                // For example, name "A" with an empty serial shows the clear icon and sets
                // mHaveInput but leaves Confirm disabled. Confirm turns on only when the other
                // field is non-empty too.
                if (s.toString().length() > 0) {
                    mIVDelName.setVisibility(View.VISIBLE);
                    if (mETSerialnum.getText().toString().length() > 0) {
                        setConfirmEnable(true);
                    }
                    mHaveInput = true;
                } else {
                    mIVDelName.setVisibility(View.INVISIBLE);
                    setConfirmEnable(false);
                    // mHaveInput clears only when both fields are empty.
                    if (mETSerialnum.getText().toString().length() == 0) {
                        mHaveInput = false;
                    }
                }
            }
        });
        mETSerialnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after ) {

            }

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count ) {

            }

            @Override
            public void afterTextChanged( Editable s ) {
                // Mirrors the name watcher with the roles of the two fields swapped.
                if (s.toString().length() > 0) {
                    mIVDelSerialnum.setVisibility(View.VISIBLE);
                    if (mETName.getText().toString().length() > 0) {
                        setConfirmEnable(true);
                    }
                    mHaveInput = true;
                } else {
                    mIVDelSerialnum.setVisibility(View.INVISIBLE);
                    setConfirmEnable(false);
                    if (mETName.getText().toString().length() == 0) {
                        mHaveInput = false;
                    }
                }
            }
        });
        mIVDelName.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick( View v ) {
                // Clearing the text fires the watcher, which hides the icon and disables Confirm.
                mETName.setText("");
            }
        });
        mIVDelSerialnum.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick( View v ) {
                mETSerialnum.setText("");
            }
        });
    }

    /**
     * Clears the right title-bar views and adds one Confirm button. When enabled it is
     * app-coloured and wired to checkInput; otherwise it is grey with no listener.
     */
    private void setConfirmEnable( boolean enable ) {
        removeRightAllViews();
        if (enable) {
            addRightBtn(BLMultiResourceFactory.text(R.string.blAndroidIR_Text_Confirm), getResources().getColor(R.color.bl_appStyle), new OnSingleClickListener() {
                @Override
                public void doOnClick( View v ) {
                    checkInput();
                }
            });
        } else {
            addRightBtn(BLMultiResourceFactory.text(R.string.blAndroidIR_Text_Confirm), getResources().getColor(R.color.bl_gray), null);
        }
    }
}
