/*
 * Lets the user edit either an article's text or a video link, picked by which intent extra
 * arrives, and hands the edited value back to the caller through setResult. onCreate reads the two
 * extras, puts the matching input fragment into the shared container and sets the title, then
 * addListener creates the confirm button. The button's click reads the fragment's input and closes
 * the screen. enableConfirmButton can only run after onCreate, because addListener is what assigns
 * mConfirmBtn.
 */
package cn.com.broadlink.unify.app.life.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.life.fragment.ArticleInputTextFragment;
import cn.com.broadlink.unify.app.life.fragment.ArticleInputUrlFragment;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class ArticleInputActivity extends TitleActivity {
    private ArticleInputTextFragment mInputTextFragment;
    private ArticleInputUrlFragment           mInputUrlFragment;
    /**
     * Set in onCreate only when the matching extra is present; both can be true if the caller
     * sends both extras, and then both branches of the confirm handler run.
     */
    private boolean                           mEditVideoFlag;
    private boolean                           mEditTextFlag;
    private Button                            mConfirmBtn;

    private void addListener() {
        mConfirmBtn = this.addRightBtn(2131953011, getResources().getColorStateList(2131100744), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent();
                if (mEditTextFlag) {
                    // 文字输入
                    intent.putExtra("INTENT_ARTICLE_EDIT_TEXT", mInputTextFragment.getInput());
                    setResult(RESULT_OK, intent);
                    back();
                }
                // Unlike the text branch, this branch is gated: when checkUrlShowTip returns
                // false, no result is set and the screen stays open so the user can correct the
                // link.
                if (mEditVideoFlag) {
                    // 视频链接输入
                    if (mInputUrlFragment.checkUrlShowTip()) {
                        intent.putExtra("INTENT_ARTICLE_EDIT_YOUTUBE", mInputUrlFragment.getInput());
                        setResult(RESULT_OK, intent);
                        back();
                    }
                }
            }
        });
    }

    /**
     * mConfirmBtn is null until addListener runs at the end of onCreate, so this must not be
     * called earlier.
     */
    public void enableConfirmButton (boolean enable) {
        mConfirmBtn.setEnabled(enable);
    }


    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558477);
        setBackBlackVisible();
        Intent intent = getIntent();
        String inputText = intent.getStringExtra("INTENT_ARTICLE_EDIT_TEXT");
        String inputUrl = intent.getStringExtra("INTENT_ARTICLE_EDIT_YOUTUBE");
        // Only an absent extra skips this branch; an empty string still opens the text editor with
        // empty content.
        if (inputText != null) {
            mEditTextFlag = true;
            setTitle(BLMultiResourceFactory.text(2131954286));
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Looking up by tag first means that when the activity is recreated, the fragment
            // restored by the FragmentManager is reused instead of a second copy being added to
            // the container.
            mInputTextFragment = (ArticleInputTextFragment) fragmentManager.findFragmentByTag("ARTICLE_INPUT_TEXT");
            if (mInputTextFragment == null) {
                mInputTextFragment = ArticleInputTextFragment.getInstance(inputText);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(2131362334, mInputTextFragment, "ARTICLE_INPUT_TEXT");
                transaction.commit();
            }
        }
        if (inputUrl != null) {
            mEditVideoFlag = true;
            // If both extras are present, this title replaces the text title and both fragments
            // are added to the same container.
            setTitle(BLMultiResourceFactory.text(2131954287));
            FragmentManager fragmentManager = getSupportFragmentManager();
            mInputUrlFragment = (ArticleInputUrlFragment) fragmentManager.findFragmentByTag("ARTICLE_INPUT_URL");
            if (mInputUrlFragment == null) {
                mInputUrlFragment = ArticleInputUrlFragment.getInstance(inputUrl);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(2131362334, mInputUrlFragment, "ARTICLE_INPUT_URL");
                transaction.commit();
            }
        }
        // Runs last so the confirm handler is only installed once the fragment fields it reads
        // have been assigned.
        addListener();
    }

}
