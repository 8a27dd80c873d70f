/*
 * Shows a bottom-anchored dialog for writing and publishing a comment, keeping an unsent draft per
 * user in shared preferences. The constructor opens the preferences, then builds the view,
 * restoring any saved draft for the current user id into the text field. The publish button is
 * enabled only while the text has non-whitespace content. A click passes the text and a callback
 * to the attached listener; calling the callback clears the field and closes the dialog after a
 * short delay. Every dismissal saves the field's current text as the draft, so a published comment
 * leaves an empty draft.
 */
package cn.com.broadlink.unify.app.life.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import cn.com.broadlink.tool.libs.common.constants.BLSettings;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.tool.libs.common.ui.listener.SimpleTextWatcher;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class AlertPublishArticleComment extends Dialog {

    private EditText                        mEditTvComment;
    private Button                          mBtnPublish;
    private Context                         mContext;
    private PublishButtonClickListener      mPublishButtonClickListener;
    private SharedPreferences               mHistorySP;

    public interface PublishButtonClickListener{
        void onClick(String comment, PublishCallback callback);
    }

    public interface PublishCallback{
        void onSubmitSuccess();
    }


    public AlertPublishArticleComment(Context context) {
        super(context, 2132017172);
        mContext = context;
        // The preferences must be opened before initDialog runs, because initView reads the saved
        // draft from them.
        mHistorySP = context.getSharedPreferences("HistoryArticleComment", Context.MODE_PRIVATE);
        initDialog();
    }


    /**
     * Stores whatever is in the field, including an empty string, under the current user's id,
     * replacing any earlier draft; apply writes in the background.
     */
    private void cacheComment() {
        String comment = mEditTvComment.getText().toString();
        SharedPreferences.Editor edit = mHistorySP.edit();
        edit.putString(BLAccountCacheHelper.userInfo().getUserId(), comment);
        edit.apply();
    }

    private void initDialog() {
        initView();

        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = BLSettings.P_WIDTH;
        getWindow().setAttributes(params);
    }

    private void initView() {
        View view = View.inflate(mContext, 2131558717, null);

        mEditTvComment = view.findViewById(2131362269);
        mBtnPublish = view.findViewById(2131362049);

        setContentView(view);

        mEditTvComment.setHint(BLMultiResourceFactory.text(2131954268));

        mEditTvComment.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Button state follows the trimmed text, so typing only spaces, such as "   ",
                // disables it.
                mBtnPublish.setEnabled(s.toString().trim().length()>0);
            }
        });

        mBtnPublish.setText(BLMultiResourceFactory.text(2131951778));
        mBtnPublish.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                String comment = mEditTvComment.getText().toString();
                // Without a listener, clicks do nothing; the listener does the actual submission
                // and must call onSubmitSuccess for the dialog to clear and close.
                if(mPublishButtonClickListener != null){
                    mPublishButtonClickListener.onClick(comment, new PublishCallback() {
                        @Override
                        public void onSubmitSuccess() {
                            // Clearing before dismissing makes the dismiss listener save an empty
                            // draft, so a published comment is not restored on the next opening.
                            mEditTvComment.setText(null);
                            // Handler() binds to the looper of the thread that calls
                            // onSubmitSuccess and closes the dialog 500 ms later.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dismiss();
                                }
                            },500);
                        }
                    });
                }
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Runs on every kind of dismissal, including cancel and back, so unsent text
                // survives closing and reopening.
                cacheComment();
            }
        });


        // The restore runs after the text watcher is added, so setText also enables the publish
        // button; the cursor is placed at the end of the restored text.
        String historyComment = mHistorySP.getString(BLAccountCacheHelper.userInfo().getUserId(), null);
        if(!TextUtils.isEmpty(historyComment)){
            mEditTvComment.setText(historyComment);
            mEditTvComment.setSelection(historyComment.length());
        }

    }

    @Override
    public void dismiss() {
        // The keyboard is hidden while the field is still attached, then the dialog closes.
        BLKeyboardUtils.hideSoftInput(mEditTvComment);
        super.dismiss();
    }

    /**
     * Returns this for chaining, but typed as Dialog, so further chained calls see only Dialog
     * methods.
     */
    public Dialog setPublishButtonClickListener(PublishButtonClickListener listener) {
        mPublishButtonClickListener = listener;
        return this;
    }

    @Override
    public void show() {
        BLKeyboardUtils.showSoftInput(mEditTvComment);
        super.show();
    }
}
