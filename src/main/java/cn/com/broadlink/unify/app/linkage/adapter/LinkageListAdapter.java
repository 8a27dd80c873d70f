/*
 * Binds each linkage rule (IFTTTInfo) into a card row: the card is sized from the screen width,
 * then shows a background image, an enable switch, the rule name and a row of small icons. Icons
 * are built in a fixed order: trigger events first, then actions, then extra conditions. Devices
 * and scenes are looked up through the two data managers passed in. If a device or scene cannot be
 * found, its icon is left out. When the icons outnumber what fits in the row, the list is cut
 * short and one extra icon is added at the end. Taps on the switch go to the listener set with
 * setOnSwitchClickListener.
 */
package cn.com.broadlink.unify.app.linkage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.com.broadlink.tool.libs.common.constants.BLSettings;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.card.BLCardView;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.libs.data_logic.account.BLUserPermissions;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.BaseEvent;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTActionData;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTActionDataDevice;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTActionDataScene;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTCharacteristicInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTConditionTimeInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTConditionsInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTExtendInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class LinkageListAdapter extends BLBaseRecyclerAdapter<IFTTTInfo> {

    private List<IFTTTInfo>      mList;

    /**
     * Finds the device behind each device action and each device event, so its icon can be loaded;
     * a failed lookup drops that icon.
     */
    private BLEndpointDataManager mEndpointDataManager;

    /**
     * Finds scenes for scene actions; a null result drops the icon.
     */
    private BLSceneDataManager    mSceneDataManager;

    /**
     * Optional listener; while it is null, switch taps do nothing.
     */
    private OnSwitchClickListener mOnSwitchClickListener;

    /**
     * The same list is kept in mList and also handed to the base adapter together with the row
     * layout.
     */
    public LinkageListAdapter(List<IFTTTInfo> list, BLEndpointDataManager endpointDataManager, BLSceneDataManager sceneDataManager) {
        super(list, 2131558909);
        mList = list;
        mEndpointDataManager = endpointDataManager;
        mSceneDataManager = sceneDataManager;
    }

    /**
     * Appends one 30dip icon, with 4dip padding and a 12dip right margin, for each action, in list
     * order. Null or empty action lists add nothing.
     */
    private void addActionIconView(Context context, List<ImageView> list, List<IFTActionData> actionDataList) {

        if (actionDataList != null && actionDataList.size() > 0) {
            for (IFTActionData actionData : actionDataList) {
                ImageView iconView = new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(BLConvertUtils.dip2px(context, 30), BLConvertUtils.dip2px(context, 30));
                params.setMargins(0, 0, BLConvertUtils.dip2px(context, 12), 0);
                iconView.setPadding(BLConvertUtils.dip2px(context, 4), BLConvertUtils.dip2px(context, 4), BLConvertUtils.dip2px(context, 4), BLConvertUtils
                        .dip2px(context, 4));
                iconView.setLayoutParams(params);
                iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                // Device actions load the device's own icon, scene actions load the scene's icon,
                // and notify actions use a fixed image. Any other action type still gets an icon
                // view, with only the shared background and no image.
                if (actionData.getType().equals("devControl")) {
                    IFTActionDataDevice dataDevice = actionData.dataInfo(IFTActionDataDevice.class);
                    JSONObject extendObject = JSON.parseObject(dataDevice.getExtend());
                    String did = dataDevice.getEndpointId();
                    // The endpoint id from the action is the default. A non-empty h5Extend string
                    // inside the extend JSON that has a "did" key replaces it, so that device is
                    // the one looked up.
                    if (extendObject != null) {
                        String h5Extend = extendObject.getString("h5Extend");
                        if (!TextUtils.isEmpty(h5Extend)) {
                            JSONObject jsonObject = JSON.parseObject(h5Extend);
                            if (jsonObject.containsKey("did")) {
                                did = jsonObject.getString("did");
                            }
                        }
                    }
                    BLEndpointInfo endpointInfo = mEndpointDataManager.endpointInfo(did);
                    if (endpointInfo == null) {
                        // The continue skips the background and list.add, so an action whose
                        // device is unknown shows no icon at all.
                        continue;
                    }
                    BLImageLoader.load(context, endpointInfo.getIcon()).into(iconView);
                } else if (actionData.getType().equals("sceneControl")) {
                    IFTActionDataScene dataScene = actionData.dataInfo(IFTActionDataScene.class);
                    BLSceneInfo sceneInfo = mSceneDataManager.sceneInfo(dataScene.getSceneId());
                    if (sceneInfo == null) {
                        continue;
                    }
                    BLImageLoader.load(context, sceneInfo.getIcon()).into(iconView);
                } else if (actionData.getType().equals("notify")) {
                    iconView.setImageResource(2131755143);
                }
                // Every icon that reaches this point gets the same background, whichever branch
                // set its image.
                iconView.setBackgroundResource(2131231302);
                list.add(iconView);
            }
        }

    }

    /**
     * Adds icons for the rule's extra conditions: one fixed clock-style image per datetime entry,
     * then one per property event. A null conditionsinfo adds nothing.
     */
    private void addConditionIconView(Context context, List<ImageView> list, IFTCharacteristicInfo characteristicInfo) {
        IFTConditionsInfo conditionsInfo = characteristicInfo.getConditionsinfo();
        if (conditionsInfo != null) {
            ArrayList<IFTConditionTimeInfo> timeInfoArrayList = conditionsInfo.getDatetime();
            if (timeInfoArrayList != null && timeInfoArrayList.size() > 0) {
                for (IFTConditionTimeInfo timeInfo : timeInfoArrayList) {
                    ImageView iconView = new ImageView(context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(BLConvertUtils.dip2px(context, 30), BLConvertUtils.dip2px(context, 30));
                    params.setMargins(0, 0, BLConvertUtils.dip2px(context, 12), 0);
                    iconView.setPadding(BLConvertUtils.dip2px(context, 4), BLConvertUtils.dip2px(context, 4), BLConvertUtils.dip2px(context, 4), BLConvertUtils
                            .dip2px(context, 4));
                    iconView.setLayoutParams(params);
                    iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    iconView.setImageResource(2131755148);
                    iconView.setBackgroundResource(2131231302);
                    list.add(iconView);

                }
            }

            List<BaseEvent> eventList = conditionsInfo.propertyList();
            if (eventList != null && eventList.size() > 0) {
                for (BaseEvent event : eventList) {
                    ImageView iconView = new ImageView(context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(BLConvertUtils.dip2px(context, 30), BLConvertUtils.dip2px(context, 30));
                    params.setMargins(0, 0, BLConvertUtils.dip2px(context, 12), 0);
                    iconView.setPadding(BLConvertUtils.dip2px(context, 4), BLConvertUtils.dip2px(context, 4), BLConvertUtils.dip2px(context, 4), BLConvertUtils
                            .dip2px(context, 4));
                    iconView.setLayoutParams(params);
                    iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    // Type 2 events pick between two images by keeptime (keeptime > 0 gives the
                    // first image). Type 0 events use the device icon, and any other type gets the
                    // background only.
                    if (event.getType() == 2) {
                        if (event.getKeeptime() > 0) {
                            iconView.setImageResource(2131755147);
                        } else {
                            iconView.setImageResource(2131755146);
                        }
                    } else if (event.getType() == 0) {
                        BLEndpointInfo endpointInfo = mEndpointDataManager.endpointInfo(event.getIdev_did());
                        if (endpointInfo == null) {
                            // Missing device means the condition icon is skipped entirely.
                            continue;
                        }
                        BLImageLoader.load(context, endpointInfo.getIcon()).into(iconView);
                    }
                    iconView.setBackgroundResource(2131231302);
                    list.add(iconView);

                }
            }
        }
    }

    /**
     * Adds one icon per trigger event from eventList(). The image depends on the event type and,
     * for type 2, on the ikey string and value.
     */
    private void addEventIconView(Context context, List<ImageView> list, IFTCharacteristicInfo characteristicInfo) {

        List<BaseEvent> eventList = characteristicInfo.eventList();

        if (eventList != null && eventList.size() > 0) {
            for (BaseEvent event : eventList) {


                ImageView iconView = new ImageView(context);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(BLConvertUtils.dip2px(context, 30), BLConvertUtils.dip2px(context, 30));
                params.setMargins(0, 0, BLConvertUtils.dip2px(context, 12), 0);

                iconView.setPadding(BLConvertUtils.dip2px(context, 4), BLConvertUtils.dip2px(context, 4), BLConvertUtils.dip2px(context, 4), BLConvertUtils
                        .dip2px(context, 4));
                iconView.setLayoutParams(params);
                iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                // Type 1 and type 2 "sunstate" events share the same image. Type 2 events need a
                // non-null ikey, because equals is called on it directly.
                if (event.getType() == 1) {
                    iconView.setImageResource(2131755148);
                } else if (event.getType() == 2) {
                    if(event.getIkey().equals("sunstate")){
                        iconView.setImageResource(2131755148);

                    }else {

                        // First sets the keeptime-based image. For "weather" events, the block
                        // below may overwrite it.
                        if (event.getKeeptime() > 0) {
                            iconView.setImageResource(2131755147);
                        } else {
                            iconView.setImageResource(2131755146);
                        }
                        if(event.getIkey().equals("weather")){
                            // ref_value is truncated to int before matching. Only 0, 10, 30, 40,
                            // 60, 80 and 120 replace the image; any other value, for example 50,
                            // keeps the keeptime-based image chosen above.
                            int value= (int) event.getRef_value();

                            if(value==0){
                                iconView.setImageResource(2131755146);
                            }else if(value==10){
                                iconView.setImageResource(2131755142);
                            }else if(value==40){
                                iconView.setImageResource(2131755145);
                            }else if(value==60){
                                iconView.setImageResource(2131755141);
                            }else if(value==120){
                                iconView.setImageResource(2131755149);
                            }else if(value==80){
                                iconView.setImageResource(2131755144);
                            }else if(value==30){
                                iconView.setImageResource(2131755136);
                            }
                        }

                    }

                } else if (event.getType() == 0) {
                    BLEndpointInfo endpointInfo = mEndpointDataManager.endpointInfo(event.getIdev_did());
                    if (endpointInfo == null) {
                        // As with conditions and actions, an unknown device drops this event's
                        // icon.
                        continue;
                    }
                    BLImageLoader.load(context, endpointInfo.getIcon()).into(iconView);
                }

                iconView.setBackgroundResource(2131231302);
                list.add(iconView);
            }
        }
    }

    /**
     * Builds the full icon row for one rule, then trims it to the number of icons that fit.
     */
    private List<ImageView> getIconViewList(Context context, IFTTTInfo iftttInfo, IFTCharacteristicInfo characteristicInfo) {

        List<ImageView> list = new ArrayList<>();

        // Number of icons that fit in the row
        int size = (BLSettings.P_WIDTH - BLConvertUtils.dip2px(context, BLUserPermissions.isAdmin() ? 176 : 64)) / BLConvertUtils.dip2px(context, 42);

        List<IFTActionData> actionDataList = iftttInfo.getActions();


        // The call order fixes the visual order: events, then actions, then conditions. So when
        // the row is trimmed, conditions are the first to be lost.
        addEventIconView(context, list, characteristicInfo);

        addActionIconView(context, list, actionDataList);

        addConditionIconView(context, list, characteristicInfo);

        // size divides the free width by a 42dip slot (30dip icon plus 12dip margin), leaving
        // 176dip when the switch is shown to admins and 64dip otherwise. For example, at 3px per
        // dip with P_WIDTH 1080: an admin gets (1080-528)/126 = 4 slots and others get
        // (1080-192)/126 = 7.
        if (list.size() > size) {
            // subList is a view backed by list, so adding the overflow icon to it writes into the
            // backing list, and the returned row holds size+1 views. The overflow icon has no
            // margin, padding or background.
            List<ImageView> subList = list.subList(0, size);
            ImageView iconView = new ImageView(context);
            iconView.setLayoutParams(new ViewGroup.LayoutParams(BLConvertUtils.dip2px(context, 30), BLConvertUtils.dip2px(context, 30)));
            iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iconView.setImageResource(2131755317);
            subList.add(iconView);
            return subList;
        }
        return list;
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        BLCardView cardView = (BLCardView) holder.get(2131362100);
        LinearLayout listLayout = (LinearLayout) holder.get(2131362867);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cardView.getLayoutParams();
        // The card height is 0.448 of the width left after 32dip of side space. For example, with
        // P_WIDTH 1080 at 3px per dip: (1080-96)*0.448 = 440.8, cast to 440px.
        params.height = (int) ((BLSettings.P_WIDTH - BLConvertUtils.dip2px(holder.itemView.getContext(), 32)) * 0.448);
        // The first card gets a 12dip top margin and the last card a 12dip bottom margin; every
        // other gap uses 6dip on each side.
        params.topMargin = BLConvertUtils.dip2px(holder.itemView.getContext(), position == 0 ? 12 : 6);
        params.bottomMargin = BLConvertUtils.dip2px(holder.itemView.getContext(), position == getItemCount() - 1 ? 12 : 6);
        cardView.setLayoutParams(params);

        IFTTTExtendInfo extendInfo = getItem(position).extendInfo();
        // A null extendInfo loads null, leaving the placeholder image in place.
        BLImageLoader.load(holder.itemView.getContext(), extendInfo != null ? extendInfo.getBackground() : null)
                .placeholder(2131755627)
                .into((ImageView) holder.get(2131362563));
        // An enable value of exactly 1 counts as on; any other value shows the off background and
        // off switch image.
        if (getItem(position).getEnable() == 1) {
            holder.setBackgroundRes(2131362828, 2131231301);
            holder.setImageResource(2131362595, 2131755029);
        } else {
            holder.setBackgroundRes(2131362828, 2131231300);
            holder.setImageResource(2131362595, 2131755028);
        }
        // Only admins see the switch, which also changes how much row width the icon count allows.
        holder.setVisible(2131362595, BLUserPermissions.isAdmin());
        holder.setText(2131364206, getItem(position).getRulename());

        // Clears icons left from the previous binding of this recycled view before adding fresh
        // ones.
        listLayout.removeAllViews();
        IFTCharacteristicInfo informationData = getItem(position).characteristicData();
        List<ImageView> iconViewList = getIconViewList(holder.itemView.getContext(), getItem(position), informationData);
        for (int i = 0; i < iconViewList.size(); i++) {
            listLayout.addView(iconViewList.get(i));
        }

        // The listener is replaced on each bind and reports the item at the position passed to
        // this bind.
        holder.get(2131362595).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (mOnSwitchClickListener != null) {
                    mOnSwitchClickListener.onSwitchClick(getItem(position));
                }
            }
        });
    }

    public void setOnSwitchClickListener(OnSwitchClickListener onSwitchClickListener) {
        this.mOnSwitchClickListener = onSwitchClickListener;
    }

    /**
     * Receives the rule whose switch was tapped; the adapter does not change the rule's enable
     * state itself.
     */
    public interface OnSwitchClickListener {
        void onSwitchClick(IFTTTInfo linkageInfo);
    }
}
