/*
 * Shows the users of a device, each with a round avatar, a nickname and a delete icon. Tapping
 * delete hands that row's user to the listener set through setOnDeleteListener. With no listener
 * set, the tap does nothing.
 */
package cn.com.broadlink.unify.app.device.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.account.result.BLGetUserInfoResult;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;

import cn.com.broadlink.unify.app.R;
import java.util.List;

public class DeviceMemberAdapter extends BLBaseRecyclerAdapter<BLGetUserInfoResult.UserInfo> {

    /**
     * Used to load avatars and to fetch the placeholder drawable.
     */
    private Context mContext;
    private OnDeleteListener mOnDeleteListener;

    public DeviceMemberAdapter(Context context, List<BLGetUserInfoResult.UserInfo> dataList) {
        super(dataList);
        mContext = context;
    }

    @Override
    public int layoutId() {
        return R.layout.item_device_user_list_layout;
    }

    @Override
    public void onBindViewHolder(final BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ImageView imgHead = (ImageView) holder.get(R.id.img_head);
        TextView textName = (TextView) holder.get(R.id.text_name);
        ImageView imgDel = (ImageView) holder.get(R.id.img_del);

        // The default head drawable appears both while the avatar loads and when loading fails,
        // and the image is cropped to a circle.
        BLImageLoader.load(mContext, getItem(position).getIcon())
                .placeholder(mContext.getResources().getDrawable(R.drawable.mine_default_head))
                .error(R.drawable.mine_default_head).circleCrop().into(imgHead);
        textName.setText(getItem(position).getNickname());

        imgDel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (mOnDeleteListener != null) {
                    // The holder's adapter position is read at click time rather than the bind
                    // position. This way the callback gets the user currently in that row, even
                    // after earlier rows have been removed.
                    mOnDeleteListener.onDelete(getItem(holder.getAdapterPosition()));
                }
            }
        });
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        mOnDeleteListener = listener;
    }

    public interface OnDeleteListener {
        void onDelete(BLGetUserInfoResult.UserInfo userInfo);
    }
}
