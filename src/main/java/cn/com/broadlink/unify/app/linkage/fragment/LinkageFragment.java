/*
 * Shows one category's linkage rules as a RecyclerView page inside the category pager. The
 * category arrives as a parcelable argument read in onCreate. onViewCreated builds the adapter
 * over mLinkageList using the injected endpoint and scene managers, wires the listeners, attaches
 * the presenter and asks it to load that category. Results come back through refreshLinkageList,
 * which refills the shared list. Switch taps toggle a rule's enable flag and hand it to the
 * presenter, and item taps send admins to an editor chosen by the rule's source.
 */
package cn.com.broadlink.unify.app.linkage.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.device.activity.DeviceIFTTTModifyActivity;
import cn.com.broadlink.unify.app.linkage.activity.LinkageEditActivity;
import cn.com.broadlink.unify.app.linkage.adapter.LinkageListAdapter;
import cn.com.broadlink.unify.app.linkage.presenter.LinkageListPresenter;
import cn.com.broadlink.unify.app.linkage.view.ILinkageListMvpView;
import cn.com.broadlink.unify.libs.data_logic.account.BLUserPermissions;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTCategory;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.BLSceneDataManager;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import dagger.android.support.AndroidSupportInjection;

public class LinkageFragment extends BaseFragment implements ILinkageListMvpView {

    /**
     * Argument key under which the parent supplies this page's IFTCategory; it is read in
     * onCreate.
     */
    public static final String      INTENT_CATEGORY     = "INTENT_CATEGORY";

    @BLViewInject(id = R.id.lv_linkage)
    private RecyclerView            mLVLinkage;

    /**
     * Passed to the adapter by reference in initView and refilled in place by refreshLinkageList.
     */
    private List<IFTTTInfo>         mLinkageList        = new ArrayList<>();
    private IFTCategory             mCategory;

    private LinkageListAdapter      mAdapter;
    /**
     * Injected in onAttach; it must be set before initView, because the adapter constructor
     * receives it along with the scene manager.
     */
    BLEndpointDataManager           mEndpointDataManager;

    BLSceneDataManager              mSceneDataManager;

    LinkageListPresenter            mPresenter;

    @Override
    public int provideLayout() {
        return 2131558805;
    }

    private void initView() {
        mLVLinkage.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new LinkageListAdapter(mLinkageList, mEndpointDataManager, mSceneDataManager);
        mLVLinkage.setAdapter(mAdapter);

    }

    /**
     * Get linkage list list.
     *
     * @param fragment the fragment
     * @return the list
     */
    public static List getLinkageList(LinkageFragment fragment) {
        // Static accessor used by the item click listener to index the list the adapter displays.
        return fragment.mLinkageList;
    }

    private void setListener() {

        mAdapter.setOnSwitchClickListener(new LinkageListAdapter.OnSwitchClickListener() {
            @Override
            public void onSwitchClick(IFTTTInfo iftttInfo) {
                // Non-admin switch taps are ignored. An enable value of 1 becomes 0, and any other
                // value becomes 1, before the rule is sent to updateIFTTTEnable.
                if (BLUserPermissions.isAdmin()) {
                    iftttInfo.setEnable(iftttInfo.getEnable() == 1 ? 0 : 1);
                    mPresenter.updateIFTTTEnable(iftttInfo);
                }
            }
        });

        mAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                if (BLUserPermissions.isAdmin()) {
                    IFTTTInfo ifttt = (IFTTTInfo) getLinkageList(LinkageFragment.this).get(position);
                    // Rules whose source is empty or equals "APP" in any case, such as "app", open
                    // LinkageEditActivity; any other source opens DeviceIFTTTModifyActivity. Both
                    // receive the rule as a Parcelable under "INTENT_DATA".
                    if (TextUtils.isEmpty(ifttt.getSource()) || "APP".equalsIgnoreCase(ifttt.getSource())) {
                        Intent intent = new Intent(getActivity(), LinkageEditActivity.class);
                        intent.putExtra("INTENT_DATA",
                                (Parcelable) getLinkageList(LinkageFragment.this).get(position));
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), DeviceIFTTTModifyActivity.class);
                        intent.putExtra("INTENT_DATA",
                                (Parcelable) getLinkageList(LinkageFragment.this).get(position));
                        startActivity(intent);
                    }
                } else {
                    // Non-admins tapping a row get a toast instead of an editor.
                    BLToastUtils.show(BLMultiResourceFactory
                            .text(2131953873));
                }
            }
        });
    }

    /**
     * Get link list view recycler view.
     *
     * @return the recycler view
     */
    public RecyclerView getLinkListView() {
        // Used by the parent fragment's pull-to-refresh check to test whether this list can be
        // pulled down.
        return mLVLinkage;
    }

    @Override
    public BLProgressDialog getProgressDialog() {
        // Creates a new dialog on each call rather than reusing one.
        return BLProgressDialog.createDialog(getActivity());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments, mCategory stays null and initData receives null.
        if (bundle != null) {
            mCategory = bundle.getParcelable(INTENT_CATEGORY);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public void onEditSuccess(IFTTTInfo ifttt) {
        // Redraws every row; the edited rule object is not replaced in the list here.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adapter and listeners are set up before the presenter is attached and loads data, so
        // refreshLinkageList always finds mAdapter set.
        initView();
        setListener();
        mPresenter.attachView(this);
        mPresenter.initData(mCategory);
    }

    @Override
    public void refreshLinkageList(List<IFTTTInfo> linkageList) {
        mLinkageList.clear();
        mLinkageList.addAll(linkageList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This callback can run before onViewCreated, so the null checks guard against a missing
        // adapter; when the page becomes visible, its rows are redrawn.
        if (isVisibleToUser && mCategory != null && mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
