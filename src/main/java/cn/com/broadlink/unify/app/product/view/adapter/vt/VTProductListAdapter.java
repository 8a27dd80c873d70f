/*
 * Binds a list of VTProductInfo entries into rows of one fixed layout, showing each entry's
 * localized name and its icon. The name is an int resource key that BLMultiResourceFactory turns
 * into text, and the icon is an int image resource; pid is carried for callers but not displayed.
 */
package cn.com.broadlink.unify.app.product.view.adapter.vt;

import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.List;

public class VTProductListAdapter extends BLBaseRecyclerAdapter<VTProductListAdapter.VTProductInfo> {

    public VTProductListAdapter(List<VTProductInfo> list) {
        super(list, 2131558978);
    }

    @Override
    public void onBindViewHolder(final BLBaseViewHolder holder, final int position) {
        // The base binding runs first, and the name text and icon are then set on top of it.
        super.onBindViewHolder(holder, position);
        holder.setText(2131363994, BLMultiResourceFactory.text(getItem(position).getName()));
        holder.setImageResource(R.id.iv_vt_item_icon, getItem(position).getIcon());
    }

    /**
     * Plain holder with setters and getters; name and icon are resource ids, not display values.
     */
    public static class VTProductInfo {
        private int    icon;
        private int    name;
        private String pid;

        public int getIcon() {
            return icon;
        }

        public int getName() {
            return name;
        }

        public String getPid() {
            return pid;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public void setName(int name) {
            this.name = name;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }
    }
}
