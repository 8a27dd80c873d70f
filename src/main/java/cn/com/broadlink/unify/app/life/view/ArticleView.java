/*
 * Builds one vertical article screen: a header with title, date and read count, then views for
 * each content item, an optional ad, and last the bottom like and comment view. The constructor
 * does all of this at once from a Builder, so the detail info must be set before create is called.
 * Video and YouTube players are kept in two lists, so the host's scroll and lifecycle calls can
 * pause, resume, release them or pass a back press to them. The comment view's offset feeds the
 * host's check for whether the comments have scrolled into view.
 */
package cn.com.broadlink.unify.app.life.view;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.uiwidget.player.BaseVideoPlayer;
import cn.com.broadlink.uiwidget.player.VideoPlayerStdNoProgress;
import cn.com.broadlink.uiwidget.textview.HtmlTextView;
import cn.com.broadlink.uiwidget.youtube.YoutubePlayerView;
import cn.com.broadlink.unify.app.life.presenter.IUserCommentDataDelegate;
import cn.com.broadlink.unify.app.life.tools.ArticleTools;
import cn.com.broadlink.unify.common.BLArticleViewFactory;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleDetailInfo;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleInfo;
import cn.com.broadlink.unify.libs.data_logic.operation.BLAppOperationManager;
import cn.com.broadlink.unify.libs.data_logic.operation.data.AppAdInfo;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

public class ArticleView {

    /**
     * Holds the context, detail info, click listener and view factory, and every build step reads
     * from it.
     */
    private Builder mBuilder;
    /**
     * 内容主视图
     */
    private ViewGroup            mGroupView;
    private ArticleBottomView    mArticleBottomView;
    /**
     * Stays null until the first onScrollBottomOffset call, so pauseIfScrolledOut does nothing
     * before the host reports a scroll.
     */
    private Rect                 mBodyScrollRect;

    /**
     * Filled only by addArticleContentView, which clears both lists first, so they hold just this
     * article's players.
     */
    private List<VideoPlayerStdNoProgress> videoViewList   = new ArrayList<>();
    private List<YoutubePlayerView>        youTobeViewList = new ArrayList<>();

    public ArticleView(Builder builder) {
        mBuilder = builder;
        intView();
    }

    public static class Builder {

        FragmentActivity                context;
        ArticleDetailInfo               articleDetailInfo;
        ArticleBottomView.OnArticleViewClickListener onLikeViewClickListener;
        cn.com.broadlink.unify.common.BLArticleViewFactory           articleViewFactory;

        /**
         * Sets the context and a new factory only here, so setters called after create have no
         * effect on the view it returned.
         */
        public ArticleView create(FragmentActivity activity) {
            context = activity;
            articleViewFactory = new BLArticleViewFactory();
            return new ArticleView(this);
        }

        public Builder setArticleDetailInfo(ArticleDetailInfo detailInfo) {
            this.articleDetailInfo = detailInfo;
            return this;
        }

        public Builder setOnArticleViewClickListener(ArticleBottomView.OnArticleViewClickListener onLikeViewClickListener) {
            this.onLikeViewClickListener = onLikeViewClickListener;
            return this;
        }
    }

    /**
     * The bottom view is added after the content and the ad so that it sits below them in the
     * layout.
     */
    private void intView() {
        mGroupView = (LinearLayout) LayoutInflater.from(mBuilder.context).inflate(2131558847, null);
        initView();
        addArticleContentView();
        addArticleBottomView();
    }

    private void initView() {
        TextView articleTitleTv = mGroupView.findViewById(2131364206);
        TextView articleCreateTv = mGroupView.findViewById(2131364076);
        TextView articleReadTv = mGroupView.findViewById(2131364038);
        articleTitleTv.setText(mBuilder.articleDetailInfo.getName());
        DateFormat dateFormat = DateFormat.getDateTimeInstance();
        long addTimes = mBuilder.articleDetailInfo.getAddedtime();
        long updateTimes = mBuilder.articleDetailInfo.getUpdatetime();

        // Uses the added time and falls back to the update time: added 0 and updated 1600 gives
        // 1600, and both 0 gives 0. The value is in seconds, so it is multiplied by 1000 for
        // DateFormat.
        addTimes = addTimes == 0 ? (updateTimes == 0 ? 0 : updateTimes) : addTimes;
        if (addTimes != 0) {
            articleCreateTv.setVisibility(View.VISIBLE);
            articleCreateTv.setText(dateFormat.format(addTimes * 1000));
        } else {
            // INVISIBLE keeps the date's space in the layout, so the header height doesn't change
            // when there is no time.
            articleCreateTv.setVisibility(View.INVISIBLE);
        }
        articleReadTv.setText(ArticleTools.numberFormat(mBuilder.articleDetailInfo.getReadnumber()));
    }

    /**
     * 添加文章内容视图
     */
    private void addArticleContentView() {
        videoViewList.clear();
        youTobeViewList.clear();
        List<ArticleInfo> list = mBuilder.articleDetailInfo.getContent();
        for (int i = 0; i < list.size(); i++) {
            ArticleInfo item = list.get(i);
            List<View> viewList = buildContentItemView(item);
            // One item can give two views (text plus a video or an image), and each view is filled
            // from the same item.
            for (View view : viewList) {
                if (view != null) {
                    getView().addView(view);
                    if (view instanceof ImageView) {
                        mBuilder.articleViewFactory.showPicture(mBuilder.context, (ImageView) view, item.getImage());
                    } else if (view instanceof TextView) {
                        // This cast depends on buildContentTextView returning an HtmlTextView,
                        // since any other TextView would fail here.
                        HtmlTextView textView = ((HtmlTextView) view);
                        mBuilder.articleViewFactory.showText(textView, item.getContent());
                    } else if (view instanceof YoutubePlayerView) {
                        YoutubePlayerView youtubeView = (YoutubePlayerView) view;
                        // The player is added to the list before initialize, which receives the
                        // list holding all YouTube players built so far.
                        youTobeViewList.add(youtubeView);
                        youtubeView.initialize(item.getVideo(), youTobeViewList);
                    } else if (view instanceof VideoPlayerStdNoProgress) {
                        VideoPlayerStdNoProgress jzVideoPlayer = (VideoPlayerStdNoProgress) view;
                        mBuilder.articleViewFactory.showVideo(jzVideoPlayer, item.getVideo(), item.getImage());
                        // On each playback state change, the player is checked against the last
                        // scroll rect, so a video started while off screen is paused again.
                        jzVideoPlayer.setOnPlayStateChangedListener(() -> pauseIfScrolledOut(jzVideoPlayer));
                        videoViewList.add(jzVideoPlayer);
                    }
                }
            }
        }
        int articleState = mBuilder.articleDetailInfo.getState();
        // The ad is appended only when the state is 4 or 0, and showAdView may still return
        // nothing.
        if (articleState == 4 || articleState == 0) {
            View adImageView = showAdView();
            if (adImageView != null) {
                getView().addView(adImageView);
            }
        }
    }

    /**
     * Video wins over image: an item with content, a video and an image gives [text, video], and
     * the image becomes the video's cover in showVideo. A YouTube URL gets a YouTube view and
     * other URLs get the plain video player.
     */
    private List<View> buildContentItemView(ArticleInfo item) {
        List<View> viewList = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getContent())) {
            viewList.add(mBuilder.articleViewFactory.buildContentTextView(mBuilder.context, 10, 10));
        }
        if (!TextUtils.isEmpty(item.getVideo())) {
            if (mBuilder.articleViewFactory.isYouTobeUrl(item.getVideo())) {
                viewList.add(mBuilder.articleViewFactory.buildYouTubeWebView(mBuilder.context, 10, 10, 0, 0));
            } else {
                viewList.add(mBuilder.articleViewFactory.buildVideoView(mBuilder.context, 10, 10));
            }
        } else if (!TextUtils.isEmpty(item.getImage())) {
            viewList.add(mBuilder.articleViewFactory.buildImageView(mBuilder.context, 10, 10));
        }
        return viewList;
    }

    /**
     * 添加评论
     */
    private void addArticleBottomView() {
        // The bottom view gets the same detail info and click listener, so like and comment events
        // go straight to the host.
        mArticleBottomView = new ArticleBottomView.Builder().setArticleDetailInfo(mBuilder.articleDetailInfo)
                .setOnArticleViewClickListener(
                        mBuilder.onLikeViewClickListener)
                .create(mBuilder.context);
        getView().addView(mArticleBottomView.getView());
    }


    /**
     * The bottom view serves as the delegate for comment data, so it must be built before this is
     * called.
     */
    public IUserCommentDataDelegate commentDateDelegate() {
        return mArticleBottomView;
    }

    /**
     * Adds the bottom view's top within this layout to the comment view's top within the bottom
     * view. For example 1200 + 80 = 1280 px from the top of the article.
     */
    public int getCommentViewPosition() {
        int x = mArticleBottomView.getView().getTop();
        return (x + mArticleBottomView.commentView().getTop());
    }

    /**
     * 滚动时暂停已移出可见区域的视频
     *
     * @param ScrollView：外层滚动视图
     */
    public void onScrollBottomOffset(View ScrollView) {
        // A new rect is made on each call and stored, so pauseIfScrolledOut uses the most recent
        // scroll bounds.
        mBodyScrollRect = new Rect();
        ScrollView.getHitRect(mBodyScrollRect);
        if (videoViewList != null && !videoViewList.isEmpty()) {
            for (VideoPlayerStdNoProgress item : videoViewList) {
                // getLocalVisibleRect returns false when no part of the player is on screen. Only
                // players in state 5 call the static pause, which acts on the shared player.
                if (!item.getLocalVisibleRect(mBodyScrollRect)) {
                    if (item.state == 5) {
                        BaseVideoPlayer.goOnPlayOnPause();
                    }
                }
            }
        }
        if (youTobeViewList != null && !youTobeViewList.isEmpty()) {
            for (YoutubePlayerView item : youTobeViewList) {
                // YouTube players are paused or resumed on every scroll report, so one that comes
                // back into view starts again.
                if (!item.getLocalVisibleRect(mBodyScrollRect)) {
                    item.onPause();
                } else {
                    item.onResume();
                }
            }
        }
    }

    /**
     * Returns true once the scroll view's bottom plus the offset y reaches 40dp past the comment
     * view's top. For example, bottom 1800 and y 500 give 2300, while comment 2200 plus 40dp (120
     * px at 3x density) gives 2320, so the result is false.
     */
    public boolean onScrolledCommentView(View ScrollView, int y) {
        Rect mScrollRect = new Rect();
        ScrollView.getHitRect(mScrollRect);
        int scrollY = mScrollRect.bottom + y;
        int commentY = getCommentViewPosition();
        return scrollY >= (commentY + BLConvertUtils.dip2px(mBuilder.context, 40.0F));
    }

    private void pauseIfScrolledOut(VideoPlayerStdNoProgress jzVideoPlayer) {
        if ((mBodyScrollRect != null) && !jzVideoPlayer.getLocalVisibleRect(mBodyScrollRect)) {
            BaseVideoPlayer.goOnPlayOnPause();
        }
    }

    public void setPubState(boolean state) {
        mArticleBottomView.setPubState(state);
    }

    /**
     * Pauses the shared video player through its static call, then pauses every YouTube player.
     */
    public void onPause() {
        BaseVideoPlayer.goOnPlayOnPause();
        if (youTobeViewList != null) {
            for (YoutubePlayerView item : youTobeViewList) {
                item.onPause();
            }
        }
    }

    public void onResume() {
        BaseVideoPlayer.goOnPlayOnResume();
        if (youTobeViewList != null) {
            for (YoutubePlayerView item : youTobeViewList) {
                item.onResume();
            }
        }
    }

    /**
     * Releases all video players and destroys the YouTube players, and then the factory stops its
     * asynchronous work.
     */
    public void onDestroy() {
        BaseVideoPlayer.releaseAllVideos();
        if (youTobeViewList != null && !youTobeViewList.isEmpty()) {
            for (YoutubePlayerView item : youTobeViewList) {
                item.destroy();
            }
        }
        mBuilder.articleViewFactory.stopAsync();
    }

    public LinearLayout getView() {
        return (LinearLayout) mGroupView;
    }

    /**
     * Returns null when the operation manager has no article ad, and the caller then adds nothing.
     */
    private View showAdView() {
        AppAdInfo articledetailbottom = BLAppOperationManager.getInstance().getArticleAD();
        if (articledetailbottom != null) {
            return mBuilder.articleViewFactory.buildShowAdImageView(mBuilder.context, articledetailbottom);
        }
        return null;
    }

    /**
     * Offers the back press to each YouTube player in turn and stops at the first that handles it.
     * The caller isn't told whether any player did.
     */
    public void onBackPress() {
        if (youTobeViewList != null && !youTobeViewList.isEmpty()) {
            for (YoutubePlayerView item : youTobeViewList) {
                if (item.onBackPress()) {
                    break;
                }
            }
        }
    }
}
