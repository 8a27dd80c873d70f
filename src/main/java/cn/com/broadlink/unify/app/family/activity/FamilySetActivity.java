/*
 * Shows and edits the settings of the one family passed in the starting intent under
 * "INTENT_FAMILY": its icon, name, address, room, device, scene and member counts, its admin, and
 * deletion. onCreate injects the data managers and presenters, reads the family, wires the click
 * handlers and attaches the three presenters. onResume then redraws the whole screen from local
 * caches each time it is shown. Presenters answer through the IFamilySetMvpView and
 * IFamilyMemberManagementMvpView callbacks below. Edit screens answer through onActivityResult,
 * which replaces mFamilyInfo so the next onResume shows the change. Whether the current user is
 * the family admin, per BLUserPermissions, decides which rows are visible, clickable and how they
 * are labelled.
 */
package cn.com.broadlink.unify.app.family.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.account.result.BLGetUserInfoResult;
import cn.com.broadlink.tool.libs.common.gilde.CircularBitmapImageViewTarget;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.family.presenter.FamilyAddressMatchPresenter;
import cn.com.broadlink.unify.app.family.presenter.FamilyMemberManagementPresenter;
import cn.com.broadlink.unify.app.family.presenter.FamilySetPresenter;
import cn.com.broadlink.unify.app.family.view.IFamilyMemberManagementMvpView;
import cn.com.broadlink.unify.app.family.view.IFamilySetMvpView;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.common.PictureSelectHelper;
import cn.com.broadlink.unify.libs.data_logic.account.BLUserPermissions;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.MatchCountryProvinceInfo;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.data.MessageFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataFamilyMemberList;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class FamilySetActivity extends TitleActivity implements IFamilySetMvpView, IFamilyMemberManagementMvpView {

    /**
     * Request code shared by the name and the address edit screens; both results are handled the
     * same way, by reloading the family by id.
     */
    private final static int    RQ_EDIT_INFO      = 300;
    /**
     * Request code for the member management screen, whose result carries the updated member list
     * under "INTENT_ARRAY".
     */
    private final static int    RQ_REFRESH_MEMBER = 301;

    /**
     * Set by the members injector when onCreate calls AndroidInjection.inject; these caches supply
     * the room, device and scene counts.
     */
    protected BLEndpointDataManager                     mEndpointDataManager;
    protected BLRoomDataManager                         mRoomDataManager;
    protected BLSceneDataManager                        mSceneDataManager;

    /**
     * Also injected; each of the three presenters is attached in initData and detached in
     * onDestroy.
     */
    protected FamilySetPresenter            mFamilySetPresenter;
    protected FamilyAddressMatchPresenter   mFamilyMatchPresenter;

    protected FamilyMemberManagementPresenter   mFamilyMemberManagementPresenter;

    @BLViewInject(id = R.id.llScene)
    private LinearLayout     mLLScene;

    @BLViewInject(id = R.id.vDividerScene)
    private View             mVDividerScene;

    @BLViewInject(id = R.id.sivFamilyName, textKey = R.string.family72)
    private BLSingleItemView mSivFamilyName;

    @BLViewInject(id = R.id.sivFamilyPosition, textKey = R.string.family70)
    private BLSingleItemView mSivFamilyPosition;

    @BLViewInject(id = R.id.sivAdmin, textKey = R.string.family53)
    private BLSingleItemView mSivAdmin;

    @BLViewInject(id = R.id.sivRoomManage, textKey = R.string.family82)
    private BLSingleItemView mSivRoomManage;

    @BLViewInject(id = R.id.sivNumberManage, textKey = R.string.family75)
    private BLSingleItemView mSivNumberManage;

    @BLViewInject(id = R.id.sivDeleteFamily, textKey = R.string.family141)
    private BLSingleItemView mSivDeleteFamily;

    @BLViewInject(id = R.id.tvFamilyName)
    private TextView         mTvFamilyName;

    @BLViewInject(id = R.id.tvFamilyRoom, textKey = R.string.family81)
    private TextView         mTvFamilyRoom;

    @BLViewInject(id = R.id.tvFamilyDev, textKey = R.string.family54)
    private TextView         mTvFamilyDev;

    @BLViewInject(id = R.id.tvFamilyScene, textKey = R.string.family65)
    private TextView         mTvFamilyScene;

    @BLViewInject(id = R.id.tvFamilyMember, textKey = R.string.family51)
    private TextView         mTvFamilyMember;

    @BLViewInject(id = R.id.tvFamilyRoomCount)
    private TextView         mTvFamilyRoomCount;

    @BLViewInject(id = R.id.tvFamilyDeviceCount)
    private TextView         mTvFamilyDeviceCount;

    @BLViewInject(id = R.id.tvFamilySceneCount)
    private TextView         mTvFamilySceneCount;

    @BLViewInject(id = R.id.tvFamilyMemberCount)
    private TextView         mTvFamilyMemberCount;

    @BLViewInject(id = R.id.ivFamilyIcon)
    private ImageView        mIvFamilyIcon;

    /**
     * The family being shown, read from the intent in onCreate; replaced after an edit and changed
     * in place when a new icon is uploaded.
     */
    private BLFamilyInfo        mFamilyInfo;

    /**
     * Created in onCreate with this activity, and also handed every onActivityResult so it can
     * finish a picture selection.
     */
    private PictureSelectHelper mPictureSelectHelper;

    /**
     * Admins and other members get different message and confirm texts, but confirming calls the
     * same presenter deleteFamily either way; success arrives in onFamilyDeleteSuccess.
     */
    private void deleteFamilyAlertHint() {
        BLAlertDialog.Builder(this).setMessage(
            BLMultiResourceFactory.text(BLUserPermissions.isFamilyAdmin(mFamilyInfo)
                ? R.string.family155
                : R.string.family93))
            .setCacelButton(BLMultiResourceFactory.text(R.string.alram8))
            .setConfimButton(
                BLMultiResourceFactory.text(BLUserPermissions.isFamilyAdmin(mFamilyInfo)
                    ? R.string.family141
                    : R.string.family92),
                new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button button) {
                        mFamilySetPresenter.deleteFamily(mFamilyInfo);
                    }
                }).show();
    }

    private void initData() {
        // Views are attached before any request is made so that presenter results can reach this
        // activity.
        mFamilyMatchPresenter.attachView(this);
        mFamilyMemberManagementPresenter.attachView(this);
        mFamilySetPresenter.attachView(this);

        // The loaded members come back through onFamilyMemberLoadSuccess, which fills the member
        // count.
        mFamilySetPresenter.initFamilyMemberList(mFamilyInfo);

        // A non-admin cannot see the member management row, so the master's user info is loaded
        // instead and shown via onGetUserInfoSuccess.
        if (!BLUserPermissions.isFamilyAdmin(mFamilyInfo)) {
            mFamilyMemberManagementPresenter.loadUsersInfo(false, mFamilyInfo.getMaster(), null);
        }
    }

    /**
     * Runs on every onResume, so values changed by an edit screen or by onActivityResult are shown
     * when the user returns.
     */
    private void initView() {

        refreshIconView();
        mTvFamilyName.setText(mFamilyInfo.getName());
        mSivFamilyName.setValue(mFamilyInfo.getName());

        // Each count is the size of the cached list for this family id, e.g. three cached rooms
        // shows "3"; no request is made for these.
        mTvFamilyRoomCount.setText(String.valueOf(mRoomDataManager.roomCacheList(mFamilyInfo.getFamilyId()).size()));
        mTvFamilyDeviceCount.setText(String.valueOf(mEndpointDataManager.endpointCacheList(mFamilyInfo.getFamilyId()).size()));
        mTvFamilySceneCount.setText(String.valueOf(mSceneDataManager.sceneCacheList(mFamilyInfo.getFamilyId()).size()));

        {
            // The address text is not set here; it arrives later in onCountryFindSuccess.
            mFamilyMatchPresenter.queryFamilyAddress(mFamilyInfo);
        }

        // Only admins see room and member management and get arrows on the name and position rows,
        // matching the admin checks in the click handlers.
        mSivRoomManage.setVisibility(BLUserPermissions.isFamilyAdmin(mFamilyInfo) ? View.VISIBLE : View.GONE);
        mSivNumberManage.setVisibility(BLUserPermissions.isFamilyAdmin(mFamilyInfo) ? View.VISIBLE : View.GONE);
        mSivFamilyName.setRightArrowVisibility(BLUserPermissions.isFamilyAdmin(mFamilyInfo));
        mSivFamilyPosition.setRightArrowVisibility(BLUserPermissions.isFamilyAdmin(mFamilyInfo));
        mSivDeleteFamily.setText(BLMultiResourceFactory
                .text(BLUserPermissions.isFamilyAdmin(mFamilyInfo) ? R.string.family141 : R.string.family92));

        // When the scene feature is disabled app-wide, the scene count block and its divider are
        // hidden.
        if (!AppFunctionConfigs.scene.isEnable()) {
            mLLScene.setVisibility(View.GONE);
            mVDividerScene.setVisibility(View.GONE);
        }
        setTitleBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * Loads the icon keyed by family id, shows the default family drawable until it arrives, and
     * draws it cropped to a circle.
     */
    private void refreshIconView() {
        BLImageLoader.loadBitmap(this, mFamilyInfo.getFamilyId(), mFamilyInfo.getIcon()).placeholder(getResources().getDrawable(R.drawable.common_family_icon))
                .into(new CircularBitmapImageViewTarget(this, mIvFamilyIcon));
    }

    /**
     * The chosen local file path goes to the presenter with the family id; onFamilyIconSuccess or
     * onFamilyIconFail reports the outcome.
     */
    private void selectFamilyIcon() {
        mPictureSelectHelper.showSelectPictureAlert(new PictureSelectHelper.OnPictureSelectedLister() {

            @Override
            public void onChoose(String filePath) {
                mFamilySetPresenter.setFamilyIcon(mFamilyInfo.getFamilyId(), filePath);
            }
        });
    }

    private void setListener() {

        // Only admins get the picture chooser; a tap by anyone else does nothing.
        mIvFamilyIcon.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                if (BLUserPermissions.isFamilyAdmin(mFamilyInfo)) {
                    selectFamilyIcon();
                }

            }
        });
        mSivFamilyName.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                // The whole family is passed to the edit screen; a RESULT_OK return makes
                // onActivityResult reload it.
                if (BLUserPermissions.isFamilyAdmin(mFamilyInfo)) {
                    Intent intent = new Intent();
                    intent.putExtra("INTENT_FAMILY", mFamilyInfo);
                    intent.setClass(FamilySetActivity.this, FamilyNameModifyActivity.class);
                    startActivityForResult(intent, RQ_EDIT_INFO);
                }
            }
        });

        mSivFamilyPosition.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                if (BLUserPermissions.isFamilyAdmin(mFamilyInfo)) {
                    Intent intent = new Intent();
                    intent.putExtra("INTENT_FAMILY", mFamilyInfo);
                    intent.setClass(FamilySetActivity.this, FamilyAddressModifyActivity.class);
                    startActivityForResult(intent, RQ_EDIT_INFO);
                }
            }
        });
        mSivRoomManage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // Opened without a result request, so room changes show up only through the room
                // count redraw in the next onResume.
                Intent intent = new Intent();
                intent.putExtra("INTENT_ID", mFamilyInfo.getFamilyId());
                intent.setClass(FamilySetActivity.this, RoomManagementActivity.class);
                startActivity(intent);
            }
        });

        mSivNumberManage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // The presenter takes care of opening the member list for this family.
                mFamilySetPresenter.toFamilyMemberListActivity(mFamilyInfo);
            }
        });

        mSivDeleteFamily.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                deleteFamilyAlertHint();
            }
        });
    }

    @Override
    public void loginSessionInval() {
        Router.INSTANCE.navigateTo(this, "AccountLoginActivity");
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the picture helper first, whatever its request code, so a picture
        // selection it started can complete.
        mPictureSelectHelper.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RQ_EDIT_INFO && resultCode == RESULT_OK) {
            // The edited family is reloaded from the presenter by id; the new name or address
            // shows in the onResume that follows.
            mFamilyInfo = mFamilySetPresenter.getFamily(mFamilyInfo.getFamilyId());
        } else if (requestCode == RQ_REFRESH_MEMBER && resultCode == RESULT_OK) {
            // The list returned by the member screen is handed to the set presenter.
            ArrayList<DataFamilyMemberList.FamilyMember> arr = data.getParcelableArrayListExtra("INTENT_ARRAY");
            mFamilySetPresenter.setFamilymember(arr);
        }
    }

    /**
     * Builds "country province city" with single spaces, skipping a missing province or city; e.g.
     * country "X", no province and city "Z" gives "X Z". A null info leaves the row unchanged.
     */
    @Override
    public void onCountryFindSuccess(MatchCountryProvinceInfo info) {
        if (info != null) {
            StringBuffer buffer = new StringBuffer(info.getCountryInfo().getCountry());
            if (info.getProvincesInfo() != null) {
                buffer.append(" ");
                buffer.append(info.getProvincesInfo().getProvince());
            }
            if (info.getCityInfo() != null) {
                buffer.append(" ");
                buffer.append(info.getCityInfo().getCity());
            }
            mSivFamilyPosition.setValue(buffer.toString());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before setListener and initData, which use the injected presenters.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_family_set);
        setTitle(BLMultiResourceFactory.text(R.string.family78));
        setBackBlackVisible();
        // Must be present: initData and initView dereference it without a null check.
        mFamilyInfo = getIntent().getParcelableExtra("INTENT_FAMILY");
        mPictureSelectHelper = new PictureSelectHelper(this);
        setListener();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each presenter attached in initData is detached here.
        mFamilyMatchPresenter.detachView();
        mFamilySetPresenter.detachView();
        mFamilyMemberManagementPresenter.detachView();

    }

    @Override
    public void onFamilyDeleteSuccess() {
        // Posts a new, empty family message on the default event bus before leaving this screen.
        EventBus.getDefault().post(new MessageFamilyInfo());
        back();
    }

    @Override
    public void onFamilyIconFail() {
        BLToastUtils.show(BLMultiResourceFactory.text(R.string.family57));
    }

    /**
     * The uploaded icon's remote URL is stored on the local family and the icon reloaded from it.
     */
    @Override
    public void onFamilyIconSuccess(String remoteUrl) {
        mFamilyInfo.setIcon(remoteUrl);
        refreshIconView();
    }

    @Override
    public void onFamilyMemberLoadSuccess(boolean isDelete, ArrayList<DataFamilyMemberList.FamilyMember> memberList) {
        mTvFamilyMemberCount.setText(String.valueOf(memberList.size()));
        if (isDelete) {
            Intent intent = new Intent();
            intent.putExtra("INTENT_FAMILY", mFamilyInfo);
            intent.putParcelableArrayListExtra("INTENT_ARRAY", memberList);
            intent.setClass(this, FamilyMemberManagementActivity.class);
            startActivityForResult(intent, RQ_REFRESH_MEMBER);
        }
    }

    /**
     * Shows the master's nickname in the admin row; a null user leaves the row as it was.
     */
    @Override
    public void onGetUserInfoSuccess(BLGetUserInfoResult.UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        mSivAdmin.setVisibility(View.VISIBLE);
        mSivAdmin.setValue(userInfo.getNickname());
    }

    @Override
    public void onResume() {
        super.onResume();
        initView();
    }

    /**
     * Supplies the progress dialog the view interfaces require, built anew on each call.
     */
    @Override
    public BLProgressDialog progressDialog() {
        return BLProgressDialog.createDialog(this, BLMultiResourceFactory.text(R.string.family46));
    }

    /**
     * Left empty; this screen takes its member count from onFamilyMemberLoadSuccess.
     */
    @Override
    public void onLoadFamilyMemberComplete(ArrayList<DataFamilyMemberList.FamilyMember> memberList) {

    }

    @Override
    public void onLoadUserInfoSuccess(HashMap<String, BLGetUserInfoResult.UserInfo> memberMap) {
    }
}
