/*
 * Shows an advert image loaded from a local file, with a tip text and an optional close icon. The
 * constructor reads styled attributes for the outline, close icon, corner radius, four insets and
 * width-to-height ratio, installs ClipOutlineProvider, inflates the layout and wires the clicks,
 * in that order. showAdvert stores the ad and link, then loads the file as a GIF or a bitmap into
 * the image view; after the next layout it can resize this view to the image and turn on outline
 * clipping. Tapping the image opens the link and reports the click, and the close icon only
 * notifies OnCloseListener.
 */
package cn.com.broadlink.unify.app.main.custom;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.request.transition.Transition;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.tools.BLIntentSystemUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.tools.ImageFixedRatioTarget;
import cn.com.broadlink.tools.ImageGifFixedRatioTarget;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.data_logic.operation.data.AppAdInfo;
import cn.com.broadlink.unify.libs.data_picker.BLDataPickerAdvert;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class AdvertView extends FrameLayout {

    private ImageView             mIvAd;
    private ImageView             mIvClose;
    private TextView              mTvTip;
    private ClipOutlineProvider   mClipOutlineProvider;
    /**
     * Width divided by height for the image target; without the wHRatio attribute it is 3.89, so a
     * 389 px wide image would target 100 px of height.
     */
    private float                 mRatio;
    private AppAdInfo             mAdInfo;
    private String                mLinkUrl;
    private boolean               mShowOutline;
    private int                   mRadius;
    private int                   mMarginTop;
    private int                   mMarginRight;
    private int                   mMarginBottom;
    private int                   mMarginLeft;
    private boolean               mShowClose;
    private OnCloseListener       mOnCloseListener;

    private static final float DEFAULT_W_H_RATIO = 3.89F;

    public AdvertView(final Context context) {
        this(context, null);
    }

    public AdvertView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvertView(final Context context, final AttributeSet attrs,
        final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true adds the layout's children to this view, which initView
        // needs before it can find them.
        LayoutInflater.from(context).inflate(R.layout.view_ad, this, true);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AdvertView);
        mShowOutline = ta.getBoolean(R.styleable.AdvertView_showOutline, false);
        mShowClose = ta.getBoolean(R.styleable.AdvertView_showClose, false);
        mRadius = ta.getDimensionPixelSize(R.styleable.AdvertView_outlineRadius, 0);
        mMarginLeft = ta.getDimensionPixelSize(R.styleable.AdvertView_marginLeft, 0);
        mMarginTop = ta.getDimensionPixelSize(R.styleable.AdvertView_marginTop, 0);
        mMarginRight = ta.getDimensionPixelSize(R.styleable.AdvertView_marginRight, 0);
        mMarginBottom =
            ta.getDimensionPixelSize(R.styleable.AdvertView_marginBottom, 0);
        mRatio = ta.getFloat(R.styleable.AdvertView_wHRatio, DEFAULT_W_H_RATIO);
        // All attributes are copied into fields first, because the TypedArray must not be read
        // after recycle.
        ta.recycle();

        mClipOutlineProvider = new ClipOutlineProvider();
        // Installing the provider does not clip by itself; clipping is only switched on in
        // showAdvert when mShowOutline is set.
        setOutlineProvider(mClipOutlineProvider);
        initView();
        // initView must run first, since the listeners are attached to the image views it looks
        // up.
        addListener();
    }

    private void addListener() {
        mIvClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // With no listener set, a tap on the close icon does nothing; this view does not
                // hide itself.
                if (mOnCloseListener != null) {
                    mOnCloseListener.onClose();
                }
            }
        });
        mIvAd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(final View view) {
                // Both a non-empty link and ad info are required, otherwise the tap is ignored;
                // the browser is opened before the click is reported with the user id and the ad's
                // did, adtype and country.
                if (!TextUtils.isEmpty(mLinkUrl) && mAdInfo != null) {
                    BLIntentSystemUtils.toBrowser(getContext(), mLinkUrl);
                    BLDataPickerAdvert.advertClick(BLAccountCacheHelper.userInfo().getUserId(),
                            mAdInfo.getDid(),mAdInfo.getAdtype(),mAdInfo.getCountry());
                }
            }
        });
    }

    /**
     * Overwrites the current layout params with the given pixel size and reapplies them, which
     * requests a new layout.
     */
    private void adjustLayoutParam(final int width, final int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.width = width;
        lp.height = height;
        setLayoutParams(lp);
    }

    private void initView() {
        mTvTip = (TextView) findViewById(R.id.tv_tip);
        mIvAd = (ImageView) findViewById(R.id.iv_ad);
        mIvClose = (ImageView) findViewById(R.id.iv_close);
        // The close icon's visibility is fixed here from the showClose attribute, and nothing in
        // this class changes it later.
        mIvClose.setVisibility(mShowClose ? VISIBLE : GONE);

        mTvTip.setText(BLMultiResourceFactory.text(R.string.bl_app_ad_tip));
    }

    public void setOnCloseListener(final OnCloseListener onCloseListener) {
        this.mOnCloseListener = onCloseListener;
    }

    /**
     * filePath must not be null, since endsWith is called on it; the check is case-sensitive, so
     * "ad.GIF" takes the bitmap branch.
     */
    public void showAdvert(AppAdInfo adInfo, String filePath, final String linkUrl) {
        this.mAdInfo = adInfo;
        mLinkUrl = linkUrl;
        if (filePath.endsWith(".gif")) {
            BLImageLoader.loadLocalGif(mIvAd.getContext(), filePath)
                .into(new ImageGifFixedRatioTarget(mIvAd, mRatio) {
                    @Override
                    public void onResourceReady(final GifDrawable resource,
                        final Transition transition) {
                        // After the target handles the resource, a layout listener is added so the
                        // image view's size is read only once the following layout has run.
                        super.onResourceReady(resource, transition);

                        getViewTreeObserver().addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    // The listener removes itself first, so it runs once per load;
                                    // left in place, the relayout caused by adjustLayoutParam
                                    // would fire it again.
                                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    // When the outline is off, the image still shows, but this
                                    // view keeps its own size and is not clipped.
                                    if (mShowOutline) {
                                        // This view takes the image view's size, so the outline,
                                        // built from this view's width and height, fits the image.
                                        adjustLayoutParam(mIvAd.getWidth(),
                                            mIvAd.getHeight());
                                        setClipToOutline(true);
                                    }
                                }
                            });
                    }
                });
        } else {
            // Any path not ending in ".gif" is decoded as a bitmap, with the same follow-up layout
            // handling as the GIF branch.
            BLImageLoader.loadBitmap(mIvAd.getContext(), filePath)
                .into(new ImageFixedRatioTarget(mIvAd, mRatio) {
                    @Override
                    public void onResourceReady(final Bitmap resource,
                        final Transition transition) {
                        super.onResourceReady(resource, transition);
                        getViewTreeObserver().addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    if (mShowOutline) {
                                        adjustLayoutParam(mIvAd.getWidth(),
                                            mIvAd.getHeight());
                                        setClipToOutline(true);
                                    }
                                }
                            });

                    }
                });
        }

    }

    /**
     * An inner class, not static, so it reads the current margins and radius of its AdvertView;
     * the private constructor means only AdvertView creates it.
     */
    public class ClipOutlineProvider extends ViewOutlineProvider {

        private ClipOutlineProvider() {
        }

        @Override
        public void getOutline(View view, Outline outline) {
            // The rounded rectangle is inset by the four margins; for a 300x100 view with every
            // margin 10 and radius 8, it spans (10,10) to (290,90) with 8 px corners.
            outline.setRoundRect(mMarginLeft, mMarginTop,
                    view.getWidth() - mMarginRight,
                    view.getHeight() - mMarginBottom, mRadius);
        }
    }

    /**
     * Callback for taps on the close icon; it takes no arguments, so a listener shared by several
     * adverts cannot tell which one was closed.
     */
    public interface OnCloseListener {
        void onClose();
    }

}
