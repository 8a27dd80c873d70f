/*
 * RecyclerView adapter that shows third-party voice service entries, each as an icon and a
 * localized title from one item layout. At bind time, the entry's icon and name strings are looked
 * up as resource names in the app package, and the title id is turned into text through
 * BLMultiResourceFactory. Clicks go to an optional listener with the holder's current adapter
 * position, so nothing reacts until setOnItemClickListener is called.
 */
package cn.com.broadlink.unify.app.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.main.common.data.ThirdVoicePartyInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.List;

public class ThirdPartyVocieSerivceAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied; getItemCount reads its size on every call, so changes to the
     * caller's list appear once the adapter is notified.
     */
    private List<ThirdVoicePartyInfo> mThirdVoicePartyInfos;

    private Context mContext;

    /**
     * Null until setOnItemClickListener is called; clicks are dropped while it is null.
     */
    private OnItemClickListener mListener;

    public interface OnItemClickListener {

        /**
         * 触发位置
         *
         * @param position 位置
         */
        void onItemClicklistener(int position);

    }

    /**
     * 构造函数
     *
     * @param context               上下文
     * @param thirdVoicePartyInfos 数据
     */
    public ThirdPartyVocieSerivceAdapter(Context context, List<ThirdVoicePartyInfo> thirdVoicePartyInfos) {
        this.mThirdVoicePartyInfos = thirdVoicePartyInfos;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_third_party_voice_service_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The framework passes the base holder type. The cast holds because onCreateViewHolder
        // only creates ViewHolder instances, and the typed overload below does the binding.
        onBindViewHolder((ViewHolder) holder, position);
    }

    /**
     * 获取第三方图标资源Id
     *
     * @return 图标资源Id
     */
    private int getThirdPartyIconResId(ThirdVoicePartyInfo thirdVoicePartyInfo) {
        // getIdentifier resolves a resource by name, here under the mipmap type of the application
        // package, and returns 0 when no such resource exists.
        return mContext.getResources().getIdentifier(thirdVoicePartyInfo.getIcon(), "mipmap", BLAppUtils.getApp().getPackageName());
    }

    /**
     * 获取第三方名称资源Id
     *
     * @return 名称资源Id
     */
    private int getThirdPartyNameResId(ThirdVoicePartyInfo thirdVoicePartyInfo) {
        return mContext.getResources().getIdentifier(thirdVoicePartyInfo.getName(), "string", BLAppUtils.getApp().getPackageName());
    }

    @Override
    public int getItemCount() {
        return mThirdVoicePartyInfos.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mListener = onItemClickListener;
    }

    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Reads the item at the holder's binding adapter position rather than the position
        // argument.
        ThirdVoicePartyInfo thirdVoicePartyInfo = mThirdVoicePartyInfos.get(holder.getBindingAdapterPosition());
        int id = getThirdPartyNameResId(thirdVoicePartyInfo);
        // An empty icon name skips setImageResource, leaving whatever image the holder already
        // shows.
        if (!TextUtils.isEmpty(thirdVoicePartyInfo.getIcon())) {
            holder.imgIcon.setImageResource(getThirdPartyIconResId(thirdVoicePartyInfo));
        }
        holder.nameView.setText(BLMultiResourceFactory.text(id));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is read when the click happens, not captured at bind time, so
                    // it reflects moves made since binding.
                    mListener.onItemClicklistener(holder.getBindingAdapterPosition());
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        ImageView imgIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            imgIcon = itemView.findViewById(R.id.img_icon);
            nameView = itemView.findViewById(R.id.text_title);
        }
    }
}
