/*
 * Lets the user change the account nickname and save it to the server. onCreate injects the
 * account service, sets the layout and title, and wires the save button; onResume refills the
 * field from the cached user info. Saving trims the text, rejects emoji or empty input, then calls
 * modifyUserNickname on an io thread and handles the result on the main thread. A progress dialog
 * is shown when the call is subscribed and dismissed when it completes or errors; on success the
 * screen goes back, otherwise the error result is shown.
 */
package cn.com.broadlink.unify.app.account.activity;

import cn.com.broadlink.unify.app.R;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.account.BLAccountService;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AccountNicknameEditActivity extends TitleActivity {

    /**
     * Looked up from the layout by the BLViewInject annotation, which also names the string key
     * used as its hint.
     */
    @BLViewInject(id = R.id.itv_nickname, hintKey = R.string.fn_string_nikname_hint)
    private BLInputTextView mITVNickName;

    private Button          mSaveBtn;

    /**
     * Protected rather than private so the members injector in the same package can assign it
     * directly; it is set during AndroidInjection.inject in onCreate and must be set before any
     * save.
     */
    protected BLAccountService mBLBlAccountService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before setListener, so mBLBlAccountService is set by the time the save
        // button can be tapped.
        AndroidInjection.inject(this);

        setContentView(R.layout.activity_account_nickname_edit);
        setTitle(BLMultiResourceFactory.text(R.string.fn_string_nikname_hint, new Object[0]));
        setBackBlackVisible();
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, returning to the screen resets the field to the
        // cached nickname and drops unsaved edits.
        initView();

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each time the window gains focus, the soft keyboard is requested for the nickname field.
        if (hasFocus) {
            BLKeyboardUtils.showSoftInput(mITVNickName.getEditText());
        }
    }

    private void initView() {
        mITVNickName.setText(BLAccountCacheHelper.userInfo().getUserNickName());
    }

    private void saveName() {

        // Trimming turns whitespace-only input such as "   " into an empty string, which the empty
        // check below then rejects without any message.
        String nickTxt = mITVNickName.getText().trim();
        // The emoji check runs first, so an emoji name shows a toast, while an empty name returns
        // silently.
        if (BLRegexUtils.isEmoji(nickTxt)) {
            BLToastUtils.show(BLMultiResourceFactory.text(R.string.fn_create_family_invalid_name));
            return;
        }


        if (TextUtils.isEmpty(nickTxt)){
            return;
        }
        // Reads and trims the field again; this gives the same value as nickTxt.
        saveNickName(mITVNickName.getText().trim());

    }


    private void saveNickName(String nickName) {
        mBLBlAccountService.modifyUserNickname(nickName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BLBaseResult>() {
                    // Each subscription gets its own dialog, created in onSubscribe and held by
                    // this observer until onComplete.
                    BLProgressDialog progressDialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        progressDialog = BLProgressDialog.createDialog(AccountNicknameEditActivity.this);
                        progressDialog.show();
                    }

                    @Override
                    public void onNext(BLBaseResult baseResult) {
                        // A null result is treated as a failure and is passed to errorMsgShow as
                        // it is.
                        if (baseResult != null && baseResult.succeed()) {
                            back();
                        } else {
                            BLHttpErrCodeMsgUtils.errorMsgShow(baseResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error path reuses onComplete so that the dialog is dismissed; no
                        // message is shown for a thrown error.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        progressDialog.dismiss();
                    }
                });
    }

    private void setListener() {
        // The button reference is kept so the content listener can enable it or grey it out.
        mSaveBtn = addRightBtn(R.string.fn_string_save, getResources().getColor(R.color.color_2e88ff), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                saveName();
            }
        });

        mITVNickName.addContentChangedListener(new BLInputTextView.OnContentChangedListener() {
            @Override
            public void onChanged(boolean hasContent) {
                // Ignores hasContent and decides on the trimmed text instead, so input like "  "
                // disables saving.
                boolean enable = mITVNickName.getText().trim().length() > 0;
                mSaveBtn.setEnabled(enable);
                mSaveBtn.setTextColor(getResources().getColor(enable ? R.color.color_2e88ff : R.color.color_999999));
            }
        });
    }
}
