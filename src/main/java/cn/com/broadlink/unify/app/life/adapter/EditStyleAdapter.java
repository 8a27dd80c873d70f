/*
 * Shows a single row that reuses the list_item_edit_category layout. tv_title gets the localized
 * article-title label and tv_category gets the localized style label. The base adapter is given no
 * list, and the row count is fixed at 1.
 */
package cn.com.broadlink.unify.app.life.adapter;

import android.widget.TextView;

import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class EditStyleAdapter extends BLBaseRecyclerAdapter<Object> {
    public EditStyleAdapter() {
        super(null);
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        TextView tvTitle = holder.get(R.id.tv_title);
        tvTitle.setText(BLMultiResourceFactory.text(R.string.set_articlemgr_title));

        TextView tvStyle = holder.get(R.id.tv_category);
        tvStyle.setText(BLMultiResourceFactory.text(R.string.set_articlemgr_style));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int layoutId() {
        return R.layout.list_item_edit_category;
    }
}
