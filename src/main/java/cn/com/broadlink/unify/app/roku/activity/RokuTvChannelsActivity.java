/*
 * Lists the channels passed under "channels" in a vertical RecyclerView. Tapping a channel sends
 * it, with the IR device record from "deviceInfo", to RKDeviceController.controlTV. onCreate sets
 * the title, layout and back button, then runs initData, initView and setListener in order. The
 * listener needs the adapter that initView creates, and the adapter needs the list that initData
 * reads.
 */
package cn.com.broadlink.unify.app.roku.activity;

import cn.com.broadlink.unify.app.R;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.roku.adapter.RokuChannelListAdapter;
import cn.com.broadlink.unify.app.roku.utils.RKDeviceController;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.List;

import cn.com.broadlink.unify.app.roku.ecp.RokuChannel;

public class RokuTvChannelsActivity extends TitleActivity {

    @BLViewInject(id = R.id.list)
    private RecyclerView mRcvChannels;
    private RokuChannelListAdapter mRokuChannelListAdapter;
    /**
     * Channels from the "channels" extra. The adapter shows this list, and clicks index it by
     * position.
     */
    private List<RokuChannel> mList;
    /**
     * The IRDeviceInfo from the "deviceInfo" extra, sent along with each channel command.
     */
    private IRDeviceInfo mRkDeviceInfo;

    private void initData() {
        mList = getIntent().getParcelableArrayListExtra("channels");
        mRkDeviceInfo = getIntent().getParcelableExtra("deviceInfo");
    }

    private void initView() {
        mRokuChannelListAdapter = new RokuChannelListAdapter(mList);
        mRcvChannels.setLayoutManager(new LinearLayoutManager(mRcvChannels.getContext()));
        mRcvChannels.setAdapter(mRokuChannelListAdapter);
    }

    private void setListener() {
        mRokuChannelListAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // The position indexes mList, the same list given to the adapter.
                controlApp(mList.get(position));
            }
        });
    }

    public void controlApp(final RokuChannel channel) {
        RKDeviceController.getInstance().controlTV(this, mRkDeviceInfo, channel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.app_str_roku_channel_list);
        setContentView(R.layout.uikit_activity_roku_channel_list);
        setBackBlackVisible();
        initData();
        initView();
        // Must follow initView, because it registers on the adapter that initView creates.
        setListener();
    }
}
