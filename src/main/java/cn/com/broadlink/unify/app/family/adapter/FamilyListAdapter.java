/*
 * Binds each family row: icon, name, a role label and a room/device count line. The counts come
 * from two maps keyed by family id. These are filled by notifyFamilyData, from the local room and
 * endpoint caches, or after a download through the load helper when neither count is known. The
 * count view is tagged with the family id, so an async result is written only if the recycled view
 * still shows that family.
 */
package cn.com.broadlink.unify.app.family.adapter;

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

public class FamilyListAdapter extends BLBaseRecyclerAdapter<BLFamilyInfo> {

    protected BLRoomDataManager     mRoomDataManager;
    protected BLEndpointDataManager mEndpointDataManager;
    private   Context               mContext;
    private   AFamilyDataLoadHelper mAFamilyDataLoadHelper;
    /**
     * A missing key means the count is not known yet. A stored 0 comes only from notifyFamilyData
     * or a finished download, since cache sizes are stored only when above zero.
     */
    private   HashMap<String, Integer> mRoomCountMap   = new HashMap<>();
    private   HashMap<String, Integer> mDeviceCountMap = new HashMap<>();

    public FamilyListAdapter(Context context, List<BLFamilyInfo> list, BLEndpointDataManager endpointDataManager, BLRoomDataManager roomDataManager, AFamilyDataLoadHelper helper) {
        super(list);
        mContext = context;
        mEndpointDataManager = endpointDataManager;
        mRoomDataManager = roomDataManager;
        mAFamilyDataLoadHelper = helper;
    }

    /**
     * Only updates the maps and does not notify the adapter, so rows show the new counts at their
     * next bind.
     */
    public void notifyFamilyData(String id, Integer roomNum, Integer deviceNum){
        mRoomCountMap.put(id, roomNum);
        mDeviceCountMap.put(id, deviceNum);
    }

    @Override
    public int layoutId(int position) {
        return 2131558877;
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        holder.itemView.findViewById(2131362603);
        ImageView iv_icon        = (ImageView) holder.get(2131362603);
        TextView  tvFamilyName   = (TextView) holder.get(2131363884);
        TextView  tvFamilyRole   = (TextView) holder.get(2131363980);
        TextView  tvRoomDevice   = (TextView) holder.get(2131364084);
        View      bottomDivider  = holder.get(2131364294);
        // The tag marks which family this recycled view currently shows; the download callback
        // compares against it before writing text.
        tvRoomDevice.setTag(getItem(position).getFamilyId());

        tvFamilyRole.setText(BLMultiResourceFactory.text(2131953252));
        // The role label is hidden for family admins and shown for every other member.
        tvFamilyRole.setVisibility(BLUserPermissions.isFamilyAdmin(getItem(position)) ? View.GONE:View.VISIBLE);
        tvFamilyName.setText(getItem(position).getName());

        BLImageLoader.loadBitmap(mContext, getItem(position).getFamilyId(), getItem(position).getIcon())
                .placeholder(mContext.getResources().getDrawable(2131755198))
                .error(mContext.getResources().getDrawable(2131755198))
                .into(new CircularBitmapImageViewTarget(mContext, iv_icon));

        // Counts stay null when nothing is cached yet, which triggers a download below
        Integer roomNum = mRoomCountMap.get(getItem(position).getFamilyId());
        // An empty cache leaves the key absent, so the row can still start a download below.
        if(roomNum == null){
            int roomSize = mRoomDataManager.roomCacheList(getItem(position).getFamilyId()).size();
            if(roomSize > 0){
                roomNum = roomSize;
                mRoomCountMap.put(getItem(position).getFamilyId(), roomNum);
            }
        }

        Integer deviceNum = mDeviceCountMap.get(getItem(position).getFamilyId());
        if(deviceNum == null){
            int deviceSize = mEndpointDataManager.endpointCacheList(getItem(position).getFamilyId()).size();
            if(deviceSize > 0){
                deviceNum = deviceSize;
                mDeviceCountMap.put(getItem(position).getFamilyId(), deviceNum);
            }
        }

        // Unknown counts show as 0 here, but the text is cleared right after if both are unknown.
        tvRoomDevice.setText(BLMultiResourceFactory.text(2131953262, roomNum == null?0:roomNum, deviceNum == null ? 0 :deviceNum));

        // A download starts only when both counts are unknown. For example, with 3 cached rooms
        // and no cached devices, the row shows 3 and 0 and starts no download.
        if(roomNum == null && deviceNum == null){
            tvRoomDevice.setText(null);
            mAFamilyDataLoadHelper.dowanLoadFamilyData(getItem(position), false,
                    new AFamilyDataLoadHelper.OnFamilyDataLoadListener() {
                        @Override
                        public void onResult(String familyId, BaseResult result) {
                            // Counts are read again from the caches after the download and stored
                            // even when 0, so later binds of this family find a key and do not
                            // download again.
                            int roomNum = mRoomDataManager.roomCacheList(familyId).size();
                            int deviceNum = mEndpointDataManager.endpointCacheList(familyId).size();
                            mRoomCountMap.put(familyId, roomNum);
                            mDeviceCountMap.put(familyId, deviceNum);

                            // familyId is checked for null first; the text is set only if the view
                            // is still tagged with this family.
                            if (familyId != null && familyId.equals(tvRoomDevice.getTag())) {
                                tvRoomDevice.setText(BLMultiResourceFactory.text(2131953262, roomNum, deviceNum));
                            }
                        }
                    });
        }

        // Only the last row hides its divider. The else branch restores it on recycled views.
        if(position == getItemCount() - 1){
            bottomDivider.setVisibility(View.INVISIBLE);
        }else {
            bottomDivider.setVisibility(View.VISIBLE);
        }
    }
}
