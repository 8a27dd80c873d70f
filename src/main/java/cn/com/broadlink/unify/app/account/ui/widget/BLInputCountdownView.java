/*
 * A compound input view inflated from ViewCountDownBinding, made of a code EditText, a clear icon
 * and a right-hand label. A main-thread Handler drives the countdown, taking one second per tick
 * off mCountDown. mCountDown also gates resend clicks and decides whether setRightTextView changes
 * the label at once. Hosts call startCount after a send. Detaching from the window cancels pending
 * ticks and sets the count to zero, which lets resend clicks through again.
 */
package cn.com.broadlink.unify.app.account.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.databinding.ViewCountDownBinding;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

/**
 * Verification code input with a resend label on its right. After startCount the label counts
 * down 60 seconds and takes no clicks; then it shows the resend text again. The clear button shows
 * while there is input, and the listener hears each time that changes.
 */
public class BLInputCountdownView extends LinearLayout {

    /**
     * Start value of mCountDown: with one tick per 1000 ms the label shows 60 down to 1, then
     * returns to the resend text after 60 seconds.
     */
    private static final int COUNT_SECONDS = 60;

    private final ViewCountDownBinding mBinding;

    /**
     * Delayed ticks run on the main looper, so later label updates happen on the UI thread;
     * removeCallbacksAndMessages(null) on it drops every pending tick.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Resend text shown while idle and restored by the tick that reaches zero.
     */
    private String mRightText = BLMultiResourceFactory.text(R.string.common_account_get_identifying_code);

    /**
     * Seconds left; above zero a countdown is running, resend clicks are ignored and
     * setRightTextView only stores its text.
     */
    private int mCountDown;

    private OnVisibleChangeListener mVisibleChangeListener;

    private OnClickListener mReSendClickListener;

    public BLInputCountdownView(Context context) {
        this(context, null);
    }

    public BLInputCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = ViewCountDownBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.tvRight.setText(mRightText);
        mBinding.ivEye.setVisibility(View.GONE);
        mBinding.ivEye.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged, which hides this icon again and
                // reports false to the listener.
                mBinding.etPwd.setText(null);
            }
        });
        mBinding.tvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored while counting down and when no resend listener is set.
                if (mCountDown <= 0 && mReSendClickListener != null) {
                    mReSendClickListener.onClick(v);
                }
            }
        });
        mBinding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, not only when emptiness flips, so the listener is called
                // once per change with whether any code is present.
                boolean notEmpty = !TextUtils.isEmpty(s);
                mBinding.ivEye.setVisibility(notEmpty ? View.VISIBLE : View.GONE);
                if (mVisibleChangeListener != null) {
                    mVisibleChangeListener.onCallback(notEmpty);
                }
            }
        });
    }

    public EditText getEditText() {
        return mBinding.etPwd;
    }

    public String getText() {
        return mBinding.etPwd.getText().toString();
    }

    /**
     * The resend text, shown whenever no countdown runs.
     */
    public void setRightTextView(String text) {
        mRightText = text;
        // During a countdown only mRightText is updated; the tick that reaches zero displays it.
        if (mCountDown <= 0) {
            mBinding.tvRight.setText(text);
        }
    }

    public void setOnReSendClickListener(OnClickListener listener) {
        mReSendClickListener = listener;
    }

    public void setVisiableListener(OnVisibleChangeListener listener) {
        mVisibleChangeListener = listener;
    }

    public void startCount() {
        // Clearing pending ticks first keeps a single chain running: without it, a second
        // startCount mid-countdown would leave two runnables, and the count would fall by 2 each
        // second.
        mHandler.removeCallbacksAndMessages(null);
        mCountDown = COUNT_SECONDS;
        tick();
    }

    /**
     * Each posted runnable decrements and re-enters here, so tick draws the current value and
     * schedules the next step until the count reaches zero.
     */
    private void tick() {
        if (mCountDown > 0) {
            mBinding.tvRight.setText(BLMultiResourceFactory.text(R.string.common_statu_fail_get_vcode_tick_tip, mCountDown));
            mHandler.postDelayed(() -> {
                mCountDown--;
                tick();
            }, 1000L);
        } else {
            mBinding.tvRight.setText(mRightText);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacksAndMessages(null);
        // Zeroing the count lets resend clicks through after a reattach; the label text itself is
        // not reset here.
        mCountDown = 0;
    }

    public interface OnVisibleChangeListener {

        /**
         * visible is true when the code field holds any text.
         */
        void onCallback(boolean visible);
    }
}
