/*
 * Shows each family as a row with its icon, name, a sub-admin label, a room and device count, and
 * a marker on the currently selected family. Counts are read from the room and endpoint caches and
 * remembered per family id in two maps that last as long as the adapter. When neither cache has
 * anything for a family, the bind asks the family data load helper to download that family's data.
 * The helper's callback fills both maps and updates the row if the row still belongs to that
 * family.
 */
package cn.com.broadlink.unify.app.account.adapter;

import cn.com.broadlink.unify.app.R;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.gilde.CircularBitmapImageViewTarget;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.main.presenter.helper.AFamilyDataLoadHelper;
import cn.com.broadlink.unify.libs.data_logic.account.BLUserPermissions;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.HashMap;
import java.util.List;

public class BWpFamilyListAdapter extends BLBaseRecyclerAdapter<BLFamilyInfo> {

    private Context mContext;
    private String mSelectFamilyId;
    protected BLEndpointDataManager mEndpointDataManager;
    protected BLRoomDataManager mRoomDataManager;
    private AFamilyDataLoadHelper mAFamilyDataLoadHelper;

    /**
     * Room counts keyed by family id. An entry is added during bind only for a non-zero cache
     * size, and the download callback adds one for any size, zero included.
     */
    private HashMap<String,Integer> mRoomCountMap = new HashMap<>();

    private HashMap<String,Integer> mDeviceCountMap = new HashMap<>();

    public BWpFamilyListAdapter(Context context, List<BLFamilyInfo> dataList, BLEndpointDataManager endpointDataManager, BLRoomDataManager blRoomDataManager,
                                AFamilyDataLoadHelper afamilyDataLoadHelper) {
        super(dataList);
        mContext = context;
        mEndpointDataManager = endpointDataManager;
        mRoomDataManager = blRoomDataManager;
        mAFamilyDataLoadHelper = afamilyDataLoadHelper;
    }

    /**
     * Records which family id gets the selected marker and rebinds every row. A null id marks no
     * row, because equals on a family id returns false for null.
     */
    public void notifyDataSetChangedO(String selectFamilyId) {
        mSelectFamilyId = selectFamilyId;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        holder.setVisible(R.id.iv_selected, getItem(position).getFamilyId().equals(mSelectFamilyId));

        ImageView ivFamily = holder.get(R.id.iv_family_icon);
        TextView tvFamilyName = holder.get(R.id.tv_family_name);
        TextView tvAdminTips = holder.get(R.id.tv_admin_label);
        TextView tvRoomDeviceNum = holder.get(R.id.tv_room_device_num);
        View view=holder.get(R.id.view_line);
        // Tags the count view with its family id so the callback below can tell whether the view
        // has since been rebound to another family.
        tvRoomDeviceNum.setTag(getItem(position).getFamilyId());
        tvAdminTips.setText(BLMultiResourceFactory.text(R.string.family_list_sub_admin));
        tvAdminTips.setVisibility(BLUserPermissions.isFamilyAdmin(getItem(position))?View.GONE:View.VISIBLE);

        tvFamilyName.setText(getItem(position).getName());

        BLImageLoader.loadBitmap(mContext, getItem(position).getFamilyId(), getItem(position).getIcon())
                .placeholder(mContext.getResources().getDrawable(R.drawable.ic_default_family))
                .error(mContext.getResources().getDrawable(R.drawable.ic_default_family))
                .into(new CircularBitmapImageViewTarget(mContext, ivFamily));


        Integer roomNum = mRoomCountMap.get(getItem(position).getFamilyId());

        // Counts stay null when the cache is empty, so the data is loaded below
        if(roomNum == null) {
            int roomSize = mRoomDataManager.roomCacheList(getItem(position).getFamilyId()).size();
            if(roomSize > 0) {
                roomNum = roomSize;
                mRoomCountMap.put(getItem(position).getFamilyId(), roomNum);
            }
        }

        Integer deviceNum = mDeviceCountMap.get(getItem(position).getFamilyId());
        if(deviceNum == null) {
            int deviceSize = mEndpointDataManager.endpointCacheList(getItem(position).getFamilyId()).size();
            if(deviceSize > 0) {
                deviceNum = deviceSize;
                mDeviceCountMap.put(getItem(position).getFamilyId(), deviceNum);
            }
        }

        // For example, with three cached rooms and no cached endpoints, the text is formatted with
        // 3 and 0 and no download starts, because only the device count is null.
        tvRoomDeviceNum.setText(BLMultiResourceFactory.text(R.string.s_room_device_num, (roomNum == null ? 0 : roomNum), (deviceNum == null ? 0 : deviceNum)));

        // The text is blanked and a download started only when both counts are unknown. The
        // callback stores sizes even when they are zero, so once it has run, later binds of that
        // family read the maps and start no further download.
        if(roomNum == null && deviceNum == null) {
            tvRoomDeviceNum.setText(null);

            mAFamilyDataLoadHelper.dowanLoadFamilyData(getItem(position), false, new AFamilyDataLoadHelper.OnFamilyDataLoadListener() {
                @Override
                public void onResult(String familyId, BaseResult result) {

                    int roomNum = mRoomDataManager.roomCacheList(familyId).size();
                    int deviceNum = mEndpointDataManager.endpointCacheList(familyId).size();
                    mRoomCountMap.put(familyId, roomNum);
                    mDeviceCountMap.put(familyId, deviceNum);

                    // The view may have been recycled for another family by the time the result
                    // arrives, so the text is set only while its tag still equals the loaded
                    // family id.
                    if (familyId != null && familyId.equals(tvRoomDeviceNum.getTag())) {
                        tvRoomDeviceNum.setText(BLMultiResourceFactory.text(R.string.s_room_device_num, roomNum, deviceNum));
                    }

                }
            });

        }
        // The divider is hidden on the last row only. INVISIBLE keeps its space in the layout.
        if (position==getItemCount()-1){
            view.setVisibility(View.INVISIBLE);
        }else{
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int layoutId(int viewType) {
        return R.layout.item_family_list;
    }
}
