/*
 * Binds each article category to a BLSingleItemView row showing its name, with a right arrow on
 * the one row at mSelectPos and no bottom divider on the last row. changeSelectPos moves the mark
 * and rebinds every row.
 */
package cn.com.broadlink.unify.app.life.adapter;

import android.view.View;

import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleCategory;

import java.util.List;

public class SelectCategoryAdapter extends BLBaseRecyclerAdapter<ArticleCategory> {

    private int mSelectPos;

    public SelectCategoryAdapter(List<ArticleCategory> mBeans, int selectPos) {
        super(mBeans, R.layout.item_category_select_layout);
        mSelectPos = selectPos;
    }

    public void changeSelectPos(int pos) {
        mSelectPos = pos;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int pos) {
        ArticleCategory category = mBeans.get(pos);
        BLSingleItemView view = (BLSingleItemView) holder.itemView;
        view.setText(category.getName());
        // With five categories only row 4 hides its divider, so the list ends without a trailing
        // line.
        if (pos == mBeans.size() - 1) {
            view.setBottomDividerVisibility(View.INVISIBLE);
        } else {
            view.setBottomDividerVisibility(View.VISIBLE);
        }
        // A selected position outside the list, such as -1, leaves every arrow hidden.
        view.setRightArrowVisibility(pos == mSelectPos);
    }
}
