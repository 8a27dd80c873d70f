/*
 * ListView adapter that shows each room's name with drag and edit icons; tapping edit opens
 * RoomNameModifyActivity for that room. The activity is held through a weak reference and supplies
 * the layout inflater. Rows are recycled through a ViewHolder stored as the view's tag.
 */
package cn.com.broadlink.unify.app.family.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.family.activity.RoomNameModifyActivity;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;

import java.lang.ref.WeakReference;
import java.util.List;

public class RoomOrderEditAdapter extends BaseAdapter {

    private List<BLRoomInfo> mRoomList;
    /**
     * Weak, so the adapter does not keep the activity alive. The click handler checks it for null
     * before use.
     */
    private final WeakReference<Activity> mReference;

    //构造函数
    public RoomOrderEditAdapter(Activity activity, List<BLRoomInfo> roomList) {
        mReference = new WeakReference<>(activity);
        // Kept by reference, so changes the caller makes to this list show when the list redraws.
        mRoomList = roomList;
    }

    @Override
    public int getCount() {
        return mRoomList.size();
    }

    @Override
    public BLRoomInfo getItem(int position) {
        return mRoomList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list order changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new view is inflated and its children looked up only once; recycled views reuse the
        // holder from their tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mReference.get().getLayoutInflater().inflate(2131558947, parent, false);
            holder.mTVName = (TextView) convertView.findViewById(2131363994);
            holder.mIVDrag = (ImageView) convertView.findViewById(2131362589);
            holder.mIVEdit = (ImageView) convertView.findViewById(2131362592);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.mTVName.setText(getItem(position).getName());

        // A new listener is set on every bind and replaces the old one on a recycled view, so the
        // click uses this bind's position.
        holder.mIVEdit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if(mReference.get() != null){
                    Intent intent = new Intent(mReference.get(), RoomNameModifyActivity.class);
                    // The room object itself is sent as the INTENT_ID extra.
                    intent.putExtra("INTENT_ID", getItem(position));
                    mReference.get().startActivity(intent);
                }
            }
        });

        return convertView;
    }

    /**
     * Holds the row's child views, found once at inflation.
     */
    public class ViewHolder {
        TextView  mTVName;
        ImageView mIVEdit;
        ImageView mIVDrag;
    }
}
