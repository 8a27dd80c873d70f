/*
 * Takes a YouTube short link for an article, prefilled from the "bundle_key_url" argument, and
 * enables the host's confirm button as soon as the view is created. Validation that can show the
 * error tip runs only when checkUrlShowTip is called; while typing, the watcher toasts on emoji
 * and refreshUrlTip can only hide the tip once the link becomes valid. The help text is styled
 * with an underline and color, and tapping it opens YoutubeShareStepDialog. getInput returns the
 * trimmed link.
 */
package cn.com.broadlink.unify.app.life.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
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

public class ArticleInputUrlFragment extends BaseFragment {

    private static final String BUNDLE_KEY_URL = "bundle_key_url";

    @BLViewInject(id = R.id.et_article_content, hintKey = R.string.articles_hint_input_url)
    private EditText mEtContent;
    @BLViewInject(id = R.id.tv_err_tip, textKey = R.string.articles_youtube_url_error)
    private TextView mTvErrorTip;
    @BLViewInject(id = R.id.tv_input_tip, textKey = R.string.articles_youtube_url_tip)
    private TextView mTvInputTip;
    @BLViewInject(id = R.id.tv_input_help, textKey = R.string.articles_youtube_url_help)
    private TextView mTvInputHelp;

    public static ArticleInputUrlFragment getInstance(String url) {
        ArticleInputUrlFragment fragment = new ArticleInputUrlFragment();

        Bundle args = new Bundle();
        args.putString(BUNDLE_KEY_URL, url);

        fragment.setArguments(args);

        return fragment;
    }

    private void refreshUrlTip() {
        String text = mEtContent.getText().toString().trim();
        // Only hides the tip; showing it is left to checkUrlShowTip, so an invalid link typed
        // after an error keeps the tip visible and one typed before any check shows nothing.
        if (!TextUtils.isEmpty(text) && isYouTobeUrl(text)) {
            mTvErrorTip.setVisibility(View.INVISIBLE);
        }
    }

    private boolean containsEmoji(String input) {
        return BLRegexUtils.isEmoji(input);
    }

    private void initHelpTip() {
        String tip = BLMultiResourceFactory.text(R.string.articles_youtube_url_help);
        SpannableStringBuilder style = new SpannableStringBuilder(tip);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(BLAppUtils.getApp().getResources().getColor(R.color.common_text_three));
        // Both spans cover the whole tip from 0 to its length.
        style.setSpan(new UnderlineSpan(), 0, tip.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(colorSpan, 0, tip.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // set style to help tip
        mTvInputHelp.setText(style);
        mTvInputHelp.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // show youtube url steps dialog
                YoutubeShareStepDialog.getInstance().showDialog(getFragmentManager());
            }
        });
    }

    private boolean isYouTobeUrl(String text) {
        return BLRegexUtils.isURL(text) && text.startsWith("https://youtu.be/");
    }

    @Override
    public int provideLayout() {
        return R.layout.fragment_input_url;
    }

    public boolean checkUrlShowTip() {
        String url = mEtContent.getText().toString().trim();
        // Empty input counts as invalid and shows the error tip.
        boolean isYouTubePageUrl = !TextUtils.isEmpty(url) && isYouTobeUrl(url);

        mTvErrorTip.setVisibility(isYouTubePageUrl ? View.INVISIBLE : View.VISIBLE);
        boolean isContainsEmoji = containsEmoji(url);
        if (isContainsEmoji) {
            BLToastUtils.show(BLMultiResourceFactory.text(R.string.common_nickname_format_error));
        }
        // A link that matches the prefix but contains emoji still returns false, after the toast.
        return isYouTubePageUrl && !isContainsEmoji;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Unlike the text fragment, the button is enabled without checking the input; the host
        // must call checkUrlShowTip to reject bad links.
        ArticleInputActivity activity = (ArticleInputActivity) getActivity();
        if (activity != null) {
            activity.enableConfirmButton(true);
        }
        Bundle args = getArguments();
        if (args != null) {
            String url = args.getString(BUNDLE_KEY_URL, "");
            // Set before the watcher is added, so the prefilled link triggers no emoji toast or
            // tip refresh.
            mEtContent.setText(url);
        }

        mEtContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String url = editable.toString().trim();
                if (containsEmoji(url)) {
                    BLToastUtils.show(BLMultiResourceFactory.text(R.string.common_nickname_format_error));
                }
                refreshUrlTip();
            }
        });
        initHelpTip();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mEtContent != null) {
            // Posted on the field with a 300 ms delay rather than called directly.
            mEtContent.postDelayed(() -> {
                BLKeyboardUtils.showSoftInput(mEtContent);
            }, 300);
        }
    }

    /**
     * Trimmed, matching the value that checkUrlShowTip validates.
     */
    public String getInput() {
        return mEtContent.getText().toString().trim();
    }
}
