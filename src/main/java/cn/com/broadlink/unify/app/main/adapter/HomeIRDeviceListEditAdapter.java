/*
 * Edit-mode list of IR devices for a plain AdapterView. Each row shows delete and drag handles,
 * the device icon and name, and, for Wi-Fi protocol devices, a status line taken from
 * Home3rdDeviceOnlineHelper. Binding a row writes its position into the item's order, so rows that
 * have been shown carry their displayed order when the list is read back through getList. Delete
 * taps go to the registered OnEndpointerDeleteListener. The activity is held weakly but is
 * dereferenced in getView, so rows must only be built while it exists.
 */
package cn.com.broadlink.unify.app.main.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.android_ir.constants.IRDeviceIconHelper;
import cn.com.broadlink.unify.app.main.common.Home3rdDeviceOnlineHelper;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.lang.ref.WeakReference;
import java.util.List;

public class HomeIRDeviceListEditAdapter extends BaseAdapter {

    /**
     * Only stored and reported by inEdit; getView shows the handles whatever its value.
     */
    private boolean                     mInEdit = false;
    private final WeakReference<Activity> mReference;
    private List<IRDeviceInfo>            mList   = null;
    private OnEndpointerDeleteListener mOnEndpointerDeleteListener;

    /**
     * Chosen once in the constructor: the device name is bold unless Build.MANUFACTURER exactly
     * matches one of two listed names.
     */
    private boolean mBold;


    public HomeIRDeviceListEditAdapter(Activity activity, List<IRDeviceInfo> rmDeviceInfoList) {
        mReference = new WeakReference<Activity>(activity);
        mList = rmDeviceInfoList;
        String brand = Build.MANUFACTURER;
        if ("HUAWEI".equals(brand) || "OPPO".equals(brand)) {
            mBold = false;
        } else {
            mBold = true;
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public IRDeviceInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the row and not the device after a
        // reorder.
        return position;
    }

    /**
     * 获取设备列表
     */
    public List<IRDeviceInfo> getList() {
        return this.mList;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Side effect on the data: each bind stores the row's position as the item's order, so
        // only rows that have been bound get their order updated.
        getItem(position).setOrder(position);
        if (convertView == null) {
            // Inflated against the parent without attaching, so the list supplies matching layout
            // params.
            convertView = mReference.get().getLayoutInflater().inflate(R.layout.adapter_homelist_item_edit, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.mIVDelete = (ImageView) convertView.findViewById(R.id.iv_delete);
            viewHolder.mIVIcon = (ImageView) convertView.findViewById(R.id.iv_dev_icon);
            viewHolder.mTVName = (TextView) convertView.findViewById(R.id.tv_dev_title);
            viewHolder.mTVOnLineState = (TextView) convertView.findViewById(R.id.tv_online_state);
            viewHolder.mIVDrag = (ImageView) convertView.findViewById(R.id.iv_drag);
            viewHolder.mIVStateIcon = (ImageView) convertView.findViewById(R.id.iv_state_icon);
            viewHolder.itemBgRL = (RelativeLayout) convertView.findViewById(R.id.rl_item_bg);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.mTVName.setTypeface(Typeface.defaultFromStyle(mBold ? Typeface.BOLD : Typeface.NORMAL));

        viewHolder.mIVDelete.setVisibility(View.VISIBLE);
        viewHolder.mIVDrag.setVisibility(View.VISIBLE);

        BLImageLoader.loadBitmap(mReference.get(), IRDeviceIconHelper.showIcon(getItem(position)))
                .placeholder(R.drawable.icon_detail_unknown_device)
                .into(viewHolder.mIVIcon);
        viewHolder.mTVName.setText(getItem(position).getName());
        // The listener captures the bind-time position and reads mList at that index when tapped.
        viewHolder.mIVDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnEndpointerDeleteListener) {
                    mOnEndpointerDeleteListener.onDelete(mList.get(position));
                }
            }
        });
        if (getItem(position).isWiFiProtocolDevice()) {
            viewHolder.mTVOnLineState.setVisibility(View.VISIBLE);
            Home3rdDeviceOnlineHelper.Status status = Home3rdDeviceOnlineHelper.getInstance().queryDeviceState(getItem(position).getId());
            // Trace for NONE: this sets the offline text, then the else branch below sets the
            // light gray color and, if a host is known, replaces the text with its address part.
            // With no host the offline text stays.
            if (status == Home3rdDeviceOnlineHelper.Status.NONE) {
                viewHolder.mTVOnLineState.setText(BLMultiResourceFactory.text(R.string.dev_mgr_device_item_offline));
            }
            // OFFLINE keeps the offline text and switches to the line-gray color.
            if (status == Home3rdDeviceOnlineHelper.Status.OFFLINE) {
                viewHolder.mTVOnLineState.setText(BLMultiResourceFactory.text(R.string.dev_mgr_device_item_offline));
                viewHolder.mTVOnLineState.setTextColor(viewHolder.mTVOnLineState.getContext().getResources().getColor(R.color.line_gray));
            } else {
                viewHolder.mTVOnLineState.setTextColor(viewHolder.mTVOnLineState.getContext().getResources().getColor(R.color.text_little_gray));
                String ip = getItem(position).getHost();
                // With an empty host the status text is left as it was.
                if (!TextUtils.isEmpty(ip)) {
                    String[] ipParse = ip.split(":");
                    viewHolder.mTVOnLineState.setText(ipParse[0]);
                }
            }
        } else {
            // Rows for devices that do not use the Wi-Fi protocol hide the status line completely.
            viewHolder.mTVOnLineState.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds the row's child views, found once at inflation and stored as the row's tag for reuse.
     */
    public class ViewHolder {
        ImageView    mIVIcon;
        ImageView    mIVDelete;
        ImageView    mIVDrag;
        TextView     mTVName;
        TextView     mTVOnLineState;
        ImageView    mIVStateIcon;
        RelativeLayout itemBgRL;
    }

    public  boolean inEdit() {
        return mInEdit;
    }

    /**
     * 设置编辑模式
     *
     * @param in true, false
     */
    public  void setInEdit(boolean in) {
        mInEdit = in;

        notifyDataSetChanged();
    }

    public void setOnEndpointerDeleteListener(
        OnEndpointerDeleteListener onEndpointerDeleteListener) {
        mOnEndpointerDeleteListener = onEndpointerDeleteListener;
    }

    /**
     * Receives the device of the row whose delete icon was tapped.
     */
    public interface OnEndpointerDeleteListener {
        void onDelete(IRDeviceInfo irDeviceInfo);
    }
}
