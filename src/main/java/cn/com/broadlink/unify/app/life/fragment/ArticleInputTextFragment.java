/*
 * Lets the user type article text, prefilled from the "bundle_key_text" argument, and reports to
 * the hosting ArticleInputActivity whether its confirm button may be enabled. Each edit trims the
 * text, treats text with emoji as empty (with a toast), then compares the trimmed length to
 * MAX_INPUT_LENGTH, showing the over-limit count in the error tip. The soft keyboard is requested
 * with a delay on resume and when the root is tapped while the keyboard is hidden. getInput
 * returns the raw, untrimmed text.
 */
package cn.com.broadlink.unify.app.life.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.tool.libs.common.ui.listener.SimpleTextWatcher;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.life.activity.ArticleInputActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

public class ArticleInputTextFragment extends BaseFragment {

    private static final String BUNDLE_KEY_TEXT = "bundle_key_text";
    /**
     * Limit applies to the trimmed text that checkEnableWithText receives.
     */
    private static final int    MAX_INPUT_LENGTH     = 700;

    @BLViewInject(id = R.id.root_group)
    private ViewGroup mGroupRoot;
    @BLViewInject(id = R.id.tv_err_tip)
    private TextView  mTvErrorTip;
    @BLViewInject(id = R.id.et_article_content, hintKey = R.string.articles_hint_input_content)
    private EditText  mEtContent;

    public static ArticleInputTextFragment getInstance(String text) {
        ArticleInputTextFragment fragment = new ArticleInputTextFragment();

        Bundle args = new Bundle();
        args.putString(BUNDLE_KEY_TEXT, text);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int provideLayout() {
        return R.layout.fragment_input_text;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mGroupRoot.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                FragmentActivity activity = getActivity();
                // Skips the request when the keyboard is already up, so repeated taps do not stack
                // delayed show calls.
                if (activity != null && !BLKeyboardUtils.isSoftInputVisible(activity)) {
                    showKeyboardDelayed(100);
                }
            }
        });

        // Registered before the argument text is applied, so that setText below fires this watcher
        // once and sets the confirm button and tip for the prefilled text.
        mEtContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString().trim();
                if (BLRegexUtils.isEmoji(text)) {
                    // Emoji input is handled as empty: the tip is hidden and the confirm button is
                    // disabled.
                    checkEnableWithText("");
                    BLToastUtils.show(BLMultiResourceFactory.text(R.string.common_nickname_format_error));
                } else {
                    checkEnableWithText(text);
                }
            }
        });
        Bundle args = getArguments();
        if (args != null) {
            String text = args.getString(BUNDLE_KEY_TEXT, "");
            mEtContent.setText(text);
        }
    }

    private void checkEnableWithText(String text) {
        // The host must be ArticleInputActivity; the cast throws otherwise.
        ArticleInputActivity activity = (ArticleInputActivity) getActivity();
        if (activity != null) {
            // For 705 characters exceed is 5 and the tip shows 5; for exactly 700 exceed is 0, the
            // tip is hidden and the button depends only on emptiness.
            int exceed = text.length() - MAX_INPUT_LENGTH;
            boolean isExceed = exceed > 0;
            if (isExceed) {
                mTvErrorTip.setText(BLMultiResourceFactory.text(R.string.article_input_max_length_tip, exceed));
            }
            boolean isEmptyText = TextUtils.isEmpty(text);
            mTvErrorTip.setVisibility(isExceed ? View.VISIBLE : View.INVISIBLE);

            activity.enableConfirmButton(!isEmptyText && !isExceed);
        }
    }

    private void showKeyboardDelayed(long delayTime) {
        // The field may be null before views are injected, so the delayed show is only posted once
        // it exists.
        if (mEtContent != null) {
            mEtContent.postDelayed(() -> {
                BLKeyboardUtils.showSoftInput(mEtContent);
            }, delayTime);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showKeyboardDelayed(300);
    }

    /**
     * Not trimmed, unlike the text that was checked, so callers get surrounding whitespace too.
     */
    public String getInput() {
        return mEtContent.getText().toString();
    }
}
