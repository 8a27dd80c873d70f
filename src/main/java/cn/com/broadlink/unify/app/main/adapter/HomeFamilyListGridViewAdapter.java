/*
 * Shows one page of a paged family grid, with up to six families per page. Each cell position is
 * offset by page times six into the shared list. Each cell shows the family name, a circular icon
 * loaded asynchronously, and a tick on the family whose id equals the one given to the
 * constructor.
 */
package cn.com.broadlink.unify.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.gilde.CircularBitmapImageViewTarget;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;

import java.util.List;

public class HomeFamilyListGridViewAdapter extends BaseAdapter {

    private List<BLFamilyInfo> dataList;
    private int                page;
    private String             mFamilyId;
    private LayoutInflater     mInflater;

    /**
     * Number of families on one page; getCount and getItem both use it to slice the list.
     */
    private final static int MAX_SIZE = 6;

    public HomeFamilyListGridViewAdapter(Context context, List<BLFamilyInfo> list, String familyId, int page) {

        this.dataList = list;
        this.page = page;
        mFamilyId = familyId;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // With 14 families, page 1 gives 6 because 14 > 12, and page 2 gives 14 - 12 = 2. With
        // exactly 12 families, page 1 gives 12 - 6 = 6.
        if (dataList.size() > (page + 1) * MAX_SIZE) {
            return MAX_SIZE;
        } else {
            return dataList.size() - page * MAX_SIZE;
        }
    }

    @Override
    public BLFamilyInfo getItem(int position) {
        // For page 2, position 1 reads list index 2 * 6 + 1 = 13.
        return dataList.get(page * MAX_SIZE + position);
    }

    @Override
    public long getItemId(int arg0) {
        // Every cell reports id 0, so ids cannot tell cells apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (null == convertView) {
            holder = new ViewHolder();

            // Inflated without a parent, so the root's layout attributes are not turned into
            // layout params.
            convertView = mInflater.inflate(R.layout.adapter_familylist_item, null);
            holder.tvFamilyName = (TextView) convertView.findViewById(R.id.tv_family_name);
            holder.ivFamilyIcon = (ImageView) convertView.findViewById(R.id.iv_family_icon);
            holder.ivFamilySelected = (ImageView) convertView.findViewById(R.id.iv_family_selected);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvFamilyName.setText(getItem(position).getName());

        // The icon is only requested while the grid is attached to a window; otherwise a recycled
        // cell keeps the image it already shows.
        if (parent.isAttachedToWindow()) {
            BLImageLoader.loadBitmap(convertView.getContext(), getItem(position).getFamilyId(), getItem(position).getIcon())
                    .placeholder(convertView.getContext().getResources().getDrawable(R.drawable.family_icon_default))
                    .into(new CircularBitmapImageViewTarget(convertView.getContext(), holder.ivFamilyIcon));
        }

        // Uses equals on the item's id, so a null mFamilyId simply leaves every tick hidden.
        holder.ivFamilySelected.setVisibility(getItem(position).getFamilyId().equals(mFamilyId) ? View.VISIBLE : View.GONE);

        return convertView;
    }

    public static class ViewHolder {
        private TextView  tvFamilyName;
        private ImageView ivFamilyIcon;
        private ImageView ivFamilySelected;

        private ViewHolder() {}
    }

}
