/*
 * Lets the user rename a family. The family passed under "INTENT_FAMILY" fills an input box with
 * its name. A save button in the title bar is enabled only while the text has changed, is not
 * blank and is not flagged as emoji. Saving passes the trimmed name and the family to the injected
 * presenter, which reports back through onModifySuccess; the activity then sets RESULT_OK and
 * leaves. The presenter must be injected before onCreate uses it, is attached at the end of
 * onCreate and is detached in onDestroy.
 */
package cn.com.broadlink.unify.app.family.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.family.presenter.FamilyInfoModifyPresenter;
import cn.com.broadlink.unify.app.family.view.IFamilyInfoModifyMvpView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

public class FamilyNameModifyActivity extends TitleActivity implements IFamilyInfoModifyMvpView {

    @BLViewInject(id = R.id.itv_family_name)
    private BLInputTextView     mItvFamilyName;

    @BLViewInject(id = R.id.tv_error_hint, textKey = R.string.family_contain_emoji)
    private TextView            mTvErrorHint;

    private Button              mSaveBtn;

    protected FamilyInfoModifyPresenter mFamilyInfoModifyPresenter;

    private BLFamilyInfo        mFamilyInfo;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before attachView further down, which calls into
        // mFamilyInfoModifyPresenter.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_family_name_modify);
        setTitle(BLMultiResourceFactory.text(R.string.common_modify_name));
        setBackBlackVisible();

        mFamilyInfo = getIntent().getParcelableExtra("INTENT_FAMILY");

        // setListener creates mSaveBtn, which the content listener relies on, so it runs before
        // the input is filled.
        setListener();
        initView();
        mFamilyInfoModifyPresenter.attachView(this);
    }

    private void initView() {
        mItvFamilyName.setText(mFamilyInfo.getName());
        // Puts the cursor after the last character of the prefilled name, for example at index 4
        // for "Home".
        mItvFamilyName.getEditText().setSelection(mFamilyInfo.getName().length());
        mItvFamilyName.setTextMaxLength(14);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mFamilyInfoModifyPresenter.detachView();
    }

    private void setListener() {
        mSaveBtn = addRightBtn(BLMultiResourceFactory.text(R.string.common_save),
                getResources().getColor(R.color.uc_free_forget_password_getcode), new OnSingleClickListener() {
                    @Override
                    public void doOnClick(final View v) {
                        saveFamiyName();
                    }
                });

        mItvFamilyName.addContentChangedListener(new BLInputTextView.OnContentChangedListener() {

            @Override
            public void onChanged(final boolean isContentChanged) {
                // The hint is cleared on every edit and shown again below only if the current text
                // still counts as emoji.
                mTvErrorHint.setVisibility(View.GONE);
                // Saving is allowed only for a changed, non-blank name without emoji
                boolean isSaveBtnClickable = isContentChanged && mItvFamilyName.getText().trim().length() > 0;
                String changeText = mItvFamilyName.getText();
                // isEmoji is only checked for non-empty text; empty text has already failed the
                // trim check above.
                if (!TextUtils.isEmpty(changeText)) {
                    isSaveBtnClickable = isSaveBtnClickable && !BLRegexUtils.isEmoji(changeText);
                }
                // The text colour switches between the two resources in step with the enabled
                // state set on the next line.
                mSaveBtn.setTextColor(getResources().getColor(
                        isSaveBtnClickable ? R.color.com_color_F3622E : R.color.uc_free_forget_password_getcode));
                mSaveBtn.setEnabled(isSaveBtnClickable);
                if (BLRegexUtils.isEmoji(changeText)) {
                    mTvErrorHint.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void saveFamiyName() {
        // Trimming means " Home " is sent as "Home"; a blank entry trims to empty, and the click
        // then does nothing.
        String newName = mItvFamilyName.getText().trim();

        if (!TextUtils.isEmpty(newName)) {
            // An emoji name shows the hint and returns before any request reaches the presenter.
            if (BLRegexUtils.isEmoji(newName)) {
                mTvErrorHint.setVisibility(View.VISIBLE);
                return;
            }

            mFamilyInfoModifyPresenter.editName(newName, mFamilyInfo);
        }
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The soft keyboard is requested only once the window has gained focus, which happens
        // after onCreate.
        if (hasFocus) {
            BLKeyboardUtils.showSoftInput(mItvFamilyName.getEditText());
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public BLProgressDialog progressDialog() {
        // Each call builds a new dialog instance.
        return BLProgressDialog.createDialog(this);
    }

    @Override
    public void onModifySuccess() {
        // The result is set before back(), so the activity that started this one receives
        // RESULT_OK when it finishes.
        setResult(Activity.RESULT_OK);
        back();
    }
}
