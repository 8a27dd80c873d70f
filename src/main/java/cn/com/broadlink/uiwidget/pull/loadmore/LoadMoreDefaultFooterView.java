/*
 * Footer shown under a load-more list that inflates a layout holding one text view and reports
 * each load state as text. Each callback picks a string from UIWidgetTextResourceProvider and sets
 * visibility. The footer is hidden only when more data remains after a load.
 */
package cn.com.broadlink.uiwidget.pull.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.tools.UIWidgetTextResourceProvider;
import cn.com.broadlink.uiwidget.R;

public class LoadMoreDefaultFooterView extends RelativeLayout implements LoadMoreUIHandler {

    private TextView mTextView;

    public LoadMoreDefaultFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreDefaultFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreDefaultFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews();
    }

    private void setupViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.ptr_load_more_default_footer, this);
        mTextView = (TextView) findViewById(R.id.cube_views_load_more_default_footer_text_view);
    }

    @Override
    public void onLoading(LoadMoreContainer container) {
        setVisibility(View.VISIBLE);
        mTextView.setText(UIWidgetTextResourceProvider.getInstance().getText(R.string.common_general_load_ing));
    }

    @Override
    public void onLoadFinish(LoadMoreContainer container, boolean empty, boolean hasMore) {
        // No more data: the footer stays visible with an empty-data or end-of-list message. More
        // data: INVISIBLE, so it keeps its layout space.
        if (!hasMore) {
            setVisibility(View.VISIBLE);
            if (empty) {
                mTextView.setText(UIWidgetTextResourceProvider.getInstance().getText(R.string.common_general_data_empty));
            } else {
                mTextView.setText(UIWidgetTextResourceProvider.getInstance().getText(R.string.common_general_in_the_end));
            }
        } else {
            setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onWaitToLoadMore(LoadMoreContainer container) {
        setVisibility(View.VISIBLE);
        mTextView.setText(UIWidgetTextResourceProvider.getInstance().getText(R.string.common_general_load_more_by_click));
    }

    /**
     * Visibility is left as the previous callback set it; only the text changes.
     */
    @Override
    public void onLoadError(LoadMoreContainer container, int errorCode, String errorMessage) {
        mTextView.setText(UIWidgetTextResourceProvider.getInstance().getText(R.string.common_general_load_failure_retry));
    }
}
