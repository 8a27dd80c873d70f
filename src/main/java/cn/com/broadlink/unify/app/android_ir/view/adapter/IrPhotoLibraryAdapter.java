/*
 * Shows a list of images where each item is a string source handed to the image loader. The base
 * adapter owns the list and the view holders; this class only supplies the row layout and binds
 * one image per row.
 */
package cn.com.broadlink.unify.app.android_ir.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;

import java.util.List;

public class IrPhotoLibraryAdapter extends BLBaseRecyclerAdapter<String> {

    private Context mContext;

    public IrPhotoLibraryAdapter(Context context, List<String> list) {
        super(list);
        mContext = context;
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        ImageView iv = (ImageView) holder.get(2131362645);
        // Loads with the context given at construction rather than the row view's own context.
        BLImageLoader.load(mContext, getItem(position)).into(iv);
    }

    @Override
    public int layoutId(int viewType) {
        return 2131558902;
    }
}
