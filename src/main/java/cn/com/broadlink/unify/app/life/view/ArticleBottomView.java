/*
 * Builds the block shown under an article: product purchase rows, an optional ad, like and unlike
 * buttons with counts, and a paged comment list with a load-more footer. A Builder supplies the
 * context, article data and click listener, and create() inflates and wires everything at once.
 * The like buttons are drawn only from the shared ArticleDetailInfo, so a listener changes that
 * object before reporting success. The comment loader drives the footer through startLoading,
 * loadCompleted and publishComment, and setPubState must come first because an unpublished article
 * hides the whole view.
 */
package cn.com.broadlink.unify.app.life.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.tools.BLIntentSystemUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.life.adapter.ArticleCommitAdapter;
import cn.com.broadlink.unify.app.life.presenter.IUserCommentDataDelegate;
import cn.com.broadlink.unify.app.life.tools.ArticlePublishStateStorage;
import cn.com.broadlink.unify.app.life.tools.ArticleTools;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.common.BLArticleViewFactory;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleDetailInfo;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleProductInfo;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ArticleCommentInfo;
import cn.com.broadlink.unify.libs.data_logic.operation.BLAppOperationManager;
import cn.com.broadlink.unify.libs.data_logic.operation.data.AppAdInfo;
import cn.com.broadlink.unify.libs.data_picker.BLDataPickerSmartLife;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.ArrayList;
import java.util.List;

public class ArticleBottomView implements IUserCommentDataDelegate {

    private View mBottomView;
    private ViewGroup mLikeUnlikeGroup;
    private LinearLayout layoutLike;
    private LinearLayout layoutUnlike;
    private ImageView    ivFab;
    private ImageView    ivBad;
    private TextView tvFabCount;
    private TextView tvBadCount;
    private RecyclerView mRecyclerView;
    private ArticleCommitAdapter mArticleCommitAdapter;
    private TextView mTextView;
    private ProgressBar mProgressBar;
    private View mViewLLMTLeft;
    private View mViewLLMTRight;
    private TextView mTextViewLoadMore;
    private View.OnClickListener mOnClickListener;
    /**
     * Server-reported total; it grows by one per published comment and is replaced on every
     * loadCompleted call.
     */
    private int mTotalComment = 0;
    /**
     * Backing list given to the comment adapter; pages are appended and new comments inserted at
     * the front, each followed by notifyDataSetChanged.
     */
    private List<ArticleCommentInfo> mUserCommitList = new ArrayList<>();
    /**
     * Defaults to false, which makes loadCompleted hide the view, so set it before results arrive.
     */
    private boolean mPubState;
    private Builder mBuilder;

    public ArticleBottomView(Builder builder) {
        this.mBuilder = builder;
        intView();
    }

    private void intView() {
        // Inflated without a parent, so the caller must attach getView() itself.
        mBottomView = LayoutInflater.from(mBuilder.mContext).inflate(R.layout.share_view_life_list_header, null);
        // initView binds the child views and draws the like buttons, which needs mBottomView
        // inflated first.
        initView();
        LinearLayout productLayout = mBottomView.findViewById(R.id.layout_product);
        if (mBuilder.articleDetailInfo.getProducts()!=null && !mBuilder.articleDetailInfo.getProducts().isEmpty()) {
            // One params object shared by every row: each row is 68dp tall with a 20dp top margin.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,BLConvertUtils.dip2px(mBuilder.mContext,68));
            lp.topMargin = BLConvertUtils.dip2px(mBuilder.mContext,20);
           for(ArticleProductInfo articleProductInfo : mBuilder.articleDetailInfo.getProducts()) {
               // Only products for which the listener reports a match are listed; e.g. three
               // products with one match give one row.
               if(mBuilder.onLikeViewClickListener.productExitFamily(articleProductInfo.getDevtype())) {
                   productLayout.addView(buildProductView(articleProductInfo),lp);
               }
           }
            // Hide the section when no product matched; with a null or empty product list the
            // section keeps its layout-defined visibility.
            if(productLayout.getChildCount()<=0) {
                productLayout.setVisibility(View.GONE);
            }
        }

        // Ads appear only for STATE_PUB_SUC or STATE_ALL; for other states the ad container is
        // left as the layout defines it.
        if(mBuilder.articleDetailInfo.getState()==ArticlePublishStateStorage.STATE_PUB_SUC ||mBuilder.articleDetailInfo.getState()==ArticlePublishStateStorage.STATE_ALL) {
            LinearLayout layoutAd = mBottomView.findViewById(R.id.layout_ad);
            View viewAdImage = showAdView();
            if (viewAdImage != null) {
                layoutAd.setVisibility(View.VISIBLE);
                layoutAd.addView(viewAdImage);
            }else {
                layoutAd.setVisibility(View.GONE);
            }
        }
    }

    private View buildProductView(ArticleProductInfo productInfo) {
        View view = LayoutInflater.from(mBuilder.mContext).inflate(R.layout.share_layout_article_item_buy,null);
        ImageView ivProduct = view.findViewById(R.id.iv_product);
        TextView tvProductName = view.findViewById(R.id.tv_product_name);
        TextView tvBuy = view.findViewById(R.id.tv_buy);
        tvProductName.setText(productInfo.getProductdescription());
        tvBuy.setText(BLMultiResourceFactory.text(R.string.life_article_purchase_now));
        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty link makes the buy button do nothing, not even record the click.
                if(!TextUtils.isEmpty(productInfo.getProductlink())) {
                    // Records the click with user, article, device type and the current family's
                    // country code before opening the link in the browser.
                    BLDataPickerSmartLife.productClick(BLAccountCacheHelper.userInfo().getUserId(),
                            mBuilder.articleDetailInfo.getDid(),
                            productInfo.getDevtype(), HomeFamilyDataModel.getInstance().getFamilyInfo().getCountryCode());
                    BLIntentSystemUtils.toBrowser(mBuilder.mContext,productInfo.getProductlink());
                }
            }
        });
        // Shows the default product image until the remote image loads.
        BLImageLoader.load(mBuilder.mContext,productInfo.getProductimage()).placeholder(R.mipmap.life_ic_product_default).into(ivProduct);
        return view;
    }

    private void initView() {
        mLikeUnlikeGroup = mBottomView.findViewById(R.id.layout_like_cancel);
        layoutLike = mBottomView.findViewById(R.id.layout_like);
        layoutUnlike = mBottomView.findViewById(R.id.layout_unlike);
        ivFab = mBottomView.findViewById(R.id.iv_fab);
        ivBad = mBottomView.findViewById(R.id.iv_bad);
        tvFabCount = mBottomView.findViewById(R.id.tv_fab);
        tvBadCount = mBottomView.findViewById(R.id.tv_bad);

        mRecyclerView = mBottomView.findViewById(R.id.rv_comment);
        mTextView = mBottomView.findViewById(R.id.tv_comment);
        mTextViewLoadMore = mBottomView.findViewById(R.id.tv_load_more);
        mViewLLMTLeft = mBottomView.findViewById(R.id.v_left);
        mViewLLMTRight = mBottomView.findViewById(R.id.v_right);
        mProgressBar = mBottomView.findViewById(R.id.pb_load_more);

        mArticleCommitAdapter = new ArticleCommitAdapter(mUserCommitList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBuilder.mContext));
        mRecyclerView.setAdapter(mArticleCommitAdapter);

        // view state of the article: 1 = liked, 2 = unliked
        layoutLike.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Toggle: when already liked (1) this sends false to cancel; from any other state
                // it sends true.
                boolean like = false;
                if(mBuilder.articleDetailInfo.getView()!=1){
                    like = true;
                }
                mBuilder.onLikeViewClickListener.onClickLikeView(like, new OnLikeSubscribeListener() {
                    @Override
                    public void onSubscribe(boolean success) {
                        // refreshLikeView re-reads articleDetailInfo, so the listener must update
                        // that object before reporting success; on failure nothing is redrawn.
                        if(success) {
                            refreshLikeView();
                        }
                    }
                });
            }
        });

        layoutUnlike.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Same toggle for unlike: state 2 sends false, any other sends true.
                boolean unLike = false;
                if(mBuilder.articleDetailInfo.getView()!=2){
                    unLike = true;
                }
                mBuilder.onLikeViewClickListener.onClickUnLikeView( unLike,  new OnLikeSubscribeListener() {
                    @Override
                    public void onSubscribe(boolean success) {
                        if(success) {
                            refreshLikeView();
                        }
                    }
                });
            }
        });
        // Draws the initial like state and counts from the article data.
        refreshLikeView();
    }

    private View showAdView() {
        View viewAd = null;
        // No configured ad yields null, which intView treats as hiding the ad container.
        AppAdInfo appAdInfo = BLAppOperationManager.getInstance().getArticleBottomAD();
        if(appAdInfo!=null) {
            BLArticleViewFactory factory = new BLArticleViewFactory();
            viewAd = factory.buildShowAdImageView(mBuilder.mContext,appAdInfo);
        }
        return viewAd;
    }

    private void refreshLikeView() {
        // Each button is highlighted only for its own state, so any state other than 1 or 2 shows
        // both in gray.
        layoutLike.setBackgroundResource(mBuilder.articleDetailInfo.getView()== 1 ?R.drawable.life_red_bg_button:R.drawable.life_gray_bg_button);
        layoutUnlike.setBackgroundResource(mBuilder.articleDetailInfo.getView()== 2 ?R.drawable.life_red_bg_button:R.drawable.life_gray_bg_button);
        ivFab.setImageResource(mBuilder.articleDetailInfo.getView()== 1 ?R.mipmap.zan_selected:R.mipmap.zan_selectalbe);
        ivBad.setImageResource(mBuilder.articleDetailInfo.getView()== 2 ?R.mipmap.cai_selected:R.mipmap.cai_selectable);
        tvFabCount.setTextColor(mBuilder.mContext.getResources().getColor(mBuilder.articleDetailInfo.getView()==1? R.color.white:R.color.text_red_light));
        tvBadCount.setTextColor(mBuilder.mContext.getResources().getColor(mBuilder.articleDetailInfo.getView()==2? R.color.white:R.color.text_red_light));
        // Counts go through numberFormat, e.g. 1500 likes shows "1k".
        tvFabCount.setText(ArticleTools.numberFormat(mBuilder.articleDetailInfo.getLikenumber()));
        tvBadCount.setText(ArticleTools.numberFormat(mBuilder.articleDetailInfo.getUnlikenumber()));
    }

    public View commentView() {
        return mTextView;
    }

    public void setPubState(boolean pubState) {
        mPubState = pubState;
    }

    @Override
    public void setLoadMoreFailClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public void startLoading() {
        // Hiding the side dividers here means they reappear only when loadCompleted finds every
        // comment loaded.
        mTextViewLoadMore.setText(BLMultiResourceFactory.text(R.string.life_loadingmore));
        mProgressBar.setVisibility(View.VISIBLE);
        mViewLLMTLeft.setVisibility(View.GONE);
        mViewLLMTRight.setVisibility(View.GONE);
    }

    @Override
    public void loadCompleted(int totalComments, List<ArticleCommentInfo> list) {
        // Stored on every call, including failed and unpublished ones, so publishComment counts on
        // from the latest reported total.
        mTotalComment = totalComments;
        mProgressBar.setVisibility(View.GONE);
        if (!mPubState) {
            // INVISIBLE rather than GONE, so the block still takes up its space.
            mBottomView.setVisibility(View.INVISIBLE);
        } else if (list == null) {
            mTextViewLoadMore.setText(BLMultiResourceFactory.text(R.string.scene_retry));
            mTextViewLoadMore.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onClick(v);
                    }
                }
            });
        } else {
            // Drop the retry handler so tapping the footer after a successful load no longer
            // retries.
            mTextViewLoadMore.setOnClickListener(null);
            mTextView.setText(BLMultiResourceFactory.text(R.string.life_comments_total,totalComments));
            // Pages are appended with no duplicate check, so a page delivered twice shows twice
            // and inflates the loaded count.
            mUserCommitList.addAll(list);
            mArticleCommitAdapter.notifyDataSetChanged();
            // Everything is loaded once the list reaches the total; e.g. total 25 with pages of
            // 10, 10 and 5 ends after the third. Until then the footer keeps the text startLoading
            // set.
            if (mUserCommitList.size() >= totalComments) {
                mViewLLMTLeft.setVisibility(View.VISIBLE);
                mViewLLMTRight.setVisibility(View.VISIBLE);
                mTextViewLoadMore.setText(BLMultiResourceFactory.text(R.string.life_no_more));
            }
        }
    }

    @Override
    public void publishComment(ArticleCommentInfo articleCommentInfo) {
        // Pre-increments so the header shows the new total, e.g. 5 becomes 6.
        mTextView.setText(BLMultiResourceFactory.text(R.string.life_comments_total, ++mTotalComment));
        // Newest comment goes to the top; the no-more check is not rerun here.
        mUserCommitList.add(0, articleCommentInfo);
        mArticleCommitAdapter.notifyDataSetChanged();
    }


    public View getView() {
        return mBottomView;
    }

    /**
     * setArticleDetailInfo must be called before create because the constructor reads the article
     * at once; the listener is needed as soon as the article has products or a button is tapped.
     */
    public static class Builder{

        Context mContext;

        ArticleDetailInfo articleDetailInfo;

        OnArticleViewClickListener onLikeViewClickListener;

        public Builder setArticleDetailInfo(ArticleDetailInfo articleDetailInfo) {
            this.articleDetailInfo = articleDetailInfo;
            return this;
        }

        public Builder setOnArticleViewClickListener(@NonNull OnArticleViewClickListener listener){
            this.onLikeViewClickListener = listener;
            return this;
        }

        /**
         * The context is set here rather than through a setter, and the view is built immediately.
         */
        public ArticleBottomView create(Context context) {
            this.mContext = context;
            return new ArticleBottomView(this);
        }
    }

    public interface OnArticleViewClickListener {

        /**
         * Decides per device type whether a product row is shown.
         */
        boolean productExitFamily(long devtype);

        /**
         * Receives the wanted like state and a callback to call once the change is done.
         */
        void onClickLikeView(boolean clickLike,OnLikeSubscribeListener likeSubscribeListener);

        void onClickUnLikeView(boolean clickUnLike,OnLikeSubscribeListener unLikeSubscribeListener);
    }

    public interface OnLikeSubscribeListener {
        /**
         * true redraws the buttons from the article data; false leaves them unchanged.
         */
        void onSubscribe(boolean success);
    }
}
