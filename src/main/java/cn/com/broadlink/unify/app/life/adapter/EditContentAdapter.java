/*
 * Lists an article's content blocks for editing, where each block is text, video or image and each
 * row carries edit and delete buttons. getItemViewType picks the kind, layoutId maps it to a
 * layout, and onBindViewHolder fills the row through bindText, bindVideo or bindImage. Video rows
 * hold player views built by one shared BLArticleViewFactory. releaseVideoView tears these down
 * before rebinding and on recycling, and onDestroy stops the factory's async work. Button taps go
 * through one InnerClickListener, which reads the item from the view tag and forwards it to the
 * OutClickListener.
 */
package cn.com.broadlink.unify.app.life.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;

import androidx.fragment.app.FragmentActivity;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.tools.ImageGifSizeTarget;
import cn.com.broadlink.tools.ImageSizeTarget;
import cn.com.broadlink.uiwidget.player.VideoPlayerStd;
import cn.com.broadlink.uiwidget.player.VideoPlayerStdNoProgress;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.uiwidget.youtube.YTParams;
import cn.com.broadlink.uiwidget.youtube.YoutubePlayerView;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.common.BLArticleViewFactory;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.List;

public class EditContentAdapter extends BLBaseRecyclerAdapter<ArticleInfo> {

    private static final int      ITEM_VIEW_TEXT  = 1;
    private static final int      ITEM_VIEW_IMAGE = 2;
    private static final int      ITEM_VIEW_VIDEO = 3;
    /**
     * These strings are paired with the item in each button's tag, and the click handler compares
     * them to tell delete from edit.
     */
    private static final String   CLICK_TAG_EDIT  = "click_tag_edit";
    private static final String   CLICK_TAG_DELETE = "click_tag_delete";
    /**
     * The activity passed in is used as the context for building player views.
     */
    private final        FragmentActivity mContext;


    /**
     * One listener instance serves every row, because each row's item travels in the view tag
     * rather than in the listener.
     */
    private final InnerClickListener     mInnerClickListener = new InnerClickListener();
    private       OutClickListener       mOutClickListener;
    /**
     * Builds the YouTube and plain video players. Its stopAsync runs on every video release and in
     * onDestroy.
     */
    private final BLArticleViewFactory   mViewFactory    = new BLArticleViewFactory();

    public EditContentAdapter(FragmentActivity fragment, List<ArticleInfo> mBeans) {
        super(mBeans);
        mContext = fragment;
    }

    private void bindImage(BLBaseViewHolder holder, ArticleInfo articleInfo, int position) {
        ImageView imageView = holder.get(R.id.iv_image);

        // Clearing first keeps a recycled row from showing the previous image while the new one
        // loads.
        imageView.setImageDrawable(null);

        // This is non-empty because getItemViewType only marks a block as an image when its
        // content and video are empty and its image is not.
        String link = articleInfo.getImage();

        // Links ending in ".gif" load through the local GIF loader into a GIF size target, and all
        // other links load as bitmaps into a plain size target.
        if (link.endsWith(".gif")) {
            //bind gif
            BLImageLoader.loadLocalGif(imageView.getContext(), link)
                    .into(new ImageGifSizeTarget(imageView));
        } else {
            BLImageLoader.loadBitmap(imageView.getContext(), link)
                    .into(new ImageSizeTarget(imageView));
        }
    }

    private void bindText(BLBaseViewHolder holder, ArticleInfo articleInfo, int position) {
        TextView textView = holder.get(R.id.tv_text);

        textView.setText(articleInfo.getContent());


    }

    private void bindVideo(BLBaseViewHolder holder, ArticleInfo articleInfo, int position) {

        LinearLayout wrapperView = holder.get(R.id.wrapper);
        // Any player left from the row's earlier binding is released first, so the wrapper holds
        // only the player added below.
        releaseVideoView(holder);

        // URLs the factory recognises with isYouTobeUrl get a YouTube player whose params set fs
        // to 0. Other URLs get a video player without a progress bar, started through showVideo.
        if (mViewFactory.isYouTobeUrl(articleInfo.getVideo())){
            YoutubePlayerView youtubePlayerView = mViewFactory.buildYouTubeWebView(mContext, 0, 0, 0, 0);
            wrapperView.addView(youtubePlayerView);

            YTParams ytParams = new YTParams();
            ytParams.setFs(0);
            youtubePlayerView.initialize(articleInfo.getVideo(), ytParams);
        } else {
            VideoPlayerStdNoProgress videoPlayer = mViewFactory.buildVideoView(mContext, 0, 0);
            wrapperView.addView(videoPlayer);
            mViewFactory.showVideo(videoPlayer, articleInfo.getVideo(), null);
        }

    }

    private void releaseVideoView(BLBaseViewHolder holder) {
        // The factory's async work is stopped before the wrapper's first child is disposed: it is
        // destroyed if it is a WebView and reset if it is a VideoPlayerStd, and then all children
        // are removed. Rows without a wrapper skip the teardown but still stop the factory.
        mViewFactory.stopAsync();

        LinearLayout   wrapperView      = holder.get(R.id.wrapper);

        if (wrapperView != null) {
            View childAt = wrapperView.getChildAt(0);
            if (childAt instanceof WebView) {
                ((WebView)childAt).destroy();
            }

            if (childAt instanceof VideoPlayerStd) {
                ((VideoPlayerStd)childAt).reset();
            }

            wrapperView.removeAllViews();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The order of checks sets priority: non-empty content makes a text block even if a video
        // or image is also set, then video wins over image. A block with none of the three throws
        // IllegalArgumentException, so every item must carry at least one.
        ArticleInfo articleInfo = mBeans.get(position);
        if (!TextUtils.isEmpty(articleInfo.getContent())) {
            return ITEM_VIEW_TEXT;
        } else if (!TextUtils.isEmpty(articleInfo.getVideo())) {
            return ITEM_VIEW_VIDEO;
        } else if (!TextUtils.isEmpty(articleInfo.getImage())) {
            return ITEM_VIEW_IMAGE;
        } else {
            throw new IllegalArgumentException("Item类型不匹配");
        }

    }

    public void onDestroy() {
        mViewFactory.stopAsync();
    }

    @Override
    public int layoutId(int position) {
        // The argument is compared with the view-type constants: 1 selects the text layout, 3
        // selects the video layout, and any other value selects the image layout.
        if (ITEM_VIEW_TEXT == position) {
            return R.layout.list_item_edit_content_text;
        } else if (ITEM_VIEW_VIDEO == position) {
            return R.layout.list_item_edit_content_video;
        } else {
            return R.layout.list_item_edit_content_image;
        }
    }

    public void setOnOutClickListener(OutClickListener listener) {
        mOutClickListener = listener;

    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {

        int itemViewType = getItemViewType(position);
        ArticleInfo articleInfo = mBeans.get(position);

        if (ITEM_VIEW_TEXT == itemViewType) {
            bindText(holder, articleInfo, position);

        } else if (ITEM_VIEW_VIDEO == itemViewType) {
            bindVideo(holder, articleInfo, position);

        } else {
            bindImage(holder, articleInfo, position);

        }

        // Every layout must contain iv_delete and tv_edit. Each button's tag pairs its click tag
        // with this row's item.
        ImageView ivDelete = holder.get(R.id.iv_delete);
        ivDelete.setTag(new Pair<>(CLICK_TAG_DELETE, articleInfo));
        ivDelete.setOnClickListener(mInnerClickListener);
        TextView tvEdit = holder.get(R.id.tv_edit);
        tvEdit.setText(BLMultiResourceFactory.text(R.string.common_edit));
        tvEdit.setTag(new Pair<>(CLICK_TAG_EDIT, articleInfo));
        tvEdit.setOnClickListener(mInnerClickListener);
    }

    @Override
    public void onViewRecycled(BLBaseViewHolder holder) {
        super.onViewRecycled(holder);

        // Releasing here stops the video and frees the player when the row is recycled. The image
        // is cleared so that recycled image rows start blank.
        releaseVideoView(holder);

        ImageView imageView = holder.get(R.id.iv_image);
        if (imageView != null) {
            imageView.setImageDrawable(null);
        }
    }

    /**
     * InnerClickListener reads the listener through this at click time, so setOnOutClickListener
     * still takes effect for rows bound earlier.
     */
    public static OutClickListener getOutClickListener(EditContentAdapter editContentAdapter) {
        return editContentAdapter.mOutClickListener;
    }

    /**
     * Shared click handler. It does nothing if the tag is not a Pair or if no
     * OutClickListener is set.
     */
    public class InnerClickListener extends OnSingleClickListener {

        @Override
        public void doOnClick(View v) {
            Object tag = v.getTag();

            if (tag instanceof Pair) {
                Pair categoryData = (Pair) tag;
                // first holds the click tag string and second holds the ArticleInfo. Both casts
                // rely on the tags set in onBindViewHolder.
                String type = (String) categoryData.first;
                ArticleInfo item = (ArticleInfo) categoryData.second;
                if (CLICK_TAG_DELETE.equals(type) && EditContentAdapter.getOutClickListener(EditContentAdapter.this) != null) {
                    EditContentAdapter.getOutClickListener(EditContentAdapter.this).onDelete(item);
                }

                if (CLICK_TAG_EDIT.equals(type) && EditContentAdapter.getOutClickListener(EditContentAdapter.this) != null) {
                    EditContentAdapter.getOutClickListener(EditContentAdapter.this).onEdit(item);
                }

            }

        }
    }

    /**
     * Receives the item whose delete or edit button was tapped.
     */
    public interface OutClickListener {
        void onDelete(ArticleInfo item);

        void onEdit(ArticleInfo item);
    }
}
