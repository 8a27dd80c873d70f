/*
 * Builds the group-setup list shown after a device is found. It has a header with the product icon
 * and texts, one row per profile group naming the device assigned to it, and a footer with a
 * completion button. Group rows map to groups by position minus one. Assignments come from a group
 * list that notifyDataSetChanged(String) can replace by parsing a new string. The footer button is
 * enabled only when every group has a named device, and taps on rows and on the button go to one
 * listener.
 */
package cn.com.broadlink.unify.app.product.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLDevApplianceInfo;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLDevGroupInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointGroupTools;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.List;
import android.view.LayoutInflater;

public class FindDeviceSetGroupAdapter extends RecyclerView.Adapter<FindDeviceSetGroupAdapter.ViewHolder> {

    /**
     * View-type codes for the header, the group rows and the footer.
     */
    public static int HEAD_TYPE = 1001;
    public static int ITEM_TYPE = 1002;
    public static int BOTTOM_TYPE = 1003;
    private BLProductInfo mProductInfo;
    /**
     * Profile groups in display order, where adapter row i + 1 shows group i.
     */
    private List<BLProductProfileInfo.GroupInfo> mDefaultGroupInfos;
    private List<BLDevGroupInfo>                 mSetGroupList;
    private OnItemClickListener                  mOnItemClickListener;

    public FindDeviceSetGroupAdapter(List<BLProductProfileInfo.GroupInfo> dataList, BLProductInfo productInfo, List<BLDevGroupInfo> setGroupList) {
        mDefaultGroupInfos = dataList;
        mProductInfo = productInfo;
        mSetGroupList = setGroupList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        if (viewType == HEAD_TYPE) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bldl_item_config_success_find_dev_group_head, parent, false);
        }else if (viewType == BOTTOM_TYPE) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bldl_item_config_success_find_dev_group_bottom, parent, false);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bldl_item_config_success_find_dev_group, parent, false);
        }
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // The two extra rows are the header and the footer. Example: 3 groups give 5 rows, with 0
        // as the header, 1 to 3 as groups 0 to 2, and 4 as the footer.
        return mDefaultGroupInfos.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // With no groups the count is 2, so position 0 is the header and position 1 the footer.
        if (position == 0) {
            return HEAD_TYPE;
        }else if (position == getItemCount() - 1) {
            return BOTTOM_TYPE;
        } else {
            return ITEM_TYPE;
        }
    }


    /**
     * groupIndex is a zero-based index into the group list, not an adapter position. Returns the
     * virtual device of the assignment whose params match, or null.
     */
    public BLDevApplianceInfo groupAppliance(int groupIndex) {
        BLProductProfileInfo.GroupInfo groupInfo = mDefaultGroupInfos.get(groupIndex);
        BLDevGroupInfo devGroupInfo = EndpointGroupTools.queryGroupInfo(mSetGroupList, groupInfo.getParams());
        return devGroupInfo != null ? devGroupInfo.getVDevice() : null;
    }

    /**
     * Any group without a device, or whose device has an empty name, returns false. An empty group
     * list returns true, which enables the button.
     */
    private boolean isAllGroupSet() {
        for (int i = 0; i < mDefaultGroupInfos.size(); i++) {
            BLDevApplianceInfo applianceInfo = groupAppliance(i);
            if (null == applianceInfo || TextUtils.isEmpty(applianceInfo.getName())) {
                return false;
            }
        }

        return true;
    }

    /**
     * Replacing the assignments and rebinding also recomputes whether the footer button is
     * enabled.
     */
    public void notifyDataSetChanged(String endpointStr) {
        mSetGroupList = EndpointGroupTools.parseGroupInfoList(endpointStr);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // The row type comes from the holder's binding position.
        if (getItemViewType(holder.getBindingAdapterPosition()) == HEAD_TYPE) {
            holder.mSetGroupTitle.setText(BLMultiResourceFactory.text(R.string.product_device_group_manage));
            holder.mSetGroupDesc.setText(BLMultiResourceFactory.text(R.string.product_packaged_device_group_set_desc));
            BLImageLoader.load(holder.mInfoImgView.getContext(), mProductInfo.getShortcuticon()).into(holder.mInfoImgView);
        } else if (getItemViewType(holder.getBindingAdapterPosition()) == BOTTOM_TYPE) {
            holder.mBtnSave.setText(BLMultiResourceFactory.text(R.string.common_completed));
            // The enabled state is computed only at bind time, so it follows new assignments after
            // a rebind such as notifyDataSetChanged(String).
            holder.mBtnSave.setEnabled(isAllGroupSet());
            holder.mBtnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onBtnNextClickListener();
                    }
                }
            });
        } else {
            // Subtracts one for the header to turn the adapter position into an index in the group
            // list.
            int groupPosition = holder.getBindingAdapterPosition() - 1;
            holder.mTvGrounDesc.setText(mDefaultGroupInfos.get(groupPosition).getName());
            BLDevApplianceInfo applianceInfo = groupAppliance(groupPosition);
            // Shows the assigned device's name, or a fixed string resource when the group has no
            // assignment.
            holder.mTvGroupName.setText(applianceInfo == null ? BLMultiResourceFactory.text(2131952171) : applianceInfo.getName());
        }
        // Every row, including the header and footer, gets this listener and reports its current
        // binding position, so the callback also fires for position 0 and the last row; the footer
        // button has its own listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {

                    mOnItemClickListener.onItemClickListener(holder.getBindingAdapterPosition());
                }
            }
        });

    }

    public interface OnItemClickListener {
        void onItemClickListener(int position);

        /**
         * Called only from the footer button.
         */
        void onBtnNextClickListener();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mSetGroupTitle; // 设置分组头部title
        private TextView mSetGroupDesc;
        private ImageView mInfoImgView;
        private TextView mTvGrounDesc;
        private TextView mTvGroupName;
        private Button  mBtnSave;

        /**
         * One holder type serves all three layouts. Each id is looked up in whichever layout was
         * inflated, and ids missing from that layout leave their field null; each field is read
         * only in the branch for its own type.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            this.mSetGroupTitle = (TextView) itemView.findViewById(R.id.sub_title);
            this.mSetGroupDesc = (TextView) itemView.findViewById(R.id.top_title);
            this.mInfoImgView = (ImageView) itemView.findViewById(R.id.iv_icon);
            this.mTvGrounDesc = (TextView) itemView.findViewById(R.id.tv_group_desc);
            this.mTvGroupName = (TextView) itemView.findViewById(R.id.tv_group_name);
            mBtnSave = itemView.findViewById(R.id.btn_save);
        }
    }
}
