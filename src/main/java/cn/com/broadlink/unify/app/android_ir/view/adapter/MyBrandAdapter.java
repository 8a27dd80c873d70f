/*
 * Shows brands shared by users, one row per entry with brand, module and model, the sharer's name
 * and the share time. The share time arrives as text in a fixed UTC+8 zone. getTimeByTimeZone
 * moves it into the device's zone before it goes into a localized string. Row clicks report the
 * bound position to an OnClickListener, which must be registered before rows are bound.
 */
package cn.com.broadlink.unify.app.android_ir.view.adapter;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.libs.ircode.data.UserBrandInfoResult;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class MyBrandAdapter extends RecyclerView.Adapter<MyBrandAdapter.MyHolder> {

    private List<UserBrandInfoResult.UserBrandInfo> mList;
    private OnClickListener mClickListener;

    public MyBrandAdapter(List<UserBrandInfoResult.UserBrandInfo> list) {
        mList = list;
    }

    // Shifts a time given in the zone webServerTimeZone (hours) to the device's zone
    private String getTimeByTimeZone(String time, int webServerTimeZone, String pattern) {

        DateFormat sdf = new SimpleDateFormat(pattern);
        try {
            // Hours become milliseconds: 8 gives 8 * 60 * 60 * 1000 = 28,800,000. Parsing in that
            // zone fixes the absolute instant, and formatting in the default zone shows it
            // locally. For example, 12:00:00 at +8 prints as 04:00:00 on a device set to UTC.
            sdf.setTimeZone(new SimpleTimeZone(webServerTimeZone * 60 * 60 * 1000, "Server"));
            Date parse = sdf.parse(time);
            sdf.setTimeZone(TimeZone.getDefault());
            Calendar instance = Calendar.getInstance();
            instance.setTime(parse);
            return sdf.format(instance.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If the text does not match the pattern, the original string is shown unchanged.
        return time;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        holder.tvName.setText(mList.get(position).getBrand());
        // Module name and model are joined by one space; a null value appends the text "null".
        StringBuilder builder = new StringBuilder().append(mList.get(position).getModuleName()).append(" ").append(mList.get(position).getModel());
        holder.tvModel.setText(builder.toString());
        holder.tvShare.setText(BLMultiResourceFactory.text(2131953408,mList.get(position).getNickName()));
        // The server zone is fixed at +8 hours, and the pattern must match the share-time text,
        // otherwise the raw text is shown.
        holder.tvTime.setText(BLMultiResourceFactory.text(2131953307,getTimeByTimeZone(mList.get(position).getSharetime(), 8, "yyyy-MM-dd HH:mm:ss")));

        // A handler is attached only if a listener exists at bind time, so rows bound earlier stay
        // unclickable until rebound. The reported position is the one captured at bind time.
        if (mClickListener != null) {
            holder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    mClickListener.onClick(position);
                }
            });
        }
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558920, parent, false);
        return new MyHolder(view);
    }

    public interface OnClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(OnClickListener listener) {
        mClickListener = listener;
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private TextView tvModel;
        private TextView tvTime;
        private TextView tvShare;

        public MyHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(2131363994);
            tvModel = itemView.findViewById(2131363989);
            tvTime = itemView.findViewById(2131364183);
            tvShare = itemView.findViewById(2131364131);
        }
    }
}
