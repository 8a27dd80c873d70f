/*
 * Runs the screen that creates or edits a scene. The screen has a header with the icon, name and
 * execution type, a drag-sortable list of device commands, and a footer with add-device, NFC and
 * delete entries. onCreate injects dependencies and attaches both presenters. initView then
 * decides NEW or EDIT from the intent, and initData hands the starting item list to the edit
 * presenter, whose refreshSceneData callback fills mSceneItemList and redraws. Child screens
 * report back through onActivityResult or onNewIntent; each path updates mSceneInfo or
 * mSceneItemList in place before refreshView. Leaving compares an MD5 of the scene's JSON, taken
 * when it loaded, plus several change flags, to decide whether to offer saving first.
 */
package cn.com.broadlink.unify.app.scene.view.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLEncryptUtils;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.nfc.activity.NfcExecuteActivity;
import cn.com.broadlink.unify.app.nfc.model.NfcPrivateDataManager;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.app.scene.common.SceneDescriptionInfo;
import cn.com.broadlink.unify.app.scene.presenter.SceneDeletePresenter;
import cn.com.broadlink.unify.app.scene.presenter.SceneEditPresenter;
import cn.com.broadlink.unify.app.scene.view.ISceneDeleteMvpView;
import cn.com.broadlink.unify.app.scene.view.ISceneEditMvpView;
import cn.com.broadlink.unify.app.scene.view.adapter.SceneCmdItemAdapter;
import cn.com.broadlink.unify.app.scene.view.widget.BLSceneDelayWheelViewAlert;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneExtendInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.SceneDevItemInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.BLSceneContentInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import com.alibaba.fastjson.JSON;
import dagger.android.AndroidInjection;
import com.mobeta.android.dslv.DragSortListView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SceneEditActivity extends TitleActivity implements ISceneEditMvpView, ISceneDeleteMvpView {

    /**
     * Nothing in this class assigns these presenters; onCreate uses them right after
     * AndroidInjection.inject, so they must be non-null by then.
     */
    protected SceneEditPresenter   mSceneEditPresenter;
    protected SceneDeletePresenter mSceneDeletePresenter;

    /**
     * Used to resolve each command item's execute did to an endpoint; items whose endpoint lookup
     * returns null are dropped or refused.
     */
    protected BLEndpointDataManager mEndpointDataManager;

    protected BLRoomDataManager     mBLRoomDataManager;

    @BLViewInject(id = R.id.rv_content)
    private DragSortListView mRvContent;

    private BLSingleItemView mSvName;
    private BLSingleItemView mSvExecuteType;

    private Button           mBtAddDev;
    private BLSingleItemView mBtnNFC;
    private BLSingleItemView mBtnDelete;
    private RelativeLayout   mLlSceneIcon;
    private TextView         mTvSceneIcon;
    private ImageView        mIvIcon;

    /**
     * The adapter is given this same list object in initView, so the list is only ever mutated in
     * place (clear/addAll, remove/add) and never reassigned; any other approach would leave the
     * adapter showing a stale list.
     */
    private ArrayList<SceneDevItemInfo> mSceneItemList    = new ArrayList<>();
    /**
     * Set when a device is being added; onResume consumes it once for a smooth scroll to the end,
     * and refreshView also checks it.
     */
    private boolean                     mIsNeedScrollTo   = false;
    /*
     * 新增:NEW/编辑:EDIT
     */
    protected FROM_WHERE                mFromWhere        = FROM_WHERE.EDIT;
    private SceneCmdItemAdapter         mCmdItemAdapter;
    /**
     * Null when the intent carries no scene; it is then first assigned by the presenter's
     * refreshSceneData. save, refreshView and syncNfcTagStatus dereference it without a null
     * check.
     */
    private BLSceneInfo                 mSceneInfo;
    /**
     * Baseline hash of the scene's JSON: taken in initView for EDIT, or on the first
     * refreshSceneData when it is still empty; showSaveAlert compares the current hash against it.
     */
    private String                      mSceneInfoMD5;
    /*
     * 一键情景类型数据集
     */
    private SceneDescriptionInfo        mDescripttionInfo = null;
    /**
     * JSON the presenter built for the command sent to the H5 page in selectDev; onNewIntent
     * passes it back to the presenter to detect whether that command changed.
     */
    private String                      mSceneInfoToH5; // h5
    /**
     * Set from onNewIntent and counted as an unsaved change by showSaveAlert.
     */
    private boolean                     mCmdEdit;

    /**
     * EDIT when the intent supplies a scene, NEW otherwise; NEW hides delete and NFC and, after
     * saving, opens SceneInfoActivity instead of returning a result.
     */
    public enum FROM_WHERE {
        EDIT,
        NEW
    }

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult.
     */
    public static final class RequestCode {
        public static final int EDIT_NAME = 1000;
        public static final int EDIT_TIME = 1001;
        public static final int EDIT_CMD  = 1002;
        public static final int EDIT_CAT  = 1003;
    }

    /*
     * ------------------------------------------------------编辑情景来源数据------------------------------------------------------
     */

    private void initData() {
        // Copied into mSceneItemList rather than kept, because the adapter already holds
        // mSceneItemList.
        ArrayList<SceneDevItemInfo> sceneItemList = getIntent().getParcelableArrayListExtra("INTENE_SCENE_ITEM_LIST");
        if (null != sceneItemList) {
            mSceneItemList.addAll(sceneItemList);
        }
        // Non-null marks a one-key scene type: adding devices goes to
        // SceneOneKeySelectDevActivity, single items cannot be edited, and save writes it into the
        // extend content.
        mDescripttionInfo = getIntent().getParcelableExtra("INTENT_DATA");
        // Runs after initView so that mSceneInfo is already read; the presenter reports the
        // prepared data back through refreshSceneData.
        mSceneEditPresenter.initSceneData(mSceneInfo, mSceneItemList, mDescripttionInfo, true);
    }

    /**
     * Must run after mFromWhere is decided, since the delete and NFC visibility depend on it.
     */
    private void initFooterView() {
        View view = getLayoutInflater().inflate(R.layout.scene_edit_foot_layout, null);
        mRvContent.addFooterView(view);
        mBtAddDev = view.findViewById(R.id.bt_add_dev);
        mBtAddDev.setText(BLMultiResourceFactory.text(R.string.add_device));
        mBtnNFC = view.findViewById(R.id.btn_nfc);
        mBtnNFC.setText(BLMultiResourceFactory.text(R.string.edit_scene_nfc_title));
        mBtnDelete = view.findViewById(R.id.btn_delete);
        mBtnDelete.setText(BLMultiResourceFactory.text(R.string.scene_stats_text_delete));
        mBtnDelete.setVisibility(mFromWhere == FROM_WHERE.NEW ? View.GONE : View.VISIBLE);
        isSupportNFC();
    }

    /**
     * initView calls this and initFooterView before setAdapter, so the header sits above the
     * command items.
     */
    private void initHeadViewView() {
        View view = getLayoutInflater().inflate(R.layout.scene_edit_head_layout, null);
        mLlSceneIcon = view.findViewById(R.id.ll_scene_icon);
        mTvSceneIcon = view.findViewById(R.id.tv_scene_icon);
        mTvSceneIcon.setText(BLMultiResourceFactory.text(R.string.scene_thermostat_control_key_icon));
        mIvIcon = view.findViewById(R.id.iv_icon);
        mSvName = view.findViewById(R.id.sv_name);
        mSvExecuteType = view.findViewById(R.id.sv_execute_type);
        mRvContent.addHeaderView(view);
        mSvName.setText(BLMultiResourceFactory.text(R.string.scene_stats_text_name));
        mSvExecuteType.setText(BLMultiResourceFactory.text(R.string.scene_brand_type));
        // Execution type is shown as manual; nothing in this class changes it.
        mSvExecuteType.setValue(BLMultiResourceFactory.text(R.string.scene_manual));
    }

    private void initView() {
        mSceneInfo = this.getIntent().getParcelableExtra("INTENT_SCENE");
        // A missing scene extra means a new scene is being created.
        if (mSceneInfo == null) {
            mFromWhere = FROM_WHERE.NEW;
        } else {
            // Hash of the scene as loaded, before any edit, used later to detect changes to name,
            // icon or extend.
            mSceneInfoMD5 = BLEncryptUtils.md5HexStr(JSON.toJSONString(mSceneInfo));
            mFromWhere = FROM_WHERE.EDIT;
        }

        // Built here but attached only after the header and footer views exist.
        mCmdItemAdapter = new SceneCmdItemAdapter(this, mSceneItemList, mEndpointDataManager, mBLRoomDataManager);

        initHeadViewView();

        initFooterView();

        mRvContent.setAdapter(mCmdItemAdapter);

        setTitle(mFromWhere == FROM_WHERE.NEW ? BLMultiResourceFactory.text(R.string.scene_edit_text_new_title) : BLMultiResourceFactory.text(R.string.scene_edit_text_title));
    }

    private void setListener() {
        // Cancel goes through the same unsaved-change check as the back key.
        addLeftBtn(R.string.cancel, getResources().getColor(R.color.color_FF6060), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                showSaveAlert();
            }
        });
        addRightBtn(R.string.save, getResources().getColor(R.color.color_3AF), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                save();
            }
        });
        mBtAddDev.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Makes the list scroll to its end when this screen resumes, so the newly added
                // item is visible.
                mIsNeedScrollTo = true;
                // -1 means "new item" rather than an existing position; selectDev(-1) then opens a
                // device picker.
                mSceneEditPresenter.selectDeviceCmd(-1);
                selectDev(-1);
            }
        });
        mSvName.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                gotoEditNamePage();
            }
        });
        mLlSceneIcon.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                gotoSceneCatListPage();
            }
        });

        mCmdItemAdapter.setOnDelClickListener(new SceneCmdItemAdapter.OnDelClickListener() {
            @Override
            public void onClick(int position) {
                mSceneEditPresenter.deleteDeviceCmd(position);
            }
        });

        mCmdItemAdapter.setOnDetailClickListener(new SceneCmdItemAdapter.OnDetailClickListener() {
            @Override
            public void onClick(int position) {
                mSceneEditPresenter.selectDeviceCmd(position);
                selectDev(position);
            }
        });

        mCmdItemAdapter.setOnDelayClickListener(new SceneCmdItemAdapter.OnDelayClickListener() {
            @Override
            public void onClick(int position) {

                // The adapter reports positions into mSceneItemList, so the position indexes the
                // list directly.
                SceneDevItemInfo sceneDevItemInfo   = mSceneItemList.get(position);
                BLSceneContentInfo contentInfo        = sceneDevItemInfo.getContentInfo();
                // An item with no content info opens the wheel at 0, and the chosen value is then
                // discarded.
                int currentDelay = contentInfo == null ? 0 : contentInfo.getDelay();
                BLSceneDelayWheelViewAlert.showAlert(SceneEditActivity.this, currentDelay, new BLSceneDelayWheelViewAlert.OnValueSelectListener() {
                    @Override
                    public void onSelect(int value) {
                        if(contentInfo != null) {
                            contentInfo.setDelay(value);
                            // The item stores its content as a JSON string, so the changed delay
                            // must be serialized back before the adapter redraws.
                            sceneDevItemInfo.setContent(JSON.toJSONString(contentInfo));
                            getCmdItemAdapter(SceneEditActivity.this).notifyDataSetChanged();
                        }
                    }
                });
            }
        });
        mRvContent.setDropListener(new DragSortListView.DropListener() {
            @Override
            public void drop(int from, int to) {
                // Dropping an item onto its own slot changes nothing, so no presenter sync or
                // redraw is needed.
                if (from == to) {
                    return;
                }
                // Move by remove-then-insert: [A,B,C] with from=0, to=2 becomes [B,C] and then
                // [B,C,A].
                SceneDevItemInfo sceneDevItemInfo = mSceneItemList.get(from);
                mSceneItemList.remove(sceneDevItemInfo);
                mSceneItemList.add(to,sceneDevItemInfo);
                // Re-syncs the presenter with the new order and no description info.
                mSceneEditPresenter.initSceneData(getSceneInfo(SceneEditActivity.this), getSceneItemList(SceneEditActivity.this), null);
                getCmdItemAdapter(SceneEditActivity.this).notifyDataSetChanged();
                // Keeps the list view's per-row check state aligned with the moved item.
                getRvContent(SceneEditActivity.this).moveCheckState(from, to);
            }
        });

        mBtnDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // On success the presenter calls onDeleteSuccess, which closes this screen with a
                // null scene result.
                mSceneDeletePresenter.deleteScene(SceneEditActivity.this, mSceneInfo);
            }
        });

        mBtnNFC.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                gotoNFCPage();
            }
        });
    }

    /**
     * NFC is offered only for an existing scene, and only when the feature flag is on and the
     * device has an NFC adapter (getDefaultAdapter returns null without one).
     */
    private void isSupportNFC() {
        if (mFromWhere == FROM_WHERE.NEW) {
            mBtnNFC.setVisibility(View.GONE);
            return;
        }
        if (AppFunctionConfigs.scene.isNfc() && NfcAdapter.getDefaultAdapter(this) != null) {
            mBtnNFC.setVisibility(View.VISIBLE);
        } else {
            mBtnNFC.setVisibility(View.GONE);
        }
    }

    /**
     * The EDIT_NAME result carries only the new name string, which onActivityResult writes onto
     * mSceneInfo.
     */
    private void gotoEditNamePage() {
        Intent intent = new Intent(SceneEditActivity.this, SceneEditNameActivity.class);
        intent.putExtra("INTENT_SCENE", mSceneInfo);
        intent.putExtra("INTENT_CALLBACK", SceneEditActivity.class.getName());
        startActivityForResult(intent, RequestCode.EDIT_NAME);
    }

    /**
     * The EDIT_CAT result returns a scene whose type id, name and icon are copied onto mSceneInfo.
     */
    public void gotoSceneCatListPage() {
        Intent intent = new Intent(SceneEditActivity.this, SceneSelectCatActivity.class);
        intent.putExtra("INTENT_SCENE", mSceneInfo);
        intent.putExtra("INTENT_CALLBACK", SceneEditActivity.class.getName());
        startActivityForResult(intent, RequestCode.EDIT_CAT);
    }

    /**
     * Started without a result; the NFC label is instead refreshed in onResume by
     * syncNfcTagStatus.
     */
    private void gotoNFCPage() {
        Intent intent = new Intent(SceneEditActivity.this, NfcExecuteActivity.class);
        intent.putExtra("INTENT_SCENE", mSceneInfo);
        startActivity(intent);
    }

    private void refreshView() {
        // An empty name or icon leaves whatever the view already shows.
        if (!TextUtils.isEmpty(mSceneInfo.getFriendlyName())) {
            mSvName.setValue(mSceneInfo.getFriendlyName());
        }

        if (!TextUtils.isEmpty(mSceneInfo.getIcon())) {
            BLImageLoader.load(this, mSceneInfo.getIcon()).placeholder(R.drawable.device_icon_default).into(mIvIcon);
        }

        mCmdItemAdapter.notifyDataSetChanged();

        // Scrolls toward the end only while an add is pending; onResume clears the flag.
        if (mIsNeedScrollTo) {
            mRvContent.setSelection(mRvContent.getBottom());
        }
    }

    /**
     * Validation runs in order (non-empty list, icon, name), and the first failure shows a toast
     * and stops the save.
     */
    private void save() {
        if (mSceneItemList != null && mSceneItemList.isEmpty()) {
            BLToastUtils.show(BLMultiResourceFactory.text(R.string.vc_tv_list_empty));
            return;
        }
        if (TextUtils.isEmpty(mSceneInfo.getIcon())) {
            BLToastUtils.show(BLMultiResourceFactory.text(R.string.page_choose_icon));
            return;
        }
        if (TextUtils.isEmpty(mSceneInfo.getFriendlyName())) {
            BLToastUtils.show(BLMultiResourceFactory.text(R.string.scene_text_name_tip));
            return;
        }
        // For one-key scenes the default name and icon ids are cleared, the description is
        // serialized into the extend content, and the extend is then re-serialized onto the scene.
        if(null != mDescripttionInfo) {
            BLSceneExtendInfo extendInfo = mSceneInfo.getExtendInfo();
            mDescripttionInfo.setDefaultNameId(null);
            mDescripttionInfo.setDefaultIconId(null);
            extendInfo.setContent(JSON.toJSONString(mDescripttionInfo));
            mSceneInfo.setExtend(JSON.toJSONString(extendInfo));
        }
        // The presenter answers through saveSceneSuccess or saveSceneFail.
        mSceneEditPresenter.saveScene(mSceneInfo, mSceneItemList, mFromWhere);
    }

    private void showSaveAlert() {
        // && binds tighter than ||, so the prompt shows if any one of these holds: the scene hash
        // differs from the baseline, a new scene has at least one item, an H5 command edit
        // happened, or the presenter reports a list change. A new scene with no items and an
        // unchanged hash leaves without asking.
        if (mSceneInfoMD5 != null && !mSceneInfoMD5.equals(BLEncryptUtils.md5HexStr(JSON.toJSONString(mSceneInfo)))
                || mFromWhere == FROM_WHERE.NEW && !mSceneItemList.isEmpty() || mCmdEdit || mSceneEditPresenter.isListDataChange()) {
            BLAlertDialog.Builder(this).setMessage(BLMultiResourceFactory.text(R.string.vc_scene_edit_leave))
                    .setConfimButton(BLMultiResourceFactory.text(R.string.save), button -> saveFromAlert(this, button))
                    .setCacelButton(BLMultiResourceFactory.text(R.string.scene_text_no_save), button -> backFromAlert(this, button))
                    .show();
        } else {
            back();
        }
    }

    /**
     * The static forwards let the dialog lambdas reach the private confirmSave and confirmBack.
     */
    public static void saveFromAlert(SceneEditActivity scene, Button bt) {
        scene.confirmSave(bt);
    }

    public static void backFromAlert(SceneEditActivity scene, Button bt) {
        scene.confirmBack(bt);
    }

    private void confirmSave (Button bt) {
        save();
    }

    private void confirmBack (Button bt) {
        back();
    }

    /**
     * Called with null after a deletion and with the saved scene after an edit; the caller
     * receives it as INTENT_SCENE with RESULT_OK.
     */
    private void editSceneBack(BLSceneInfo sceneInfo) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_SCENE", sceneInfo);
        setResult(RESULT_OK, intent);
        back();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch applies only on RESULT_OK, but refreshView runs after every result,
        // including cancelled ones.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCode.EDIT_NAME && resultCode == RESULT_OK) {
            mSceneInfo.setFriendlyName(data.getStringExtra("INTENT_NAME"));
        } else if (requestCode == RequestCode.EDIT_TIME && resultCode == RESULT_OK) {
            BLSceneInfo bLSceneInfo = data.getParcelableExtra("INTENT_SCENE");
            // A time edit replaces the whole extend info with the returned scene's.
            mSceneInfo.setExtendInfo(bLSceneInfo.getExtendInfo());
        } else if (requestCode == RequestCode.EDIT_CAT && resultCode == RESULT_OK) {
            BLSceneInfo scene = data.getParcelableExtra("INTENT_SCENE");
            // Only the type id is taken from the returned extend, so the rest of the current
            // extend info stays as it was.
            mSceneInfo.getExtendInfo().setTypeId(scene.getExtendInfo().getTypeId());
            mSceneInfo.setFriendlyName(scene.getFriendlyName());
            mSceneInfo.setIcon(scene.getIcon());
        } else if (requestCode == RequestCode.EDIT_CMD && resultCode == RESULT_OK) {
            ArrayList<SceneDevItemInfo> sceneItemList = data.getParcelableArrayListExtra("INTENE_SCENE_ITEM_LIST");
            // Cleared and refilled in place so the adapter keeps pointing at the same list.
            mSceneItemList.clear();
            mSceneItemList.addAll(sceneItemList);
            mSceneEditPresenter.initSceneData(mSceneInfo, mSceneItemList, null);
        }
        refreshView();
    }

    @Override
    public void onBackPressed() {
        // Back presses go through the same unsaved-change prompt as the cancel button.
        showSaveAlert();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scene_activity_edit);
        // Injection happens before the presenters are attached. initView must precede initData,
        // which passes mSceneInfo on, and setListener comes last because it needs the header,
        // footer and adapter.
        AndroidInjection.inject(this);

        mSceneEditPresenter.attachView(this);
        mSceneDeletePresenter.attachView(this);

        initView();
        initData();
        setListener();
    }

    @Override
    public void onDeleteSuccess(BLSceneInfo bLSceneInfo) {
        // A null scene in the result marks a deletion.
        editSceneBack(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both presenters are detached here, mirroring the attach calls in onCreate.
        mSceneDeletePresenter.detachView();
        mSceneEditPresenter.detachView();

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Arrives on the existing instance; the flag is computed against the JSON that selectDev
        // sent to the H5 page, and the presenter then reads the command data from the intent.
        mCmdEdit = mSceneEditPresenter.isCmdEditFromH5(intent, mSceneInfoToH5);
        mSceneEditPresenter.intentDeviceCmdData(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // One-shot scroll after an add; the flag is cleared so later resumes stay in place.
        if (mIsNeedScrollTo) {
            mIsNeedScrollTo = false;
            mRvContent.smoothScrollToPosition(mCmdItemAdapter.getCount());
        }

        syncNfcTagStatus();
    }

    /**
     * Re-read on every resume, so the label picks up changes made on the NFC page; the lookup uses
     * the current family id, this scene's id and the "nfc-scene" key.
     */
    private void syncNfcTagStatus() {
        String familyId = BLFamilyCacheHelper.curtFamilyID();
        boolean hasTag = NfcPrivateDataManager.getInstance().hasNfcTag(familyId, mSceneInfo.getSceneId(), "nfc-scene");
        mBtnNFC.setValue(hasTag ? BLMultiResourceFactory.text(R.string.nfc_is_synced) : BLMultiResourceFactory.text(R.string.nfc_is_not_synced));
    }

    @Override
    public BLProgressDialog deleteProgressDialog() {
        return BLProgressDialog.createDialog(this, BLMultiResourceFactory.text(R.string.vc_delete_loading));
    }

    @Override
    public void refreshSceneData(BLSceneInfo bLSceneInfo, List<SceneDevItemInfo> itemList) {
        // Items whose execute device no longer exists in the endpoint manager are removed from the
        // passed list itself; Iterator.remove avoids a concurrent-modification error during the
        // loop.
        if(null != itemList  && itemList.size() > 0) {
            Iterator<SceneDevItemInfo> iterator = itemList.iterator();
            while (iterator.hasNext()) {
                SceneDevItemInfo sceneDevItemInfo = iterator.next();
                String did = sceneDevItemInfo.executeDid();
                BLEndpointInfo endpointInfo = mEndpointDataManager.endpointInfo(did);
                if(null == endpointInfo) {
                    iterator.remove();
                }
            }
        }

        mSceneInfo = bLSceneInfo;
        // The hash is set only when it is still empty, so the baseline keeps the state the scene
        // first loaded with.
        if (TextUtils.isEmpty(mSceneInfoMD5)) {
            mSceneInfoMD5 = BLEncryptUtils.md5HexStr(JSON.toJSONString(mSceneInfo));
        }
        // Replaced in place, because the adapter holds this list.
        mSceneItemList.clear();
        mSceneItemList.addAll(itemList);
        refreshView();
    }

    /**
     * Static accessor for listeners and outside code that hold only an instance.
     */
    public static SceneCmdItemAdapter getCmdItemAdapter(SceneEditActivity scene) {
        return scene.mCmdItemAdapter;
    }

    @Override
    public void saveSceneFail() {
        BLToastUtils.show(BLMultiResourceFactory.text(R.string.vc_cmd_edit_save_fail));
    }

    @Override
    public BLProgressDialog saveSceneProgressDialog() {
        return BLProgressDialog.createDialog(this, BLMultiResourceFactory.text(R.string.vc_cmd_edit_saving));
    }

    @Override
    public void saveSceneSuccess() {
        // The preference key is the user id followed by "no_scene_tip_show", and every successful
        // save sets it to true.
        BLPreferencesUtils.putBoolean(this, BLAccountCacheHelper.userInfo().getUserId()+"no_scene_tip_show", true);
        // A new scene opens its info screen and closes this one; an edited scene is returned to
        // the caller as a result.
        if (mFromWhere == FROM_WHERE.NEW) {
            Intent intent = new Intent(this, SceneInfoActivity.class);
            intent.putExtra("INTENT_SCENE" , mSceneInfo);
            startActivity(intent);
            back();
        } else {
            editSceneBack(mSceneInfo);
        }
    }

    @Override
    public void selectDev(int position) {
        // A negative position means adding a device rather than editing an existing item.
        if (position < 0) {
            // One-key scenes send the whole list and expect it back under EDIT_CMD. Otherwise
            // SceneDevListActivity is started without a request code, with this class name as the
            // callback.
            if(null != mDescripttionInfo) {
                Intent intent = new Intent(this, SceneOneKeySelectDevActivity.class);
                intent.putParcelableArrayListExtra("INTENE_SCENE_ITEM_LIST", mSceneItemList);
                intent.putExtra("INTENT_DATA", mDescripttionInfo);
                intent.putExtra("INTENT_SCENE", mSceneInfo);
                startActivityForResult(intent, RequestCode.EDIT_CMD);
            } else {
                Intent intent = new Intent(this, SceneDevListActivity.class);
                intent.putExtra("INTENT_CALLBACK", SceneEditActivity.class.getName());
                startActivity(intent);
            }
            return;
        }
        // Items of a one-key scene cannot be edited one by one.
        if(null != mDescripttionInfo) {
            BLToastUtils.show(BLMultiResourceFactory.text(R.string.scene_excution_devices_cant_edit));
            return;
        }
        SceneDevItemInfo sceneDevItemInfo = mSceneItemList.get(position);
        String did = sceneDevItemInfo.executeDid();
        BLEndpointInfo bLEndpointInfo = mEndpointDataManager.endpointInfo(did);
        // The item's device is gone from the endpoint manager, so there is nothing to edit.
        if(null == bLEndpointInfo) {
            BLToastUtils.show(BLMultiResourceFactory.text(R.string.scene_excution_devices_null));
            return;
        }
        // RM devices return without opening any editing page.
        if(isRMDevice(bLEndpointInfo.getEndpointId())) {
            return;
        }
        mSceneInfoToH5 = mSceneEditPresenter.parseSceneInfoToH5(mSceneItemList.get(position));
        // If encoding throws, the data parameter stays empty; UTF-8 is always supported on Java,
        // so in practice the catch is not reached.
        String sceneInfo = "";
        try {
            sceneInfo = URLEncoder.encode(mSceneInfoToH5, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The URL parameters are "?type=scene&data=" plus the encoded JSON; for example, {"a":1}
        // becomes %7B%22a%22%3A1%7D. action is 1, and callbackUrl names this class.
        Pair[] pairs = new Pair[] {
                new Pair<String, Object>("urlParams", "?type=scene" + "&data=" + sceneInfo),
                new Pair<String, Object>("action", 1),
                new Pair<String, Object>("callbackUrl", SceneEditActivity.class.getName()),
                new Pair<String, Object>("did", did)
        };

        // Navigation goes by route name through the shared Router.
        Router.INSTANCE.navigateTo(this, "DeviceH5Activity", pairs);
    }

    private boolean isRMDevice(String endpointId) {
        // The profile is looked up with the endpoint id and then tested for RM.
        return EndpointProfileTools.isRMDevice(EndpointProfileTools.profileInfoByDid(endpointId));
    }

    public static BLSceneInfo getSceneInfo(SceneEditActivity scene) {
        return scene.mSceneInfo;
    }

    /**
     * Returns the live list as a raw ArrayList; the drop listener passes it straight to the
     * presenter.
     */
    public static ArrayList getSceneItemList(SceneEditActivity scene) {
        return scene.mSceneItemList;
    }

    public static DragSortListView getRvContent (SceneEditActivity scene) {
        return scene.mRvContent;
    }

    /**
     * Same flag the add-device button sets, so the next onResume scrolls to the end.
     */
    public static void requestScrollTo (SceneEditActivity scene) {
        scene.mIsNeedScrollTo = true;
    }

    public static void openEditName (SceneEditActivity scene) {
        scene.gotoEditNamePage();
    }

    /**
     * Runs the same validation and save path as the title bar's save button.
     */
    public static void saveFromMenu (SceneEditActivity scene) {
        scene.save();
    }

    /**
     * Applies the same change check as cancel and back.
     */
    public static void triggerShowSaveAlert (SceneEditActivity scene) {
        scene.showSaveAlert();
    }

    public static void openNfcPage (SceneEditActivity scene) {
        scene.gotoNFCPage();
    }

}
