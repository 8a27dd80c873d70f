/*
 * Drives the scene execution detail list: a head row with the scene's icon, name and history
 * entry, then one numbered row per scene device command, then a bottom NFC row. setSceneInfo feeds
 * the head and bottom rows. The command list and the endpoint and room managers given at
 * construction fill the command rows. Positions map to commands with an offset of one for the head
 * row. Clicks in the head and bottom rows open the history or NFC execute screens with the current
 * scene.
 */
package cn.com.broadlink.unify.app.scene.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.nfc.activity.NfcExecuteActivity;
import cn.com.broadlink.unify.app.nfc.model.NfcPrivateDataManager;
import cn.com.broadlink.unify.app.scene.view.activity.SceneHistoryActivity;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.account.BLUserPermissions;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.SceneDevItemInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.BLSceneContentInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SceneExecuteItemAdapter extends RecyclerView.Adapter<SceneExecuteItemAdapter.ViewHolder> {

    private List<SceneDevItemInfo> mSceneDevItemInfos;
    /**
     * Managers are held weakly, and command rows are filled only while the endpoint manager can
     * still be reached.
     */
    protected WeakReference<BLEndpointDataManager>  mEndpointDataManager;
    protected WeakReference<BLRoomDataManager>      mRoomDataManager;
    private BLSceneInfo mSceneInfo;

    /**
     * View type codes for the head, command and bottom rows; onCreateViewHolder and ViewHolder
     * branch on them, so they must stay distinct.
     */
    public static int HEAD_TYPE = 1000;
    public static int ITEM_TYPE = 1001;
    public static int BOTTOM_TYPE = 1003;
    /**
     * Fixed at construction: true only when the device has an NFC adapter and the scene NFC
     * feature is switched on in the app config.
     */
    private final boolean mSupportNfc;

    public SceneExecuteItemAdapter(List<SceneDevItemInfo> items, BLEndpointDataManager bleEndpointDataManager, BLRoomDataManager bleRoomDataManager) {
        mSceneDevItemInfos = items;
        mEndpointDataManager = new WeakReference<>(bleEndpointDataManager);
        mRoomDataManager = new WeakReference<>(bleRoomDataManager);
        mSupportNfc = NfcAdapter.getDefaultAdapter(BLAppUtils.getApp()) != null && AppFunctionConfigs.scene.isNfc();
    }

    @Override
    public int getItemCount() {
        // Head and bottom rows are always present, so an empty command list gives two rows and
        // three commands give five (0 head, 1 to 3 commands, 4 bottom).
        if (mSceneDevItemInfos.size() == 0) {
            return 2;
        }
        return mSceneDevItemInfos.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {

        if(mSceneDevItemInfos.size()==0){
            if (position == 0) {
                return HEAD_TYPE;
            } else {
                return BOTTOM_TYPE;
            }
        }

        if (position == 0) {
            return HEAD_TYPE;
        } else if (position == getItemCount() - 1) {
            return BOTTOM_TYPE;
        } else {
            return ITEM_TYPE;
        }
    }

    public void setSceneInfo(BLSceneInfo sceneInfo) {
        mSceneInfo = sceneInfo;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (getItemViewType(position) == ITEM_TYPE) {
            TextView exeStatusIcon = holder.exeStatusIcon;
            TextView tvDelay = holder.tvDelay;
            // The separator is hidden on the last command row, which sits just above the bottom
            // row at count minus two.
            if(position == getItemCount()-2){
                holder.line.setVisibility(View.GONE);
            }else{
                holder.line.setVisibility(View.VISIBLE);
            }
            // Subtract one for the head row, so position 1 binds the first command.
            int configIndex = position - 1;
            SceneDevItemInfo devItemInfo = mSceneDevItemInfos.get(configIndex);

            BLEndpointInfo endpointInfo= null;
            if(mEndpointDataManager.get()!=null) {

                // A device id found in the command's extend JSON takes priority over the endpoint
                // id stored on the item.
                String selectDid = devItemInfo.getEndpointId();
                if(getSelectDevDid(devItemInfo)!=null){
                    selectDid =getSelectDevDid(devItemInfo);
                }
                endpointInfo = mEndpointDataManager.get().endpointInfo(selectDid);

                String roomName = "";
                String devName = "";
                // With no matching endpoint both names stay empty and the label is just a space;
                // the room part stays empty when the room lookup misses.
                if(endpointInfo!=null) {
                    devName = endpointInfo.getFriendlyName();
                    BLRoomInfo roomInfo = mRoomDataManager.get().roomInfo(endpointInfo.getRoomId());
                    if (roomInfo != null) {
                        roomName = roomInfo.getName();
                    }
                }
                holder.exeDevName.setText(roomName + " " + devName);
                // The number shown is the adapter position, which counts from one because the head
                // row takes position zero.
                exeStatusIcon.setText(position + "");

                // 执行状态 text
                exeStatusIcon.setBackgroundResource(2131231229);
                tvDelay.setTextColor(tvDelay.getResources().getColor(2131100767));

                BLSceneContentInfo sceneContentInfo = devItemInfo.getContentInfo();
                // State name and delay visibility are set only when the command carries content
                // info.
                if (sceneContentInfo != null) {

                    holder.tvState.setText(sceneContentInfo.getName());
                    // 延时
                    int sceneDelay = sceneContentInfo.getDelay();
                    // Delay is in milliseconds; a zero or negative delay hides the delay text.
                    if (sceneDelay > 0) {
                        tvDelay.setVisibility(View.VISIBLE);
                        tvDelay.setText(getDelayStr(sceneDelay));
                    } else {
                        tvDelay.setVisibility(View.GONE);
                    }
                }
            }

        } else if(getItemViewType(position) == HEAD_TYPE){

            // Head content waits for setSceneInfo; until then this branch binds nothing
            // scene-specific.
            if (mSceneInfo != null) {
                BLImageLoader.load(holder.sceneIcon.getContext(), mSceneInfo.getIcon()).placeholder(2131755502).into(holder.sceneIcon);
                holder.sceneName.setValue(mSceneInfo.getFriendlyName());
            }
        } else {
            if(mSupportNfc) {
                holder.sivNfc.setText(BLMultiResourceFactory.text(2131952814));
                // When NFC is supported, setSceneInfo must have been called before this row binds,
                // because the scene id comes from mSceneInfo. The value text tells whether the
                // current family already has an NFC tag for this scene.
                String familyId = BLFamilyCacheHelper.curtFamilyID();
                String value = NfcPrivateDataManager.getInstance().hasNfcTag(familyId, mSceneInfo.getSceneId(), "nfc-scene") ?
                        BLMultiResourceFactory.text(2131952812) : BLMultiResourceFactory.text(2131952813) ;
                holder.sivNfc.setValue(value);
            }
        }

    }

    /**
     * Splits a millisecond delay into whole minutes and a fractional seconds remainder, then picks
     * one of three texts. For 90500 ms, 90500 / 60 / 1000 gives 1 minute by integer division, the
     * remainder is 30500, and seconds print as 30.5. For 120000 ms the remainder is 0, so the
     * minutes-only text is used. For 4000 ms the minute count is 0 and seconds print as 4.0.
     */
    private String getDelayStr(int value) {
        int minute = value / 60 / 1000;
        float second = value - 60 * 1000 * minute;

        if (minute > 0) {
            if (second > 0) {
                return BLMultiResourceFactory.text(2131953883, minute, String.valueOf(second / 1000));
            } else {
                return BLMultiResourceFactory.text(2131953884, minute);
            }
        } else {
            return BLMultiResourceFactory.text(2131953885, String.valueOf(second / 1000));
        }
    }

    /**
     * Reads the device id nested in the command's extend JSON. The extend object holds an h5Extend
     * string, which is parsed again as JSON, and its did field is read. Returns null when content
     * info or extend is null, when h5Extend is empty, or when a key is missing, since
     * JSONObject.get then throws a JSONException that is caught here.
     */
    private String getSelectDevDid(SceneDevItemInfo sceneDevItemInfo){

        String did =null;

        try {

            if( sceneDevItemInfo.getContentInfo()!=null){
                if(sceneDevItemInfo.getContentInfo().getExtend()!=null){
                    JSONObject jsonObject = new JSONObject(sceneDevItemInfo.getContentInfo().getExtend());

                    String h5Extend= (String) jsonObject.get("h5Extend");

                    if(!TextUtils.isEmpty(h5Extend)) {
                        JSONObject h5ExtendObject = new JSONObject(h5Extend);
                        did= (String) h5ExtendObject.get("did");
                    }
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return did;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View topView;
        // Each view type inflates its own layout; any type other than head or command gets the
        // bottom layout.
        if (viewType==HEAD_TYPE) {
            topView = LayoutInflater.from(parent.getContext()).inflate(2131558664, parent, false);
        } else if(viewType == ITEM_TYPE) {
            topView = LayoutInflater.from(parent.getContext()).inflate(2131558952, parent, false);
        } else {
            topView = LayoutInflater.from(parent.getContext()).inflate(2131559205, parent, false);
        }
        return new ViewHolder(topView,viewType);
    }

    /**
     * Inner rather than static, so the bottom row can read mSupportNfc and click handlers can
     * reach the adapter's scene. Only the fields for the holder's own view type are looked up; the
     * others stay null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView sceneIcon;
        BLSingleItemView sceneName;
        BLSingleItemView btnHistory;
        BLSingleItemView executeType;
        BLSingleItemView sivNfc;
        TextView tvSceneIcon;
        TextView exeStatusIcon;
        View line;
        TextView exeDevName;
        TextView tvState;
        TextView tvDelay;

        public ViewHolder(@NonNull View itemView,int viewType) {
            super(itemView);
            if (viewType == HEAD_TYPE) {
                sceneIcon = itemView.findViewById(2131362620);
                sceneName = itemView.findViewById(2131363554);
                executeType = itemView.findViewById(2131363551);
                tvSceneIcon = itemView.findViewById(2131364103);

                // Head labels and the history click are set once at creation rather than on every
                // bind.
                tvSceneIcon.setText(BLMultiResourceFactory.text(2131953918));
                sceneName.setText(BLMultiResourceFactory.text(2131953942));
                executeType.setText(BLMultiResourceFactory.text(2131953941));
                executeType.setValue(BLMultiResourceFactory.text(2131953940));

                btnHistory = itemView.findViewById(2131363434);
                btnHistory.setText(BLMultiResourceFactory.text(2131953933));
                btnHistory.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        gotoHistoryPage(v.getContext());
                    }
                });
            } else if(viewType == ITEM_TYPE) {
                exeStatusIcon = itemView.findViewById(2131363931);
                tvDelay = itemView.findViewById(2131364183);
                line = itemView.findViewById(2131364304);
                exeDevName = itemView.findViewById(2131363994);
                tvState = itemView.findViewById(2131364147);
            } else {
                if(mSupportNfc) {
                    sivNfc = itemView.findViewById(2131363450);
                    // Only admins get a click handler; other users see the row without its right
                    // arrow.
                    if(BLUserPermissions.isAdmin()) {
                        sivNfc.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void doOnClick(View v) {
                                gotoNfcExecutePage(v.getContext());
                            }
                        });
                    } else {
                        sivNfc.setRightArrowVisibility(false);
                    }
                } else {
                    // Without NFC support the bottom row is still created but hidden.
                    itemView.setVisibility(View.GONE);
                }
            }
        }
    }

    private void gotoHistoryPage(Context context) {
        Intent intent = new Intent(context, SceneHistoryActivity.class);
        // Passes whichever scene was last given to setSceneInfo.
        intent.putExtra("INTENT_SCENE", mSceneInfo);
        context.startActivity(intent);
    }

    private void gotoNfcExecutePage(Context context) {
        Intent intent = new Intent(context, NfcExecuteActivity.class);
        intent.putExtra("INTENT_SCENE", mSceneInfo);
        context.startActivity(intent);
    }
}
