/*
 * Lets the user rename a scene. It reads a BLSceneInfo from the launching intent, shows the
 * scene's name in an input and checks the typed text. On confirm it either returns the new name to
 * the caller straight away or first saves it through ScenePropertyPresenter. onCreate has to
 * inject the fields and attach the presenter before loading data and building views. If no scene
 * was passed, the screen closes before any view is set up. The result always leaves through
 * goBack: directly for SceneEditActivity, and after the presenter reports onSaveSucc for
 * ScenePropertyActivity.
 */
package cn.com.broadlink.unify.app.scene.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.scene.presenter.ScenePropertyPresenter;
import cn.com.broadlink.unify.app.scene.view.IScenePropertyMvpView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

public class SceneEditNameActivity extends TitleActivity implements IScenePropertyMvpView {

    @BLViewInject(hintKey = 2131953951, id = 2131364295)
    private BLInputTextView          mVName;
    @BLViewInject(id = 2131363852)
    private TextView                 mTvError;
    /**
     * Created by addRightBtn inside setListener, so it is null before that. The text watcher that
     * uses it is safe only because initView sets the initial text before the watcher is attached.
     */
    private Button                   mRightBtn;

    /**
     * The scene being renamed. Its friendly name is overwritten on confirm, and the scene object
     * is sent back in the result.
     */
    private BLSceneInfo              mBlSceneInfo;
    
    protected BLSceneDataManager     mSceneDataManager;
    protected ScenePropertyPresenter mPropertyPresenter;

    /**
     * Returns true when the intent has no scene. back has then already been called, and onCreate
     * must stop before initView dereferences the null scene.
     */
    private boolean initData() {
        mBlSceneInfo = getIntent().getParcelableExtra("INTENT_SCENE");
        if (mBlSceneInfo == null) {
            back();
            return true;
        }
        return false;
    }

    private void initView() {
        setBackBlackVisible();
        setTitle(2131953951);
        mVName.setText(mBlSceneInfo.getFriendlyName());
    }

    private void setListener() {
        mVName.addTextChangedListener(new BLInputTextView.TextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Sets one of three states. Non-empty text without emoji enables the button. Emoji
                // shows the error and disables it. Empty text hides the error but still disables
                // it. Whitespace-only text counts as non-empty here.
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    if (BLRegexUtils.isEmoji(mVName.getText())) {
                        mTvError.setVisibility(View.VISIBLE);
                        mTvError.setText(BLMultiResourceFactory.text(2131954106));
                        mRightBtn.setEnabled(false);
                        mRightBtn.setTextColor(getResources().getColor(2131099703));
                    } else {
                        mTvError.setVisibility(View.GONE);
                        mRightBtn.setEnabled(true);
                        mRightBtn.setTextColor(getResources().getColor(2131100773));
                    }
                } else {
                    mTvError.setVisibility(View.GONE);
                    mRightBtn.setEnabled(false);
                    mRightBtn.setTextColor(getResources().getColor(2131099703));
                }
            }
        });

        mRightBtn = addRightBtn(2131953029, getResources().getColor(2131100773), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Checked again on click because the watcher lets whitespace-only text through.
                // For example, "   " leaves the button enabled, but trim makes its length 0, so
                // the same error text is shown and nothing is saved.
                if (BLRegexUtils.isEmoji(mVName.getText()) || mVName.getText().trim().length() == 0) {
                    mTvError.setVisibility(View.VISIBLE);
                    mTvError.setText(BLMultiResourceFactory.text(2131954106));
                    return;
                }
                
                // The presenter gets the scene's own id along with the candidate name. A clash
                // disables the button until the text changes again.
                if (mPropertyPresenter.isNameAlreadyUsed(mVName.getText(), mBlSceneInfo.getSceneId())) {
                    mTvError.setVisibility(View.VISIBLE);
                    mTvError.setText(BLMultiResourceFactory.text(2131953949));
                    mRightBtn.setEnabled(false);
                    mRightBtn.setTextColor(getResources().getColor(2131099703));
                    return;
                }

                // Updates the in-memory scene before branching, so the scene returned by goBack
                // carries the new name on either path.
                mBlSceneInfo.setFriendlyName(mVName.getText());
                
                // INTENT_CALLBACK holds the fully qualified class name of the launching screen.
                // SceneEditActivity gets the name back without a save here. ScenePropertyActivity
                // triggers a save, and the result follows later through onSaveSucc.
                String clsPath = getIntent().getStringExtra("INTENT_CALLBACK");
                if (SceneEditActivity.class.getName().equals(clsPath)) {
                    goBack();
                } else if (ScenePropertyActivity.class.getName().equals(clsPath)) {
                    mPropertyPresenter.updateName(mBlSceneInfo.getSceneId(), mVName.getText());
                } else {
                    BLToastUtils.show("callback param is null, this should not happen");
                }
            }
        });

        // Sets the button's starting state from the name passed in, because the watcher only fires
        // on later edits.
        if (TextUtils.isEmpty(mBlSceneInfo.getFriendlyName())) {
            mRightBtn.setEnabled(false);
            mRightBtn.setTextColor(getResources().getColor(2131099703));
        } else {
            mRightBtn.setEnabled(true);
            mRightBtn.setTextColor(getResources().getColor(2131100773));
        }
    }
    
    @Override
    public void onSaveSucc() {
        goBack();
    }

    @Override
    public void onDelSucc() {

    }

    @Override
    public BLProgressDialog saveProgressDialog() {
        return BLProgressDialog.createDialog(this, BLMultiResourceFactory.text(2131953141));
    }

    @Override
    public BLProgressDialog deleteProgressDialog() {
        return BLProgressDialog.createDialog(this, BLMultiResourceFactory.text(2131953067));
    }
    
    /**
     * Returns the new name twice: as a plain string under INTENT_NAME and inside the updated scene
     * under INTENT_SCENE.
     */
    private void goBack() {
        Intent intent = new Intent();
        intent.putExtra("INTENT_NAME", mVName.getText());
        intent.putExtra("INTENT_SCENE", mBlSceneInfo);
        setResult(Activity.RESULT_OK, intent);
        back();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558542);
        // Injection must come before attachView, because mPropertyPresenter is null until Dagger
        // sets it.
        AndroidInjection.inject(this);
        mPropertyPresenter.attachView(this);
        if (initData()) {
            return;
        }
        initView();
        setListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter was attached in onCreate even when initData closed the screen early, so
        // detaching here is balanced on every path.
        mPropertyPresenter.detachView();
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Opens the soft keyboard on the name input each time the window regains focus, not only
        // on the first show.
        if (hasFocus) {
            BLKeyboardUtils.showSoftInput(mVName.getEditText());
        }
    }
}
