/*
 * Binds scanned access points into Wi-Fi rows, where the presenter's type constants mark each
 * entry as a section title, a connecting entry or a plain network. Title entries get their own
 * background and no divider. Other rows show a divider below them unless they are first, last, or
 * followed by the discover-network title. A connecting entry shows a spinner and uses a different
 * text color.
 */
package cn.com.broadlink.unify.app.product.view.adapter.wifi;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.broadlink.sdk.data.controller.BLAPInfo;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.product.presenter.wifi.SelectFamilyWifiPresenter;
import java.util.List;

public class WifiInfoAdapter extends BLBaseRecyclerAdapter<BLAPInfo> {

    public WifiInfoAdapter(List<BLAPInfo> list) {
        super(list, 2131558963);
    }

    @Override
    public void onBindViewHolder(final BLBaseViewHolder holder, int position) {
        BLAPInfo apInfo = mBeans.get(position);
        TextView wifiNameTv = (TextView) holder.get(R.id.tv_wifi_name);
        wifiNameTv.setText(apInfo.getSsid());

        View pView = holder.get(R.id.v_next_line);
        ProgressBar progressBar = (ProgressBar) holder.get(R.id.pb_link);

        boolean isConnecting = apInfo.getType() == SelectFamilyWifiPresenter.AP_LOADING_TYPE;
        // INVISIBLE rather than GONE keeps the spinner's space in the row whether or not it shows.
        progressBar.setVisibility(isConnecting ? View.VISIBLE : View.INVISIBLE);
        if(apInfo.getType() == SelectFamilyWifiPresenter.AP_TITLE_NETWORK || apInfo.getType() == SelectFamilyWifiPresenter.AP_TITLE_DISCOVER_NETWORK) {
            holder.setBackgroundColor(R.id.rl_wifi_item_root, holder.itemView.getContext().getColor(2131100712));
            pView.setVisibility(View.INVISIBLE);
        } else {
            holder.setBackgroundColor(R.id.rl_wifi_item_root, holder.itemView.getContext().getColor(2131099743));
            // Checking the last position first keeps position + 1 below in range; with 6 entries,
            // row 5 hides its divider and row 4 looks at entry 5.
            if(position == mBeans.size() - 1 || position == 0){
                pView.setVisibility(View.INVISIBLE);
            } else  {
                // The divider is hidden above the discover-network title so that a section does
                // not end with a line.
                boolean isHideNext = mBeans.get(position + 1).getType() == SelectFamilyWifiPresenter.AP_TITLE_DISCOVER_NETWORK;
                pView.setVisibility(isHideNext? View.INVISIBLE : View.VISIBLE);
            }
        }
        if(isConnecting) {
            wifiNameTv.setTextColor(wifiNameTv.getResources().getColor(2131100773));
        } else {
            wifiNameTv.setTextColor(wifiNameTv.getResources().getColor(2131100767));
        }
    }
}
