/*
 * Hosts editing of the home's device layout, starting on a home edit fragment and stacking a group
 * sub-device editor over it on demand. onCreate injects the presenter with Dagger, attaches it,
 * reads the room index from the intent, sets up the fragments, then adds a right-hand save button
 * that asks the presenter to save the endpoint order. When the presenter reports success,
 * onModifyEndpointListOrderSuccess closes the screen. mCurrFragment records which fragment gets
 * the back key: toGroupSubDevFragment points it at the group editor and backCurFragment points it
 * back. The presenter stays attached from onCreate until onDestroy.
 */
package cn.com.broadlink.unify.app.main.activity;

import cn.com.broadlink.unify.app.R;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.main.common.data.DeviceGroupInfo;
import cn.com.broadlink.unify.app.main.fragment.edit.HomeEditFragment;
import cn.com.broadlink.unify.app.main.fragment.edit.HomeGroupDevEditFragment;
import cn.com.broadlink.unify.app.main.presenter.HomePageDeviceEditPresenter;
import cn.com.broadlink.unify.app.main.view.IHomePageDeviceEditMvpView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.room.data.MessageRoomListInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import dagger.android.AndroidInjection;

import org.greenrobot.eventbus.EventBus;

public class HomeFamilyDeviceEditActivity extends TitleActivity implements IHomePageDeviceEditMvpView {
    /**
     * Decides back-key routing in onKeyDown; switched by toGroupSubDevFragment and reset by
     * backCurFragment.
     */
    public BaseFragment mCurrFragment;
    private HomeEditFragment mHomeEditFragment;
    /**
     * Taken from the INTENT_ROOM_INDEX extra; 0 when the extra is missing.
     */
    public int mCurIndex = 0;
    /**
     * Written by HomeFamilyDeviceEditActivity_MembersInjector during AndroidInjection.inject, so
     * it is null before that call.
     */
    public HomePageDeviceEditPresenter mHomePagePresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before attachView, which would otherwise be called on a null presenter.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_home_family_device_edit);
        setSwipeBackEnable(false);
        setTitle(2131953444);
        mHomePagePresenter.attachView(this);
        this.mCurIndex = getIntent().getIntExtra("INTENT_ROOM_INDEX", 0);
        intView();
        setListener();
    }

    /**
     * After recreation, the edit fragment is found by its tag and reused, so a second copy is
     * never added. If the container's fragment is a group editor, that editor becomes current so
     * the back key still reaches it.
     */
    private void intView() {
        FragmentManager mgr = getSupportFragmentManager();
        this.mHomeEditFragment = (HomeEditFragment) mgr.findFragmentByTag("HomeEditFragment");
        if (this.mHomeEditFragment == null) {
            this.mHomeEditFragment = new HomeEditFragment();
            FragmentTransaction trs = mgr.beginTransaction();
            trs.add(R.id.fl_content, this.mHomeEditFragment, "HomeEditFragment");
            trs.commit();
        }
        this.mCurrFragment = this.mHomeEditFragment;
        if (mgr.findFragmentById(R.id.fl_content) instanceof HomeGroupDevEditFragment) {
            this.mCurrFragment = (HomeGroupDevEditFragment) mgr.findFragmentById(R.id.fl_content);
        }
    }

    /**
     * Posts a MessageRoomListInfo carrying null to EventBus subscribers, then reloads the edit
     * fragment's room list; it needs mHomeEditFragment, which intView sets.
     */
    public void refreshRoomList() {
        EventBus.getDefault().post(new MessageRoomListInfo( null ));
        this.mHomeEditFragment.initRoomList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHomePagePresenter.detachView();
    }

    public void setListener() {
        addRightBtn();
    }

    public void addRightBtn() {
        removeRightAllViews();
        // A single tap asks the presenter to save the endpoint order; the screen closes only
        // through the success callback.
        addRightBtn(BLMultiResourceFactory.text(2131953017),
                getResources().getColor(R.color.color_theme),
                new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                mHomePagePresenter.endpointListOrderSave();
            }
        });
    }

    public void removeRightBtn() {
        removeRightAllViews();
    }

    /**
     * The group is passed under INTENT_GROUP. The editor is added on top with the edit fragment
     * hidden rather than replaced, and the transaction goes on the back stack so popping it shows
     * the edit fragment again.
     */
    public void toGroupSubDevFragment(DeviceGroupInfo groupInfo) {
        HomeGroupDevEditFragment groupFragment = new HomeGroupDevEditFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("INTENT_GROUP", groupInfo);
        groupFragment.setArguments(bundle);
        FragmentManager mgr = getSupportFragmentManager();
        mgr.getClass();
        FragmentTransaction trs = mgr.beginTransaction();
        trs.addToBackStack(null);
        trs.add(R.id.fl_content, groupFragment);
        trs.hide(this.mHomeEditFragment);
        trs.commit();
        this.mCurrFragment = groupFragment;
    }

    /**
     * Left views are cleared either way; true then adds the nav_back icon bound to listener, false
     * leaves the left side empty.
     */
    public void setBackButtonVisible(boolean isVisible, OnSingleClickListener listener ) {
        if (isVisible) {
            removeLeftAllViews();
            addLeftBtn(getResources().getDrawable(R.mipmap.nav_back), listener );
            return;
        }
        removeLeftAllViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key going down is consumed here only while the group editor is
        // current; everything else gets default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_DOWN || !(this.mCurrFragment instanceof HomeGroupDevEditFragment)) {
            return super.onKeyDown(keyCode, event);
        }
        ((HomeGroupDevEditFragment) this.mCurrFragment).onBackkeyDown();
        // Returning true keeps the activity's default back action from also running after the
        // group fragment's onBackkeyDown.
        return true;
    }

    /**
     * Only moves the pointer; no fragment transaction happens here, so whoever leaves the group
     * editor must handle the fragments.
     */
    public void backCurFragment() {
        this.mCurrFragment = this.mHomeEditFragment;
    }

    @Override
    public BLProgressDialog progressDialog() {
        return BLProgressDialog.createDialog( this, BLMultiResourceFactory.text(2131953141) );
    }

    /**
     * Closing the screen here is the end of the save flow started by the right button.
     */
    @Override
    public void onModifyEndpointListOrderSuccess() {
        back();
    }
}
