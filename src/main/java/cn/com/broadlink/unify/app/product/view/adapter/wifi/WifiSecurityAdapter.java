/*
 * Shows a list of security-type names as text rows, using the same row layout id as
 * WifiInfoAdapter. Each row shows a divider below it except the last one.
 */
package cn.com.broadlink.unify.app.product.view.adapter.wifi;

import android.view.View;
import android.widget.TextView;

import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;

import cn.com.broadlink.unify.app.R;
import java.util.List;

public class WifiSecurityAdapter extends BLBaseRecyclerAdapter<String> {

    public WifiSecurityAdapter(List<String> list) {
        super(list, 2131558963);
    }

    @Override
    public void onBindViewHolder(final BLBaseViewHolder holder, int position) {
        String securityName = mBeans.get(position);
        TextView wifiNameTv = (TextView) holder.get(R.id.tv_wifi_name);
        wifiNameTv.setText(securityName);

        View pView = holder.get(R.id.v_next_line);
        // The last row hides its divider with INVISIBLE, so the divider keeps its space; with 4
        // names, only rows 0 to 2 show it.
        if(position == mBeans.size() - 1) {
            pView.setVisibility(View.INVISIBLE);
        } else  {
            pView.setVisibility(View.VISIBLE);
        }

    }
}
