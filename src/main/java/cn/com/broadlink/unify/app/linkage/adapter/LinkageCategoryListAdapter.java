/*
 * Backs a list of linkage categories. Each row shows the category name, a count of that category's
 * linkages read from BLLinkageCategoryCache, and a divider under every row but the last. Rows are
 * recycled through a ViewHolder stored as the view's tag, so findViewById runs only when a row is
 * first inflated.
 */
package cn.com.broadlink.unify.app.linkage.adapter;

import cn.com.broadlink.unify.app.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.broadlink.unify.libs.data_logic.ifttt.BLLinkageCategoryCache;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTCategory;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.ArrayList;
import java.util.List;

public class LinkageCategoryListAdapter extends BaseAdapter {

    private List<IFTCategory> mCategoryList = new ArrayList<>();
    private Context           mContext;

    public LinkageCategoryListAdapter(Context context, List<IFTCategory> category) {
        mContext = context;
        // Keeps the caller's list reference, replacing the empty ArrayList from the field
        // initializer.
        mCategoryList = category;
    }

    @Override
    public int getCount() {
        return mCategoryList.size();
    }

    @Override
    public IFTCategory getItem(int position) {
        return mCategoryList.get(position);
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.linkage_item_category_list, parent, false);
            holder.tvName = convertView.findViewById(R.id.tv_category_name);
            holder.viewDivide = convertView.findViewById(R.id.view_divide);
            holder.tvCount = convertView.findViewById(R.id.tv_count);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(getItem(position).getName());
        holder.viewDivide.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        // The cache is queried on every bind, so the counts reflect its contents at the moment a
        // row is drawn rather than when the adapter was built.
        List<IFTTTInfo> iftttInfos = BLLinkageCategoryCache.getInstance().getCategoryLinkages(getItem(position));
        // An empty list shows the localized n_0 string instead of a digit; otherwise the size is
        // shown, so 3 linkages show "3".
        holder.tvCount.setText(iftttInfos.isEmpty() ? BLMultiResourceFactory.text(R.string.n_0) : String.valueOf(iftttInfos.size()));
        return convertView;
    }

    public class ViewHolder {
        TextView tvName;
        View     viewDivide;
        TextView tvCount;
    }
}
