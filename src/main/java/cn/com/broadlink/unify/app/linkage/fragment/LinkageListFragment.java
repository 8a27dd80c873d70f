/*
 * Displays a pull-to-refresh list of IFTTTInfo entries inside HomepageActivity, with an
 * empty-state panel and add and settings buttons that only admins see or use. Loading goes through
 * the injected presenter: onResume and un-hiding call initData, and a pull-down calls
 * queryLinkageList. Results come back through refreshLinkageList, which refills mLinkageList,
 * redraws the adapter and recomputes the visibilities and the host page background. Injection in
 * onAttach has to finish before onViewCreated, because attaching the view and building the adapter
 * both use the injected fields.
 */
package cn.com.broadlink.unify.app.linkage.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.pull.PtrClassicRefreshLayout;
import cn.com.broadlink.uiwidget.pull.PtrDefaultHandler;
import cn.com.broadlink.uiwidget.pull.PtrFrameLayout;
import cn.com.broadlink.uiwidget.pull.PtrHandler;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.linkage.activity.LinkageEditActivity;
import cn.com.broadlink.unify.app.linkage.activity.LinkageSetActivity;
import cn.com.broadlink.unify.app.linkage.adapter.LinkageListAdapter;
import cn.com.broadlink.unify.app.linkage.presenter.LinkageListPresenter;
import cn.com.broadlink.unify.app.linkage.view.ILinkageListMvpView;
import cn.com.broadlink.unify.app.main.activity.HomepageActivity;
import cn.com.broadlink.unify.libs.data_logic.account.BLUserPermissions;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LinkageListFragment extends BaseFragment implements ILinkageListMvpView {

    @Inject
    LinkageListPresenter  mPresenter;
    @Inject
    BLEndpointDataManager mEndpointDataManager;
    @Inject
    BLSceneDataManager    mSceneDataManager;

    @BLViewInject(id = R.id.tv_title, textKey = R.string.common_automation_main_title)
    private TextView  mTVCenterTitle;
    @BLViewInject(id = R.id.lv_linkage)
    private ListView  mLVLinkage;
    @BLViewInject(id = R.id.pull_refresh_view)
    private PtrClassicRefreshLayout mPtrClassicRefreshLayout;
    @BLViewInject(id = R.id.img_add_right)
    private ImageView mImgAddRight;

    @BLViewInject(id = R.id.ll_linkage_body)
    private LinearLayout     mLLLinkageBody;
    @BLViewInject(id = R.id.ll_no_content)
    private LinearLayout     mLlNoContent;
    @BLViewInject(id = R.id.img_set_empty)
    private ImageView        mImgSetEmpty;
    @BLViewInject(id = R.id.img_set)
    private ImageView        mImgSet;
    @BLViewInject(id = R.id.ll_linkage_title)
    private RelativeLayout   mLinkageTitle;
    @BLViewInject(id = R.id.tv_no_content_hint_title, textKey = R.string.common_automation_main_empty_headline)
    private TextView         mTvContentHintTitle;
    @BLViewInject(id = R.id.tv_no_content_hint_msg, textKey = R.string.common_automation_main_empty_content)
    private TextView         mTvNoContentHintMsg;
    @BLViewInject(id = R.id.rl_loading_layout)
    private RelativeLayout   mRLLoading;
    @BLViewInject(id = R.id.rl_add)
    private RelativeLayout   mRlAdd;
    @BLViewInject(id = R.id.tv_add, textKey = R.string.common_automation_main_button_add)
    private TextView         mTvAdd;

    private LinkageListAdapter mAdapter;

    /**
     * Handed to the adapter once and then cleared and refilled in place, never reassigned; item
     * clicks index into it by position.
     */
    private List<IFTTTInfo>    mLinkageList = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs in onAttach so the presenter and both data managers are set before onViewCreated
        // attaches the view and builds the adapter.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached before the listeners are registered, so presenter calls started from them find
        // a view; the matching detachView is in onDestroy.
        mPresenter.attachView(this);

        initView();
        setListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide do not trigger onResume, so reloading and repainting the top area here
        // covers coming back to this tab.
        if(!hidden){
            mPresenter.initData();
            setTopColor();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, for example after returning from the edit or settings screen.
        mPresenter.initData();
    }

    private void initView() {
        mAdapter = new LinkageListAdapter(mLinkageList, mEndpointDataManager, mSceneDataManager);
        mLVLinkage.setAdapter(mAdapter);

        // Pull to refresh header style
        mPtrClassicRefreshLayout.getHeader().setStyle(R.mipmap.icon_refresh_dropdown,
                                                      getResources().getColor(R.color.theme_normal),
                                                      getResources().getDrawable(R.drawable.animated_progress_style_blue));

        // Non-admins get GONE here, while refreshLinkageList later uses INVISIBLE, which keeps the
        // icon's space in the title bar.
        mImgAddRight.setVisibility(BLUserPermissions.isAdmin() ? View.VISIBLE : View.GONE);
        // The loading overlay stays up until dismissLoading runs.
        mRLLoading.setVisibility(View.VISIBLE);
    }

    private void setListener() {
        mImgAddRight.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                //Add linkage
                Intent intent = new Intent(getActivity(), LinkageEditActivity.class);
                startActivity(intent);
            }
        });
        mImgSet.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Setting
                Intent intent = new Intent(getActivity(), LinkageSetActivity.class);
                startActivity(intent);
            }
        });
        mImgSetEmpty.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Setting
                Intent intent = new Intent(getActivity(), LinkageSetActivity.class);
                startActivity(intent);
            }
        });
        mRlAdd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                //Add linkage
                Intent intent = new Intent(getActivity(), LinkageEditActivity.class);
                startActivity(intent);
            }
        });

        mPtrClassicRefreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mLVLinkage, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The pull header keeps spinning until refreshLinkageList calls refreshComplete.
                mPresenter.queryLinkageList();
            }
        });

        mAdapter.setOnSwitchClickListener(new LinkageListAdapter.OnSwitchClickListener() {
            @Override
            public void onSwitchClick(IFTTTInfo info) {
                // Taps from non-admins are ignored, so nothing is changed or sent for them.
                if(BLUserPermissions.isAdmin()){
                    // Any value other than 1 becomes 1: enable 1 gives 0, 0 gives 1, and 2 gives
                    // 1. The object is changed in place before the presenter receives it.
                    info.setEnable(info.getEnable() == 1 ? 0 : 1);
                    mPresenter.updateLinkageInfo(info);
                }
            }
        });

        mLVLinkage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                if(BLUserPermissions.isAdmin()){
                    Intent intent = new Intent(getActivity(), LinkageEditActivity.class);
                    // The position is used directly as an index into mLinkageList, and the entry
                    // travels to the edit screen as the extra keyed "INTENT_DATA"; without an
                    // extra, the same screen is opened for adding.
                    intent.putExtra("INTENT_DATA", (Parcelable) mLinkageList.get(position));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void refreshLinkageList(List<IFTTTInfo> infoList) {
        // Stopped first so the pull header closes on every result, including a null list.
        mPtrClassicRefreshLayout.refreshComplete();
        mLinkageList.clear();
        // A null list is treated like an empty one and leads to the empty-state panel.
        if (null != infoList) {
            mLinkageList.addAll(infoList);
        }
        mAdapter.notifyDataSetChanged();

        // The title bar shows only with items and the empty panel only without; the empty-state
        // settings icon and the big add button need both an empty list and admin rights. Example:
        // an admin with 0 items sees mLlNoContent, mImgSetEmpty and mRlAdd; with 3 items, the
        // title bar, mImgAddRight and mImgSet.
        mLinkageTitle.setVisibility(mLinkageList.isEmpty() ? View.GONE : View.VISIBLE);
        mImgAddRight.setVisibility(BLUserPermissions.isAdmin() ? View.VISIBLE : View.INVISIBLE);
        mLlNoContent.setVisibility(mLinkageList.isEmpty() ? View.VISIBLE : View.GONE);
        mImgSet.setVisibility(BLUserPermissions.isAdmin() ? View.VISIBLE : View.INVISIBLE);
        mImgSetEmpty.setVisibility(BLUserPermissions.isAdmin() && mLinkageList.isEmpty() ? View.VISIBLE : View.GONE);
        mRlAdd.setVisibility(mLinkageList.isEmpty() && BLUserPermissions.isAdmin() ?  View.VISIBLE :View.INVISIBLE);

        // Called after the list is refilled because the background choice depends on whether it is
        // empty.
        setTopColor();

        mTvContentHintTitle.setTextColor(getResources().getColor(R.color.main_device_empty_title));
        mTvNoContentHintMsg.setTextColor(getResources().getColor(R.color.main_device_empty_hint));
    }

    private void setTopColor(){
        // The cast requires the host activity to be a HomepageActivity.
        HomepageActivity activity = (HomepageActivity)getActivity();
        // Only the fragment the host currently shows may change the shared status bar and page
        // background, so a result arriving while another tab is visible leaves them alone.
        if(activity.getCurrentFragment() instanceof LinkageListFragment){
            // Empty list: transparent status bar over the illustration; otherwise a white bar with
            // the device-page background.
            if(mLinkageList.isEmpty()){
                activity.setSystemStatusBarColor(getResources().getColor(R.color.transparent));
                activity.setPageDrawable(getResources().getDrawable(R.mipmap.pic_linkage_bg));
            }else{
                activity.setSystemStatusBarColor(getResources().getColor(R.color.page_bg_white));
                activity.setPageDrawable(getResources().getDrawable(R.drawable.shape_pic_home_bg_device));
            }
        }
    }

    @Override
    public int provideLayout() {
        return R.layout.fragment_linkage_list;
    }

    @Override
    public BLProgressDialog getProgressDialog() {
        // Builds a new dialog on every call rather than keeping one.
        return BLProgressDialog.createDialog(getContext());
    }

    @Override
    public void dismissLoading() {
        // Hides only the overlay inside this layout, not a dialog.
        mRLLoading.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        mRLLoading.setVisibility(View.VISIBLE);
    }
}
