/*
 * Shows a loading, error or hidden state for a data request inside one frame. The view starts
 * gone; showLoading, or showLoadingDelay after a pause, reveals the progress bar and tells the
 * listener that loading began. showLoadError swaps the bar for an error image, tip text and retry
 * button, and hide removes the whole view. A Handler made in the constructor runs the delayed
 * show, and both hide and showLoadError cancel that pending run, so a quick response never flashes
 * the spinner.
 */
package cn.com.broadlink.unify.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class CommonDataLoadingView extends FrameLayout {

    /**
     * Optional callback; every call into it is null-checked, so the view works without one.
     */
    private OnLoadingDataViewListener mOnLoadingDataViewListener;
    private LinearLayout mErrorDataLayout;
    private TextView     mTvErrorDataTip;
    private ImageView    mIvFail;
    private TextView     mTvRestartReq;
    private ProgressBar  mPbLoading;
    /**
     * Created with the no-argument constructor, so it uses the constructing thread's looper and
     * the delayed show runs on that thread.
     */
    private Handler      mHandler;

    public CommonDataLoadingView(Context context) {
        super(context);
        getAttrs(context, null);
    }

    public CommonDataLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttrs(context, attrs);
    }

    public CommonDataLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttrs(context, attrs);
    }

    private void findView() {
        mPbLoading = findViewById(R.id.pb_loading);
        mErrorDataLayout = findViewById(R.id.ll_error_data);
        mIvFail = findViewById(R.id.iv_fail);
        mTvErrorDataTip = findViewById(R.id.tv_error_data_tip);
        mTvRestartReq = findViewById(R.id.tv_restart_req);
        mTvRestartReq.setText(BLMultiResourceFactory.text(R.string.common_retry));

    }

    /**
     * Besides reading attributes, this builds the whole view: the layout must be inflated before
     * findView, and findView must run before initView and setListener because both use the
     * looked-up fields.
     */
    private void getAttrs(Context context, AttributeSet attrs) {
        setVisibility(GONE);
        LayoutInflater.from(context).inflate(R.layout.layout_common_loading_view, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonLoadingView);
        // index 0: error image, index 1: error tip text
        int      errorImgId     = typedArray.getResourceId(0, 0);
        int      errorTipTextId = typedArray.getResourceId(1, 0);
        typedArray.recycle();//释放资源
        mHandler = new Handler();
        findView();
        initView(errorImgId, errorTipTextId);
        setListener();
    }

    private void initView(int errorImgId, int errorTipTextId) {
        setErrorImage(errorImgId);
        setErrorTipText(errorTipTextId);
    }

    private void setListener() {
        mTvRestartReq.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnLoadingDataViewListener != null) {
                    mOnLoadingDataViewListener.onReloadBtnClick();
                }
            }
        });
    }

    /**
     * Shared by showLoading and the delayed runnable; it leaves the error layout untouched, so
     * callers hide that first.
     */
    private void showLoadingView() {
        setVisibility(VISIBLE);
        mPbLoading.setVisibility(VISIBLE);
        if (mOnLoadingDataViewListener != null) {
            mOnLoadingDataViewListener.onStartLoadingData();
        }
    }

    public void hide() {
        if (mHandler != null) {
            mHandler.removeCallbacks(showRunnable);
        }
        setVisibility(GONE);
    }

    /**
     * True in both the loading and error states, since only the outer view's visibility is
     * checked.
     */
    public boolean isShow() {
        return getVisibility() == VISIBLE;
    }

    /**
     * A zero id keeps whatever image the layout or an earlier call set.
     */
    public void setErrorImage(int errorImgId) {
        if (errorImgId != 0) {
            mIvFail.setImageResource(errorImgId);
        }
    }

    /**
     * Zero falls back to the shared no-data message rather than clearing the text.
     */
    public void setErrorTipText(int errorTipTextId) {
        if (errorTipTextId != 0) {
            mTvErrorDataTip.setText(BLMultiResourceFactory.text(errorTipTextId));
        } else {
            mTvErrorDataTip.setText(BLMultiResourceFactory.text(R.string.common_unable_find_data));
        }
    }

    public void setOnLoadingDataViewListener(OnLoadingDataViewListener onLoadingDataViewListener) {
        mOnLoadingDataViewListener = onLoadingDataViewListener;
    }

    /**
     * Zero restores the default retry label that findView sets.
     */
    public void setRetryText(int strResId) {
        if (strResId != 0) {
            mTvRestartReq.setText(BLMultiResourceFactory.text(strResId));
        } else {
            mTvRestartReq.setText(BLMultiResourceFactory.text(R.string.common_retry));
        }
    }

    public void showLoadError() {
        if (mHandler != null) {
            mHandler.removeCallbacks(showRunnable);
        }
        // The outer view must be made visible here too, since it may still be gone if a delayed
        // show was just cancelled.
        setVisibility(VISIBLE);
        mPbLoading.setVisibility(GONE);
        //加载无数据View显示
        mErrorDataLayout.setVisibility(VISIBLE);
    }

    public void showLoading() {
        //加载无数据View隐藏
        mErrorDataLayout.setVisibility(GONE);

        showLoadingView();
    }

    Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            showLoadingView();
        }
    };

    /**
     * Waits 300 ms before showing the spinner; if hide or showLoadError runs first, the runnable
     * is removed and onStartLoadingData never fires.
     */
    public void showLoadingDelay() {
        //加载无数据View隐藏
        mErrorDataLayout.setVisibility(GONE);

        if (mHandler == null) {
            mHandler = new Handler();
        }

        mHandler.postDelayed(showRunnable, 300);
    }

    /**
     * Hides only the retry label; its click listener stays attached.
     */
    public void showRetryButton(boolean isShow) {
        mTvRestartReq.setVisibility(isShow ? VISIBLE : GONE);
    }

    public interface OnLoadingDataViewListener {
        void onReloadBtnClick();

        void onStartLoadingData();
    }
}
