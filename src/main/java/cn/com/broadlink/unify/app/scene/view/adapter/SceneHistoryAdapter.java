/*
 * Binds scene execution history records to list rows, one row per SceneExecuteTaskInfo. getView
 * converts each record's task time with transferDate. From that converted string it derives the
 * date header, the time and the header visibility. sameData compares a row with the row before it,
 * so a date header only shows where the day changes, and never for today. showResult colours the
 * result label. resultDetail builds a multi-line explanation of failed steps by looking up each
 * step's endpoint and room through the two data managers created in the constructor.
 */
package cn.com.broadlink.unify.app.scene.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.broadlink.tool.libs.common.tools.BLDateUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.service.EndpointServiceAPI;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.data.SceneExecuteDetailInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.data.SceneExecuteTaskInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.List;
import java.util.TimeZone;

public class SceneHistoryAdapter extends ArrayAdapter<SceneExecuteTaskInfo> {

    private BLRoomDataManager         mRoomManager;
    private LayoutInflater            layoutInflater;
    private BLEndpointDataManager     mEndpointDataManager;

    /**
     * Pattern transferDate writes its output in, for example "2024-01-05 09:30:00" style: 4-digit
     * year, then month, day, and 24-hour time with seconds.
     */
    private static final String  DATE_FORMAT_PATTERN_19               = "yyyy-MM-dd HH:mm:ss";

    public class ViewHolder {
        TextView tvDate;
        TextView tvTime;
        TextView tvResult;
        TextView tvDetailResult;
    }

    /**
     * Passes 0 as the layout resource because getView inflates its own layout. The room and
     * endpoint managers are built here and reused for every row's failure lookups.
     */
    public SceneHistoryAdapter(@NonNull Context context, @NonNull List<SceneExecuteTaskInfo> sceneHistoryList) {
        super(context, 0, sceneHistoryList);
        layoutInflater = LayoutInflater.from(context);
        mRoomManager = new BLRoomDataManager();
        mEndpointDataManager = new BLEndpointDataManager(new EndpointServiceAPI());
    }

    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        View view;
        // Row views are recycled: a new view is inflated only when none is offered, and the
        // ViewHolder stored as the tag avoids repeated findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();
            view = layoutInflater.inflate(R.layout.adapter_scene_execution_history, parent, false);
            holder.tvDate = view.findViewById(R.id.tv_date);
            holder.tvTime = view.findViewById(R.id.tv_time);
            holder.tvResult = view.findViewById(R.id.tv_result);
            holder.tvDetailResult = view.findViewById(R.id.tv_detail_result);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // Every field below is derived from this converted local-time string rather than the raw
        // task time.
        String dateTimeUtcStr = transferDate(getItem(position).getTasktime());

        showResult(holder.tvResult, getItem(position).getResult());
        String date = date(dateTimeUtcStr);
        // The date header is hidden when date() returned null (today or unparsable) or when the
        // previous row falls on the same day. A run of entries from one day therefore shows a
        // single header above its first row.
        holder.tvDate.setVisibility(TextUtils.isEmpty(date) || sameData(dateTimeUtcStr, position) ? View.GONE : View.VISIBLE);
        holder.tvDate.setText(date);
        holder.tvTime.setText(time(dateTimeUtcStr));
        String resultDetail = resultDetail(getItem(position));
        holder.tvDetailResult.setText(resultDetail);
        // Successful tasks get null and failures with nothing to report get an empty string; both
        // hide the detail line.
        holder.tvDetailResult.setVisibility(TextUtils.isEmpty(resultDetail) ? View.GONE : View.VISIBLE);

        return view;
    }

    /**
     * 判断日期数据是否相同
     */
    private boolean sameData(String dateTimeUtcStr, int position) {
        // The first row has no predecessor, so it always counts as a new day.
        if (0 == position) {
            return false;
        }

        // The previous item's time is converted the same way, so both days are compared in the
        // device's zone.
        String temp = transferDate(getItem(position - 1).getTasktime());
        String date = BLDateUtils.getStringByFormat(BLDateUtils.strToYearDate(dateTimeUtcStr), "yyyy.MM.dd");
        String dateTemp = BLDateUtils.getStringByFormat(BLDateUtils.strToYearDate(temp), "yyyy.MM.dd");

        return date.equals(dateTemp);
    }

    /**
     * Returns the day as "yyyy.MM.dd", or null when formatting fails or the day is today. Callers
     * use the null to hide the date header.
     */
    private String date(@NonNull String dateTimeUtcStr) {
        String date = BLDateUtils.getStringByFormat(BLDateUtils.strToYearDate(dateTimeUtcStr), "yyyy.MM.dd");
        if (null == date || date.equals(BLDateUtils.getCurrentDate("yyyy.MM.dd"))) {
            date = null;
        }
        return date;
    }

    /**
     * Only hours and minutes are shown, such as "09:30", because the day is carried by the date
     * header.
     */
    private String time(@NonNull String dateTimeUtcStr) {
        return BLDateUtils.getStringByFormat(BLDateUtils.strToYearDate(dateTimeUtcStr), "HH:mm");
    }

    /**
     * Only a result equal to "success", ignoring case, counts as success. Null or any other text
     * shows the failure colour and label.
     */
    private void showResult(@NonNull TextView view, String result) {
        if ("success".equalsIgnoreCase(result)) {
            view.setTextColor(view.getContext().getResources().getColor(R.color.colorExcuseSuccess));
            view.setText(BLMultiResourceFactory.text(R.string.scene_excuse_success));
        } else {
            view.setTextColor(view.getContext().getResources().getColor(R.color.colorExcuseFailure));
            view.setText(BLMultiResourceFactory.text(R.string.scene_excuse_failure));
        }
    }

    /**
     * Returns null for a null record, a successful task or a missing detail list. Otherwise it
     * returns one line per failed step that names a device id, joined by newlines.
     */
    private String resultDetail(SceneExecuteTaskInfo sceneExecuteTaskInfo) {
        if (null != sceneExecuteTaskInfo) {
            StringBuffer detailInfoTemp;
            if (!"success".equalsIgnoreCase(sceneExecuteTaskInfo.getResult()) && null != sceneExecuteTaskInfo.getDetail()) {
                detailInfoTemp = new StringBuffer();
                for (int i = 0; i < sceneExecuteTaskInfo.getDetail().size(); i++) {
                    SceneExecuteDetailInfo detailInfo = sceneExecuteTaskInfo.getDetail().get(i);
                    if (!"success".equalsIgnoreCase(detailInfo.getResult())) {
                        String did;
                        // The sub-device id takes priority over the device id; a step with neither
                        // is skipped and adds no line.
                        if (!TextUtils.isEmpty(detailInfo.getSdid())) {
                            did = detailInfo.getSdid();
                        } else {
                            did = detailInfo.getDid();
                        }
                        if (!TextUtils.isEmpty(did)) {
                            BLEndpointInfo endpoint = mEndpointDataManager.endpointInfo(did);
                            // A device id with no known endpoint gets the "not exist" text instead
                            // of a room and device name.
                            if (endpoint == null) {
                                detailInfoTemp.append(BLMultiResourceFactory.text(R.string.ac_scene_run_history_result_item_not_exist));
                            } else {
                                BLRoomInfo roomInfo = mRoomManager.roomInfo(endpoint.getRoomId());
                                // An endpoint whose room is unknown still gets a line, with an
                                // empty room name.
                                String roomName = "";
                                if (roomInfo != null) {
                                    roomName = roomInfo.getName();
                                }
                                detailInfoTemp.append(BLMultiResourceFactory.text(R.string.ac_scene_run_history_result_item, roomName, endpoint.getFriendlyName(), detailInfo.getName()));
                            }
                            detailInfoTemp.append("\n");
                        }
                    }
                }

                // Strips the newline added after the last line. For two failures the buffer is
                // "A\nB\n" and the result is "A\nB". With no lines added, lastIndexOf gives -1 and
                // the empty string is returned.
                int index = detailInfoTemp.lastIndexOf("\n");
                return index != -1 ? detailInfoTemp.substring(0, index) : detailInfoTemp.toString();
            }
        }
        return null;
    }

    /**
     * Parses the stored time, shifts it from the Asia/Shanghai zone to the device's zone and
     * reformats it with DATE_FORMAT_PATTERN_19. Returns null for null input.
     */
    public static String transferDate(String dateTimeUtcStr) {
        if (null != dateTimeUtcStr) {
            TimeZone timeZoneUTC = TimeZone.getTimeZone("Asia/Shanghai");
            TimeZone timeZoneDefault = TimeZone.getTimeZone(BLDateUtils.getCurrentTimeZone());
            // The raw offset is overwritten with the default zone's current offset, which includes
            // any daylight-saving shift. For example, a zone at +1:00 with one hour of daylight
            // saving gets +2:00.
            timeZoneDefault.setRawOffset(TimeZone.getDefault().getOffset(System.currentTimeMillis()));

            String time = BLDateUtils.getStringByFormat(BLDateUtils.changeTimeZone(BLDateUtils.strToYearDate(dateTimeUtcStr), timeZoneUTC, timeZoneDefault),
                    DATE_FORMAT_PATTERN_19);
            BLLogUtils.i("transferDate:" + dateTimeUtcStr + "->" + time);
            return time;
        }
        return null;
    }

}
