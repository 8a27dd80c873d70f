/*
 * Lists brand codes shared by users. Each row shows the brand, the model, a localized score line,
 * a localized download-count line and the sharer's nickname. The score and count lines are built
 * from BLMultiResourceFactory templates filled with formatted values. The inserted number is then
 * found with indexOf and tinted with a ForegroundColorSpan. Row taps are reported by list position
 * to a BLBaseRecyclerAdapter.OnClickListener set through setOnItemClickListener.
 */
package cn.com.broadlink.unify.app.android_ir.view.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.libs.ircode.data.UserBrandInfoResult;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.norvidor.irplg2.R;

import java.text.DecimalFormat;
import java.util.List;

public class UserBrandSearchAdapter extends RecyclerView.Adapter<UserBrandSearchAdapter.MyHolder> {

    private List<UserBrandInfoResult.UserBrandInfo> mList;
    /**
     * Null until setOnItemClickListener is called, and it is checked at bind time. Rows bound
     * before it is set get no click listener until they are bound again.
     */
    private BLBaseRecyclerAdapter.OnClickListener mClickListener;

    public UserBrandSearchAdapter(List<UserBrandInfoResult.UserBrandInfo> list) {
        mList = list;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ir_item_user_brand_list, parent, false);
        return new MyHolder(rootView);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        holder.tvName.setText(mList.get(position).getBrand());
        holder.tvModel.setText(mList.get(position).getModel());

        //评分星星
        String scoreStr = new DecimalFormat("0.0").format(mList.get(position).getAverscore());
        String humiSetResult = BLMultiResourceFactory.text(R.string.score, scoreStr);
        SpannableString humitureSetSp = new SpannableString(humiSetResult);
        // indexOf returns the first match, so the span covers the first place those characters
        // appear in the localized text. For example, if the text were "Score 4.5", the span would
        // run from index 6 to 9.
        int startIndex = humiSetResult.indexOf(scoreStr);
        humitureSetSp.setSpan(new ForegroundColorSpan(holder.itemView.getContext().getResources().getColor(R.color.df8b100_205ff)), startIndex, startIndex + scoreStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvScore.setText(humitureSetSp);
        //下载次数
        String downVauleStr = "" + mList.get(position).getDownloadnum();
        String downSetResult = BLMultiResourceFactory.text(R.string.downloaded, downVauleStr);
        SpannableString downValueSetSp = new SpannableString(downSetResult);
        int startIndex2 = downSetResult.indexOf(downVauleStr);
        downValueSetSp.setSpan(new ForegroundColorSpan(holder.itemView.getContext().getResources().getColor(R.color.df8b100_205ff)), startIndex2, startIndex2 + downVauleStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvDownload.setText(downValueSetSp);

        holder.tvShare.setText(BLMultiResourceFactory.text(R.string.share_by, mList.get(position).getNickName()));

        if (mClickListener != null) {
            holder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View view) {
                    // The position is the one captured when this row was bound, not the holder's
                    // current adapter position.
                    mClickListener.onClick(position);
                }
            });
        }
    }

    public void setOnItemClickListener(final BLBaseRecyclerAdapter.OnClickListener listener) {
        mClickListener = listener;
    }

    public interface OnClickListener {

        void onClick(int position);
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private TextView tvModel;
        private TextView tvShare;
        private TextView tvScore;
        private TextView tvDownload;

        public MyHolder(View itemView) {
            super(itemView);

            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvModel = (TextView) itemView.findViewById(R.id.tv_model);
            tvShare = (TextView) itemView.findViewById(R.id.tv_share_by);
            tvScore = (TextView) itemView.findViewById(R.id.tv_score);
            tvDownload = (TextView) itemView.findViewById(R.id.tv_download_num);
        }
    }
}
