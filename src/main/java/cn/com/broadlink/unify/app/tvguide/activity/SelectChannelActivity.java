/*
 * Shows the channels of a country in a grouped fast-scroll list and returns the one the user
 * picks, unless its name is already in the caller's channel list. onCreate attaches a
 * SelectChannelPresenter and passes the family's cached country code to queryFamilyCountry.
 * onCountryFindSuccess stores the found country, installs the listeners and the title's country
 * button, and requests that country's channels. The presenter replies with onLoading,
 * onQueryFailure, onQueryEmpty or onQuerySuccess, and the last of these builds the list. The
 * country button and the search field start other activities whose results return through
 * onActivityResult, and both list taps and search results end in check2setResult.
 */
package cn.com.broadlink.unify.app.tvguide.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.fastslideview.FastSlideGroupListView;
import cn.com.broadlink.uiwidget.fastslideview.FastSlideListView;
import cn.com.broadlink.unify.app.family.activity.SelectCountryAndCityActivity;
import cn.com.broadlink.unify.app.tvguide.mvpview.ISelectChannelView;
import cn.com.broadlink.unify.app.tvguide.presenter.SelectChannelPresenter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CountryInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TVChannelInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.ui.widget.CommonDataLoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectChannelActivity extends TitleActivity implements ISelectChannelView,
        FastSlideListView.OnItemClickListener {

    /**
     * Input key for a channel name; the row whose channel equals it is highlighted.
     */
    public static final  String                        INTENT_KEY_CHANNEL_NAME       = "INTENT_KEY_CHANNEL_NAME";
    public static final  String                        INTENT_KEY_COUNTRY_CHANNEL_LIST = "INTENT_KEY_COUNTRY_CHANNEL_LIST";
    /**
     * These request codes tell the two launched activities apart in onActivityResult.
     */
    private static final int                           REQUEST_CODE_CHANGE_COUNTRY   = 0x100;
    private static final int                           REQUEST_CODE_SEARCH_CHANNEL   = 0x101;

    @BLViewInject(id = 2131362158)
    private LinearLayout       mContentView;
    @BLViewInject(id = 2131362954)
    private CommonDataLoadingView mLoadingView;
    @BLViewInject(id = 2131362317)
    private FastSlideGroupListView<TVChannelInfo>       mChannelListView;
    @BLViewInject(hintKey = 2131951649, id = 2131362304)
    private TextView           mETSearchContent;

    private SelectChannelPresenter                     mPresenter;
    /**
     * Country whose channels are shown. It is null until onCountryFindSuccess and is replaced only
     * when the picker returns a different code.
     */
    private CountryInfo                                mCountryInfo;

    private String                                     mLastName;

    private Button mCountryButton;
    /**
     * Channels the caller already has, read from the start intent; a pick whose name equals any of
     * them is refused.
     */
    private List<TVChannelInfo> mLocalChannelList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558676);
        setBackBlackVisible();
        setTitle(2131954483);

        mPresenter = new SelectChannelPresenter();
        mPresenter.attachView(this);

        // The country lookup comes first, because the channel query, the retry listener and the
        // country button all need mCountryInfo.
        initData();
    }

    private void initData() {
        mLastName = getIntent().getStringExtra(INTENT_KEY_CHANNEL_NAME);
        mLocalChannelList = getIntent().getParcelableArrayListExtra("INTENT_KEY_CHANNELS");

        String familyCountryCode = BLFamilyCacheHelper.getFamilyCountryCode();
        mPresenter.queryFamilyCountry(familyCountryCode);
    }

    private void initSortView(HashMap<String, ArrayList<TVChannelInfo>> channelList) {
        mChannelListView.setShowScroll(true);
        // itemText labels each row with its channel name. matchSearch accepts every item for any
        // keyword, so the list's own filter hides nothing.
        mChannelListView.init(this, channelList, new FastSlideGroupListView.OnFastSlideDataLister<TVChannelInfo>() {
            @Override
            public String itemText(TVChannelInfo bean) {
                return bean.getChannel();
            }

            @Override
            public boolean matchSearch(TVChannelInfo bean, String keyword) {
                return true;
            }

            @Override
            public boolean highLight(TVChannelInfo item) {
                // For example, with mLastName "News 1" only rows whose channel equals "News 1"
                // exactly (case-sensitive) are highlighted; with no name the default highlight
                // rule applies.
                if (!TextUtils.isEmpty(mLastName)) {
                    return mLastName.equals(item.getChannel());
                }
                return super.highLight(item);
            }

            @Override
            public int highLightColor() {
                return getResources().getColor(2131100773);
            }
        });
        mChannelListView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(FastSlideListView slideView, View view, int group, int position) {
        // A (group, position) pair with no item yields null, and such a tap is ignored.
        TVChannelInfo model = mChannelListView.getItem(group, position);
        if (model == null){
            return;
        }
        check2setResult(model);
    }

    private void check2setResult(TVChannelInfo tvChannelInfo) {
        String channel = tvChannelInfo.getChannel();

        // On a name match a toast is shown and the activity stays open so another channel can be
        // chosen.
        if(isRepeat(channel)){
            BLToastUtils.show(BLMultiResourceFactory.text(2131951647));
            return;
        }

        Intent intent = new Intent();
        // The whole TVChannelInfo is returned under "INTENT_KEY_EDIT", not just its name.
        intent.putExtra("INTENT_KEY_EDIT", tvChannelInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 判断频道是否有重复
     * @param channel
     */
    private boolean isRepeat(String channel) {
        // Linear scan with exact, case-sensitive equals. An empty local list means no channel
        // counts as repeated.
        for (TVChannelInfo tvChannelInfo : mLocalChannelList) {
            if(channel.equals(tvChannelInfo.getChannel())){
                return true;
            }
        }
        return false;
    }

    @Override
    public void onLoading(boolean showLoading) {
        // A false argument leaves the current views as they are.
        if (showLoading){
            mContentView.setVisibility(View.GONE);
            mLoadingView.showLoading();
        }
    }

    @Override
    public void onQueryFailure() {
        // A failed query hides the content and offers a retry, which re-runs requestChannelList
        // through onReloadBtnClick.
        mContentView.setVisibility(View.GONE);
        mLoadingView.showLoadError();
        mLoadingView.setErrorImage(2131755663);
        mLoadingView.setErrorTipText(2131953728);
        mLoadingView.showRetryButton(true);
    }

    @Override
    public void onQueryEmpty() {
        // Unlike onQueryFailure, this shows a different tip with no retry button and does not hide
        // mContentView.
        mLoadingView.showLoadError();
        mLoadingView.setErrorImage(2131755663);
        mLoadingView.setErrorTipText(2131954481);
        mLoadingView.showRetryButton(false);
    }

    @Override
    public void onQuerySuccess(HashMap<String, ArrayList<TVChannelInfo>> channelList) {
        mLoadingView.hide();
        mContentView.setVisibility(View.VISIBLE);
        initSortView(channelList);
    }

    @Override
    public void onCountryFindSuccess(CountryInfo countryInfo) {
        // The country must be stored before setListener and requestChannelList, because both read
        // mCountryInfo.
        mCountryInfo = countryInfo;
        setListener();
        requestChannelList();
    }

    private void requestChannelList() {
        mPresenter.queryChannelByCountry(mCountryInfo.getCode());
    }

    private void setListener() {
        mLoadingView.setOnLoadingDataViewListener(new CommonDataLoadingView.OnLoadingDataViewListener() {

            @Override
            public void onStartLoadingData() {

            }

            @Override
            public void onReloadBtnClick() {
                // Retry queries the currently selected country, including one chosen after the
                // first load.
                requestChannelList();
            }
        });

        int countryColor = getResources().getColor(2131100773);
        // The returned button is kept so onActivityResult can relabel it when the country changes.
        mCountryButton = addRightBtn(mCountryInfo.getCountry(), countryColor, new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(SelectChannelActivity.this, SelectCountryAndCityActivity.class);

                // Extras for the picker: a country-only flag and the title text to display.
                intent.putExtra("INTENT_COUNTRY_ONLY", true);
                intent.putExtra("intent_title_text", BLMultiResourceFactory.text(2131954484));
                startActivityForResult(intent, REQUEST_CODE_CHANGE_COUNTRY);
            }
        });

        mETSearchContent.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(SelectChannelActivity.this, SearchChannelActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SEARCH_CHANNEL);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHANGE_COUNTRY){
            if(data != null){
                CountryInfo countryInfo = data.getParcelableExtra("INTENT_COUNTRY");
                // The list reloads only when the returned code differs from the current one.
                // Picking "CN" while "CN" is shown keeps the list and button unchanged.
                if(countryInfo != null && !countryInfo.getCode().equals(mCountryInfo.getCode())){
                    mCountryInfo = countryInfo;
                    mCountryButton.setText(countryInfo.getCountry());
                    requestChannelList();
                }
            }
        }
        if(resultCode == RESULT_OK && requestCode == REQUEST_CODE_SEARCH_CHANNEL){
            if(data != null){
                // The search result is read as a TVChannelInfo and goes through the same duplicate
                // check as a tap on the list.
                TVChannelInfo channelName = data.getParcelableExtra(SearchChannelActivity.INTENT_RESULT_KEY);
                if(channelName != null){
                    check2setResult(channelName);
                }
            }
        }
    }
}
