package cn.com.broadlink.unify.app.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.gilde.CircularBitmapImageViewTarget;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.main.common.data.MeTableLabelInfo;
import cn.com.broadlink.unify.app.main.custom.AdvertView;
import cn.com.broadlink.unify.libs.data_logic.operation.BLAppOperationManager;
import cn.com.broadlink.unify.libs.data_logic.operation.data.AdPictureInfo;
import cn.com.broadlink.unify.libs.data_logic.operation.data.AppAdInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.List;

/**
 * Position 0 is the header and the last position the footer. Each row in between maps to the bean
 * at position - 1, and beans carrying ad info render as advert rows.
 */
public class MeItemAdapter extends BLBaseRecyclerAdapter<MeTableLabelInfo> {

    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_FOOTER = 2;
    private int mBottomHeight = 0;
    private boolean              mShowMessageUnread;
    private static final int     TYPE_HEADER      = 0;
    private static final int     TYPE_ADVERT      = 3;

    public MeItemAdapter(List<MeTableLabelInfo> list) {
        super(list);
    }

    @Override
    public int getItemCount() {
        // Header and footer add two rows: 5 beans give 7 items with the footer at 6. An empty list
        // still shows header and footer.
        return super.getItemCount() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Header and footer are resolved before getItem, so they never index the beans.
        if (position == 0) {
            return TYPE_HEADER;
        } else if (getItemCount() - 1 == position) {
            return TYPE_FOOTER;
        }
        MeTableLabelInfo meTableLabelInfo = getItem(position - 1);
        if (meTableLabelInfo.getAdInfo() != null) {
            return TYPE_ADVERT;
        }
        return TYPE_NORMAL;
    }

    public void setBottomHeight(int bottomHeight) {
        this.mBottomHeight = bottomHeight;
    }

    public void setShowMessageUnread(boolean showUnread) {
        // Read only while binding, so a rebind is needed for a change to show.
        this.mShowMessageUnread = showUnread;
    }

    @Override
    public void onBindViewHolder(final BLBaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (getItemViewType(position) == TYPE_HEADER) {
            BLImageLoader.loadBitmap(holder.itemView.getContext(), BLAccountCacheHelper.userInfo().getUserIconPath())
                        .placeholder(holder.itemView.getContext().getResources().getDrawable(2131755104))
                        .into(new CircularBitmapImageViewTarget(holder.itemView.getContext(), holder.itemView.findViewById(2131362620)));

            TextView textView = holder.itemView.findViewById(2131363994);
            textView.setText(BLAccountCacheHelper.userInfo().getUserNickName());

            textView = holder.itemView.findViewById(2131363666);
            textView.setText(BLAccountCacheHelper.userInfo().getAccount());
        } else if (getItemViewType(position) == TYPE_FOOTER) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // The footer height comes from setBottomHeight and is 0 until that is called.
            layoutParams.height = mBottomHeight;
            holder.itemView.setLayoutParams(layoutParams);


        } else if (getItemViewType(position) == TYPE_ADVERT) {
            final MeTableLabelInfo meTableLayoutItemAdInfo = getItem(position - 1);
            final AppAdInfo adInfo = meTableLayoutItemAdInfo.getAdInfo();

            final AdvertView ivAdImage = holder.itemView.findViewById(2131361882);
            showAdsImage(ivAdImage, adInfo);
            ivAdImage.setOnCloseListener(new AdvertView.OnCloseListener() {

                @Override
                public void onClose() {
                    // The ad is marked closed before its bean is dropped.
                    BLAppOperationManager.getInstance().markClosed(adInfo);

                    mBeans.remove(position - 1);
                    notifyItemRemoved(position - 1);
                    // Rebinding every row refreshes the positions captured by other rows'
                    // listeners after the removal shifts them.
                    notifyItemRangeChanged(0, getItemCount());
                }
            });
        } else {
            // getItem(position) is the bean of the following row. The divider is hidden on the
            // last normal row and when the next row starts with a top margin.
            if ( (position == getItemCount() - 2) || (position < getItemCount() - 2 && getItem(position).getMarginTop() > 0)) {
                holder.setVisible(2131362626, false);
            }else{
                holder.setVisible(2131362626, true);
            }
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            // The bean's top margin is in dp and is converted to pixels here.
            layoutParams.topMargin = BLConvertUtils.dip2px(holder.itemView.getContext(),
                    getItem(position - 1).getMarginTop());
            holder.itemView.setLayoutParams(layoutParams);

            ImageView imageView = holder.itemView.findViewById(2131362625);
            TextView  textView  = holder.itemView.findViewById(2131363762);
            View      dotView   = holder.itemView.findViewById(2131364315);
            imageView.setImageResource(getItem(position - 1).getIcon());
            textView.setText(BLMultiResourceFactory.text(getItem(position - 1).getNameKey()));
            // The unread dot shows only on the row whose intent path equals
            // "NotificationCenterActivity" while the unread flag is set. A null intent path would
            // throw here.
            dotView.setVisibility(
                        getItem(position - 1).getIntentPath().equals("NotificationCenterActivity") && mShowMessageUnread == true ? View.VISIBLE : View.GONE);
        }

    }

    @Override
    public int layoutId(int viewType) {
        if (viewType == TYPE_HEADER) {
            return 2131558918;
        } else if (viewType == TYPE_FOOTER) {
            return 2131558916;
        } else if (viewType == TYPE_ADVERT) {
            return 2131558915;
        } else {
            return 2131558917;
        }
    }

    private void showAdsImage(AdvertView ivAdImage, AppAdInfo adInfo) {
        // Only the first picture's URL is used. With no pictures or an empty URL, the advert view
        // is left as it was.
        List<AdPictureInfo> adPictureInfos = adInfo.getPictures();
        if (adPictureInfos == null || adPictureInfos.isEmpty()) {
            return;
        }
        String adImage = adPictureInfos.get(0).getUrl();
        if (TextUtils.isEmpty(adImage)) {
            return;
        }
        ivAdImage.showAdvert(adInfo, adImage, adInfo.getAdlink());
    }
}
