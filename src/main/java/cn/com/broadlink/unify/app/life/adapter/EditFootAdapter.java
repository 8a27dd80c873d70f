/*
 * Shows a single footer row (list_item_edit_footer, with the count fixed at 1) whose only binding
 * is the localized preview label on tv_preview. The base adapter is given no list.
 */
package cn.com.broadlink.unify.app.life.adapter;

import android.widget.TextView;

import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class EditFootAdapter extends BLBaseRecyclerAdapter<Object> {
    public EditFootAdapter() {
        super(null);
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        TextView tvPeview = holder.get(R.id.tv_preview);
        tvPeview.setText(BLMultiResourceFactory.text(R.string.set_articlemgr_preview));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int layoutId() {
        return R.layout.list_item_edit_footer;
    }
}
