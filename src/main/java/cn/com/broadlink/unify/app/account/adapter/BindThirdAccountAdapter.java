/*
 * Lists third-party accounts, each with an icon chosen by type, a bind or unbind caption carrying
 * the account's name, and an arrow hint that also follows the bind state. Row taps are passed by
 * position to a single optional listener. isAllUnBind lets the caller check whether no account is
 * bound.
 */
package cn.com.broadlink.unify.app.account.adapter;

import cn.com.broadlink.unify.app.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.account.data.ThirdPartyData;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.List;

public class BindThirdAccountAdapter extends RecyclerView.Adapter<BindThirdAccountAdapter.ViewHolder> {

    private Context mContext;

    private OnItemClickListener mOnItemClickListener;

    private List<ThirdPartyData> mThirdPartyDatas;

    /**
     * The position comes from getAdapterPosition, which RecyclerView reports as NO_POSITION (-1)
     * for a row with a pending removal, so implementations should check it before indexing the
     * list.
     */
    public interface OnItemClickListener {

        void onItemClick(int position);
    }

    /**
     * The list is kept by reference, so changes the caller makes to it appear after a notify call.
     */
    public BindThirdAccountAdapter(Context context, List<ThirdPartyData> thirdParty) {
        this.mThirdPartyDatas = thirdParty;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_bind_third_account_layout, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ThirdPartyData thirdPartyData = mThirdPartyDatas.get(position);

        // The type is matched against three exact, case-sensitive strings. A type that matches
        // none leaves the image view unchanged on this bind.
        if (thirdPartyData.getThirdType().equals("google")) {

            holder.mImgThird.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_google));
        } else if (thirdPartyData.getThirdType().equals("apple")) {
            holder.mImgThird.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_apple));
        } else if (thirdPartyData.getThirdType().equals("wechat")) {
            holder.mImgThird.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_wechat));
        }
        // A bound account gets the unbind caption and hint, and an unbound one gets the bind
        // caption and hint, with the account name formatted into the caption.
        holder.mTvThird.setText(BLMultiResourceFactory.text(thirdPartyData.isBind() ? R.string.third_party_unbind : R.string.third_party_bind, thirdPartyData.getThirdPartyName()));
        holder.mTvThirdArrowTip.setText(BLMultiResourceFactory.text(thirdPartyData.isBind() ? R.string.bind_unbind : R.string.bind_bind2bind_third));
    }

    @Override
    public int getItemCount() {
        return mThirdPartyDatas.size();
    }

    /**
     * Returns true for an empty list, and returns false as soon as any bound entry is found.
     */
    public boolean isAllUnBind() {

        for (ThirdPartyData thirdPartyData : mThirdPartyDatas
        ) {
            if (thirdPartyData.isBind()) {
                return false;
            }
        }
        return true;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView mTvThird;

        private ImageView mImgThird;

        private TextView mTvThirdArrowTip;

        public ViewHolder(View itemView) {
            super(itemView);

            // The whole row is the click target. The holder is its own listener so it can report
            // its current position.
            itemView.setOnClickListener(this);

            mTvThird = itemView.findViewById(R.id.tv_third);
            mImgThird = itemView.findViewById(R.id.img_third);
            mTvThirdArrowTip = itemView.findViewById(R.id.tv_third_arrow_tip);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}
