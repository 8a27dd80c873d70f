/*
 * Builds rows for a list of article summaries, choosing one of three cover layouts from each
 * article's coverdisplaystyle. getView inflates the chosen layout and fills a holder. It then runs
 * binding shared by all styles: card height and top margin, title, subtitle collapse,
 * publish-state badge, cover image and read count. The style 3 layout, used for the value 3 and
 * any other value, also shows the author. The card height and margin are computed once in the
 * constructor and reused for every row.
 */
package cn.com.broadlink.unify.app.life.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.constants.BLSettings;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.uiwidget.card.BLCardView;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.life.tools.ArticleTools;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleIntroduce;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.List;

public class ArticleListAdapter extends ArrayAdapter<ArticleIntroduce> {

    /**
     * These values are compared with ArticleIntroduce.getCoverdisplaystyle. Values 1 and 2 get
     * their own layouts, and any other value falls to the style 3 layout.
     */
    private static final int ITEM_VIEW_TYPE_COVER_STYLE_1 = 1;
    private static final int ITEM_VIEW_TYPE_COVER_STYLE_2 = 2;
    private static final int ITEM_VIEW_TYPE_COVER_STYLE_3 = 3;

    private LayoutInflater layoutInflater;
    private int            mCoverHeight;
    private int            mTopMargin;

    public ArticleListAdapter(Context context, List<ArticleIntroduce> objects) {
        super(context, 0, objects);

        layoutInflater = LayoutInflater.from(context);
        // The card keeps a 343:380 width-to-height ratio on P_WIDTH less 36dp. For example,
        // P_WIDTH 1080 with 36dp equal to 108px gives 972 * 380 / 343f = 1076.85, which truncates
        // to 1076.
        mCoverHeight = (int) ((BLSettings.P_WIDTH - BLConvertUtils.dip2px(context, 36)) * 380 / 343f);
        // Gap placed above every card except the first.
        mTopMargin = BLConvertUtils.dip2px(context, 8);
    }

    /**
     * 描述：状态文字
     */
    private void setPublishStateText(TextView tvPublishState, int publishState) {
        // The badge is selected for states 1 and 4. State 3 clears the selection again, so only
        // withdrawn articles get the unselected look.
        tvPublishState.setSelected(true);
        String publishState_str = "";
        switch (publishState) {
            case 1:
                publishState_str = BLMultiResourceFactory.text(2131954304);
                break;
            case 4:
                publishState_str = BLMultiResourceFactory.text(2131954305);
                break;
            //已撤回
            case 3:
                publishState_str = BLMultiResourceFactory.text(R.string.set_articlemgr_withdrawn);
                tvPublishState.setSelected(false);
                break;
            default:
                break;
        }
        // Any state other than 1, 3 or 4 leaves the text empty, so the badge is hidden.
        tvPublishState.setVisibility(TextUtils.isEmpty(publishState_str) ? View.GONE : View.VISIBLE);
        tvPublishState.setText(publishState_str);
    }


    @Override
    public int getItemViewType(int position) {
        // The article's coverdisplaystyle is returned unchanged, and getView switches on it to
        // choose both the layout and the holder.
        ArticleIntroduce articleInfo = getItem(position);
        return articleInfo.getCoverdisplaystyle();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        int itemViewType = getItemViewType(position);

        // Only one holder is created per call. The style 3 path later assigns holderStyle3 to
        // viewHolder, so the shared code below always has a non-null viewHolder.
        BaseViewHolderStyle viewHolder = null;
        ViewHolderStyle3 holderStyle3 = null;

        ArticleIntroduce articleInfo = getItem(position);

        // Each branch inflates its layout, looks up the same set of views and stores its holder as
        // the row's tag. The style 3 layout adds tv_author.
        switch (itemViewType) {
            case ITEM_VIEW_TYPE_COVER_STYLE_1: {
                viewHolder = new BaseViewHolderStyle();
                convertView = layoutInflater.inflate(R.layout.list_item_rv_article_manager_style_1, parent, false);
                viewHolder.tvSubTitle = convertView.findViewById(R.id.tv_subTitle);
                viewHolder.ivCover = convertView.findViewById(R.id.iv_cover);
                viewHolder.tvTitle = convertView.findViewById(R.id.tv_title);
                viewHolder.cardView = convertView.findViewById(R.id.root_view);
                viewHolder.tvPageView = convertView.findViewById(R.id.tv_page_view_count);
                viewHolder.tvPublishState = convertView.findViewById(R.id.tv_publish_state);
                convertView.setTag(viewHolder);
                break;
            }
            case ITEM_VIEW_TYPE_COVER_STYLE_2: {
                viewHolder = new BaseViewHolderStyle();
                convertView = layoutInflater.inflate(R.layout.list_item_rv_article_manager_style_2, parent, false);
                viewHolder.tvSubTitle = convertView.findViewById(R.id.tv_subTitle);
                viewHolder.ivCover = convertView.findViewById(R.id.iv_cover);
                viewHolder.tvTitle = convertView.findViewById(R.id.tv_title);
                viewHolder.cardView = convertView.findViewById(R.id.root_view);
                viewHolder.tvPageView = convertView.findViewById(R.id.tv_page_view_count);
                viewHolder.tvPublishState = convertView.findViewById(R.id.tv_publish_state);
                convertView.setTag(viewHolder);
                break;
            }
            default: {
                holderStyle3 = new ViewHolderStyle3();
                convertView = layoutInflater.inflate(R.layout.list_item_rv_article_manager_style_3, parent, false);
                holderStyle3.ivCover = convertView.findViewById(R.id.iv_cover);
                holderStyle3.tvTitle = convertView.findViewById(R.id.tv_title);
                holderStyle3.tvSubTitle = convertView.findViewById(R.id.tv_subTitle);
                holderStyle3.cardView = convertView.findViewById(R.id.root_view);
                holderStyle3.tvAuthor = convertView.findViewById(R.id.tv_author);
                holderStyle3.tvPageView = convertView.findViewById(R.id.tv_page_view_count);
                holderStyle3.tvPublishState = convertView.findViewById(R.id.tv_publish_state);
                convertView.setTag(holderStyle3);
                break;
            }
        }

        // Only the style 3 path has extra work here. It writes the author line when the creator is
        // non-empty and then hands its holder to the shared code. With an empty creator, the
        // author view keeps whatever text the layout gives it.
        switch (itemViewType) {
            case ITEM_VIEW_TYPE_COVER_STYLE_1: {

                break;
            }
            case ITEM_VIEW_TYPE_COVER_STYLE_2: {

                break;
            }
            default: {
                if (!TextUtils.isEmpty(articleInfo.getCreator())) {
                    holderStyle3.tvAuthor.setText(BLMultiResourceFactory.text(R.string.set_articlemgr_author, articleInfo.getCreator()));
                }

                viewHolder = holderStyle3;
                break;
            }
        }

        // The cast requires the card's parent in all three layouts to be a FrameLayout. The first
        // row gets no top margin and the others get mTopMargin. The height is always set to
        // mCoverHeight.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewHolder.cardView.getLayoutParams();
        layoutParams.topMargin = position != 0 ? mTopMargin : 0;
        layoutParams.height = mCoverHeight;
        viewHolder.cardView.setLayoutParams(layoutParams);

        ImageView iconImageView = viewHolder.ivCover;

        TextView tvTitle = viewHolder.tvTitle;

        TextView tvSubTitle = viewHolder.tvSubTitle;

        tvTitle.setText(articleInfo.getName());

        String subTitle = articleInfo.getSubtitle();

        // With no subtitle, each style collapses differently. Style 1 hides the subtitle's parent
        // and gives the title 12dp margins. Style 2 hides the subtitle and sets the same margins.
        // Style 3 and any other value, which use the style 3 layout, only hide it.
        if (TextUtils.isEmpty(subTitle)) {
            if (itemViewType == ITEM_VIEW_TYPE_COVER_STYLE_1) {
                // If the subtitle has no parent, the collapse is skipped and the title keeps its
                // margins. The cast below requires the style 1 title to sit in a LinearLayout.
                ViewGroup parentView = (ViewGroup) tvSubTitle.getParent();
                if (parentView != null) {
                    parentView.setVisibility(View.GONE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
                    params.topMargin = BLConvertUtils.dip2px(BLAppUtils.getApp(), 12);
                    params.bottomMargin = BLConvertUtils.dip2px(BLAppUtils.getApp(), 12);
                    tvTitle.setLayoutParams(params);
                }
            }
            if (itemViewType == ITEM_VIEW_TYPE_COVER_STYLE_2) {
                tvSubTitle.setVisibility(View.GONE);

                // The cast requires the style 2 title to sit in a RelativeLayout.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
                params.topMargin = BLConvertUtils.dip2px(BLAppUtils.getApp(), 12);
                params.bottomMargin = BLConvertUtils.dip2px(BLAppUtils.getApp(), 12);
                tvTitle.setLayoutParams(params);
            }
            if (itemViewType != ITEM_VIEW_TYPE_COVER_STYLE_1 && itemViewType != ITEM_VIEW_TYPE_COVER_STYLE_2) {
                tvSubTitle.setVisibility(View.GONE);
            }
        } else {
            // A non-empty subtitle is written and made visible.
            tvSubTitle.setText(subTitle);
            tvSubTitle.setVisibility(View.VISIBLE);
        }

        setPublishStateText(viewHolder.tvPublishState, articleInfo.getState());

        // The cover comes from the article's headimage, and common_imgerror_bg is shown if loading
        // fails.
        BLImageLoader.load(convertView.getContext(), articleInfo.getHeadimage())
                .error(R.mipmap.common_imgerror_bg)
                .into(iconImageView);

        // The read count passes through ArticleTools.numberFormat before it is shown.
        viewHolder.tvPageView.setText(ArticleTools.numberFormat(articleInfo.getReadnumber()));

        return convertView;
    }

    /**
     * Holds the views that all three layouts share, so the binding after the switches can work on
     * any style.
     */
    public class BaseViewHolderStyle {
        BLCardView cardView;
        TextView  tvSubTitle;
        ImageView ivCover;
        TextView  tvTitle;

        TextView tvPublishState;
        TextView tvPageView;
    }

    /**
     * The style 3 holder, with the one extra view for the author line.
     */
    public class ViewHolderStyle3 extends BaseViewHolderStyle {
        TextView tvAuthor;
    }
}
