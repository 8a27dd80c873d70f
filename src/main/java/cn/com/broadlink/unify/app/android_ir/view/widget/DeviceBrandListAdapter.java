/*
 * Adapts a map of group titles to brand lists for DeviceBrandGroupListView, keeping a filtered
 * copy in two parallel lists. titles and countries share indices, so group i's header is titles[i]
 * and its brands are countries[i]. search rebuilds both lists from rawData, and the constructor
 * calls it with null so every non-empty group is present before the list asks for counts. The list
 * draws a group header through getTitleView and its rows through getView, or through getHotView,
 * which lays a group's brands out in a grid of HotAdapter cells. Clicks in those grids go to the
 * listener set by setOnItemClickListener.
 */
package cn.com.broadlink.unify.app.android_ir.view.widget;

import cn.com.broadlink.unify.app.R;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.unify.libs.ircode.db.data.IRBrandInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 品牌列表适配器
 */
public class DeviceBrandListAdapter extends DeviceBrandGroupListView.GroupAdapter {
    /**
     * Group headers in display order, index-aligned with countries; each search replaces the whole
     * list.
     */
    private ArrayList<String> titles;
    private ArrayList<ArrayList<IRBrandInfo>> countries;
    /**
     * Unfiltered source passed to the constructor; search reads it on every call and never changes
     * it.
     */
    private HashMap<String, ArrayList<IRBrandInfo>> rawData;

    /**
     * Receives clicks from hot-brand grids; while it is null, grid clicks are dropped.
     */
    private DeviceBrandGroupListView.OnItemClickListener oicListener;

    public DeviceBrandListAdapter(Context context, HashMap<String, ArrayList<IRBrandInfo>> data,
            DeviceBrandGroupListView lvCountries) {
        super(lvCountries);
        this.rawData = data;

        search(null);
    }

    /**
     * dp转px
     */
    private int dipToPx(Context context, int dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    @Override
    public int getCount(int groupPosition) {
        // Gives the size of the group's filtered list; search never keeps an empty group, so a
        // counted group has at least one brand.
        if (countries == null) return 0;
        ArrayList<IRBrandInfo> list = countries.get(groupPosition);
        if (list == null) return 0;
        return list.size();
    }

    @Override
    public int getGroupCount() {
        if (titles == null) return 0;
        return titles.size();
    }

    @Override
    public IRBrandInfo getItem(int groupPosition, int childPosition) {
        // An out-of-range group or child index is caught and yields null instead of throwing;
        // getView then leaves that row's text unset.
        if (countries.size() == 0) {
            return null;
        }
        IRBrandInfo brandInfo = null;
        try {
            brandInfo = countries.get(groupPosition).get(childPosition);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return brandInfo;
    }

    @Override
    public String getGroupTitle(int groupPosition) {
        if (titles.size() == 0) {
            return null;
        }
        return titles.get(groupPosition).toString();
    }

    @Override
    public View getHotView(final int groupPosition, View convertView, ViewGroup parent) {
        // A fresh grid is inflated on each call, and its adapter wraps the group's filtered list,
        // so it shows only brands that matched the last search.
        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_brand_item, null);
        HotAdapter hotAdapter = new HotAdapter(parent.getContext(), countries.get(groupPosition));
        GridView gridView = (GridView) convertView.findViewById(R.id.id_layout_hot_brand);
        gridView.setAdapter(hotAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
                // Clicks are reported with this row's groupPosition and the grid position as
                // the child.
                if (oicListener != null) {
                    oicListener.onItemClick(view, groupPosition, position);
                }
            }
        });
        return convertView;
    }

    @Override
    public View getTitleView(int groupPosition, View convertView, ViewGroup parent) {
        // The header text is the group's title, which also picks the styling below.
        String id = getGroupTitle(groupPosition);
        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_brand_item_layout, null);
        TextView mainTextBrand = (TextView) convertView.findViewById(R.id.id_text_brand_name);
        View mainLine = convertView.findViewById(R.id.id_view_brand_line);

        mainTextBrand.setText(id);
        mainTextBrand.setTextColor(parent.getResources().getColor(R.color.item_name_text_color));
        mainLine.setVisibility(View.GONE);
        // The inflated root is cast to LinearLayout and its first child is taken as the side
        // title, so the layout must keep that shape or the cast fails.
        LinearLayout linearLayout = (LinearLayout) convertView;
        TextView sideTextTile = (TextView) linearLayout.getChildAt(0);
        // The hot-brand group is recognised by comparing its title to the localized string, and it
        // gets a different background from ordinary groups.
        if (id.equals(parent.getContext().getString(R.string.compile_hot_brand))) {
            convertView.setBackgroundColor(parent.getResources().getColor(R.color.item_bg_color));
            sideTextTile.setText(parent.getContext().getString(R.string.compile_hot_brand));
        } else {
            convertView.setBackgroundColor(parent.getResources().getColor(R.color.title_text_bg_color));
            sideTextTile.setText(id);
        }
        return convertView;
    }

    @Override
    public View getView(int groupPosition, int childPosition, View convertView, ViewGroup parent) {
        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_brand_item_layout,
                null);
        TextView textBrand = (TextView) convertView.findViewById(R.id.id_text_brand_name);
        IRBrandInfo country = getItem(groupPosition, childPosition);
        if (country != null) {
            textBrand.setText(country.getName());
        }
        return convertView;
    }

    @Override
    public void onGroupChange(View groupView, String groupTitle, ViewGroup parent) {

        // Restyles a supplied group view with the same hot/ordinary rule as getTitleView, so that
        // view looks like the header it stands for.
        LinearLayout linearLayout = (LinearLayout) groupView;
        TextView id_Title = (TextView) linearLayout.getChildAt(0);
        if (groupTitle.equals(groupView.getContext().getString(R.string.compile_hot_brand))) {
            id_Title.setText(parent.getContext().getString(R.string.compile_hot_brand));
            groupView.setBackgroundColor(parent.getResources().getColor(R.color.item_bg_color));
        } else {
            id_Title.setText(groupTitle);
            groupView.setBackgroundColor(parent.getResources().getColor(R.color.title_text_bg_color));
        }
    }

    /**
     * 搜索品牌
     */
    public void search(String keyword) {
        // Spaces are removed before matching; for example "so ny" becomes "sony", which matches a
        // name containing "sony" or a pinyin containing "SONY". A null, empty or all-space keyword
        // keeps every brand.
        if (keyword != null) {
            keyword = keyword.replace(" ", "");
        }
        // New lists are built rather than cleared, and groups are visited in the HashMap's
        // iteration order, which is not sorted.
        titles = new ArrayList<String>();
        countries = new ArrayList<ArrayList<IRBrandInfo>>();
        for (Map.Entry<String, ArrayList<IRBrandInfo>> entry : rawData.entrySet()) {
            ArrayList<IRBrandInfo> list = entry.getValue();
            ArrayList<IRBrandInfo> tempList = new ArrayList<IRBrandInfo>();

            for (IRBrandInfo brandInfo : list) {
                if (!TextUtils.isEmpty(keyword)) {
                    // Name matching is case-sensitive, while the pinyin check upper-cases the
                    // keyword first.
                    if (!brandInfo.getName().contains(keyword) && !brandInfo.getPinyin().contains(keyword.toUpperCase())) {
                        continue;
                    }
                }
                tempList.add(brandInfo);
            }
            // Groups with no matches are left out, so a group's index after a search can differ
            // from its index before.
            if (tempList.size() > 0) {
                titles.add(String.valueOf(entry.getKey()));
                countries.add(tempList);
            }
        }
    }

    public void setOnItemClickListener(DeviceBrandGroupListView.OnItemClickListener listener) {
        this.oicListener = listener;
    }


    /**
     * 热门品牌的适配器
     */
    public class HotAdapter extends ArrayAdapter<IRBrandInfo> {
        public class ViewHodler {
            TextView hotView;
        }

        /**
         * The resource ids are 0 because getView below inflates its own layout.
         */
        public HotAdapter(Context context, List<IRBrandInfo> objects) {
            super(context, 0, 0, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHodler hotViewHandler;
            // A recycled cell is reused with its cached TextView, and a new cell is inflated only
            // when convertView is null.
            if (convertView == null) {
                hotViewHandler = new ViewHodler();
                convertView = LayoutInflater.from(this.getContext()).inflate(R.layout.hot_brand_list_item, null);
                hotViewHandler.hotView = (TextView) convertView.findViewById(R.id.id_hot_brand_list_item);
                convertView.setTag(hotViewHandler);
            } else {
                hotViewHandler = (ViewHodler) convertView.getTag();
            }
            IRBrandInfo item = getItem(position);
            // Each cell is forced to full width and 160 / 4 = 40 dp tall, converted to pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    BLConvertUtils.dip2px(getContext(), 160.0f / 4));
            hotViewHandler.hotView.setLayoutParams(params);
            hotViewHandler.hotView.setText(getItem(position).getName());
            return convertView;
        }
    }
}
