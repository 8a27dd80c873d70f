/*
 * Shows a collection of photos. Each item is an image source string handed to BLImageLoader, which
 * loads it into the row's image view.
 */
package cn.com.broadlink.unify.app.device.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;

import cn.com.broadlink.unify.app.R;
import java.util.List;

public class PhotoLibraryAdapter extends BLBaseRecyclerAdapter<String> {

    private Context mContext;

    public PhotoLibraryAdapter(Context context, List<String> dataList) {
        super(dataList);
        mContext = context;
    }

    @Override
    public int layoutId(int viewType) {
        return R.layout.item_photo_library_layout;
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        // Each string item goes straight to the loader as the image source, and no other view in
        // the row is set.
        ImageView imgPhoto = (ImageView) holder.get(R.id.img_photo);
        BLImageLoader.load(mContext, getItem(position))
                .into(imgPhoto);
    }

}
