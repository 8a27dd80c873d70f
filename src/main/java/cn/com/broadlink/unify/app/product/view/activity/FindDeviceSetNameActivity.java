/*
 * Lets the user name a device, either a newly found one being added (INTENT_VALUE false) or an
 * existing endpoint being renamed (INTENT_VALUE true). onCreate injects and attaches the
 * presenter, then initData reads the intent extras, setListener wires the title buttons and the
 * name field, and initView fills in the icon and the current name. The save click checks the
 * trimmed name, then calls the presenter to rename or add, or forwards to
 * FindDeviceSetGroupActivity when the product has more than one group. The presenter answers
 * through the IFindDeviceSetNameView callbacks below, which navigate onward or show errors, and
 * onDestroy detaches it.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.main.activity.HomepageActivity;
import cn.com.broadlink.unify.app.pair_device.activity.PanelH5Activity;
import cn.com.broadlink.unify.app.product.presenter.FindDeviceSetNamePresenter;
import cn.com.broadlink.unify.app.product.view.IFindDeviceSetNameView;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.app.widget.AppWidgetAttributeAdapter;
import cn.com.broadlink.unify.app.widget.common.AppWidgetAttribute;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointUIResSyncService;
import cn.com.broadlink.unify.libs.data_logic.device.data.MessageEndpointListInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLGroupItemInfo;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.room.data.MessageRoomListInfo;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import com.alibaba.fastjson.JSON;
import dagger.android.AndroidInjection;

import org.greenrobot.eventbus.EventBus;
import java.util.ArrayList;

import javax.inject.Inject;

public class FindDeviceSetNameActivity extends TitleActivity implements IFindDeviceSetNameView {

    /**
     * This view is the save trigger, and its enabled state tracks whether the trimmed input is
     * non-empty.
     */
    @BLViewInject(id = R.id.click_back, textKey = R.string.my_detail_cancel)
    private TextView           mSave;
    @BLViewInject(id = R.id.input_name)
    private BLInputTextView    mInputName;
    @BLViewInject(id = R.id.tv_error_hint)
    private TextView           mTvErrorHint;
    @BLViewInject(id = R.id.iv_device_info)
    private ImageView          mInfoImg;
    @BLViewInject(id = R.id.tv_enter_device_name_title, textKey = R.string.airkiss_select_zigbeegw)
    private TextView           mTVSetNameTitle;
    @BLViewInject(id = R.id.tv_please_enter_device_name, textKey = R.string.airkiss_select_zigbeegw_tip_error)
    private TextView           mTVSetNameDesc;
    /**
     * Filled only in the add flow; in the rename flow the same extra is read into mEndpointInfo
     * instead.
     */
    private BLDNADevice        mDeviceInfo;
    private BLProductInfo      mProductInfo;
    private BLRoomInfo         mRoomInfo;
    private BLFamilyInfo       mFamilyInfo;
    /**
     * When non-null, this switches the title texts and the cancel-dialog wording, and it is passed
     * on unchanged to the presenter and the group screen.
     */
    private ArrayList<BLGroupItemInfo> mGroupItemInfos;
    private String             mCategoryId;
    private boolean            mIsModify;
    private BLEndpointInfo     mEndpointInfo;
    @Inject
    FindDeviceSetNamePresenter mPresenter;
    private BLProgressDialog   mDialog;

    private boolean mSupportVoiceControl;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, because mPresenter stays null until then.
        AndroidInjection.inject(this);
        mPresenter.attachView(this);
        setContentView(R.layout.activity_find_device_name);
        setTitleBackgroundColor(getResources().getColor(R.color.white));
        // initData has to run first, since setListener and initView both branch on the fields it
        // sets.
        initData();
        setListener();
        initView();
    }

    private void initData(){
        mIsModify = getIntent().getBooleanExtra("INTENT_VALUE", false);
        mGroupItemInfos = getIntent().getParcelableArrayListExtra("INTENT_ARRAY");
        mCategoryId = getIntent().getStringExtra("INTENT_CATEGORYID");
        // The INTENT_DEVICE extra holds a different parcelable type depending on the flag, so it
        // is read into the matching field.
        if(mIsModify){
            mEndpointInfo = getIntent().getParcelableExtra("INTENT_DEVICE");
        }else{
            mDeviceInfo = getIntent().getParcelableExtra("INTENT_DEVICE");
        }
        mProductInfo = getIntent().getParcelableExtra("mProductInfo");
        mFamilyInfo = getIntent().getParcelableExtra("INTENT_FAMILY");
        mRoomInfo = getIntent().getParcelableExtra("INTENT_ROOM");
    }

    private void initView(){
        setSwipeBackEnable(false);
        if(mProductInfo != null){
            BLImageLoader.load(this, mProductInfo.getShortcuticon()).into(mInfoImg);
            mInputName.setText(mProductInfo.getName());
            mInputName.getEditText().setSelection(mInputName.getText().length());
        }
        // If both a product and an endpoint are present, the endpoint's icon and name overwrite
        // the product's.
        if(mEndpointInfo != null){
            BLImageLoader.load(this, mEndpointInfo.getIcon()).into(mInfoImg);
            mInputName.setText(mEndpointInfo.getFriendlyName());
            // Putting the cursor after the last character lets the user append to the prefilled
            // name straight away.
            mInputName.getEditText().setSelection(mInputName.getText().length());
        }
        // A group list, or an endpoint whose devicetypeFlag is 2, selects the room-name texts;
        // every other case uses the default texts.
        if(mGroupItemInfos != null || (mEndpointInfo != null && mEndpointInfo.getDevicetypeFlag() == 2)){
            mTVSetNameTitle.setText(BLMultiResourceFactory.text(R.string.room_name_select_title));
            mTVSetNameDesc.setText(BLMultiResourceFactory.text(R.string.room_name_select_desc));
        }else{
            mTVSetNameTitle.setText(BLMultiResourceFactory.text(R.string.airkiss_select_zigbeegw));
            mTVSetNameDesc.setText(BLMultiResourceFactory.text(R.string.airkiss_select_zigbeegw_tip_error));
        }
    }

    private void setListener(){
        // In the add flow, leaving asks for confirmation through the same dialog that
        // onBackPressed uses; in the rename flow it is a plain back.
        if(!mIsModify){
            addLeftBtn(BLMultiResourceFactory.text(R.string.notification_btn_cancel), getResources().getColor(R.color.black),
                    new OnSingleClickListener(){
                        @Override
                        public void doOnClick(View v){
                            showCancelDialog();
                        }
                    });
        }else{
            setBackBlackVisible();
        }
        mInputName.addTextChangedListener(new BLInputTextView.TextChangedListener(){
            @Override
            public void afterTextChanged(Editable s){
                // Any earlier error hint is cleared as soon as the text changes.
                mTvErrorHint.setVisibility(View.GONE);
                mSave.setEnabled(!mInputName.getText().trim().isEmpty());
            }
        });
        mSave.setOnClickListener(new OnSingleClickListener(){
            @Override
            public void doOnClick(View v){
                String content = mInputName.getText().trim();
                // A blank entry is ignored without a message; for example, "   " trims to "" and
                // the method returns.
                if(TextUtils.isEmpty(content)){
                    return;
                }
                if(BLRegexUtils.isEmoji(content) || content.trim().isEmpty()){
                    mTvErrorHint.setVisibility(View.VISIBLE);
                    mTvErrorHint.setText(BLMultiResourceFactory.text(R.string.room_name_enter_invalid_arg));
                    return;
                }
                // The limit applies to the trimmed text counted in chars, so 30 characters pass
                // and 31 show the illegal-name hint.
                if(content.length() > 30){
                    mTvErrorHint.setVisibility(View.VISIBLE);
                    mTvErrorHint.setText(BLMultiResourceFactory.text(R.string.device_name_enter_illegal_hint));
                    return;
                }
                if(mIsModify){
                    mPresenter.modifyName(mEndpointInfo, content);
                }else{
                    // A product with more than one group takes the name through a duplicate check
                    // in the current room and then moves on to group selection; this screen stays
                    // on the back stack.
                    if(mProductInfo != null && mProductInfo.groupInfo() != null && mProductInfo.groupInfo().size() > 1){
                        if (mPresenter.isExistName(mRoomInfo.getRoomid(), mInputName.getText())){
                            endpointNameExist();
                            return;
                        }
                        BLLogUtils.d("FindDeviceSetNameActivity", "mProductInfo" + JSON.toJSONString(mProductInfo));
                        Intent intent = new Intent(FindDeviceSetNameActivity.this, FindDeviceSetGroupActivity.class);
                        intent.putParcelableArrayListExtra("INTENT_GROUP_LIST",
                                mProductInfo.groupInfo());
                        intent.putExtra("INTENT_ROOM", mRoomInfo);
                        intent.putExtra("INTENT_DEV_NAME", mInputName.getText());
                        intent.putExtra("mProductInfo", mProductInfo);
                        intent.putExtra("INTENT_DEVICE", mDeviceInfo);
                        intent.putExtra("INTENT_FAMILY", mFamilyInfo);
                        intent.putExtra("INTENT_CATEGORYID", mCategoryId);
                        intent.putParcelableArrayListExtra("INTENT_ARRAY", mGroupItemInfos);
                        startActivity(intent);
                    }else{
                        // A device with any pid other than this one goes through the normal add; a
                        // null device or this pid uses the multi-control add.
                        if(mDeviceInfo != null && !mDeviceInfo.getPid().equals("0000000000000000000000005f140100")){
                            mPresenter.addDevice(mInputName.getText(), mDeviceInfo, mFamilyInfo, mRoomInfo, mProductInfo, mGroupItemInfos, mCategoryId, null);
                        }else{
                            mPresenter.addMultiControlDevice(mDeviceInfo, mInputName.getText(), mRoomInfo);
                        }
                    }
                }
            }
        });
    }

    /**
     * 取消配网弹窗
     */
    private void showCancelDialog() {
        // Default wording covers cancelling device setup; a group list swaps in the room-name
        // editing texts.
        String msg = BLMultiResourceFactory.text(R.string.device_config_cancel);
        String cancelBtn = BLMultiResourceFactory.text(R.string.btn_cancel);
        String confirmBtn = BLMultiResourceFactory.text(R.string.btn_confim);
        if (mGroupItemInfos != null) {
            cancelBtn = BLMultiResourceFactory.text(R.string.room_name_close);
            confirmBtn = BLMultiResourceFactory.text(R.string.room_name_edit);
            msg = BLMultiResourceFactory.text(R.string.room_name_edit_title);
        }
        BLAlertDialog.Builder(FindDeviceSetNameActivity.this)
                .setMessage(msg)
                .setCacelButton(cancelBtn)
                .setConfimButton(confirmBtn, new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button button) {
                        // Confirming hides the keyboard and routes to the home page by its
                        // registered name.
                        closeInputMethod();
                        toHomePageActivity();
                    }
                }).show();
    }

    private void toHomePageActivity() {
        Router.INSTANCE.navigateTo(this, "HomepageActivity");
    }

    @Override
    public Context getContext(){
        return this;
    }

    @Override
    public void addSuccess(BLEndpointInfo endpointInfo){
        // 刷新设备列表页面最新数据
        EventBus.getDefault().post(new MessageEndpointListInfo(null));
        EventBus.getDefault().post(new MessageRoomListInfo(null));

        // The resource version check runs only when the app-wide flag is on.
        if(AppFunctionConfigs.autoUpdateRes){
            new BLEndpointUIResSyncService().checkEndpointResVersion(endpointInfo.getProductId());
        }
        Intent intent = new Intent();
        intent.putExtra("INTENT_ENDPOINT", endpointInfo);
        // An endpoint without a gateway id goes to the finish screen, and one with a gateway id
        // goes to the sub-device hint screen.
        if(TextUtils.isEmpty(endpointInfo.getGatewayId())){
            intent.setClass(this, AddDeviceFinishActivity.class);
        }else{
            intent.setClass(this, SubDeviceHintActivity.class);
        }
        startActivity(intent);
    }

    @Override
    public void endpointNameExist(){
        // This is called directly by the save click as well as by the presenter.
        mTvErrorHint.setVisibility(View.VISIBLE);
        mTvErrorHint.setText(BLMultiResourceFactory.text(R.string.device_name_enter_duplicate_hint));
    }

    @Override
    public void addMultiControlDevice(){
        startActivity(new Intent(this, PanelH5Activity.class));
        // Finishing keeps back navigation from returning to the naming step.
        finish();
    }

    @Override
    public void updateRoomInfo(BLRoomInfo roomInfo){
        // Later duplicate checks and adds use the room the presenter supplies here.
        mRoomInfo = roomInfo;
    }

    @Override
    public void onBackPressed(){
        // The back key follows the same rule as the left title button set up in setListener.
        if(!mIsModify){
            showCancelDialog();
        }else{
            back();
        }
    }

    @Override
    public void addRmDeviceSuccess(){
        startActivity(new Intent(getContext(), HomepageActivity.class));
        finish();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Detaching after teardown stops the presenter from calling back into a destroyed screen.
        mPresenter.detachView();
    }

    @Override
    public void modifyInfoResult(BaseResult baseResult){
        // A null or failed result leaves the screen open and unchanged.
        if(baseResult != null && baseResult.isSuccess()){
            AppWidgetAttributeAdapter.getInstance().notifyDataChanged(AppWidgetAttribute.DEVICE);
            // The held endpoint, the home widget and the caller's result (INTENT_DEVICE_NAME) all
            // receive the same trimmed name.
            mEndpointInfo.setFriendlyName(mInputName.getText().trim());
            Intent data = new Intent();
            data.putExtra("INTENT_DEVICE_NAME", mInputName.getText().trim());
            setResult(RESULT_OK, data);
            back();
        }
    }

    @Override
    public BLProgressDialog progressDialog(){
        // The dialog is created on first request and the same instance is returned on every later
        // call.
        if(mDialog == null){
            mDialog = BLProgressDialog.createDialog(this);
        }
        return mDialog;
    }
}
