/*
 * Shows IR function keys as a list of text buttons, labeling each through IrFunctionConstant. A
 * button is blue when mCodeList holds a code for its function and gray otherwise.
 * onCreateViewHolder captures mContext, and onBindViewHolder reads it for the colors; this relies
 * on RecyclerView creating a holder before binding it. Every tap, whether the function has a code
 * or not, hands the function key to OnItemClickListener.
 */
package cn.com.broadlink.unify.app.android_ir.view.adapter;

import cn.com.broadlink.unify.app.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.android_ir.constants.IrFunctionConstant;
import cn.com.broadlink.unify.libs.ircode.db.data.IRCodeFunctionInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.List;
import java.util.Map;

public class ButtonExtendAdapter extends RecyclerView.Adapter<ButtonExtendAdapter.MyHolder> {

    private List<String> mFunctions;
    /**
     * Maps a function key to its stored code; a missing or null entry marks the key as having no
     * code.
     */
    private Map<String, IRCodeFunctionInfo> mCodeList;
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;

    public ButtonExtendAdapter(final List<String> functions, final Map<String, IRCodeFunctionInfo> codeList) {
        this.mFunctions = functions;
        this.mCodeList = codeList;
    }

    @Override
    public int getItemCount() {
        return mFunctions.size();
    }

    public void setItemClickListener(final OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        final String function = mFunctions.get(position);
        holder.mBtnNum.setText(BLMultiResourceFactory.text(
                IrFunctionConstant.getBtnNameByFunction(function)));

        // The color is recomputed on each bind, so a recycled button never keeps the previous
        // row's color.
        holder.mBtnNum.setTextColor(mCodeList.get(function) == null ?
                mContext.getResources().getColor(R.color.gray_context)
                : mContext.getResources().getColor(R.color.common_blue));
        holder.mBtnNum.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(final View v) {
                if (mOnItemClickListener != null) {
                    // The listener is read at tap time, so one set after binding is still used.
                    mOnItemClickListener.onItemClick(function);
                }
            }
        });

    }

    @Override
    public MyHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Captured here for onBindViewHolder, which only receives holders created by this method.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.button_num_extend_item, parent, false);
        return new MyHolder(view);
    }

    public interface OnItemClickListener {

        void onItemClick(String function);
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        private Button mBtnNum;

        public MyHolder(View itemView) {
            super(itemView);
            mBtnNum = (Button) itemView.findViewById(R.id.button_extend_item_num);
        }
    }
}
