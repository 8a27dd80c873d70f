/*
 * Lists the group slots defined by a product profile and shows which appliance is set to each
 * slot. The endpoint's group data arrive through notifyDataSetChanged(BLEndpointInfo) and are
 * parsed into a list kept on the adapter. Each bind looks up its slot in that list by the slot's
 * params. For admins outside shared device mode, the set and create areas get
 * DeviceGroupClickListener instances, which call back through the dispatch methods into the
 * registered OnViewClickListener.
 */
package cn.com.broadlink.unify.app.device.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.data_logic.account.BLUserPermissions;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLDevApplianceInfo;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLDevGroupInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointGroupTools;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.h5_bridge.constants.DeviceModeConfig;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.List;

public class DeviceGroupListAdapter extends BLBaseRecyclerAdapter<BLProductProfileInfo.GroupInfo> {

    /**
     * These values are reported to OnViewClickListener. They differ from the 0/1 codes given to
     * DeviceGroupClickListener; the private handlers translate code 0 to VIEW_CLICK_TYPE_NAME and
     * any other code to VIEW_CLICK_TYPE_PIC.
     */
    public static final int VIEW_CLICK_TYPE_NAME = 1;
    public static final int VIEW_CLICK_TYPE_PIC  = 2;

    /**
     * This is null until notifyDataSetChanged(BLEndpointInfo) runs, and it is replaced as a whole
     * on each such call.
     */
    private List<BLDevGroupInfo> mSetGroupList = null;
    private OnViewClickListener mClickListener;

    public DeviceGroupListAdapter(List<BLProductProfileInfo.GroupInfo> dataList) {
        super(dataList);
    }

    /**
     * Static entry points that let DeviceGroupClickListener, a separate class, reach this
     * adapter's private click handlers.
     */
    public static void dispatchNameClick(DeviceGroupListAdapter adapter, int position, View view) {
        adapter.onNameClick(position, view);
    }

    public static void dispatchPicClick(DeviceGroupListAdapter adapter, int position, View view) {
        adapter.onPicClick(position, view);
    }

    @Override
    public int layoutId(int viewType) {
        return R.layout.item_device_group_list_layout;
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, @SuppressLint("RecyclerView") int position) {
        super.onBindViewHolder(holder, position);
        TextView textGroup = (TextView) holder.get(R.id.text_group);
        TextView textSet = (TextView) holder.get(R.id.text_set);
        TextView textSetApp = (TextView) holder.get(R.id.text_setapp);
        TextView textCreate = (TextView) holder.get(R.id.text_create);
        ImageView imgHead = (ImageView) holder.get(R.id.img_head);
        ImageView imgSet = (ImageView) holder.get(R.id.img_set);
        ImageView imgCreate = (ImageView) holder.get(R.id.img_create);
        textGroup.setText(getItem(position).getName());
        // This is null when no parsed group matches the slot. In that case the default tip text is
        // shown and no head image is loaded.
        BLDevApplianceInfo applianceInfo = groupAppliance(position);
        textSet.setText(applianceInfo == null ? BLMultiResourceFactory.text(R.string.group_tips_default)
                : applianceInfo.getName());
        if (applianceInfo != null) {
            BLImageLoader.load(imgHead.getContext(),
                    applianceInfo.getShowIcon()).into(imgHead);
        }
        //管理员添加修改分组
        boolean isAdmin = BLUserPermissions.isAdmin();
        imgSet.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        imgCreate.setVisibility(isAdmin ? View.VISIBLE : View.GONE);

        // Click listeners are attached only for admins when the mode is not shared. The set area
        // passes code 0, which reports a name click (1); the create area passes code 1, which
        // reports a picture click (2).
        if (isAdmin && DeviceModeConfig.type != DeviceModeConfig.DeviceType.SHARED){
            holder.get(R.id.layout_set).setOnClickListener(new DeviceGroupClickListener(this, position, 0));
            holder.get(R.id.layout_create).setOnClickListener(new DeviceGroupClickListener(this, position, 1));
        }

        textSetApp.setText(BLMultiResourceFactory.text(R.string.group_set));
        textCreate.setText(BLMultiResourceFactory.text(R.string.group_added));
    }

    public BLDevApplianceInfo groupAppliance(int position) {
        // Matches this slot's params against the parsed group list. Returns the device from
        // getVDevice of the matching group, or null when nothing matches.
        BLDevGroupInfo groupInfo = EndpointGroupTools.queryGroupInfo(mSetGroupList, getItem(position).getParams());
        if (groupInfo != null) {
            return groupInfo.getVDevice();
        }
        return null;
    }

    /**
     * Parses the endpoint's group field into the lookup list, then rebinds every row so the
     * appliance names and icons reflect the new data. endpointInfo must be non-null.
     */
    public void notifyDataSetChanged(BLEndpointInfo endpointInfo) {
        mSetGroupList = EndpointGroupTools.parseGroupInfoList(endpointInfo.getVGroup());
        notifyDataSetChanged();
    }

    public void setViewClickListener(OnViewClickListener clickListener){
        this.mClickListener = clickListener;
    }

    public interface OnViewClickListener{
        // 1:点击名称；2:点击图标
        void onClick(int position, int clickType);
    }

    /**
     * Both handlers drop the click when no listener has been registered.
     */
    private void onNameClick(int position, View view) {
        if(mClickListener!=null){
            mClickListener.onClick(position, VIEW_CLICK_TYPE_NAME);
        }
    }

    private void onPicClick(int position, View view) {
        if(mClickListener!=null){
            mClickListener.onClick(position, VIEW_CLICK_TYPE_PIC);
        }
    }
}
