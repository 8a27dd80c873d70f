package cn.com.broadlink.unify.app.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.adapter.MeItemAdapter;
import cn.com.broadlink.unify.app.main.common.data.MeTableLabelInfo;
import cn.com.broadlink.unify.app.main.presenter.PushMsgPresenter;
import cn.com.broadlink.unify.app.main.view.IPushMsgMvpView;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.operation.BLAppOperationManager;
import cn.com.broadlink.unify.libs.data_logic.operation.data.AppAdInfo;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5UrlManager;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

/**
 * The "me" tab: the account header, then one row per screen the app offers (family management,
 * message center, voice services and help where enabled, the contact page, settings and about),
 * with the me-page ad in front when one is running. The message center row carries the unread
 * mark.
 */
public class MeFragment extends BaseFragment implements IPushMsgMvpView {

    private static final int GROUP_MARGIN_TOP = 10;

    protected PushMsgPresenter mPushMsgPresenter;

    private final List<MeTableLabelInfo> mLabelList = new ArrayList<>();

    private MeItemAdapter mMeItemAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AndroidSupportInjection.inject(this);
    }

    @Override
    public int provideLayout() {
        return R.layout.fragment_me;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPushMsgPresenter.attachView(this);
        initLabelList();
        RecyclerView recyclerView = view.findViewById(R.id.me_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        mMeItemAdapter = new MeItemAdapter(mLabelList);
        recyclerView.setAdapter(mMeItemAdapter);
        mMeItemAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                onItemClick(position);
            }
        });
        refreshNotificationUnreadView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPushMsgPresenter.detachView();
    }

    private void initLabelList() {
        mLabelList.clear();
        AppAdInfo adInfo = BLAppOperationManager.getInstance().getMePageAD();
        if (adInfo != null) {
            MeTableLabelInfo adLabel = new MeTableLabelInfo();
            adLabel.setAdInfo(adInfo);
            mLabelList.add(adLabel);
        }
        addLabel(2131953242, "FamilyListActivity", null, GROUP_MARGIN_TOP);
        addLabel(2131952501, "NotificationCenterActivity", null, 0);
        if (AppFunctionConfigs.voiceServiceEnable) {
            addLabel(2131953567, "ThirdPartyVoiceServiceActivity", null, 0);
        }
        if (AppFunctionConfigs.helpCenter) {
            addLabel(2131954052, "BaseCordovaActivity", OnlineH5Ids.HELP_CENTER, GROUP_MARGIN_TOP);
        }
        if (AppFunctionConfigs.more.isFae()) {
            addLabel(R.string.S_Fae, "AppFAEActivity", null, AppFunctionConfigs.helpCenter ? 0 : GROUP_MARGIN_TOP);
        }
        addLabel(R.string.setting_item_common, "CommonSetActivity", null, GROUP_MARGIN_TOP);
        addLabel(2131953490, "AboutActivity", null, 0);
    }

    private void addLabel(int nameKey, String intentPath, String urlId, int marginTop) {
        MeTableLabelInfo info = new MeTableLabelInfo();
        info.setNameKey(nameKey);
        info.setIntentPath(intentPath);
        info.setUrlId(urlId);
        info.setMarginTop(marginTop);
        mLabelList.add(info);
    }

    /**
     * Position 0 is the account header; rows follow it, and the footer takes no clicks.
     */
    private void onItemClick(int position) {
        if (position == 0) {
            Router.INSTANCE.navigateTo(getActivity(), "AccountInfoActivity");
            return;
        }
        if (position < 1 || position > mLabelList.size()) {
            return;
        }
        MeTableLabelInfo info = mLabelList.get(position - 1);
        if (info.getAdInfo() != null) {
            return;
        }
        if (info.getUrlId() != null) {
            Router.INSTANCE.navigateTo(getActivity(), info.getIntentPath(),
                    new Pair<>("url", OnlineH5UrlManager.getInstance().url(info.getUrlId())));
        } else {
            Router.INSTANCE.navigateTo(getActivity(), info.getIntentPath());
        }
    }

    /**
     * Asks the push server again whether the current family has unread messages.
     */
    public void refreshNotificationUnreadView() {
        mPushMsgPresenter.refreshFamilyPushMsgUnreadCount(BLFamilyCacheHelper.curtFamilyID());
    }

    @Override
    public void refreshNotificationUnreadView(boolean show) {
        if (mMeItemAdapter != null) {
            mMeItemAdapter.setShowMessageUnread(show);
            mMeItemAdapter.notifyDataSetChanged();
        }
    }
}
