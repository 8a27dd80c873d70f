/*
 * Builds the child views of an article page (a commodity list, HTML text, images, titles, an ad
 * banner, video players and a YouTube player) and then fills them with content. Each view gets
 * LinearLayout or FrameLayout parameters whose dp margins are converted to pixels. The build
 * methods only create and size views, and the show methods take a built view and load text,
 * pictures or video into it. Pictures and GIFs go through the Glide-based loaders, while a video
 * without a cover gets a frame extracted on an IO thread. Those extraction subscriptions are kept
 * in one shared list so a caller can cancel them with stopAsync.
 */
package cn.com.broadlink.unify.common;

import cn.com.broadlink.unify.app.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.constants.BLSettings;
import cn.com.broadlink.tool.libs.common.gilde.GlideApp;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.tools.BLIntentSystemUtils;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.tools.ImageGifSizeTarget;
import cn.com.broadlink.tools.ImageSizeTarget;
import cn.com.broadlink.uiwidget.player.VideoPlayerStdNoProgress;
import cn.com.broadlink.uiwidget.textview.HtmlTextView;
import cn.com.broadlink.uiwidget.youtube.YoutubePlayerView;
import cn.com.broadlink.unify.app.product.view.widget.CommodityView;
import cn.com.broadlink.unify.libs.data_logic.operation.data.AppAdInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.CommodityInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 文章相关视图构建类
 */
public class BLArticleViewFactory {

    /**
     * Subscriptions of pending video-thumbnail extractions started by showVideo. Entries are added
     * in onSubscribe and removed only by stopAsync, so the list grows with each cover extraction
     * until then.
     */
    private final List<Disposable> mDisposables = new ArrayList<>();

    /**
     * Reads one frame of the video at videoUrl to use as a poster, sending an empty header map
     * with the request. It runs on an IO thread from showVideo because it may fetch the stream. It
     * returns null when the retriever rejects the source. The retriever is released in every case,
     * and an IOException from release is only logged.
     */
    private Bitmap getVideoThumbnail(String videoUrl) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            media.setDataSource(videoUrl, new HashMap<String, String>());
            // With no time argument the retriever picks a representative frame itself.
            bitmap = media.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                media.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * Wraps the commodity list in a full-width view with 16dp bottom and side margins and no top
     * margin.
     */
    public CommodityView buildCommodityView(Context context, List<CommodityInfo> list) {
        CommodityView commodityView = new CommodityView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = BLConvertUtils.dip2px(context, 0);
        layoutParams.bottomMargin = BLConvertUtils.dip2px(context, 16);
        layoutParams.leftMargin = BLConvertUtils.dip2px(context, 16);
        layoutParams.rightMargin = BLConvertUtils.dip2px(context, 16);
        commodityView.setLayoutParams(layoutParams);
        commodityView.setCommodityList(list);
        return commodityView;
    }

    public TextView buildContentTextView(Context context, int topMarginDp, int bottomMarginDp) {
        // Uses 8dp of extra line spacing by default.
        return buildContentTextView(context, topMarginDp, bottomMarginDp, 8);
    }

    /**
     * The bottom margin is bottomMarginDp in dp, not a font size. The font is always
     * 16sp, and lineBreakSpace adds extra dp between lines on top of the 1.1 multiplier.
     */
    public HtmlTextView buildContentTextView(Context context, int topMarginDp, int bottomMarginDp, int lineBreakSpace) {
        HtmlTextView textView = new HtmlTextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = BLConvertUtils.dip2px(context, topMarginDp);
        layoutParams.bottomMargin = BLConvertUtils.dip2px(context, bottomMarginDp);
        layoutParams.leftMargin = BLConvertUtils.dip2px(context, 16);
        layoutParams.rightMargin = BLConvertUtils.dip2px(context, 16);
        textView.setLayoutParams(layoutParams);
        textView.setTextColor(context.getResources().getColor(R.color.common_title_text_color_9d9d9d) );
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        // Example: at density 3, a lineBreakSpace of 8 adds 24px, so each line is the font height
        // times 1.1 plus 24px.
        textView.setLineSpacing(BLConvertUtils.dip2px(context,lineBreakSpace),
                1.1f);
        return textView;
    }

    /**
     * Creates a full-width image slot with a fixed 200dp height and 16dp side margins, which
     * showPicture fills later.
     */
    public ImageView buildImageView(Context context, int topMarginDp, int bottomMarginDp) {
        ImageView imageView = new ImageView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, BLConvertUtils.dip2px(context, 200));
        layoutParams.topMargin = BLConvertUtils.dip2px(context, topMarginDp);
        layoutParams.bottomMargin = BLConvertUtils.dip2px(context, bottomMarginDp);
        layoutParams.leftMargin = BLConvertUtils.dip2px(context, 16);
        layoutParams.rightMargin = BLConvertUtils.dip2px(context, 16);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    /**
     * Inflates the ad banner from the first picture of appAdInfo, or returns null when there are
     * no pictures, so callers must handle null. The image starts 88dp tall. Once the bitmap or GIF
     * arrives, its height is set to keep the picture's aspect ratio over the screen width minus
     * 32dp. A click opens the ad link in the browser, but only when a link is present.
     */
    public View buildShowAdImageView(final Context context, final AppAdInfo appAdInfo) {
        if(appAdInfo.getPictures().isEmpty()){
            return null;
        }
        String imageUrl = appAdInfo.getPictures().get(0).getUrl();
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.layout_child_news_detail_ad_view
                ,
                null);
        final ImageView mIvAdView = (ImageView) contentView.findViewById(R.id.iv_ad_view);
        TextView mTextSlide = (TextView)contentView.findViewById(R.id.text_slide);
        mTextSlide.setText(BLMultiResourceFactory.text(2131952050)
        );
        // FrameLayout parameters are required because both load callbacks cast the view's
        // parameters back to FrameLayout.LayoutParams.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, BLConvertUtils.dip2px(context,88)
        );
        mIvAdView.setLayoutParams(layoutParams);
        if(!TextUtils.isEmpty(appAdInfo.getAdlink())){
            mIvAdView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BLIntentSystemUtils.toBrowser(context, appAdInfo.getAdlink());
                }
            });
        }
        // A URL ending in .gif takes the GIF path, and the match is case-sensitive. Anything else,
        // including a null URL, is loaded as a bitmap.
        if(imageUrl != null && imageUrl.endsWith(".gif")){
            // Two requests target the same view. This one shows the GIF with a placeholder on
            // error, and the next one resizes the view to the GIF's ratio and sets the drawable
            // again.
            BLImageLoader.loadLocalGif(context,imageUrl).error(R.drawable.ic_image_placeholder).into(new ImageGifSizeTarget(mIvAdView));
            BLImageLoader.loadLocalGif(context,imageUrl).into(new CustomTarget<GifDrawable>() {
                @Override
                public void onResourceReady( GifDrawable resource, Transition<? super GifDrawable> transition) {
                    int padding = BLConvertUtils.dip2px(context, 32);
                    float width = BLSettings.P_WIDTH - padding;
                    FrameLayout.LayoutParams vp = (FrameLayout.LayoutParams) mIvAdView.getLayoutParams();
                    vp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // Example: with P_WIDTH 1080px and density 3, width is 1080 - 96 = 984, so a
                    // 600x300 GIF gives a height of 984 * 300 / 600 = 492px.
                    vp.height = (int) (width * resource.getIntrinsicHeight() / resource.getIntrinsicWidth());
                    mIvAdView.setLayoutParams(vp);
                    // FIT_XY does not distort the picture here because the view's height was just
                    // matched to the image ratio.
                    mIvAdView.setScaleType( ImageView.ScaleType.FIT_XY);
                    mIvAdView.setImageDrawable(resource);
                }

                @Override
                public void onLoadFailed( Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // On failure the error icon is centered at its own size instead of being
                    // stretched.
                    mIvAdView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    mIvAdView.setImageResource(R.drawable.ic_image_placeholder_error);
                }
                // Nothing is removed from the view when the request is cleared, so the last
                // drawable stays shown.
                @Override
                public void onLoadCleared( Drawable placeholder) {
                }
            });
        }else{
            BLImageLoader.loadBitmap(context,imageUrl).into(new SimpleTarget<Bitmap>(){
                @Override
                public void onResourceReady( Bitmap resource,  Transition<? super Bitmap> transition) {
                    int padding = BLConvertUtils.dip2px(context, 32);
                    float width = BLSettings.P_WIDTH - padding;
                    FrameLayout.LayoutParams vp = (FrameLayout.LayoutParams) mIvAdView.getLayoutParams();
                    vp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // Uses the same ratio as the GIF branch, taken from the bitmap's pixel size: a
                    // 1200x400 bitmap over a 984px width gives 328px.
                    vp.height = (int) (width * resource.getHeight() / resource.getWidth());
                    mIvAdView.setLayoutParams(vp);
                    mIvAdView.setScaleType( ImageView.ScaleType.FIT_XY);
                    mIvAdView.setImageBitmap(resource);
                }

                @Override
                public void onLoadFailed( Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    mIvAdView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    mIvAdView.setImageResource(R.drawable.ic_image_placeholder_error);
                }
            });
        }
        return contentView;
    }

    /**
     * Inflates the title row and sets only vertical margins; no side margins are added here.
     */
    public View buildTitleTextView(Context context, int topMarginDp, int bottomMarginDp) {
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.layout_child_news_title_text_view, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = BLConvertUtils.dip2px(context, topMarginDp);
        layoutParams.bottomMargin = BLConvertUtils.dip2px(context, bottomMarginDp);
        contentView.setLayoutParams(layoutParams);
        return contentView;
    }

    /**
     * Creates a video slot with full width, a fixed 200dp height and 16dp side margins, which
     * showVideo fills.
     */
    public VideoPlayerStdNoProgress buildVideoView(Context context, int topMarginDp, int bottomMarginDp) {
        VideoPlayerStdNoProgress videoPlayerStdNoProgress = new VideoPlayerStdNoProgress(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, BLConvertUtils.dip2px(context, 200));
        layoutParams.topMargin = BLConvertUtils.dip2px(context, topMarginDp);
        layoutParams.bottomMargin = BLConvertUtils.dip2px(context, bottomMarginDp);
        layoutParams.leftMargin = BLConvertUtils.dip2px(context, 16);
        layoutParams.rightMargin = BLConvertUtils.dip2px(context, 16);
        videoPlayerStdNoProgress.setLayoutParams(layoutParams);
        return videoPlayerStdNoProgress;
    }

    public YoutubePlayerView buildYouTubeWebView(Context context, int topMarginDp, int bottomMarginDp, int leftMarginDp, int rightMarginDp) {
        YoutubePlayerView youTubeWebView = new YoutubePlayerView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, BLConvertUtils.dip2px(context, 210));
        layoutParams.topMargin = BLConvertUtils.dip2px(context, topMarginDp);
        layoutParams.bottomMargin = BLConvertUtils.dip2px(context, bottomMarginDp);
        layoutParams.leftMargin = BLConvertUtils.dip2px(context, leftMarginDp);
        layoutParams.rightMargin = BLConvertUtils.dip2px(context, rightMarginDp);
        // Replaces the 210dp height with a 16:9 ratio of the width left after the margins, rounded
        // to the nearest pixel. Example: with P_WIDTH 1080 and zero margins, 1080 * 0.5625 + 0.5 =
        // 608.0, which is cast to 608.
        layoutParams.height = (int) ((BLSettings.P_WIDTH - layoutParams.rightMargin - layoutParams.leftMargin) * 0.5625f + 0.5f);
        youTubeWebView.setLayoutParams(layoutParams);
        return youTubeWebView;
    }

    public boolean isYouTobeUrl(String content) {
        content = content.trim();
        return !BLRegexUtils.isURL(content) || content.startsWith("https://youtu");
    }

    /**
     * Expects a view from buildTitleTextView, which holds tv_title. The text is also stored as the
     * view's tag so it can be read back from the view.
     */
    public void showContentTitleText(View contentTitleView, String text) {
        contentTitleView.setTag(text);
        ((TextView) contentTitleView.findViewById(R.id.tv_title)).setText(text);
    }

    /**
     * Both branches show the placeholder on error and hand the result to a target that sizes the
     * image view.
     */
    public void showPicture(Context context, ImageView showImageView, String url) {
        if(url != null && url.endsWith(".gif")){
            BLImageLoader.loadLocalGif(context,url).error(R.drawable.ic_image_placeholder).into(new ImageGifSizeTarget(showImageView));
        }else{
            BLImageLoader.loadBitmap(context,url).error(R.drawable.ic_image_placeholder).into(new ImageSizeTarget(showImageView));
        }
    }

    public void showText(HtmlTextView childContentTextViews, String mContent) {
        childContentTextViews.setTextValue(mContent);
    }

    public void showVideo(VideoPlayerStdNoProgress videoPlayerStdNoProgress, String videoVideoUrl, String videoImageUrl) {
        // The URL is trimmed before playback and the title is left empty, so videoVideoUrl must
        // not be null.
        videoPlayerStdNoProgress.setUp(videoVideoUrl.trim(), "");
        // With a cover URL, Glide loads it straight into the poster. Otherwise a frame is
        // extracted off the main thread and delivered back on the main thread.
        if (!TextUtils.isEmpty(videoImageUrl)) {
            //load cover
            GlideApp.with(videoPlayerStdNoProgress.getContext()).load(videoImageUrl).into(videoPlayerStdNoProgress.posterImageView);
        } else {
            //load cover from video url
            Observable.just(videoVideoUrl).map(new Function<String, Bitmap>() {
                @NonNull
                @Override
                public Bitmap apply(@NonNull String url) {
                    return getVideoThumbnail(url);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Bitmap>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            // Keeps the subscription so stopAsync can dispose it before the frame
                            // arrives, which stops onNext from running.
                            mDisposables.add(d);
                        }

                        @Override
                        public void onNext(@NonNull Bitmap bitmap) {
                            videoPlayerStdNoProgress.posterImageView.setImageBitmap(bitmap);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Disposes every still-active thumbnail subscription and empties the list through the
     * iterator. Calling it again does nothing, and later showVideo calls start with an empty list.
     */
    public void stopAsync() {
        Iterator<Disposable> iterator = mDisposables.iterator();
        while (iterator.hasNext()) {
            Disposable disposable = iterator.next();
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
            iterator.remove();
        }
    }
}
