/*
 * Binds a list of APPServerInfo entries into a RecyclerView of server choices and tracks one
 * selected row. Each bind sets the localized title, picks a region tip from the entry's default
 * country code, and draws either the selected or the unselected background. Row taps are only
 * reported to the listener. The highlight moves only when setSelectPosition is called, which
 * redraws every row.
 */
package cn.com.broadlink.unify.app.account.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPServerInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.List;

public class ChangeServerAdapter extends BLBaseRecyclerAdapter<APPServerInfo> {


    /**
     * -1 means no row is selected, so every row shows the unselected background until
     * setSelectPosition is called.
     */
    private int mCurrPosition        = -1;
    private OnItemClickListener mOnItemClickListener;

    public ChangeServerAdapter(List<APPServerInfo> items) {
        super(items);
    }

    @Override
    public int layoutId() {
        return R.layout.item_select_server_layout;
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        APPServerInfo item = getItem(position);
        holder.setText(R.id.tv_title,BLMultiResourceFactory.text(item.getTitle()));
        // The country code picks the tip: DEU gives the European tip, USA the North American one,
        // and any other value, null included, the mainland China tip.
        if ("DEU".equals(item.getDefaultCountryCode())) {
            holder.setText(R.id.tv_tip,BLMultiResourceFactory.text(R.string.common_region_european_region_tips));
        } else if ("USA".equals(item.getDefaultCountryCode())) {
            holder.setText(R.id.tv_tip,BLMultiResourceFactory.text(R.string.common_region_north_america_tips));
        } else {
            holder.setText(R.id.tv_tip,BLMultiResourceFactory.text(R.string.common_region_mainland_china_tips));
        }

        ImageView      imageView      = holder.get(R.id.sever_layout);
        FrameLayout    iv_index       = holder.itemView.findViewById(R.id.iv_selected);

        // Unselected rows get the white background on the frame and none on the image. The
        // selected row swaps these and puts the blue shape on the image.
        if (mCurrPosition != position) {
            iv_index.setBackgroundDrawable(imageView.getResources().getDrawable(R.mipmap.account_select_server_bg_white));
            imageView.setBackgroundDrawable(null);
        } else {
            iv_index.setBackgroundDrawable(null);
            imageView.setBackgroundDrawable(imageView.getResources().getDrawable(R.drawable.shape_select_server_bg_blue));
        }

        // The listener field is read at click time, so a listener set after binding still receives
        // taps. The position passed on is the one captured at bind time.
        holder.get(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    public void setSelectPosition(int position) {
        this.mCurrPosition = position;
        // Rebinds all rows because both the previous and the new selected row need their
        // backgrounds redrawn.
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return mCurrPosition;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
