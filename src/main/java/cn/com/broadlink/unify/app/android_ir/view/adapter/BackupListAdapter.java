/*
 * Binds backup code entries to list rows. Each row shows the module name, a "family brand model"
 * line and a contribution time. The share time is read as GMT+8 and shifted into the device's
 * current zone by getTimeByTimeZone, which gets the device offset from getCurrentTimeZoneInt. Row
 * clicks report the bound position to an OnClickListener set before binding.
 */
package cn.com.broadlink.unify.app.android_ir.view.adapter;

import cn.com.broadlink.unify.app.R;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.libs.ircode.data.UserBrandInfoResult;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class BackupListAdapter extends RecyclerView.Adapter<BackupListAdapter.MyHolder> {

    /**
     * Stored by reference, so changes made to the caller's list show up once the adapter is
     * notified.
     */
    private List<UserBrandInfoResult.UserBrandInfo> mList;
    private OnClickListener                   mClickListener;

    public BackupListAdapter(final List<UserBrandInfoResult.UserBrandInfo> data) {
        this.mList = data;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public MyHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.backup_list_item, parent, false);
        return new MyHolder(itemView);
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private TextView tvModel;
        private TextView tvTime;

        public MyHolder(View view) {
            super(view);
            tvName = (TextView)view.findViewById(R.id.tv_name);
            tvModel = (TextView)view.findViewById(R.id.item_tv_device_name);
            tvTime = (TextView)view.findViewById(R.id.item_tv_role_dev);
        }
    }

    public void setOnItemClickListener(final OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        holder.tvName.setText(mList.get(position).getModuleName());
        // Fields are joined with single spaces; for example, family "Home", brand "B1" and model
        // "X1" give "Home B1 X1".
        String fmb = mList.get(position).getFamilyName() + " " + mList.get(position).getBrand() + " " + mList.get(position).getModel();
        holder.tvModel.setText(fmb);
        int defaultTimeZone = 8;//分享时间按GMT+8时区解析
        // On a GMT+8 device the shift is 480 - 8 * 60 = 0, so the text is unchanged. A string that
        // doesn't match the pattern is shown raw.
        String timeString= getTimeByTimeZone(mList.get(position).getSharetime(),defaultTimeZone,"yyyy-MM-dd HH:mm:ss");
        holder.tvTime.setText(BLMultiResourceFactory.text(R.string.backup_contribute_time, timeString));

        // The listener is attached only if it was set before this row binds. The position is
        // captured at bind time and is not read again on click.
        if (mClickListener != null) {
            holder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(final View v) {
                    mClickListener.onClick(position);
                }
            });
        }
    }

    /**
     * eg: orgTimeZone传0时代表GMT时区，传8时代表GMT+8时区
     * @param date 日期
     * @param orgTimeZone 原时区
     * @param format 时间格式
     */
    private  String getTimeByTimeZone(String date,int orgTimeZone,String format){
        // Shifts by the device's current offset in minutes. On a GMT+1 device with orgTimeZone 8,
        // 10:00:00 becomes 03:00:00. Calendar carries the shift across day boundaries. A parse
        // failure returns the input unchanged.
        int currentTimeZone = getCurrentTimeZoneInt();
        String temp = date;
        // Parsing and formatting both use the default zone, so only the explicit shift
        // changes the result.
        SimpleDateFormat format1 = new SimpleDateFormat(format);
        try {
            Date date1 = format1.parse(temp);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date1);
            // A GMT-5 device gives -300 - 480 = -780 minutes, so 10:00:00 becomes 21:00:00 of the
            // previous day.
            calendar.add(Calendar.MINUTE,currentTimeZone - orgTimeZone * 60);
            return format1.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
    }

    private  int getCurrentTimeZoneInt(){
        TimeZone timeZone = TimeZone.getDefault();
        // The current offset in minutes, daylight saving included. For example, +5:30
        // (19,800,000 ms) gives 330, and -3:30 gives -210.
        int uct_time  = timeZone.getOffset(System.currentTimeMillis());
        return uct_time/(1000 * 60);
    }

    /**
     * Receives the bind-time adapter position of the tapped row.
     */
    public interface OnClickListener {
        void onClick(int position);
    }

}
