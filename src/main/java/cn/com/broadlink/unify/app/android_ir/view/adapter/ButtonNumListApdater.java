/*
 * Lays out IR function keys as image buttons, drawing each with its function's drawable from
 * IrFunctionConstant. A button is marked selected when mCodeList holds a code for its function. An
 * empty function string leaves a hidden slot, which keeps the other buttons in their positions.
 * Taps on visible buttons pass the function key to OnItemClickListener.
 */
package cn.com.broadlink.unify.app.android_ir.view.adapter;

import cn.com.broadlink.unify.app.R;

import android.text.TextUtils;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.android_ir.constants.IrFunctionConstant;
import cn.com.broadlink.unify.libs.ircode.db.data.IRCodeFunctionInfo;

import java.util.List;
import java.util.Map;

public class ButtonNumListApdater extends RecyclerView.Adapter<ButtonNumListApdater.MyHolder> {

    private List<String> mFunctions;
    private Map<String, IRCodeFunctionInfo> mCodeList;
    private OnItemClickListener mOnItemClickListener;

    public ButtonNumListApdater(final List<String> functions,
                                final Map<String, IRCodeFunctionInfo> codeList) {
        this.mFunctions = functions;
        this.mCodeList = codeList;
    }

    @Override
    public int getItemCount() {
        return mFunctions.size();
    }

    @Override
    public MyHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.button_num_item, parent, false);
        return new MyHolder(itemView);
    }

    public void setItemClickListener(final OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        final String function = mFunctions.get(position);
        // Blank entries become INVISIBLE rather than GONE, so they still take up their cell. The
        // else branch resets visibility because holders are reused.
        if (TextUtils.isEmpty(function)) {
            holder.mBtnNum.setVisibility(View.INVISIBLE);
        } else {
            holder.mBtnNum.setVisibility(View.VISIBLE);
            holder.mBtnNum.setBackgroundResource(IrFunctionConstant
                    .getDrwableByFunction(function));
            // Selected is true only when a non-null code is stored for the function. It is set on
            // every bind, so a recycled button doesn't carry the old state.
            holder.mBtnNum.setSelected(mCodeList.get(function) != null);
            holder.mBtnNum.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(final View view) {
                    // The listener is read at tap time, so one set after binding is still used.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(function);
                    }
                }
            });
        }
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
