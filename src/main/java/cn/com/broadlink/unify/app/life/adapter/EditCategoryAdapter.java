/*
 * Shows one fixed row: the base gets no list and getItemCount is 1. The row holds a category label
 * and the chosen category name, which setCategoryName replaces before redrawing. The name takes a
 * highlight color whenever it differs from the select-category prompt text.
 */
package cn.com.broadlink.unify.app.life.adapter;

import android.widget.TextView;

import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class EditCategoryAdapter extends BLBaseRecyclerAdapter<String> {

    private String mCategoryName;

    public EditCategoryAdapter(String categoryName) {
        super(null, R.layout.list_item_edit_category);
        mCategoryName = categoryName;
    }

    public void setCategoryName(String categoryName){
        this.mCategoryName = categoryName;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        TextView tvTitle = holder.get(R.id.tv_title);
        tvTitle.setText(BLMultiResourceFactory.text(R.string.set_articlemgr_categoryt));

        TextView tvCategory = holder.get(R.id.tv_category);
        tvCategory.setText(mCategoryName);


        // The prompt text is compared with equals against the name, so a null name also gets the
        // highlight color.
        if (!BLMultiResourceFactory.text(R.string.set_articlemgr_select_category).equals(mCategoryName)){
            tvCategory.setTextColor(tvCategory.getResources().getColor(R.color.color_6AB1CB));
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
