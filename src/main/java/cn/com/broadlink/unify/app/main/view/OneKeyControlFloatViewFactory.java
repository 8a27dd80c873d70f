/*
 * Builds a full-size overlay with a room list and passes the lamp endpoints of the chosen room to
 * a listener. Calls are chained: create(context) inflates the overlay and keeps the context,
 * listener() sets the callback, add(rootView) attaches the overlay, and show(anchor, rooms) places
 * the list under the anchor. Both show and add read the view built by create, so create must come
 * first. Tapping the overlay background or choosing a room removes the overlay from the stored
 * root. The room's lamps are filtered from HomeFamilyDataModel's endpoint list at click time.
 */
package cn.com.broadlink.unify.app.main.view;

import cn.com.broadlink.unify.app.R;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.unify.app.main.adapter.OneKeyControlRoomAdapter;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.libs.data_logic.common.ConstantsMain;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OneKeyControlFloatViewFactory {

    private Context   context;
    private View      floatControlView;
    private ViewGroup contentView;
    private OnOneKeyControlFloatViewListener mOnOneKeyControlFloatViewListener;

    public OneKeyControlFloatViewFactory() {

    }

    /**
     * Keeps an endpoint only when its product profile is found, its category is in LAMPSRVS, it
     * belongs to the room, and its devicetypeFlag is not 2.
     */
    private List<BLEndpointInfo> getLampEndpointInfosByRoomId(String roomId) {

        // get all lamp service
        List<String> lstAll = Arrays.asList(ConstantsMain.LAMPSRVS);

        // get all endpoints
        List<BLEndpointInfo> lstAllEndpoint = HomeFamilyDataModel.getInstance().getEndpointList();

        List<BLEndpointInfo> lampEndpointInfos = new ArrayList<>();
        // A null endpoint list gives an empty result, so the listener still receives a list.
        if (null != lstAllEndpoint) {
            for (BLEndpointInfo endpointInfo : lstAllEndpoint) {
                BLProductProfileInfo profileInfo = EndpointProfileTools.profileInfoByPid(endpointInfo.getProductId());
                if (null != profileInfo) {
                    String devCategory = EndpointProfileTools.getDevCategory(profileInfo.getSrvs());

                    // the current room device or all device, and under normal control devices
                    if (!TextUtils.isEmpty(devCategory) && lstAll.contains(devCategory) &&
                            isCurRoom(roomId, endpointInfo) && endpointInfo.getDevicetypeFlag() != 2) {
                        lampEndpointInfos.add(endpointInfo);
                    }
                }
            }
        }


        return lampEndpointInfos;
    }

    /**
     * whether is current display room.
     *
     * @param roomId       current display roomId
     * @param endpointInfo endpoint info
     * @return bool
     */
    private boolean isCurRoom(String roomId, BLEndpointInfo endpointInfo) {
        // The "ID_ALL_DEVICE" id matches every endpoint, whatever room it is in.
        if (roomId.equals("ID_ALL_DEVICE")) {
            return true;
        }

        return roomId.equals(endpointInfo.getRoomId());
    }

    public OneKeyControlFloatViewFactory add(ViewGroup rootView) {
        // The root is stored even when the overlay is not attached, because the dismiss handlers
        // later remove the overlay from it.
        contentView = rootView;
        if (null != contentView && floatControlView != null) {
            contentView.addView(floatControlView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    public OneKeyControlFloatViewFactory create(Context context) {
        this.context = context;
        // Inflated without a parent; add() supplies MATCH_PARENT params so the overlay covers the
        // whole root.
        floatControlView = LayoutInflater.from(context).inflate(R.layout.bl_main_layout_float_one_key_control, null);
        return this;
    }

    public OneKeyControlFloatViewFactory listener(OnOneKeyControlFloatViewListener listener) {
        mOnOneKeyControlFloatViewListener = listener;
        return this;
    }

    public OneKeyControlFloatViewFactory show(View anchorView, List<BLRoomInfo> lstRoomInfo) {
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Places the list just below the anchor using screen coordinates; for example, an anchor
        // at y=200 with height 100 and dip2px returning 24 gives a topMargin of 324.
        lp.topMargin = location[1] + anchorView.getHeight() + BLConvertUtils.dip2px(context, 8);
        lp.leftMargin = location[0];

        RecyclerView recyclerView = floatControlView.findViewById(R.id.rv_one_key_control_room_list);
        recyclerView.setLayoutParams(lp);
        // Each show() call installs a fresh layout manager and adapter built from the given rooms.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        OneKeyControlRoomAdapter adapter = new OneKeyControlRoomAdapter(context, lstRoomInfo);
        recyclerView.setAdapter(adapter);

        // Fires for taps on the overlay that no child consumes, which closes the overlay without
        // calling the listener.
        floatControlView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != contentView) {
                    contentView.removeView(floatControlView);
                }
            }
        });

        adapter.setOnItemClickListener(new OneKeyControlRoomAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BLRoomInfo listBean) {
                if (null != contentView) {
                    // The overlay is removed before the listener runs, so the callback sees it
                    // already gone.
                    contentView.removeView(floatControlView);
                }
                if (null != mOnOneKeyControlFloatViewListener) {
                    // The lamp list is computed when the room is clicked, so endpoint changes made
                    // after show() are reflected.
                    mOnOneKeyControlFloatViewListener.onControl(getLampEndpointInfosByRoomId(listBean.getRoomid()));
                }
            }
        });

        return this;
    }

    public interface OnOneKeyControlFloatViewListener {
        void onControl(List<BLEndpointInfo> data);
    }
}
