/*
 * Shows one article's detail screen: it takes an ArticleIntroduce from the starting intent, loads
 * its cover image at once, and asks SmartLifeArticleDetailPresenter for the full article once any
 * shared-element enter transition ends. The presenter reports back through the view callbacks. On
 * success they build an ArticleView into the scroll container and enable the MotionLayout scene;
 * otherwise they switch to a failure or not-exist panel whose single button retries or returns.
 * Comments are requested after each successful build and again when scrolling reports position 2,
 * while publishing, liking and editing go to the presenter or to ArticleEditActivity. On back the
 * updated ArticleIntroduce and an existence flag are returned as the activity result.
 */
package cn.com.broadlink.unify.app.life.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.broadlink.tool.libs.common.constants.BLSettings;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.MonitorScrollView;
import cn.com.broadlink.unify.app.life.presenter.SmartLifeArticleDetailPresenter;
import cn.com.broadlink.unify.app.life.view.ArticleBottomView;
import cn.com.broadlink.unify.app.life.view.ArticleView;
import cn.com.broadlink.unify.app.life.view.ISmartLifeArticleDetailMvpView;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleDetailInfo;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleIntroduce;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ArticleCommentInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseActivity;

import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;
import androidx.core.view.ViewCompat;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;

public class ArticleDetailInfoActivity extends BaseActivity implements ISmartLifeArticleDetailMvpView, ArticleBottomView.OnArticleViewClickListener {

    /**
     * Transition name given to the cover image in onCreate; it is public so other code can use the
     * same name for a shared-element animation.
     */
    public static final String VIEW_COVER_IMAGE = "cover:image";
    /**
     * Upper bound for the cover height in dp; it is converted to pixels on every load and compared
     * with the aspect-scaled height.
     */
    private static              int    MAX_HEIGHT_COVER = 400;

    @BLViewInject(id = R.id.iv_close)
    private ImageFilterView  mIvClose;
    @BLViewInject(id = R.id.iv_edit)
    private ImageFilterView  mIvEdit;
    @BLViewInject(id = R.id.iv_share)
    private ImageFilterView  mIvShare;
    @BLViewInject(id = R.id.iv_cover)
    private ImageView        mIvCover;
    @BLViewInject(id = R.id.ll_connect)
    private MonitorScrollView mLLConnect;
    @BLViewInject(id = R.id.motion_layout)
    private MotionLayout     mMotionLayout;
    @BLViewInject(id = R.id.clLoadFailed)
    private LinearLayout  mCLLoadingFailed;
    @BLViewInject(id = R.id.clLoading)
    private ConstraintLayout mCLLoadingData;
    @BLViewInject(id = R.id.tv_loading, textKey = R.string.apc_loading)
    private TextView         mTvLoadingHit;
    @BLViewInject(id = R.id.tv_loading_fail)
    private TextView         mTvLoadFail;
    @BLViewInject(id = R.id.btn_loading)
    private Button           mBtnLoading;

    @BLViewInject(id = R.id.layout_publish_comment)
    private LinearLayout  mLayoutPublishComment;
    @BLViewInject(id = R.id.tv_publish_comment, textKey = R.string.apc_publish_comment)
    private TextView         mTvPublishComment;

    /**
     * Null until the first successful load; postSuccess and onLoadCompleted treat null as nothing
     * shown yet, and the edit button passes it to the presenter.
     */
    private ArticleDetailInfo mArticleDetailInfo;
    private ArticleView                    mArticleView;
    private SmartLifeArticleDetailPresenter mSmartLifeArticleDetailPresenter;

    /**
     * Set in initData from the article state (true for states 4 and 0); it gates the floating
     * publish-comment bar and is passed to ArticleView.
     */
    private boolean mPubSuccess;
    /**
     * Starts true and is cleared only when a load result carries status -74987; back() returns it
     * to the caller.
     */
    private boolean mArticleExit = true;

    /**
     * Read from the starting intent and used without null checks by loadCover and initData;
     * postSuccess copies the loaded read count into it before back() returns it.
     */
    private ArticleIntroduce mArticleIntroduce;

    /**
     * Measures the article content once after layout: the listener removes itself on its first
     * call, then shows the publish bar only when commenting is allowed and the content is shorter
     * than BLSettings.P_HEIGHT.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            View contentView = mLLConnect.getChildAt(0);
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            int h = contentView.getHeight();
            if (mPubSuccess && h < BLSettings.P_HEIGHT) {
                mLayoutPublishComment.setVisibility(View.VISIBLE);
            } else {
                mLayoutPublishComment.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public int provideLayout() {
        return R.layout.activity_article_detail_info;
    }

    @Override
    public void back() {
        Intent i = new Intent();
        i.putExtra("INTENT_ARTICLE", mArticleIntroduce);
        i.putExtra("INTENT_ARTICLE_EXIST", mArticleExit);
        setResult(RESULT_OK, i);
        super.back();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is set before super.onCreate, ahead of any view work in this method.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Every later step reads mArticleIntroduce directly, so the launching intent must carry
        // this extra.
        mArticleIntroduce = getIntent().getParcelableExtra("INTENT_ARTICLE");
        // Naming the cover VIEW_COVER_IMAGE lets a shared-element transition that uses that name
        // map onto this view.
        ViewCompat.setTransitionName(mIvCover, VIEW_COVER_IMAGE);
        mSmartLifeArticleDetailPresenter = new SmartLifeArticleDetailPresenter();
        // Attached before any load so presenter callbacks reach this activity; onDestroy detaches
        // it.
        mSmartLifeArticleDetailPresenter.attachView(this);
        setListener();
        // Cover loading starts now, independent of the transition wait below, so the image can
        // appear during the animation.
        loadCover();
        // Loading waits for the shared-element enter transition to end, or starts at once if there
        // is none. A cancelled transition also starts loading before removing the listener.
        if (!addTransitionListener()) {
            initData();
        }
    }

    /**
     * Returns true when a shared-element enter transition exists and a listener was added that
     * calls initData when it ends or is cancelled; false tells onCreate to load at once.
     */
    private boolean addTransitionListener() {
        final Transition transition = getWindow().getSharedElementEnterTransition();
        if (transition != null) {
            transition.addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionStart(Transition transition) {

                }

                @Override
                public void onTransitionEnd(Transition transition) {
                    initData();
                    transition.removeListener(this);
                }

                @Override
                public void onTransitionCancel(Transition transition) {
                    initData();
                    transition.removeListener(this);
                }

                @Override
                public void onTransitionPause(Transition transition) {

                }

                @Override
                public void onTransitionResume(Transition transition) {

                }
            });
            return true;
        }
        return false;
    }

    private void initData() {
        // States 4 and 0 allow commenting, and states 4, 1 and 3 show the edit button; a click in
        // state 1 only shows a toast.
        int s = mArticleIntroduce.getState();
        mPubSuccess = s == 4 || s == 0;
        if (s == 4 || s == 1 || s == 3) {
            mIvEdit.setVisibility(View.VISIBLE);
        } else {
            mIvEdit.setVisibility(View.GONE);
        }
        // mPubSuccess is set before the request because postSuccess reads it when building the
        // article view.
        mSmartLifeArticleDetailPresenter.refreshArticleDetailInfo(mArticleIntroduce);
    }

    /**
     * A .gif suffix selects GIF loading so the animation is kept; every other path loads a Bitmap.
     * Both listeners size the view to the image's aspect height at width P_WIDTH, capped at
     * MAX_HEIGHT_COVER dp. They return false so the loader still sets the image or the error
     * drawable itself.
     */
    private void loadCover() {
        String img = mArticleIntroduce.getHeadimage();
        if (!TextUtils.isEmpty(img)) {
            if (img.endsWith(".gif")) {
                BLImageLoader.loadLocalGif(this, img).error(R.drawable.ic_default_mall_head_def).listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        mIvCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        int maxheight = BLConvertUtils.dip2px(ArticleDetailInfoActivity.this, MAX_HEIGHT_COVER);
                        // Example: with P_WIDTH 1080 and an 800x600 image, 1080*600/800 = 810 px;
                        // at density 3 the cap is 1200 px, so the height is 810. An 800x1600 image
                        // gives 2160 and is cut to 1200. Division is integer, so fractions are
                        // dropped.
                        int calcheight = BLSettings.P_WIDTH * resource.getIntrinsicHeight() / resource.getIntrinsicWidth();
                        ViewGroup.LayoutParams lp = mIvCover.getLayoutParams();
                        lp.height = Math.min(calcheight, maxheight);
                        mIvCover.setLayoutParams(lp);
                        mIvCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        return false;
                    }
                }).into(mIvCover);
            } else {
                BLImageLoader.loadBitmap(this, img).error(R.drawable.ic_default_mall_head_def).listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        mIvCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        int maxheight = BLConvertUtils.dip2px(ArticleDetailInfoActivity.this, MAX_HEIGHT_COVER);
                        // Same sizing as the GIF branch, using the decoded bitmap's pixel size in
                        // place of the drawable's intrinsic size.
                        int calcheight = BLSettings.P_WIDTH * resource.getHeight() / resource.getWidth();
                        ViewGroup.LayoutParams lp = mIvCover.getLayoutParams();
                        lp.height = Math.min(calcheight, maxheight);
                        mIvCover.setLayoutParams(lp);
                        mIvCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        return false;
                    }
                }).into(mIvCover);
            }
        } else {
            // With no image path, the default drawable is set directly and no load request is
            // made.
            mIvCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mIvCover.setImageResource(R.drawable.ic_default_mall_head_def);
        }
    }

    private void setListener() {
        mLayoutPublishComment.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                toPublishComment();
            }
        });
        mBtnLoading.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The button's role is read from its own text: postArticleNotExist labels it
                // apc_return, postFail labels it apc_retry, and any text other than apc_return
                // takes the retry path.
                if (mBtnLoading.getText().toString().equals(BLMultiResourceFactory.text(R.string.apc_return))) {
                    back();
                } else {
                    // Loading scene id 0 clears the failure scene that postFail set, before the
                    // loading panel is shown and the detail is requested again.
                    mMotionLayout.loadLayoutDescription(0);
                    mCLLoadingData.setVisibility(View.VISIBLE);
                    mCLLoadingFailed.setVisibility(View.GONE);
                    mSmartLifeArticleDetailPresenter.refreshArticleDetailInfo(mArticleIntroduce);
                }
            }
        });
        mIvClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                back();
            }
        });

        mIvEdit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // State 1 blocks editing with a toast; otherwise the edit screen gets parameters
                // built from the loaded detail plus the presenter's category list.
                if (mArticleIntroduce.getState() == 1) {
                    BLToastUtils.show(BLMultiResourceFactory.text(R.string.apc_wait_sync_not_support_operation));
                } else {
                    Intent intent = new Intent(v.getContext(), ArticleEditActivity.class);
                    intent.putExtra("INTENT_ARTICLE_EDIT_PARAM", mSmartLifeArticleDetailPresenter.makeEditParam(mArticleDetailInfo));
                    intent.putParcelableArrayListExtra("INTENT_ARTICLE_CATEGORY_LIST", mSmartLifeArticleDetailPresenter.queryCategoryList());
                    startActivity(intent);
                }
            }
        });

        // All three scroll callbacks use mArticleView, which exists only after postSuccess has
        // run.
        mLLConnect.setOnScrollViewScrollListener(new MonitorScrollView.OnScrollListener() {
            @Override
            public void onScrollBottomOffset(int offset) {
                super.onScrollBottomOffset(offset);
                mArticleView.onScrollBottomOffset(mLLConnect);
            }

            @Override
            public void onScrollTopOffset(int offset) {
                super.onScrollTopOffset(offset);
                // Re-evaluated on each scroll: the bar shows only when commenting is allowed and
                // ArticleView returns true for the current offset.
                if (mPubSuccess && mArticleView.onScrolledCommentView(mLLConnect, offset)) {
                    mLayoutPublishComment.setVisibility(View.VISIBLE);
                } else {
                    mLayoutPublishComment.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollPosition(int position) {
                super.onScrollPosition(position);
                // Position 2 is handled as reaching the bottom and requests the comment list
                // again.
                if (position == 2) {
                    mSmartLifeArticleDetailPresenter.loadCommentList();
                    BLLogUtils.i("onScrollChanged: 滚动到底部了。。。。");
                }
            }

        });
    }

    @Override
    public boolean productExitFamily(long type) {
        String pid = EndpointUtils.type2pid(type);
        BLLogUtils.i("productExitFamily:" + EndpointUtils.type2pid(type));
        // The loop iterates a copy of the model's endpoint list, so changes to that list during
        // the loop do not affect it.
        List<BLEndpointInfo> endpointInfos = new ArrayList<>(HomeFamilyDataModel.getInstance().getEndpointList());
        for (BLEndpointInfo info : endpointInfos) {
            if (pid.equals(info.getProductId())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onStartLoadData() {
        mCLLoadingData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadCompleted(BaseResult result, ArticleDetailInfo articleDetailInfo) {
        // A status of -74987 takes precedence over every other outcome: it clears the existence
        // flag and shows the return-only panel.
        if (result != null) {
            if (result.getStatus() == -74987) {
                mArticleExit = false;
                postArticleNotExist();
                return;
            }
        }
        // Failure is shown only when nothing has been displayed yet; if earlier data, such as that
        // from onLoadDBCompleted, is on screen, a failed result leaves it in place.
        if (result != null && result.isSuccess() && articleDetailInfo != null) {
            postSuccess(articleDetailInfo);
        } else if (mArticleDetailInfo == null) {
            postFail();
        }
    }

    /**
     * Stored detail takes the same path as a network success, so a later network result rebuilds
     * the view again.
     */
    @Override
    public void onLoadDBCompleted(ArticleDetailInfo articleDetailInfo) {
        postSuccess(articleDetailInfo);
    }

    /**
     * Each call builds a fresh ArticleView and replaces the scroll container's content, so
     * repeated successes leave a single article view.
     */
    private void postSuccess(ArticleDetailInfo articleDetailInfo) {
        mArticleIntroduce.setReadnumber(articleDetailInfo.getReadnumber());
        mArticleView = new ArticleView.Builder().setArticleDetailInfo(articleDetailInfo).setOnArticleViewClickListener(this).create(this);
        View contentView = mArticleView.getView();
        mLLConnect.removeAllViews();
        mLLConnect.addView(contentView);
        // Removing before adding keeps the shared layout listener from being registered twice
        // across repeated calls.
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
        mArticleView.setPubState(mPubSuccess);
        // The MotionLayout scene is loaded only on the first success; later rebuilds keep the
        // current scene and its progress.
        if (mArticleDetailInfo == null) {
            mMotionLayout.loadLayoutDescription(R.xml.act_article_detail_scene);
            mMotionLayout.setTransition(R.id.scrollView_connect, R.id.appBarLayout);
            mMotionLayout.setInteractionEnabled(true); // 参与滑动事件处理
        }
        mArticleDetailInfo = articleDetailInfo;
        // Comments are requested after every rebuild, and a click on the comment list's load-more
        // failure repeats the same request.
        mSmartLifeArticleDetailPresenter.loadCommentList();
        mArticleView.commentDateDelegate().setLoadMoreFailClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                mSmartLifeArticleDetailPresenter.loadCommentList();
            }
        });
    }

    private void postArticleNotExist() {
        BLLogUtils.i("refreshdata postArticleNotExist refresh view.");
        // The motion scene is cleared and interaction turned off, the close icon is crossfaded
        // fully, and content gives way to the message panel with a single return button.
        mMotionLayout.loadLayoutDescription(0);
        mMotionLayout.setInteractionEnabled(false);
        mIvClose.setCrossfade(1.0f);
        mIvCover.setVisibility(View.GONE);
        mLLConnect.setVisibility(View.GONE);
        mCLLoadingData.setVisibility(View.GONE);
        mCLLoadingFailed.setVisibility(View.VISIBLE);

        mTvLoadFail.setText(BLMultiResourceFactory.text(R.string.apc_article_not_exist));
        mBtnLoading.setText(BLMultiResourceFactory.text(R.string.apc_return));
    }

    private void postFail() {
        BLLogUtils.i("refreshdata postFail refresh view.");
        mCLLoadingData.setVisibility(View.GONE);
        // Swaps to the failure scene at progress 0 with interaction off; the retry button later
        // restores the plain layout before reloading.
        mMotionLayout.loadLayoutDescription(R.xml.act_article_detail_scene_loading_failed);
        mMotionLayout.setTransition(R.id.scrollView_connect, R.id.appBarLayout);
        mMotionLayout.setProgress(0f);
        mMotionLayout.setInteractionEnabled(false);
        mTvLoadFail.setText(BLMultiResourceFactory.text(R.string.apc_loading_data_failed_retry_tip));
        mBtnLoading.setText(BLMultiResourceFactory.text(R.string.apc_retry));
    }

    @Override
    public void onBackPressed() {
        // Outside portrait, once content exists, back is passed to ArticleView; otherwise the
        // activity finishes directly, without the result extras that back() sets.
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT && mArticleView != null) {
            mArticleView.onBackPress();
        } else {
            finish();
        }
    }

    private void toPublishComment() {
        // The dialog hands the typed text and its callback to the presenter, which does the
        // publishing.
        new AlertPublishArticleComment(this).setPublishButtonClickListener(new AlertPublishArticleComment.PublishButtonClickListener() {
            @Override
            public void onClick(String comment, AlertPublishArticleComment.PublishCallback callback) {
                mSmartLifeArticleDetailPresenter.publishComment(ArticleDetailInfoActivity.this, comment, callback);
            }
        }).show();
    }

    @Override
    public void loadCommentStart() {
        // Comment callbacks can arrive before postSuccess builds ArticleView, so each one is
        // ignored until then.
        if (mArticleView != null) {
            mArticleView.commentDateDelegate().startLoading();
        }
    }

    @Override
    public void loadCommentCompleted(int error, List<ArticleCommentInfo> list) {
        if (mArticleView != null) {
            mArticleView.commentDateDelegate().loadCompleted(error, list);
        }
    }

    @Override
    public void publishCommentCompleted(ArticleCommentInfo commentInfo) {
        if (mArticleView != null) {
            // Moves the motion scene to its end state, adds the new comment to the list, then
            // scrolls to the comment section's position.
            mMotionLayout.transitionToEnd();
            mArticleView.commentDateDelegate().publishComment(commentInfo);
            mLLConnect.smoothScrollTo(0, mArticleView.getCommentViewPosition());
        }
    }

    @Override
    public void onClickLikeView(boolean isLike, ArticleBottomView.OnLikeSubscribeListener listener) {
        // The listener is told a request is under way before the presenter call; liking passes 1
        // and unliking the like passes 3.
        listener.onSubscribe(true);
        mSmartLifeArticleDetailPresenter.setViewState(isLike ? 1 : 3, mArticleDetailInfo, listener);
    }

    @Override
    public void onClickUnLikeView(boolean isUnLike, ArticleBottomView.OnLikeSubscribeListener listener) {
        listener.onSubscribe(true);
        // Same pattern as liking: 2 when setting the unlike, 3 when clearing it.
        mSmartLifeArticleDetailPresenter.setViewState(isUnLike ? 2 : 3, mArticleDetailInfo, listener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause go to both the presenter and ArticleView, the latter only once it
        // exists.
        mSmartLifeArticleDetailPresenter.onActivityResume();
        if (mArticleView != null) {
            mArticleView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mSmartLifeArticleDetailPresenter.onActivityPause();
        if (mArticleView != null) {
            mArticleView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mArticleView != null) {
            mArticleView.onDestroy();
        }
        // Detached here to pair with attachView in onCreate, after ArticleView has been cleaned
        // up.
        mSmartLifeArticleDetailPresenter.detachView();
    }

    @Override
    public BLProgressDialog progressDialog() {
        // A new dialog instance is created on every call rather than reused.
        return BLProgressDialog.createDialog(this);
    }
}
