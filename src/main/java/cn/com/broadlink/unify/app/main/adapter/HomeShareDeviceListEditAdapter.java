/*
 * Fills each row of an editable list of shared endpoints with an icon, a name, a status line and a
 * delete button, bound from the list given to the constructor. getView reuses inflated rows
 * through a ViewHolder kept in the view tag. For group entries it picks the status text from the
 * count of offline members; for other entries it uses the device state, whether a profile exists
 * and the cached power value. The delete button passes the row's endpoint to the listener set
 * through setOnEndpointDeleteListener; with no listener set, taps do nothing.
 */
package cn.com.broadlink.unify.app.main.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.unify.app.main.common.EndpointPwrStatusQueryHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointOnlineStatusHelper;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.lang.ref.WeakReference;
import java.util.List;

public class HomeShareDeviceListEditAdapter extends BaseAdapter {

    private List<BLEndpointInfo>        mList;
    /**
     * Held weakly so the adapter does not keep the activity alive; getView inflates rows and loads
     * icons through it.
     */
    private final WeakReference<Activity> mReference;
    private OnEndpointDeleteListener mOnEndpointDeleteListener;
    private boolean                     mBold;

    public HomeShareDeviceListEditAdapter(Activity activity, List<BLEndpointInfo> list) {
        this.mReference = new WeakReference<>(activity);
        this.mList = list;
        // Names are bold unless Build.MANUFACTURER equals one of the two listed names; the flag is
        // read once here and applied on every bind.
        mBold = !"HUAWEI".equals(Build.MANUFACTURER) && !"OPPO".equals(Build.MANUFACTURER);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public BLEndpointInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns the backing list itself, so a caller that changes it changes what the next bind
     * shows.
     */
    public List<BLEndpointInfo> getList() {
        return mList;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a new row is inflated and has its child views looked up; a recycled row gets its
        // holder back from the tag.
        if (convertView == null) {
            convertView = mReference.get().getLayoutInflater()
                    .inflate(2131558885, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.mIVDelete = convertView.findViewById(2131362583);
            viewHolder.mIVIcon = convertView.findViewById(2131362620);
            viewHolder.mTVName = convertView.findViewById(2131363994);
            viewHolder.mTVState = convertView.findViewById(2131364029);
            viewHolder.mIVDrag = convertView.findViewById(2131362589);
            viewHolder.mTvDeviceStatus = (TextView) convertView.findViewById(2131363822);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Every field is set again on each bind because a recycled row still shows the previous
        // item; the state line starts hidden and a branch below shows it again.
        viewHolder.mTVName.setTypeface(Typeface.defaultFromStyle(this.mBold? Typeface.BOLD : Typeface.NORMAL));
        viewHolder.mIVDelete.setVisibility(View.VISIBLE);
        viewHolder.mIVDrag.setVisibility(View.GONE);
        viewHolder.mTVState.setVisibility(View.GONE);
        BLEndpointInfo    endpointInfo = getItem(position);
        // Group path: zero offline members gives one text in the normal colour, all members
        // offline gives the text and highlight colour also used for state 3, and otherwise the
        // text is formatted with the count, e.g. 2 of 5 offline passes 2.
        if (endpointInfo.getDevicetypeFlag() == 2) {
            final int offlineCount = BLEndpointOnlineStatusHelper.getInstance().queryGroupDeviceOfflineCount(endpointInfo);
            viewHolder.mTVState.setVisibility(View.VISIBLE);
            if (offlineCount == 0) {
                showDeviceOnLineStatus(endpointInfo, viewHolder.mTVState, BLMultiResourceFactory.text(2131953498), false);
            } else if (offlineCount == endpointInfo.getGroupdevice().size()) {
                showDeviceOnLineStatus(endpointInfo, viewHolder.mTVState, BLMultiResourceFactory.text(2131953496), true);
            } else {
                showDeviceOnLineStatus(endpointInfo, viewHolder.mTVState,BLMultiResourceFactory.text(2131953460, offlineCount), false);
            }
        } else {
            viewHolder.mTVState.setVisibility(View.VISIBLE);
            // Non-group path: state 3 gets the same text and colour as an all-offline group; any
            // other state falls through to the profile and power checks.
            int state = BLEndpointOnlineStatusHelper.getInstance().queryDeviceState(endpointInfo);
            if (state == 3) {
                showDeviceOnLineStatus(endpointInfo, viewHolder.mTVState, BLMultiResourceFactory.text(2131953496), true);
            }else {
                // With no profile found for the endpoint id, the status line stays hidden.
                if (EndpointProfileTools.profileInfoByDid(endpointInfo.getEndpointId()) == null) {
                    viewHolder.mTVState.setVisibility(View.GONE);
                }else {
                    // Products with power support show one text when the cached power is 1,
                    // another for any other cached value, and the default text when nothing is
                    // cached; products without support also show the default text.
                    if(EndpointPwrStatusQueryHelper.getInstance().supportPwr(endpointInfo.getProductId())){
                        Integer power = EndpointPwrStatusQueryHelper.getInstance().cacheStatusPwr(endpointInfo.getEndpointId());
                        if(power != null){
                            if(power != 1){
                                showDeviceOnLineStatus(endpointInfo, viewHolder.mTVState, BLMultiResourceFactory.text(2131953495), false);
                            }else{
                                showDeviceOnLineStatus(endpointInfo, viewHolder.mTVState, BLMultiResourceFactory.text(2131953497), false);
                            }
                        }else{
                            showDeviceOnLineStatus(endpointInfo, viewHolder.mTVState,BLMultiResourceFactory.text(2131953498), false);
                        }
                    }else{
                        showDeviceOnLineStatus(endpointInfo, viewHolder.mTVState,BLMultiResourceFactory.text(2131953498), false);
                    }
                }
            }
        }


        BLImageLoader.loadBitmap(mReference.get(), getItem(position).getIcon()).placeholder(2131755288).into(viewHolder.mIVIcon);

        // The listener captures position and reads mList when tapped, so it reports whatever item
        // is at that index at tap time.
        viewHolder.mIVDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnEndpointDeleteListener != null) {
                    mOnEndpointDeleteListener.onDelete(mList.get(position));
                }
            }
        });
        String deviceName = getItem(position).getFriendlyName();
        // Names of 20 characters or more are cut to their first 19 plus "...", e.g. a 25-character
        // name shows as 22 characters.
        if(deviceName.length() >= 20){
            deviceName = deviceName.substring(0, 19) + "...";
        }
        viewHolder.mTVName.setText(deviceName);
        return convertView;
    }

    private void showDeviceOnLineStatus(BLEndpointInfo device, TextView textView, String text, boolean status) {
        // A status of true picks one colour resource and false the other; the text is set after
        // the colour.
        textView.setTextColor(textView.getContext().getResources().getColor(status ? 2131100769 : 2131100767));
        textView.setText(text);
    }

    public void setOnEndpointDeleteListener(OnEndpointDeleteListener onEndpointDeleteListener) {
        mOnEndpointDeleteListener = onEndpointDeleteListener;
    }

    public interface OnEndpointDeleteListener {

        void onDelete(BLEndpointInfo endpointInfo);
    }

    /**
     * Caches the child views of one row so rebinding does not search the view tree again.
     */
    public class ViewHolder {

        ImageView mIVDelete;
        ImageView mIVIcon;
        ImageView mIVDrag;
        TextView  mTVName;
        TextView  mTVState;
        TextView  mTvDeviceStatus;

    }

}
