/*
 * Presents device selection entries as a two-type list of selected and unselected group headings
 * and device rows. Device rows show an icon, a friendly name and a room name. getItemViewType
 * decides the type from the entry's type field, and getView inflates the matching layout through
 * the weakly held activity's inflater, tags it with a holder and fills it. Device rows read the
 * entry's endpoint record, load its icon and resolve the room name through the adapter's own room
 * data manager. Entries without an endpoint show a localized empty tip instead.
 */
package cn.com.broadlink.unify.app.widget.activity.adapter;

import cn.com.broadlink.unify.app.R;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.unify.app.widget.activity.data.AdapterDataType;
import cn.com.broadlink.unify.app.widget.activity.data.DeviceSelectData;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class WeatherDeviceListAdapter extends BaseAdapter {

    /**
     * The constructor sets this to the caller's list, which is held by reference rather than
     * copied.
     */
    private List<DeviceSelectData> mDeviceList          = new ArrayList<DeviceSelectData>();

    /**
     * Room lookup used on each device row to turn an endpoint's room id into a room record.
     */
    private BLRoomDataManager      mBLRoomDataManager = new BLRoomDataManager();
    private final WeakReference<Activity>          mReference;

    /**
     * View type values, kept between 0 and getViewTypeCount() minus one, as the list widget
     * requires.
     */
    private static final int                     TITLE  = 1;

    private static final int                     SCENE  = 0;

    public WeatherDeviceListAdapter(Activity activity, List<DeviceSelectData> deviceList) {

        mReference = new WeakReference<Activity>(activity);
        mDeviceList = deviceList;
    }

    @Override
    public int getItemViewType(int position) {

        // Only TITLE_SELECT and TITLE_UNSELECT entries become headings; any other type value
        // becomes a device row.
        if (mDeviceList.get(position).getType() == AdapterDataType.TITLE_SELECT
                || mDeviceList.get(position).getType() == AdapterDataType.TITLE_UNSELECT) {
            return TITLE;
        }

        return SCENE;
    }

    @Override
    public int getViewTypeCount() {

        // Two, matching TITLE and SCENE, so every type getItemViewType returns is in range.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View mView = null;

        int type = getItemViewType(position);

        ViewHolder viewHolder = null;
        ViewHolderTitle viewHolderTitle = null;
        if (type == SCENE) {

            mView = mReference.get().getLayoutInflater().inflate(2131558981, parent, false);

            viewHolder = new ViewHolder();

            viewHolder.emptyView = (TextView) mView.findViewById(R.id.dev_empty_tip);

            viewHolder.layoutItem = (RelativeLayout) mView.findViewById(R.id.rl_dev_item);

            viewHolder.dragView = (ImageView) mView.findViewById(R.id.item_device_drag);

            viewHolder.nameView = (TextView) mView.findViewById(R.id.device_name);
            viewHolder.roomNameView = (TextView) mView.findViewById(R.id.device_room_name);
            viewHolder.iconView = (ImageView) mView.findViewById(R.id.device_icon);

            mView.setTag(viewHolder);

        } else {

            mView = mReference.get().getLayoutInflater().inflate(2131558984, parent, false);

            viewHolderTitle = new ViewHolderTitle();

            viewHolderTitle.selectStateView = (TextView) mView.findViewById(R.id.group_title_view);

            mView.setTag(viewHolderTitle);

        }

        if (type == SCENE) {

            // The holder comes back from the tag set just above, on the view inflated for this
            // call.
            viewHolder = (ViewHolder) mView.getTag();

            BLEndpointInfo item = getItem(position).getEndpointInfo();

            // A null endpoint marks an empty group, so the tip is shown, the item area is hidden
            // and the method returns before any endpoint field is read. Example: entries
            // [TITLE_UNSELECT, entry with null endpoint] give the unselected heading and one tip
            // row.
            if (item == null) {
                viewHolder.emptyView.setText(BLMultiResourceFactory.text(2131954549));
                viewHolder.emptyView.setVisibility(View.VISIBLE);
                viewHolder.layoutItem.setVisibility(View.GONE);

                return mView;
            }

            // Both visibilities are set so a device row shows only the item area.
            viewHolder.emptyView.setVisibility(View.GONE);
            viewHolder.layoutItem.setVisibility(View.VISIBLE);

            viewHolder.nameView.setText(item.getFriendlyName());

            // The icon loader takes its context from the weakly held activity.
            BLImageLoader.loadBitmap(mReference.get(), item.getIcon()).placeholder(2131755288).into(viewHolder.iconView);

            // The room name is written only when the lookup finds a room for the endpoint's room
            // id.
            BLRoomInfo room = mBLRoomDataManager.roomInfo(item.getRoomId());
            if (room != null) {
                viewHolder.roomNameView.setText(room.getName());

            }

        } else {
            viewHolderTitle = (ViewHolderTitle) mView.getTag();
            // TITLE_SELECT gets the first heading, and TITLE_UNSELECT, the only other type routed
            // here, gets the second.
            viewHolderTitle.selectStateView.setText(getItem(position).getType() == AdapterDataType.TITLE_SELECT ? BLMultiResourceFactory.text(2131954548) : BLMultiResourceFactory
                    .text(2131954562));
        }

        return mView;
    }

    @Override
    public int getCount() {

        return mDeviceList.size();
    }

    @Override
    public DeviceSelectData getItem(int position) {

        return mDeviceList.get(position);
    }

    @Override
    public long getItemId(int position) {

        // Ids are positions, so they change when entries are inserted or removed.
        return position;
    }

    /**
     * Holder for device rows, with views looked up once per inflation and attached as the view's
     * tag.
     */
    public class ViewHolder {
        TextView     emptyView;

        TextView     nameView, roomNameView;

        ImageView    dragView;

        RelativeLayout layoutItem;

        ImageView    iconView;
    }

    /**
     * Holder for heading rows, with the single heading text view.
     */
    public class ViewHolderTitle {
        TextView selectStateView;
    }

}
