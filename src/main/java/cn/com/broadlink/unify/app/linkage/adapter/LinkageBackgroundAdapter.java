/*
 * Shows a list of Integer resources as rounded images. getView inflates a preset item view, sizes
 * it once when it is first inflated, and keeps its ImageView in a ViewHolder stored as the view's
 * tag for reuse. On every call it has Glide load the item into that ImageView.
 */
package cn.com.broadlink.unify.app.linkage.adapter;

import cn.com.broadlink.unify.app.R;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.com.broadlink.tool.libs.common.constants.BLSettings;
import cn.com.broadlink.tool.libs.common.gilde.GlideApp;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;

import java.util.List;

public class LinkageBackgroundAdapter extends BaseAdapter {

    private List<Integer>  mList;

    public LinkageBackgroundAdapter(List<Integer> resources) {
        mList = resources;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Integer getItem(int position) {

        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.linkage_widget_preset_item, parent, false);
            holder.iv = convertView.findViewById(R.id.iv);
            convertView.setTag(holder);

            ViewGroup.LayoutParams lm = convertView.getLayoutParams();
            // The width is P_WIDTH minus 48dp, halved. For example, P_WIDTH 1080 with 48dp as
            // 144px gives (1080 - 144) / 2 = 468, and the height becomes (int)(468 * 0.4431487) =
            // 207. Only newly inflated views are resized; recycled views keep these params.
            int width = (BLSettings.P_WIDTH - BLConvertUtils.dip2px(parent.getContext(), 48)) / 2;
            int height = (int) (width * 0.4431487f);
            lm.height = height;
            lm.width = width;
            convertView.setLayoutParams(lm);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The corner radius is 4dp converted to pixels, applied as a bitmap transform on every
        // bind; Glide treats the Integer item as a drawable resource id.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(BLConvertUtils.dip2px(parent.getContext(), 4)));
        GlideApp.with(parent.getContext()).load(mList.get(position)).apply(options).into(holder.iv);
        return convertView;
    }

    public static class ViewHolder {
        ImageView iv;
    }
}
