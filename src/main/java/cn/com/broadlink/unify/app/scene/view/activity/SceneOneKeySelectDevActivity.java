/*
 * Lets the user pick devices, shown as room header rows (null did) followed by device rows, and
 * turns the selection into scene device items for SceneEditActivity. onCreate reads the template,
 * any existing items and an optional scene from the intent, then asks the presenter for rows; the
 * presenter returns them through updateView into mDatas, a list the adapter shares. Each click
 * toggles rows, resyncs room headers, and updates the selected count, title and confirm button. On
 * confirm, the items go back as a result when a scene was passed in; otherwise SceneEditActivity
 * opens, directly if a cached icon path exists, or after an icon upload from the iconPath
 * callback.
 */
package cn.com.broadlink.unify.app.scene.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLStdData;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.scene.common.SceneDescriptionInfo;
import cn.com.broadlink.unify.app.scene.model.data.SceneOneKeySelectData;
import cn.com.broadlink.unify.app.scene.presenter.SceneOneKeySelectDevPresenter;
import cn.com.broadlink.unify.app.scene.view.ISceneOneKeySelectDevMvpView;
import cn.com.broadlink.unify.app.scene.view.adapter.SceneOneKeySelectDevAdapter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.SceneDevItemInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.BLSceneContentInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import com.alibaba.fastjson.JSON;
import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

public class SceneOneKeySelectDevActivity extends TitleActivity implements ISceneOneKeySelectDevMvpView {

    /**
     * Set by SceneOneKeySelectDevActivity_MembersInjector during AndroidInjection.inject; null
     * before that.
     */
    protected SceneOneKeySelectDevPresenter mSceneOneKeySelectDevPresenter;

    @BLViewInject(id = R.id.data_layout)
    private LinearLayout mDataLayout;

    @BLViewInject(id = R.id.no_data_layout)
    private LinearLayout mNoDataLayout;

    @BLViewInject(id = R.id.tv_title)
    private TextView     mTvTitle;

    @BLViewInject(id = R.id.rv_device)
    private RecyclerView mRvDevice;

    @BLViewInject(id = R.id.tv_no_data_tip, textKey = R.string.sceneedit_no_data)
    private TextView mTvNoDataTip;

    @BLViewInject(id = R.id.tv_tip, textKey = R.string.sceneedit_appoint_control_devices)
    private TextView mTvTip;

    @BLViewInject(id = R.id.btn_confirm, textKey = R.string.blmulti_lang_text_confirm_key)
    private Button   mBtnConfirm;

    /**
     * Both managers go to the adapter; the endpoint manager also maps each checked did to a
     * BLEndpointInfo in getAllSelectedDev.
     */
    protected BLRoomDataManager     mBLRoomMangaer;
    protected BLEndpointDataManager mEndpointDataManager;

    /**
     * The same list instance is handed to the adapter, so updates clear and refill it rather than
     * reassigning the field.
     */
    private List<SceneOneKeySelectData> mDatas = new ArrayList<>();

    private SceneOneKeySelectDevAdapter mSceneOneKeySeleAdapter;

    /**
     * Holds resource names for its default name and icon; before the editor is opened they are
     * replaced with localized text and an icon path.
     */
    private SceneDescriptionInfo mDescripttionInfo;
    private BLSceneInfo         mSceneInfo;
    /**
     * May be null; used only to carry each endpoint's earlier delay into the rebuilt items.
     */
    private List<SceneDevItemInfo> mSceneDevItemInfos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the presenter and both managers; must run before attachView and initView, which
        // use them.
        AndroidInjection.inject(this);
        this.setContentView(R.layout.activity_scene_one_keyselect_dev);
        mDescripttionInfo = getIntent().getParcelableExtra("INTENT_DATA");
        mSceneDevItemInfos = getIntent().getParcelableArrayListExtra("INTENE_SCENE_ITEM_LIST");
        // When non-null, confirm returns the selection with setResult instead of opening the
        // editor, and the empty title shows this scene's friendly name.
        mSceneInfo = getIntent().getParcelableExtra("INTENT_SCENE");
        mSceneOneKeySelectDevPresenter.attachView(this);
        // initView runs before initData so the adapter exists if the presenter delivers rows to
        // updateView straight away.
        initView();
        initData();
        setListener();
    }

    @Override
    public void onDestroy() {
        // Detaching before super stops presenter callbacks from reaching a destroyed view.
        mSceneOneKeySelectDevPresenter.detachView();
        super.onDestroy();
    }

    private void initData() {
        mSceneOneKeySelectDevPresenter.initData(mDescripttionInfo, mSceneDevItemInfos);
    }

    private void initView() {
        this.setBackBlackVisible();
        mSceneOneKeySeleAdapter = new SceneOneKeySelectDevAdapter(this, mDatas, mBLRoomMangaer, mEndpointDataManager);
        mRvDevice.setLayoutManager(new LinearLayoutManager(mRvDevice.getContext()));
        mRvDevice.setAdapter(mSceneOneKeySeleAdapter);
        // With nothing selected yet, the title falls back to the scene or template name.
        setSelectTitle(0);
    }

    @Override
    public BLProgressDialog getProgressDialog() {
        // Builds a new dialog on each call.
        return BLProgressDialog.createDialog(this);
    }

    @Override
    public void updateView(List<SceneOneKeySelectData> datas) {
        // An empty result only swaps in the no-data layout and leaves mDatas as it was. A
        // non-empty one replaces the rows and recounts rows already marked "1": with 3 pre-checked
        // devices, confirm is enabled and the title shows 3.
        int size = datas.size();
        if (size > 0) {
            mDatas.clear();
            mDatas.addAll(datas);
            mSceneOneKeySeleAdapter.notifyDataSetChanged();
            int selectedCount = getAllSelectedDev().size();
            mBtnConfirm.setEnabled(selectedCount > 0 ? true : false);
            setSelectTitle(selectedCount);
        } else {
            mNoDataLayout.setVisibility(View.VISIBLE);
            mDataLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void iconPath(String iconPath) {
        // Caches the path under the old icon id followed by the license id, the key the confirm
        // listener reads, so later confirms for this icon skip the upload.
        BLPreferencesUtils.putString(this, new StringBuilder().append(mDescripttionInfo.getDefaultIconId()).append(BLLet.getLicenseId()).toString(), iconPath);
        mDescripttionInfo.setDefaultIconId(iconPath);
        String defaultNameId = mDescripttionInfo.getDefaultNameId();
        // The name id is a string resource name; getIdentifier resolves it and
        // BLMultiResourceFactory turns it into localized text.
        int identifier = getResources().getIdentifier(defaultNameId, "string", BLAppUtils.getApp().getPackageName());
        mDescripttionInfo.setDefaultNameId(BLMultiResourceFactory.text(identifier));
        Intent intent = new Intent(this, SceneEditActivity.class);
        // Items are rebuilt here from the current selection, not taken from the intent.
        intent.putParcelableArrayListExtra("INTENE_SCENE_ITEM_LIST", getSceneDevItemInfos());
        intent.putExtra("INTENT_DATA", mDescripttionInfo);
        startActivity(intent);
        finish();
    }

    private void setListener() {
        mBtnConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ArrayList<SceneDevItemInfo> sceneDevItemInfos = getSceneDevItemInfos();
                // With a scene present, the caller receives the items and no icon or name work is
                // done.
                if (mSceneInfo != null) {
                    Intent intent = new Intent(SceneOneKeySelectDevActivity.this, SceneEditActivity.class);
                    intent.putParcelableArrayListExtra("INTENE_SCENE_ITEM_LIST", sceneDevItemInfos);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    String defaultIconId = mDescripttionInfo.getDefaultIconId();
                    String stringCache = BLPreferencesUtils.getString(SceneOneKeySelectDevActivity.this, new StringBuilder().append(defaultIconId).append(BLLet.getLicenseId()).toString());
                    // With no cached path, the mipmap named by the icon id is decoded and uploaded
                    // as "<id>.png"; this branch does not navigate, iconPath does.
                    if (TextUtils.isEmpty(stringCache)) {
                        int identifier = getResources().getIdentifier(defaultIconId, "mipmap", BLAppUtils.getApp().getPackageName());
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), identifier);
                        mSceneOneKeySelectDevPresenter.upLoadData(bitmap, defaultIconId + ".png");
                    } else {
                        mDescripttionInfo.setDefaultIconId(stringCache);
                        String defaultNameId = mDescripttionInfo.getDefaultNameId();
                        int identifier = getResources().getIdentifier(defaultNameId, "string", BLAppUtils.getApp().getPackageName());
                        mDescripttionInfo.setDefaultNameId(BLMultiResourceFactory.text(identifier));
                        Intent intent = new Intent(SceneOneKeySelectDevActivity.this, SceneEditActivity.class);
                        intent.putParcelableArrayListExtra("INTENE_SCENE_ITEM_LIST", sceneDevItemInfos);
                        intent.putExtra("INTENT_DATA", mDescripttionInfo);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        });

        mSceneOneKeySeleAdapter.setOnItemClickListener(new SceneOneKeySelectDevAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SceneOneKeySelectData item, int position) {
                // -1 means the click has no valid adapter position, so it is ignored.
                if (position == -1) {
                    return;
                }
                String type = item.getCheckStatus();
                if (item.getDid() == null) { // 是房间
                    // A room click applies the room's new state to every device row with the same
                    // roomId. Example: room checked with devices A and B, a click sets the room, A
                    // and B to "0".
                    if (type.equals("1")) {
                        item.setCheckStatus("0");
                        for (SceneOneKeySelectData data : mDatas) {
                            if (data.getDid() != null) {
                                if (data.getRoomId().equals(item.getRoomId())) {
                                    data.setCheckStatus("0");
                                }
                            }
                        }
                    } else {
                        item.setCheckStatus("1");
                        for (SceneOneKeySelectData data : mDatas) {
                            if (data.getDid() != null) {
                                if (data.getRoomId().equals(item.getRoomId())) {
                                    data.setCheckStatus("1");
                                }
                            }
                        }
                    }
                } else { // 不是房间
                    // A device click flips only its own flag; its room header is recomputed just
                    // below.
                    if (type.equals("1")) {// 选中状态
                        item.setCheckStatus("0");
                    } else {
                        item.setCheckStatus("1");
                    }
                }
                // Headers are synced before counting, and notifyDataSetChanged comes last so every
                // changed row redraws.
                updateAllRoomCheckStatus();
                int selectsize = getAllSelectedDev().size();
                mBtnConfirm.setEnabled(selectsize > 0 ? true : false);
                setSelectTitle(selectsize);
                mSceneOneKeySeleAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Precedence is selected count, then scene friendly name, then template name. If count is 0
     * and both are null, the title stays as it was.
     */
    private void setSelectTitle(int size) {
        if (size > 0) {
            String summary = BLMultiResourceFactory.text(R.string.sceneedit_selected_devices, size);
            mTvTitle.setText(summary);
        } else {
            if (mSceneInfo != null) {
                mTvTitle.setText(mSceneInfo.getFriendlyName());
                return;
            }
            if (mDescripttionInfo != null) {
                String defaultNameId = mDescripttionInfo.getDefaultNameId();
                int identifier = getResources().getIdentifier(defaultNameId, "string", BLAppUtils.getApp().getPackageName());
                String name = BLMultiResourceFactory.text(identifier);
                mTvTitle.setText(name);
            }
        }
    }

    /**
     * Only device rows marked "1" count; room rows are skipped even when checked, so the size
     * equals the number of checked devices.
     */
    private List<BLEndpointInfo> getAllSelectedDev() {
        List<SceneOneKeySelectData> arrayList = new ArrayList<>();
        for (SceneOneKeySelectData data : mDatas) {
            if (data.getDid() != null) {
                if (data.getCheckStatus().equals("1")) {
                    arrayList.add(data);
                }
            }
        }
        List<BLEndpointInfo> infos = new ArrayList<>();
        for (SceneOneKeySelectData data : arrayList) {
            BLEndpointInfo endpointInfo = mEndpointDataManager.endpointInfo(data.getDid());
            infos.add(endpointInfo);
        }
        return infos;
    }

    /**
     * Builds one item per selected endpoint. Each holds a single command taken from the
     * presenter's action for the endpoint's product, the localized action name, and the
     * carried-over delay, all serialized as JSON into content.
     */
    private ArrayList<SceneDevItemInfo> getSceneDevItemInfos() {
        List<BLEndpointInfo> endpointInfoList = getAllSelectedDev();
        ArrayList<SceneDevItemInfo> sceneDevItemInfos = new ArrayList<>();
        for (BLEndpointInfo endpointInfo : endpointInfoList) {
            SceneDevItemInfo sceneDevItemInfo = new SceneDevItemInfo();
            BLSceneContentInfo sceneContentInfo = new BLSceneContentInfo();
            // The first earlier item with the same endpoint id wins; if it has no content info,
            // the new delay keeps its default.
            if (mSceneDevItemInfos != null && !mSceneDevItemInfos.isEmpty()) {
                for (SceneDevItemInfo ex : mSceneDevItemInfos) {
                    String endpointId = ex.getEndpointId();
                    if (endpointInfo.getEndpointId().equals(endpointId)) {
                        BLSceneContentInfo contentInfo = ex.getContentInfo();
                        if (contentInfo != null) {
                            sceneContentInfo.setDelay(contentInfo.getDelay());
                        }
                        break;
                    }
                }
            }
            SceneDescriptionInfo.ActionData actionData = mSceneOneKeySelectDevPresenter
                    .getSupportActionData(endpointInfo.getProductId(), mDescripttionInfo);
            ArrayList<BLStdData> cmdParamList = new ArrayList<>();
            BLStdData blStdData = new BLStdData();
            blStdData.setParams(actionData.getAction().getParams());
            blStdData.setVals(actionData.getAction().getVals());
            cmdParamList.add(blStdData);
            sceneContentInfo.setCmdParamList(cmdParamList);
            String name = actionData.getName();
            int identifier = getResources().getIdentifier(name, "string", BLAppUtils.getApp().getPackageName());
            sceneContentInfo.setName(BLMultiResourceFactory.text(identifier));
            sceneDevItemInfo.setEndpointId(endpointInfo.getEndpointId());
            sceneDevItemInfo.setGatewayId(endpointInfo.getGatewayId());
            sceneDevItemInfo.setContent(JSON.toJSONString(sceneContentInfo));
            sceneDevItemInfos.add(sceneDevItemInfo);
        }
        return sceneDevItemInfos;
    }

    /**
     * 更新所有房间的选择状态
     */
    private void updateAllRoomCheckStatus() {
        // A room is checked only when all its devices are checked; partial and none both give "0".
        // A room with no device rows gets "1", because isAllDevSelected finds nothing to reject.
        for (SceneOneKeySelectData data : mDatas) {
            if (data.getDid() == null) { // 是房间
                String roomId = data.getRoomId();
                if (isAllDevSelected(roomId)) {
                    data.setCheckStatus("1");
                } else if (isAllDevUnSelected(roomId)) {
                    data.setCheckStatus("0");
                } else {
                    data.setCheckStatus("0");
                }
            }
        }
    }

    /**
     * Device rows must have a non-null roomId, since equals is called on it.
     */
    private List<SceneOneKeySelectData> getDevDataByRoomId(String roomId) {
        List<SceneOneKeySelectData> arrayList = new ArrayList<>();
        for (SceneOneKeySelectData data : mDatas) {
            if (data.getDid() != null) {
                if (data.getRoomId().equals(roomId)) {
                    arrayList.add(data);
                }
            }
        }
        return arrayList;
    }

    /**
     * Returns true for a room with no devices, because the loop has nothing to reject.
     */
    private boolean isAllDevSelected(String roomId) {
        for (SceneOneKeySelectData data : getDevDataByRoomId(roomId)) {
            if (data.getCheckStatus().equals("0")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Like isAllDevSelected, returns true when the room has no devices.
     */
    private boolean isAllDevUnSelected(String roomId) {
        for (SceneOneKeySelectData data : getDevDataByRoomId(roomId)) {
            if (data.getCheckStatus().equals("1")) {
                return false;
            }
        }
        return true;
    }
}
