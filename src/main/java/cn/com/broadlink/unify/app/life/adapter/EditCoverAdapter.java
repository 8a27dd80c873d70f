/*
 * Renders a single preview row of an article's cover from a ParamUpsertArticle, using one of three
 * layouts chosen by its coverdisplaystyle. changeStyle swaps in a new article and notifies the
 * adapter, which rebinds the row. When the subtitle is empty, styles 1 and 2 hide it and re-anchor
 * the title's ConstraintLayout constraints, and style 1 also re-anchors the cover. The author line
 * is filled only when the layout has tv_author, using the cached user's nickname.
 */
package cn.com.broadlink.unify.app.life.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ParamUpsertArticle;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class EditCoverAdapter extends BLBaseRecyclerAdapter<ParamUpsertArticle> {


    private ParamUpsertArticle mStyleInfo;

    /**
     * The base gets no list and the row count is fixed at 1. All data comes from mStyleInfo, which
     * must be non-null before layoutId or onBindViewHolder run.
     */
    public EditCoverAdapter(ParamUpsertArticle styleInfo) {
        super(null);
        mStyleInfo = styleInfo;
    }

    public void changeStyle(ParamUpsertArticle styleInfo) {
        mStyleInfo = styleInfo;
        notifyDataSetChanged();
    }

    @Override
    public int layoutId() {
        // Any value other than 1, 2 or 3 throws IllegalArgumentException.
        switch (mStyleInfo.getCoverdisplaystyle()) {
            case 1:
                return R.layout.list_item_edit_cover_style_1;
            case 2:
                return R.layout.list_item_edit_cover_style_2;
            case 3:
                return R.layout.list_item_edit_cover_style_3;
        }
        throw new IllegalArgumentException("样式类型值错误!");
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {

        TextView     tvTitle    = holder.get(2131363976);
        TextView     tvSubTitle = holder.get(R.id.tv_subTitle);
        TextView     tvAuthor = holder.get(R.id.tv_author);
        ImageView    imageView  = holder.get(R.id.iv_cover);

        tvTitle.setText(mStyleInfo.getName());
        int coverdisplaystyle = mStyleInfo.getCoverdisplaystyle();
        String subTitle = mStyleInfo.getSubtitle();
        if (TextUtils.isEmpty(subTitle)) {
            if (coverdisplaystyle == 1) {
                tvSubTitle.setVisibility(View.GONE);
                // The cast requires the title's layout params in these layouts to be ConstraintLayout.LayoutParams.
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvTitle.getLayoutParams();
                params.topToTop = 2131362140;
                // -1 is ConstraintLayout's unset value. It drops the title's top-to-bottom
                // constraint, so the title hangs from its new top anchor with a 12dp margin.
                params.topToBottom = -1;
                params.topMargin = BLConvertUtils.dip2px(BLAppUtils.getApp(), 12);

                tvTitle.setLayoutParams(params);

                ConstraintLayout.LayoutParams coverParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
                coverParams.topToBottom = 2131363976;
                // bottomToBottom 0 is ConstraintLayout's parent id, so the cover's bottom meets
                // the parent while its top sits below the view with the same id used for the title
                // lookup.
                coverParams.bottomToBottom = 0;

                params.topMargin = BLConvertUtils.dip2px(BLAppUtils.getApp(), 12);
                imageView.setLayoutParams(coverParams);
            }

            if (coverdisplaystyle == 2) {
                tvSubTitle.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvTitle.getLayoutParams();
                params.topToTop = 2131362141;
                params.topToBottom = -1;

                params.topMargin = BLConvertUtils.dip2px(BLAppUtils.getApp(), 12);

                tvTitle.setLayoutParams(params);
            }

        } else {
            // A non-empty subtitle is written, and its visibility is left unchanged.
            tvSubTitle.setText(subTitle);
        }

        BLImageLoader.load(imageView.getContext(), mStyleInfo.getHeadimage()).into(imageView);

        // Layouts without tv_author skip this step. The author text formats the author string with
        // the nickname from BLAccountCacheHelper.
        if (tvAuthor != null){
            tvAuthor.setText(BLConvertUtils.formatString(BLMultiResourceFactory.text(R.string.set_articlemgr_author), BLAccountCacheHelper.userInfo().getUserNickName()));
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
