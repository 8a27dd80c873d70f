/*
 * Shows a list or grid of RokuApp entries as one image tile per app, with each icon loaded from
 * its iconUrl by Glide. Every tile takes the width and height fixed at construction. That size is
 * applied both to the ImageView's layout params and to the decoded bitmap, with rounded corners
 * and a placeholder shown while loading. Row views are recycled through a ViewHolder kept in each
 * view's tag.
 */
package cn.com.broadlink.unify.app.roku.adapter;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.com.broadlink.tool.libs.common.gilde.GlideApp;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;

import java.util.List;

import cn.com.broadlink.unify.app.roku.ecp.RokuApp;

public class RokuAppsAdapter extends BaseAdapter {
    private int         mWidth;
    private int         mHeight;
    /**
     * Holds the caller's list by reference, so later changes to it appear after the adapter is
     * told its data changed.
     */
    private List<RokuApp> mList;

    public RokuAppsAdapter(List<RokuApp> list, final int width, final int height) {
        mWidth = width;
        mHeight = height;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public RokuApp getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(2131558941, parent, false);
            holder = new ViewHolder();
            holder.iv = (ImageView) convertView.findViewById(2131362549);
            // Size is set only when a row is first inflated. A recycled row keeps it, which holds
            // because mWidth and mHeight never change after construction. The cast assumes the
            // image view's parent is a FrameLayout.
            FrameLayout.LayoutParams layoutParam = (FrameLayout.LayoutParams) holder.iv.getLayoutParams();
            layoutParam.width = mWidth;
            layoutParam.height = mHeight;
            holder.iv.setLayoutParams(layoutParam);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The corner radius is 5dp converted to pixels by BLConvertUtils.dip2px. The override
        // makes Glide decode the icon at exactly mWidth by mHeight.
        RequestOptions requestOptions = RequestOptions
                .bitmapTransform(new RoundedCorners(BLConvertUtils.dip2px(parent.getContext(), 5.0F)))
                .override(mWidth, mHeight)
                .placeholder(2131755469);
        // A new load runs on every bind, so a recycled view has its earlier icon replaced. Glide
        // ties the request to the lifecycle of the screen that holds parent.
        GlideApp.with(parent)
                .load(getItem(position).iconUrl)
                .apply(requestOptions)
                .into(holder.iv);
        return convertView;
    }

    public class ViewHolder {
        ImageView iv;
    }
}
