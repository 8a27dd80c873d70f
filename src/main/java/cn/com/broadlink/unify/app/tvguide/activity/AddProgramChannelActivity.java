/*
 * Lets the user add a TV channel, or edit one passed in the launching intent, by entering a remote
 * code and a custom name and by picking a channel in SelectChannelActivity. The caller's channel
 * list is copied into mChannelList, the new or edited entry is placed into it on confirm, and the
 * whole list is returned under INTENT_KEY_RESULT_CHANNELS. Only new channels go through
 * AddProgramChannelPresenter, which reports back through onLoading, onUploadSuccess or
 * onUploadFailure. Confirm and back both copy the fields into mCurInfo and compare MD5 digests, so
 * unchanged input simply cancels.
 */
package cn.com.broadlink.unify.app.tvguide.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLEncryptUtils;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.tool.libs.common.ui.listener.SimpleTextWatcher;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.tvguide.mvpview.IAddProgramChannelView;
import cn.com.broadlink.unify.app.tvguide.presenter.AddProgramChannelPresenter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TVChannelInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class AddProgramChannelActivity extends TitleActivity implements IAddProgramChannelView {

    /**
     * INTENT_KEY_CHANNELS carries the channel list into this screen and on to
     * SelectChannelActivity; INTENT_KEY_EDIT names the channel under edit and is also the key the
     * picker's result is read from.
     */
    public static final String       INTENT_KEY_CHANNELS        = "INTENT_KEY_CHANNELS";
    public static final String       INTENT_KEY_EDIT            = "INTENT_KEY_EDIT";
    public static final String       INTENT_KEY_RESULT_CHANNELS = "INTENT_KEY_RESULT_CHANNELS";

    private static final int         REQUEST_CODE_CHANNEL       = 0x100;

    @BLViewInject(id = R.id.iv_icon_channel_add)
    private ImageView mIvIcon;
    @BLViewInject(id = R.id.et_code_channel_add, hintKey = R.string.tv_guide_add_channel_rf_code_in)
    private EditText  mEtCode;
    @BLViewInject(id = R.id.et_name_channel_add, hintKey = R.string.tv_guide_add_channel_name_in)
    private EditText  mEtName;

    @BLViewInject(id = R.id.tv_select_channel_add, textKey = R.string.tv_guide_add_channel_name_select)
    private TextView mTvSelect;
    @BLViewInject(id = R.id.tv_name_channel_add, hintKey = 2131954349)
    private TextView mTvName;

    @BLViewInject(id = R.id.tv_1_channel_add, textKey = R.string.tv_guide_add_channel_tip_1)
    private TextView mTvTip1;
    @BLViewInject(id = R.id.tv_2_channel_add, textKey = R.string.tv_guide_add_channel_tip_2)
    private TextView mTvTip2;
    @BLViewInject(id = R.id.tv_3_channel_add, textKey = R.string.tv_guide_add_channel_tip_3)
    private TextView mTvTip3;

    /**
     * Digest of mCurInfo as set up in onCreate; checkHashChange compares the current digest
     * against it.
     */
    private String                   mInitHash;
    /**
     * Working copy of the caller's list; it is modified here and returned whole on success.
     */
    private final List<TVChannelInfo> mChannelList = new ArrayList<>();
    private TVChannelInfo            mCurInfo;

    private       Button                     mConfirmBtn;
    private       BLProgressDialog           mLoadingDialog;
    private       AddProgramChannelPresenter mPresenter;
    private       boolean                    mEditFlag;
    /**
     * Copy taken before any field is written, so indexOf can still locate the original entry in
     * mChannelList after mCurInfo is mutated; it is null when adding.
     */
    private       TVChannelInfo              mCloneEditChannel;
    /**
     * Set by validateInputName; while it is true, confirm only re-runs validation and saves
     * nothing.
     */
    private       boolean                    mInputNameError;
    private boolean mInputCodeError;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_channel);
        setTitle(R.string.tv_guide_add_channel_title);
        setBackBlackVisible();

        mPresenter = new AddProgramChannelPresenter();
        mPresenter.attachView(this);

        addListener();

        // A channel under INTENT_KEY_EDIT puts the screen in edit mode; otherwise a blank channel
        // is filled in from the inputs.
        TVChannelInfo channel = getIntent().getParcelableExtra(INTENT_KEY_EDIT);
        if (channel != null) {
            mEditFlag = true;
            mCurInfo = channel;
            try {
                mCloneEditChannel = channel.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        } else {
            mCurInfo = new TVChannelInfo();
        }
        // The digest is taken here, before setCurrentInfo ever writes the inputs into mCurInfo, so
        // any edit or new selection makes the later digest differ.
        mInitHash = BLEncryptUtils.md5HexStr(mCurInfo);
        ArrayList<TVChannelInfo> list = getIntent().getParcelableArrayListExtra(INTENT_KEY_CHANNELS);
        if (list != null) {
            mChannelList.addAll(list);
        }

        // With null, initView does nothing, so add mode starts with empty fields and the confirm
        // button disabled.
        initView(channel);
    }

    private void addListener() {
        mConfirmBtn = addRightBtn(BLMultiResourceFactory.text(R.string.common_system_confirm),
            getResources().getColorStateList(R.color.common_system_blue_normal), new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    // An invalid name blocks saving; validating again re-shows the toast and
                    // clears the flag if the name is now valid.
                    if (mInputNameError) {
                        validateInputName(mEtName.getText().toString());
                        return;
                    }
                    // The fields are copied into mCurInfo before the digest check, so input that
                    // has not changed closes with RESULT_CANCELED instead of saving.
                    setCurrentInfo();
                    if (checkHashChange()) {
                        if (isRepeat()) {
                            BLToastUtils.show(BLMultiResourceFactory.text(R.string.common_system_code_repeat_failed));
                            return;
                        }
                        uploadChannel();
                        return;
                    }
                    setResult(RESULT_CANCELED);
                    finish();
                }
            });
        // Confirm starts disabled until enableConfirmButton sees both a channel name and a code.
        mConfirmBtn.setEnabled(false);
        mTvSelect.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(v.getContext(), SelectChannelActivity.class);
                // In edit mode the current channel name is passed so the picker can refer to it.
                if (mEditFlag) {
                    intent.putExtra("INTENT_KEY_CHANNEL_NAME", mCurInfo.getChannel());
                }
                // The cast holds because mChannelList is created as an ArrayList.
                intent.putParcelableArrayListExtra(INTENT_KEY_CHANNELS, (ArrayList<? extends Parcelable>) mChannelList);
                startActivityForResult(intent, REQUEST_CODE_CHANNEL);
            }
        });
        mEtName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                validateInputName(s.toString());
            }
        });
        mEtCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                enableConfirmButton();
            }
        });
    }

    /**
     * Does nothing for null; otherwise it makes channelInfo current and fills the label, name and
     * code. Setting the code text also fires the code watcher, which re-checks the confirm button.
     */
    private void initView(TVChannelInfo channelInfo) {
        if (channelInfo != null) {
            mCurInfo = channelInfo;
            mTvName.setTextColor(getResources().getColor(R.color.common_system_font_normal));
            mTvName.setText(channelInfo.getChannel());
            mEtName.setText(channelInfo.getCustomChannel());
            mEtCode.setText(channelInfo.getSerial());
            enableConfirmButton();
            // The icon URL is URL-encoded and loaded through the proxy download path; an empty
            // icon or an encoding failure shows the placeholder resource instead.
            if (TextUtils.isEmpty(channelInfo.getIcon())) {
                mIvIcon.setImageResource(2131755422);
            } else {
                try {
                    String encode = URLEncoder.encode(channelInfo.getIcon(), "utf-8");
                    BLImageLoader.load(mIvIcon.getContext(), "/appfront/blappproxy/v1/download?url="+encode).placeholder(2131755422).into(mIvIcon);
                }catch (Exception e){
                    e.printStackTrace();
                    mIvIcon.setImageResource(2131755422);
                }
            }
        }
    }

    /**
     * Callers run setCurrentInfo first, so the digest reflects what is on screen.
     */
    private boolean checkHashChange() {
        String hash = BLEncryptUtils.md5HexStr(mCurInfo);
        return !mInitHash.equals(hash);
    }

    @Override
    public void back() {
        setCurrentInfo();
        if (!checkHashChange()) {
            setResult(RESULT_CANCELED);
            finish();
        } else {
            BLAlertDialog.Builder(this)
                    .setMessage(BLMultiResourceFactory.text(R.string.tv_guide_add_channel_quit_check))
                    .setCacelButton(BLMultiResourceFactory.text(R.string.common_system_cancel), null)
                    .setConfimButton(BLMultiResourceFactory.text(R.string.common_system_ok),
                            button -> {
                                setResult(RESULT_CANCELED);
                                finish();
                            }).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked channel keeps the name and code typed so far, is enabled, and replaces
        // mCurInfo through initView.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHANNEL) {
            if (data != null) {
                TVChannelInfo channelInfo = data.getParcelableExtra(INTENT_KEY_EDIT);
                if (channelInfo != null) {
                    channelInfo.setEnable(true);
                    channelInfo.setCustomChannel(mEtName.getText().toString());
                    channelInfo.setSerial(mEtCode.getText().toString());
                    initView(channelInfo);
                }
            }
        }
    }

    /**
     * The channel name comes from the label that initView fills from the picker, not from an
     * editable field.
     */
    private void setCurrentInfo() {
        mCurInfo.setSerial(mEtCode.getText().toString());
        mCurInfo.setChannel(mTvName.getText().toString());
        mCurInfo.setCustomChannel(mEtName.getText().toString());
    }

    /**
     * An empty name passes; a non-empty name is flagged when it is all whitespace or when
     * BLRegexUtils.isEmoji accepts it. For example, "  " trims to empty and is flagged, while ""
     * clears the flag.
     */
    private void validateInputName(String s) {
        if (!TextUtils.isEmpty(s) && TextUtils.isEmpty(s.trim())) {
            mInputNameError = true;
            BLToastUtils.show(BLMultiResourceFactory.text(R.string.common_system_name_can_not_only_with_blank_space));
            return;
        } else if (!TextUtils.isEmpty(s) && BLRegexUtils.isEmoji(s)) {
            mInputNameError = true;
            BLToastUtils.show(BLMultiResourceFactory.text(R.string.common_system_name_can_not_only_is_emoji));
            return;
        }
        mInputNameError = false;
    }

    /**
     * Enabled only when a channel name is shown, a code is entered and the code is not flagged.
     */
    private void enableConfirmButton() {
        boolean enable = !TextUtils.isEmpty(mTvName.getText())
                && !TextUtils.isEmpty(mEtCode.getText()) && !mInputCodeError;
        mConfirmBtn.setEnabled(enable);
    }

    /**
     * A code counts as a repeat when another entry already holds the same serial. The edited
     * original's own position is excluded, so an edit that keeps its code passes. For example,
     * with codes [A, B], editing entry 1 and typing A matches entry 0, and 0 differs from 1, so it
     * is a repeat. When adding, the clone is null and index is -1, so every entry is checked.
     */
    private boolean isRepeat() {
        int index = mChannelList.indexOf(mCloneEditChannel);
        String channelKey = mEtCode.getText().toString();
        for (TVChannelInfo item : mChannelList) {
            int itemIndex = mChannelList.indexOf(item);
            if (channelKey.equals(item.getSerial()) && itemIndex != index) {
                return true;
            }
        }
        return false;
    }

    /**
     * Not found means adding: mCurInfo is enabled, appended and sent through the presenter, and
     * the outcome arrives through its callbacks. Found means editing: the original is replaced at
     * the same position and the result is returned at once.
     */
    private void uploadChannel() {
        int index = mChannelList.indexOf(mCloneEditChannel);
        if (index == -1) {
            mCurInfo.setEnable(true);
            mChannelList.add(mCurInfo);
            mPresenter.uploadNewChannelList(mChannelList);
        } else {
            // next() then remove() deletes the original entry, and add() inserts mCurInfo where it
            // was, keeping the list order.
            ListIterator<TVChannelInfo> iterator = mChannelList.listIterator(index);
            if (iterator.hasNext()) {
                iterator.next(); // skip
                iterator.remove();
                iterator.add(mCurInfo);
            }
            onUploadSuccess();
        }
    }

    @Override
    public void onUploadSuccess() {
        // Returns the whole list, not just the changed channel.
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(INTENT_KEY_RESULT_CHANNELS,
            (ArrayList<? extends Parcelable>) mChannelList);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onLoading(boolean loading) {
        // The dialog is created on the first call and reused afterwards.
        if (mLoadingDialog == null) {
            mLoadingDialog = BLProgressDialog.createDialog(this);
        }
        if (loading) {
            mLoadingDialog.show();
        } else {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onUploadFailure() {
        // Takes back the entry that uploadChannel appended, so a later confirm does not append it
        // a second time; the screen stays open.
        mChannelList.remove(mCurInfo); // remove fail item
    }
}
