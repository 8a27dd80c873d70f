/*
 * Footer view for a load-more list. It inflates its layout into itself, starts hidden, and then
 * changes its spinner, message text and two side views each time the LoadMoreContainer reports a
 * state. Loading shows the spinner with a loading message. Waiting shows a click-to-load prompt.
 * Finishing with more data left makes the footer invisible. Finishing with nothing left shows the
 * no-data text between the side views. An error hides the spinner and shows the error message.
 */
package cn.com.broadlink.unify.app.push.view.widget;

import cn.com.broadlink.unify.app.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.broadlink.uiwidget.pull.loadmore.LoadMoreContainer;
import cn.com.broadlink.uiwidget.pull.loadmore.LoadMoreUIHandler;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class ILoadMoreFooterView extends ConstraintLayout implements LoadMoreUIHandler {

    private ProgressBar mPbLoading;
    private TextView    mTvLoading;
    /**
     * Side views that appear only in the no-more-data state. onLoading hides them again.
     */
    private View        vNoMoreLeft;
    private View        vNoMoreRight;

    public ILoadMoreFooterView(Context context) {
        this(context, null);
    }

    public ILoadMoreFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ILoadMoreFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews();
    }

    private void setupViews() {
        // Passing this as the root attaches the inflated children to this view, so the
        // findViewById calls below can find them. The inflation must come first.
        LayoutInflater.from(getContext()).inflate(R.layout.uikit_ui_view_load_more, this);
        mPbLoading = (ProgressBar)findViewById(R.id.pb_load_more);
        mTvLoading = (TextView)findViewById(R.id.tv_loading);
        vNoMoreLeft = findViewById(R.id.v_no_more_left);
        vNoMoreRight = findViewById(R.id.v_no_more_right);
        mPbLoading.setIndeterminateDrawable(getContext().getResources().getDrawable(R.drawable.uikit_app_progress_bar_load_more_m));
        // The footer stays hidden until the container calls one of the callbacks, and each
        // callback sets its visibility.
        setVisibility(GONE);
    }

    @Override
    public void onLoadError(LoadMoreContainer loadMoreContainer, int errorCode, String errorMessage) {
        // Only the spinner and text change here, so the footer's own visibility and the side views
        // keep their previous state.
        mPbLoading.setVisibility(View.GONE);
        mTvLoading.setText(errorMessage);
    }

    @Override
    public void onLoadFinish(LoadMoreContainer loadMoreContainer, boolean empty, boolean hasMore) {
        setVisibility(VISIBLE);
        // INVISIBLE, unlike GONE, still keeps the footer's space in the layout while more pages
        // remain.
        if (hasMore) {
            setVisibility(INVISIBLE);
        } else {
            setVisibility(VISIBLE);
            mPbLoading.setVisibility(View.GONE);
            vNoMoreLeft.setVisibility(View.VISIBLE);
            vNoMoreRight.setVisibility(View.VISIBLE);
            mTvLoading.setText(BLMultiResourceFactory.text(R.string.app_str_no_data));
        }
    }

    @Override
    public void onLoading(LoadMoreContainer loadMoreContainer) {
        // The side views may still be showing after an earlier no-more finish, so they are hidden
        // before loading resumes.
        vNoMoreLeft.setVisibility(View.GONE);
        vNoMoreRight.setVisibility(View.GONE);
        setVisibility(VISIBLE);
        mTvLoading.setText(BLMultiResourceFactory.text(R.string.app_str_load_middle));
        mPbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onWaitToLoadMore(LoadMoreContainer loadMoreContainer) {
        setVisibility(VISIBLE);
        // The side views are not touched here, so they stay as the last callback left them.
        mTvLoading.setText(BLMultiResourceFactory.text(R.string.app_str_click_load_more));
        mPbLoading.setVisibility(View.GONE);
    }
}
