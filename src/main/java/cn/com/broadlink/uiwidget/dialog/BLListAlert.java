/*
 * Shows a bottom-anchored list dialog of string choices, with an optional non-clickable title row
 * and an optional cancel text below the list. Each showAlert call builds a new dialog.
 * AlertAdapter puts the title at row 0, and the click handler shifts positions so callers get
 * indices into content. Both a row tap and a cancel tap dismiss the dialog. The shorter overloads
 * fill the missing arguments with null.
 */
package cn.com.broadlink.uiwidget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.uiwidget.R;

import java.util.ArrayList;
import java.util.Arrays;

@Deprecated
public class BLListAlert {

    /**
     * Holds only static members and cannot be instantiated.
     */
    private BLListAlert() {
    }

    public static class AlertAdapter extends BaseAdapter {

        public final static int TYPE_TITLE = 1;
        public final static int TYPE_EXIT = 2;
        private boolean         isTitle    = false;
        /**
         * Row type per position. A value of 0 marks an ordinary content row.
         */
        private int[]           types;
        private ArrayList<String> items;
        private Context context;


        public AlertAdapter(Context context, String title, String[] content, String exit) {
            if (content == null || content.length == 0) {
                items = new ArrayList<String>();

            } else {
                items = new ArrayList<String>(Arrays.asList(content));
            }

            // Sized from the content before the title and exit are inserted. For example, 4 items
            // give 7 slots, which covers a title at 0 and an exit at index 5.
            types = new int[items.size() + 3];
            this.context = context;

            // add title
            if (title != null && !title.equals("")) {
                types[0] = TYPE_TITLE;
                isTitle = true;
                items.add(0, title);
            }

            // add cancel button
            if (exit != null && !exit.equals("")) {
                // The index is the list size before the exit is appended, so the exit becomes the
                // last row.
                types[items.size()] = TYPE_EXIT;
                items.add(exit);
            }
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public boolean isEnabled(int position) {
            // The title row is disabled, so ListView treats it as non-selectable and ignores taps
            // on it.
            if (position == 0 && isTitle) {
                return false;
            } else {
                return super.isEnabled(position);
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String content = (String) getItem(position);
            int type = types[position];
            ViewHolder viewHolder;

            // A recycled row is reused only when it was built for the same type. Otherwise a fresh
            // row is inflated.
            if (convertView == null || ((ViewHolder) convertView.getTag()).type != type) {


                viewHolder = new ViewHolder();
                convertView = View.inflate(context, R.layout.item_list_dialog_listview_layout, null);
                viewHolder.text = (TextView) convertView.findViewById(R.id.popup_text);
                viewHolder.divider = convertView.findViewById(R.id.view_divider);


                viewHolder.type = type;
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            if (type == TYPE_TITLE) {
                viewHolder.text.setTextColor(context.getResources().getColor(R.color.text_disable));
                viewHolder.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

            } else {
                viewHolder.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                viewHolder.text.setTextColor(context.getResources().getColor(R.color.text_emphasis));
            }
            // The first row has no top divider, whether it is the title or content.
            viewHolder.divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            viewHolder.text.setText(content);

            return convertView;
        }

        public static class ViewHolder {
            TextView text;
            View divider;
            int type;
        }

    }

    public interface OnItemClickLister {
        void onClick(int position);
    }

    public static Dialog showAlert(Context context, String title, String[] content, String cancel,
                                   final OnItemClickLister alertDo,
                                   final DialogInterface.OnCancelListener cancelListener,
                                   final Integer max_number) {

        final Dialog dlg = new Dialog(context, R.style.MMTheme_DataSheet);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.layout_list_dialog, null);
        layout.setMinimumWidth(10000);
        final ListView list = (ListView) layout.findViewById(R.id.content_list);
        // The exit argument is null, so the adapter never adds an exit row. Cancel uses the
        // separate cancel_text view instead.
        list.setAdapter(new AlertAdapter(context, title, content, null));


        // The list height is capped only when there are more items than max_number. The cap is
        // max_number rows of 52 dp, plus one row for a title. For example, max 5 with a title
        // gives 6 × 52 = 312 dp, which is then converted to pixels.
        if (max_number != null && content != null && content.length > max_number) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) list.getLayoutParams();
            lp.height = BLConvertUtils.dip2px(context, (!TextUtils.isEmpty(title) ? max_number + 1 : max_number) * 52);
            list.setLayoutParams(lp);
        }

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With a title, ListView positions run one ahead of content indices, so a tap on
                // position 3 reports index 2.
                if (title != null && !title.equals("")) {
                    if ((position - 1) >= 0) {
                        alertDo.onClick((position - 1));
                        dlg.dismiss();
                        list.requestFocus();
                        return;
                    }
                }
                alertDo.onClick(position);
                dlg.dismiss();
                list.requestFocus();
            }
        });

        TextView cancel_text = (TextView) layout.findViewById(R.id.cancel_text);
        cancel_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called directly because dismiss() alone does not fire an
                // OnCancelListener.
                if(cancelListener!=null){
                    cancelListener.onCancel(dlg);
                }

                dlg.dismiss();
            }
        });
        // The cancel text and its divider are shown only for non-empty text.
        if (!TextUtils.isEmpty(cancel)) {
            layout.findViewById(R.id.view_cancel_divider).setVisibility(View.VISIBLE);
            cancel_text.setVisibility(View.VISIBLE);
            cancel_text.setText(cancel);
        }

        WindowManager.LayoutParams m_SLP = dlg.getWindow().getAttributes();

        m_SLP.x = 0;
        m_SLP.y = -1000;
        // The sheet anchors to the bottom edge.
        m_SLP.gravity = Gravity.BOTTOM;

        dlg.onWindowAttributesChanged(m_SLP);
        dlg.setCanceledOnTouchOutside(true);

        // Also covers cancels the dialog raises itself, such as a tap outside the sheet.
        if (cancelListener != null) {
            dlg.setOnCancelListener(cancelListener);
        }

        dlg.setContentView(layout);

        dlg.show();

        return dlg;
    }

    public static Dialog showAlert(Context context, String title, String[] content, String cancel, final OnItemClickLister alertDo, final DialogInterface.OnCancelListener cancelListener) {

        return showAlert(context, title, content, cancel, alertDo, cancelListener, null);
    }

    public static Dialog showAlert(Context context, String[] content, String cancel, final OnItemClickLister alertDo) {
        return showAlert(context, null, content, cancel, alertDo, null, null);
    }

}
