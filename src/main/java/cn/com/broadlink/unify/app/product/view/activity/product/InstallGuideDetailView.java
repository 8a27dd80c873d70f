/*
 * Builds one vertical LinearLayout holding an install guide: for each step, a numbered title
 * followed by that step's text, images and videos, and after the last step the commodity cards.
 * The Builder collects the content list, the commodity list and the activity. create() builds
 * everything at once, so both lists must be set before it is called. Native video players and
 * YouTube views are kept in two lists, so the host can pass pause, resume, back, destroy and
 * scroll events on to them. The scroll container's rectangle is captured on the first scroll event
 * and shared with each native player's play-state listener, which uses it to pause playback that
 * is off screen.
 */
package cn.com.broadlink.unify.app.product.view.activity.product;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.uiwidget.player.BaseVideoPlayer;
import cn.com.broadlink.uiwidget.player.VideoPlayerStdNoProgress;
import cn.com.broadlink.uiwidget.textview.HtmlTextView;
import cn.com.broadlink.uiwidget.youtube.YoutubePlayerView;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.app.product.view.widget.CommodityView;
import cn.com.broadlink.unify.common.BLArticleViewFactory;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.CommodityInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.InstallGuideContentInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.InstallGuideStepContent;
import cn.jzvd.Jzvd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InstallGuideDetailView {

    /**
     * Holds the context and both data lists; it is read during construction, so it must be
     * assigned before intView runs.
     */
    private Builder               mBuilder;

    private LinearLayout          mGroupView;

    /**
     * Holds the YouTube players in the order they were added; addContentView clears and refills it
     * and hands it to each player's initialize call.
     */
    private List<YoutubePlayerView> youTobeViewList       = new ArrayList<>();

    /**
     * Native players, checked against the scroll rectangle in onScrollBottomOffset.
     */
    private List<VideoPlayerStdNoProgress> videoViewList         = new ArrayList<>();

    /**
     * Stays null until the first onScrollBottomOffset call; while it is null, pauseIfNotVisible
     * does nothing.
     */
    private Rect mBodyScrollRect;

    /**
     * The whole view tree is built synchronously here, so getView returns a filled layout as soon
     * as the constructor returns.
     */
    public InstallGuideDetailView(Builder builder) {
        mBuilder = builder;
        intView();
    }

    /**
     * Static entry point that runs the private visibility check on the given instance.
     */
    public static void pauseVideoIfHidden(InstallGuideDetailView view,
        VideoPlayerStdNoProgress videoPlayer) {
        view.pauseIfNotVisible(videoPlayer);
    }


    private void pauseIfNotVisible(VideoPlayerStdNoProgress videoPlayer) {

        // getLocalVisibleRect returns false when no part of the player is on screen, and it writes
        // the player's visible area into the rect object it is passed.
        if (mBodyScrollRect != null && !videoPlayer.getLocalVisibleRect(mBodyScrollRect)) {
            BaseVideoPlayer.goOnPlayOnPause();
        }
    }

    /**
     * Expands each commodity into one copy per country and sorts the copies. It then adds one card
     * per run of equal types, skipping any type for which productExitFamily is true.
     */
    private void addCommodityViews(BLArticleViewFactory factory) {
        List<CommodityInfo> allCommodityList = mBuilder.commodityList;
        List<CommodityInfo> commodityList = new ArrayList<CommodityInfo>();
        if (allCommodityList != null && !allCommodityList.isEmpty()) {
            for (CommodityInfo commodity : allCommodityList) {
                String country = commodity.getCountry();
                // A commodity whose country is null or empty is dropped entirely.
                if (!TextUtils.isEmpty(country)) {
                    if (country.contains("|")) {
                        // A pipe-separated country gives one clone per entry; for example "A|B"
                        // yields two copies, with country "A" and "B". If a clone fails, only that
                        // entry is skipped.
                        String[] array = country.split("\\|");
                        for (String country_new : array) {
                            try {
                                CommodityInfo c = (CommodityInfo) commodity.clone();
                                c.setCountry(country_new);
                                commodityList.add(c);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        commodityList.add(commodity);
                    }
                }
            }
        }
        if (commodityList.isEmpty()) {
            return;
        }
        // The loop below starts a new card each time the type differs from the previous kept item,
        // so there is one card per type only if this sort keeps equal types together.
        Collections.sort(commodityList);
        List<CommodityInfo> commodityListTemp = new ArrayList<CommodityInfo>();
        Set<String> commodityCountrySet = new HashSet<String>();
        int lastType = -1;
        for (CommodityInfo commodity : commodityList) {
            int type = commodity.getType();
            if (productExitFamily(type)) {
                //如果设备已经加入到了家庭，则不显示商品信息
                continue;
            }
            // For the first item of a new type, a fresh list and country set are started, and a
            // card is built from that list, added and notified right away.
            if (lastType != type) {
                commodityCountrySet.clear();
                commodityListTemp = new ArrayList<>();
                commodityListTemp.add(commodity);
                commodityCountrySet.add(commodity.getCountry());
                CommodityView commodityView = factory.buildCommodityView(mBuilder.mContext, commodityListTemp);
                getView().addView(commodityView);
                commodityView.notifyDataSet();
                lastType = type;
                continue;
            }
            // Later items of the same type are appended to that card's list, one per distinct
            // country, only while the user is logged out. When logged in, each card keeps just its
            // first item.
            if (!BLAccountCacheHelper.userInfo().isLogin()) {
                if (!commodityCountrySet.contains(commodity.getCountry())) {
                    commodityListTemp.add(commodity);
                    commodityCountrySet.add(commodity.getCountry());
                }
            }
        }
    }


    /**
     * Step titles are numbered from 1 in list order, and each step's parts are added in a fixed
     * order: text, then image, then video.
     */
    private void addContentView() {
        videoViewList.clear();
        youTobeViewList.clear();
        BLArticleViewFactory factory = new BLArticleViewFactory();
        int step = 1;
        for (InstallGuideContentInfo contentInfo : mBuilder.contentList) {
            View stepTextView = factory.buildTitleTextView(mBuilder.mContext, 10, 0);
            getView().addView(stepTextView);
            // For step 3 titled "Power on", the title reads "3. Power on".
            factory.showContentTitleText(stepTextView, String.format("%1d.", step) + " " + contentInfo.getStep());
            step++;

            for (InstallGuideStepContent stepContent : contentInfo.getStepcontent()) {

                if (!TextUtils.isEmpty(stepContent.getText())) {
                    HtmlTextView textView = factory.buildContentTextView(mBuilder.mContext, 6, 6, 3);
                    getView().addView(textView);
                    factory.showText(textView, stepContent.getText());
                }

                if (!TextUtils.isEmpty(stepContent.getImage())) {
                    ImageView imageView = factory.buildImageView(mBuilder.mContext, 6, 6);
                    getView().addView(imageView);
                    factory.showPicture(mBuilder.mContext, imageView, stepContent.getImage());
                }

                if (!TextUtils.isEmpty(stepContent.getVideo())) {
                    // Video type 1 goes to an embedded YouTube view; any other value uses the
                    // native player.
                    if(stepContent.getVideotype() == 1){
                        YoutubePlayerView webView = factory.buildYouTubeWebView(mBuilder.mContext, 6,6, 16, 16);
                        getView().addView(webView);
                        youTobeViewList.add(webView);
                        // The view is added to the list before initialize, so the list it receives
                        // already contains itself.
                        webView.initialize(stepContent.getVideo(), youTobeViewList);
                    }else {
                        VideoPlayerStdNoProgress videoPlayer = factory.buildVideoView(mBuilder.mContext, 6, 6);
                        getView().addView(videoPlayer);
                        // Each play-state change reruns the off-screen check for this player.
                        videoPlayer.setOnPlayStateChangedListener(() -> pauseIfNotVisible(videoPlayer));
                        factory.showVideo(videoPlayer, stepContent.getVideo().trim(), null);
                        videoViewList.add(videoPlayer);
                    }
                }
            }
        }

        // Commodity cards are placed after the last step's content.
        addCommodityViews(factory);

    }

    /**
     * Creates the root with full width, wrapped height and 16dp bottom padding, then fills it.
     */
    private void intView() {
        mGroupView = new LinearLayout(mBuilder.mContext);
        mGroupView.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mGroupView.setLayoutParams(layoutParam);
        mGroupView.setPadding(0, 0, 0, BLConvertUtils.dip2px(mBuilder.mContext, 16.0F));
        addContentView();
    }

    public LinearLayout getView() {
        return mGroupView;
    }

    /**
     * Offers the back event to each YouTube view in turn and stops at the first one that returns
     * true.
     */
    public void onBackPress() {
        if(youTobeViewList != null && !youTobeViewList.isEmpty()){
            for (YoutubePlayerView wv : youTobeViewList) {
                if (wv.onBackPress()){
                    break;
                }
            }
        }
    }

    /**
     * Releases the native players through the player library, then destroys every YouTube view.
     */
    public void onDestroy() {
        BaseVideoPlayer.releaseAllVideos();
        if(youTobeViewList != null && !youTobeViewList.isEmpty()){
            for (YoutubePlayerView wv : youTobeViewList) {
                wv.destroy();
            }
        }
    }

    public void onPause() {
        BaseVideoPlayer.goOnPlayOnPause();
        if (youTobeViewList != null) {
            for (YoutubePlayerView wv : youTobeViewList) {
                wv.onPause();
            }
        }
    }

    public void onResume() {
        BaseVideoPlayer.goOnPlayOnResume();

        if (youTobeViewList != null){
            for (YoutubePlayerView wv : youTobeViewList) {
                wv.onResume();
            }
        }
    }

    /**
     * Captures the scroll container's hit rectangle once. It then pauses native playback when a
     * player in the playing state is out of view, and pauses or resumes each YouTube view
     * according to whether it is visible.
     */
    public void onScrollBottomOffset(View view,int offset) {
        if (mBodyScrollRect == null) {
            mBodyScrollRect = new Rect();
            view.getHitRect(mBodyScrollRect);
        }

        for (VideoPlayerStdNoProgress videoPlayer : videoViewList) {
            if (!videoPlayer.getLocalVisibleRect(mBodyScrollRect)) {
                if(videoPlayer.state == Jzvd.STATE_PLAYING)
                BaseVideoPlayer.goOnPlayOnPause();
            }
        }

        for(WebView wv : youTobeViewList){
            if(!wv.getLocalVisibleRect(mBodyScrollRect)){
                wv.onPause();
            }else {
                wv.onResume();
            }
        }
    }

    /**
     * Maps the type to a product id and returns true when any endpoint in the current family model
     * has that id. It iterates over a copy of the endpoint list.
     */
    public boolean productExitFamily(long type) {
        String productId =  EndpointUtils.type2pid(type);
        BLLogUtils.i("product id -> " + productId);
        for (BLEndpointInfo info : new ArrayList<>(HomeFamilyDataModel.getInstance().getEndpointList())) {
            if (productId.equals(info.getProductId())) return true;
        }
        return false;
    }


    public static class Builder {
        FragmentActivity            mContext;

        List<CommodityInfo>         commodityList;

        List<InstallGuideContentInfo>                  contentList;

        public InstallGuideDetailView create(FragmentActivity activity) {
            mContext = activity;
            return new InstallGuideDetailView(this);
        }

        public Builder setCommodity(List<CommodityInfo> commodityList) {
            this.commodityList = commodityList;
            return this;
        }

        public Builder setContent(List<InstallGuideContentInfo> contentList) {
            this.contentList = contentList;
            return this;
        }

    }
}
