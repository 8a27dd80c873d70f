/*
 * Lets the user enter a name for a linkage rule, rejecting emoji and any name already used by
 * another cached linkage. If no rule came with the intent, the name goes back to the caller as the
 * activity result; otherwise it is set on the rule and saved through the presenter. onCreate
 * injects the presenter and attaches this view before setting up the screen. The presenter then
 * uses the view methods at the end of the class, for example the progress dialog and
 * onSaveSuccess, which opens the homepage and closes this screen.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.linkage.common.BLLinkageDataManger;
import cn.com.broadlink.unify.app.linkage.presenter.LinkageEditPresenter;
import cn.com.broadlink.unify.app.linkage.view.ILinkageEditMvpView;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

public class LinkageNameEditActivity extends TitleActivity implements ILinkageEditMvpView {

    @BLViewInject(hintKey = 2131952089, id = 2131362545)
    private BLInputTextView mITVName;
    @BLViewInject(textKey = 2131953036, id = 2131363856)
    private TextView        mTvErrorHint;
    private Button          mBtnSave;
    /**
     * Rule being renamed, read from the INTENT_DATA extra; when null, the name is only handed back
     * to the caller and nothing is saved here.
     */
    private IFTTTInfo       mIFTTTInfo;
    private BLProgressDialog mProgressDialog;

    /**
     * Package-private so the members injector can assign it during AndroidInjection.inject.
     */
    LinkageEditPresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede attachView, otherwise mPresenter is still null.
        AndroidInjection.inject(this);
        mPresenter.attachView(this);
        setContentView(2131558620);
        setTitle(2131952088);
        setBackBlackVisible();
        mProgressDialog = BLProgressDialog.createDialog(this, BLMultiResourceFactory.text(2131953141));
        initData();
        setListener();
        // Runs after setListener because it disables mBtnSave, which only exists once addRightBtn
        // has created it there.
        initView();
    }

    private void initData() {
        mIFTTTInfo = getIntent().getParcelableExtra("INTENT_DATA");
    }

    private void initView() {
        String name = getIntent().getStringExtra("INTENT_NAME");
        // Save starts disabled even when a name is prefilled; only the content-changed listener
        // below enables it.
        mBtnSave.setEnabled(false);
        if (!TextUtils.isEmpty(name)) {
            mITVName.setText(name);
        }
        // Shows the soft keyboard on the input half a second after creation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                BLKeyboardUtils.showSoftInput(mITVName.getEditText());
            }
        }, 500);

    }

    private void setListener() {
        mBtnSave = addRightBtn(BLMultiResourceFactory.text(2131953029), getResources().getColor(2131100767), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                String text = mITVName.getText();
                // The emoji check comes before the keyboard is hidden, so on this error the
                // keyboard stays open.
                if (BLRegexUtils.isEmoji(text)) {
                    mTvErrorHint.setText(BLMultiResourceFactory.text(2131954106));
                    mTvErrorHint.setVisibility(View.VISIBLE);
                    return;
                }
                BLKeyboardUtils.hideSoftInput(mITVName.getEditText());
                // A name already used by another linkage is rejected
                for (IFTTTInfo info : BLLinkageDataManger.getInstance().getCacheLinkageList()) {
                    // The comparison is exact, with no trimming. A match with the same rule id is
                    // the rule itself, so keeping its current name passes. When mIFTTTInfo is
                    // null, any match is an error.
                    if (info.getRulename().equals(text)) {
                        if (mIFTTTInfo == null || !info.getRuleid().equals(mIFTTTInfo.getRuleid())) {
                            mTvErrorHint.setText(BLMultiResourceFactory.text(2131952140));
                            mTvErrorHint.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                }
                // New-linkage path: return the name in INTENT_NAME and close without saving.
                if (mIFTTTInfo == null) {
                    Intent intent = new Intent();
                    intent.putExtra("INTENT_NAME", text);
                    setResult(RESULT_OK, intent);
                    back();
                } else {
                    mIFTTTInfo.setRulename(text);
                    mPresenter.saveLinkage(mIFTTTInfo);
                }


            }
        });
        mITVName.addContentChangedListener(new BLInputTextView.OnContentChangedListener() {
            @Override
            public void onChanged(boolean isLose) {
                // Enables save only when isLose is true and the trimmed text is non-empty. For
                // example, "  " trims to length 0, so save stays disabled and, if isLose is true,
                // the empty-name hint shows.
                if (isLose && mITVName.getText().trim().length() > 0) {
                    mBtnSave.setEnabled(true);
                    mBtnSave.setTextColor(getResources().getColor(2131100773));
                    mTvErrorHint.setVisibility(View.GONE);
                } else {
                    mBtnSave.setEnabled(false);
                    mBtnSave.setTextColor(getResources().getColor(2131100767));
                    if (isLose && mITVName.getText().trim().length() == 0) {
                        mTvErrorHint.setText(BLMultiResourceFactory.text(2131953036));
                        mTvErrorHint.setVisibility(View.VISIBLE);
                    } else {
                        mTvErrorHint.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onDeleteSuccess() {

    }

    @Override
    public void onSaveSuccess() {
        Router.INSTANCE.navigateTo(this, "HomepageActivity");
        back();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public BLProgressDialog progressDialog() {
        return mProgressDialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
