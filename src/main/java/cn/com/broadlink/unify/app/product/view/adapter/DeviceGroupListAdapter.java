/*
 * Lists the groups from the product profile, labelling each with the name of the device assigned
 * to it in the endpoint's group data. notifyDataSetChanged(endpoint) parses the assignments, and
 * each group is matched to them by its params. A group with no match shows a "not exist" text.
 */
package cn.com.broadlink.unify.app.product.view.adapter;

import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.data_logic.account.BLUserPermissions;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLDevApplianceInfo;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLDevGroupInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointGroupTools;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.List;

public class DeviceGroupListAdapter extends BLBaseRecyclerAdapter<BLProductProfileInfo.GroupInfo> {

    /**
     * Parsed from the endpoint's group string; it stays null until
     * notifyDataSetChanged(BLEndpointInfo) runs.
     */
    private List<BLDevGroupInfo> mSetGroupList = null;

    public DeviceGroupListAdapter(List<BLProductProfileInfo.GroupInfo> mDatas) {
        super(mDatas);
    }

    /**
     * Finds the profile group at groupIndex and looks it up in the parsed assignments by its
     * params; returns the matched group's virtual device, or null when there is no match.
     */
    public BLDevApplianceInfo groupAppliance(int groupIndex) {
        BLProductProfileInfo.GroupInfo groupInfo = getItem(groupIndex);
        BLDevGroupInfo devGroupInfo = EndpointGroupTools.queryGroupInfo(mSetGroupList, groupInfo.getParams());
        return devGroupInfo != null ? devGroupInfo.getVDevice() : null;
    }

    /**
     * Overloads the plain rebind: it first replaces the parsed assignments, so every row is bound
     * again against the new data.
     */
    public void notifyDataSetChanged(BLEndpointInfo endpoint) {
        mSetGroupList = EndpointGroupTools.parseGroupInfoList(endpoint.getVGroup());
        notifyDataSetChanged();
    }

    @Override
    public int layoutId(int position) {
        return R.layout.bldl_item_dev_setting_group;
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        BLSingleItemView itemView = (BLSingleItemView) holder.get(R.id.item_view);
        itemView.setText(getItem(position).getName());
        BLDevApplianceInfo applianceInfo = groupAppliance(position);
        itemView.setValue(applianceInfo == null ? BLMultiResourceFactory.text(R.string.product_device_group_not_exist) : applianceInfo.getName());
        // The right arrow shows only when the current user is an admin.
        itemView.setRightArrowVisibility(BLUserPermissions.isAdmin());
    }
}
