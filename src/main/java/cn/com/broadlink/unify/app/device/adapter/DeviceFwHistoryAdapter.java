/*
 * Binds firmware version history entries into rows that show the version, the date and the
 * changelog. The version installed on the device is passed in at construction, and the matching
 * row is labelled with a localized current-version text. On each bind, the changelog is picked in
 * Chinese or English from the phone language.
 */
package cn.com.broadlink.unify.app.device.adapter;

import android.content.Context;

import cn.com.broadlink.tool.libs.common.tools.BLPhoneUtils;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.data_logic.device.data.BLFwVersionInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.List;

public class DeviceFwHistoryAdapter extends BLBaseRecyclerAdapter<BLFwVersionInfo> {

    private Context mContext;
    /**
     * This is compared by equality with each entry's raw version string before the v prefix is
     * added for display. It must be non-null and in the same format as the entries' versions.
     */
    private String  mCurrentVersion;
    public DeviceFwHistoryAdapter(Context context, List<BLFwVersionInfo> dataList, String currentVersion) {
        super(dataList);
        mContext = context;
        mCurrentVersion = currentVersion;
    }

    @Override
    public int layoutId() {
        return R.layout.item_fw_version_histroy_layout;
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        if (mCurrentVersion.equals(getItem(position).getVersion())) {
            // The matching entry's v-prefixed version fills the placeholder of the localized
            // current-version string. Every other row shows only the v-prefixed version.
            holder.setText(R.id.text_item_version, BLMultiResourceFactory.text(R.string.dev_upgrade_currentversion, "v"+getItem(position).getVersion()));
        } else {
            holder.setText(R.id.text_item_version, "v"+getItem(position).getVersion());
        }
        holder.setText(R.id.text_item_date, getItem(position).getDate());
        // Lowercasing first makes a value such as ZH_tw become zh_tw, so it matches. Any language
        // that does not start with zh gets the English changelog.
        if (BLPhoneUtils.getLanguage().toLowerCase().startsWith("zh")) {
            holder.setText(R.id.text_item_desc, getItem(position).getChangelog().getCn());
        } else {
            holder.setText(R.id.text_item_desc, getItem(position).getChangelog().getEn());
        }
    }

}
