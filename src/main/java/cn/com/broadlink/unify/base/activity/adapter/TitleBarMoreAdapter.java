/*
 * Renders title-bar menu rows from the v_titlebar_more_item layout, taking each row's label from
 * the subclass's text(position). setSelectItem marks one position and redraws the list, so that
 * row gets the selected color and every other row gets the unselected one. The last row hides its
 * divider.
 */
package cn.com.broadlink.unify.base.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.unify.R;

import java.util.List;

public abstract class TitleBarMoreAdapter<T> extends ArrayAdapter {


    private LayoutInflater mInflater;

    /**
     * -1 matches no row, so nothing is highlighted until setSelectItem is called.
     */
    private int mSelectPosition = -1;

    public TitleBarMoreAdapter(Context context, List<T> list) {
        super(context, 0, list);
        mInflater = LayoutInflater.from(context);
    }

    public abstract String text(int position);

    public void setSelectItem(int position) {
        mSelectPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view;
        TitleViewHolder holder;

        // Child views are inflated and cached in a holder only for a fresh row; recycled rows
        // reuse the holder stored as their tag.
        if (convertView == null) {

            holder = new TitleViewHolder();

            view = mInflater.inflate(R.layout.v_titlebar_more_item, null);

            holder.moreIconView = (ImageView) view.findViewById(R.id.iv_titlebar_more_icon);
            holder.moreTextView = (TextView) view.findViewById(R.id.tv_titlebar_more_txt);
            holder.moreDivide = view.findViewById(R.id.v_titlebar_more_divide);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (TitleViewHolder) convertView.getTag();
        }

        holder.moreTextView.setText(text(position));
        // INVISIBLE keeps the divider's space; with getCount() of 3, only position 2 hides it.
        holder.moreDivide.setVisibility(position == getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        if (mSelectPosition == position) {
            holder.moreTextView.setTextColor(view.getContext().getResources().getColor(R.color.selected));
        }else {
            holder.moreTextView.setTextColor(view.getContext().getResources().getColor(R.color.unselected));
        }
        return view;
    }


    public class TitleViewHolder {

        public ImageView moreIconView;
        public TextView moreTextView;
        public View moreDivide;

    }


}
