/*
 * Lets the user pick a country or region and, from that choice, the app server the app will use.
 * At creation, initData builds a grouped, ordered country map (a hot group first, then lettered
 * groups), setListener binds it to the fast-slide list and wires the buttons, and initView
 * preselects any country passed in. Selection is held in mCurSelectCountryInfo; the OK button asks
 * for confirmation, and saveService then stores the server settings. With no incoming country it
 * acts as a first-run step that routes onward; otherwise it returns the pick as a result. Five
 * quick title clicks toggle whether countries on test servers are listed.
 */
package cn.com.broadlink.unify.app.account.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLHanziToPinyin;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.fastslideview.FastSlideGroupListView;
import cn.com.broadlink.uiwidget.fastslideview.FastSlideListView;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.UnifyApplication;
import cn.com.broadlink.unify.app.account.common.CountryZipCodeProvider;
import cn.com.broadlink.unify.app.account.data.CountryZipCodeInfo;
import cn.com.broadlink.unify.app.main.activity.AppActivateScanQRCodeActivity;
import cn.com.broadlink.unify.app.main.common.AppCountrySeversMapper;
import cn.com.broadlink.unify.app.main.common.AppExitHelper;
import cn.com.broadlink.unify.app.multi_language.activity.AppResourceDownloadActivity;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.appactivate.AppActivateFileManager;
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPServerInfo;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.ServiceBaseInfo;
import cn.com.broadlink.unify.libs.multi_language.AppI18NLanguageHelper;
import cn.com.broadlink.unify.libs.multi_language.AppI18NResourceServicer;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SelectCountryServerActivity extends TitleActivity {

    /**
     * Created by addRightBtn in setListener, so it is null before that call; setRightBtnState
     * checks for this.
     */
    private Button mBtnRight;

    /**
     * Country passed in under "INTENT_DATA"; null means first-run mode, which disables swipe-back,
     * exits the app on back and starts the next screen after saving.
     */
    private CountryZipCodeInfo                                     mCountZipCodeInfo;
    /**
     * A LinkedHashMap although typed as HashMap: positions in the list are found by walking its
     * entries in order, so insertion order must match the displayed group order, with the hot
     * group at index 0.
     */
    private HashMap<String, ArrayList<CountryZipCodeInfo>>         mCountryMap  = new LinkedHashMap<String, ArrayList<CountryZipCodeInfo>>();
    @BLViewInject(id = R.id.list)
    private FastSlideGroupListView<CountryZipCodeInfo>             mCountryGroupListView;
    @BLViewInject(id = R.id.top_tip, textKey = R.string.key_account_select_tip)
    private TextView                                               mTvTopTip;

    @BLViewInject(id = R.id.et_search, hintKey = R.string.key_account_choice_country_code_search_no_ret)
    private TextView mTvSearch;

    public static final int REQUEST_CODE_SERACH = 0x01;

    /**
     * Country the OK button acts on; set by list clicks, search results or preselection, and null
     * until one of these happens.
     */
    private CountryZipCodeInfo mCurSelectCountryInfo;

    /**
     * Created lazily on the first title click; it posts the delayed counter reset.
     */
    private       Handler mTestHander;
    /**
     * Whether test-server countries are currently listed; flipped each time the click count
     * reaches MAX_CLICK_TIMES.
     */
    private       boolean mIsShowTest;
    private int mTestClickTimes = 0;

    private final static int MAX_CLICK_TIMES = 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_select_country_server);
        initData();
        setListener();
        initView();
    }

    private void initView() {
        setTitle(BLMultiResourceFactory.text(R.string.key_account_select_contry_or_region));
        setTitleBackgroundColor(getResources().getColor(R.color.bg_title));
        // Preselects the incoming country and hides the first-run tip, since the user is changing
        // an existing choice.
        if (mCountZipCodeInfo != null) {
            changeCountryPosition(mCountZipCodeInfo);
            mTvTopTip.setVisibility(View.GONE);
        }
    }

    private void setRightBtnState(boolean isEnable) {
        if (mBtnRight != null) {
            mBtnRight.setEnabled(isEnable);
            mBtnRight.setTextColor(isEnable ? getResources().getColor(R.color.text_theme) : getResources().getColor(R.color.color_gray));
        }
    }

    private void initData() {
        // The provider's map is copied before filtering so that removing and renaming entries
        // touches only new lists and objects.
        LinkedHashMap<String, ArrayList<CountryZipCodeInfo>> groupedCountryMap = (LinkedHashMap<String, ArrayList<CountryZipCodeInfo>>) CountryZipCodeProvider.getInstance().getGroupedCountryMap();
        groupedCountryMap = getCountryDataMapCopy(groupedCountryMap);
        filterMap(groupedCountryMap);
        mCountryMap.clear();
        mCountryMap.putAll(getCountryMap(groupedCountryMap));
        mCountZipCodeInfo = getIntent().getParcelableExtra("INTENT_DATA");
        // If any test servers exist, this replaces the map just built with one from
        // getNoTestAreaCountry, wrapped again with the hot group.
        removeTestCountry(true);
    }

    private boolean isDefaultLanguage() {
        // A substring check, so a system language string that merely contains the configured
        // default counts as a match.
        return AppI18NLanguageHelper.info().getSystemLanguage().contains(AppFunctionConfigs.defaultLanguage);
    }

    /**
     * The hot group is inserted first so it becomes group 0, and it is omitted when no hot code is
     * found, in which case the lettered groups start at index 0.
     */
    private LinkedHashMap<String, ArrayList<CountryZipCodeInfo>> getCountryMap(HashMap<String, ArrayList<CountryZipCodeInfo>> dataMap) {
        LinkedHashMap<String, ArrayList<CountryZipCodeInfo>> resultMap = new LinkedHashMap<String, ArrayList<CountryZipCodeInfo>>();
        //热门国家
        {
            List<String> list = Arrays.asList(getResources().getStringArray(R.array.key_account_country_code_array_hot_country));
            String hot = BLMultiResourceFactory.text(R.string.key_account_hot);
            ArrayList<CountryZipCodeInfo> hotCountryInfo = getHotCountryZipCodeInfo(list, dataMap);
            if (hotCountryInfo.size() > 0) {
                resultMap.put(hot, hotCountryInfo);
            }
        }
        //正常国家
        resultMap.putAll(dataMap);
        return resultMap;
    }

    private ArrayList<CountryZipCodeInfo> getHotCountryZipCodeInfo(List<String> hotCountryCodeList, HashMap<String, ArrayList<CountryZipCodeInfo>> groupedCountryMap) {
        ArrayList<CountryZipCodeInfo> hotCountryZipCodeList = new ArrayList<>();
        // Keeps the order of the resource array and silently skips codes missing from the map, so
        // the hot list can be shorter than the array.
        for (String countryZipCode : hotCountryCodeList) {
            CountryZipCodeInfo countryCodeByName = getCountryZipCodeByCountryCode(countryZipCode, groupedCountryMap);
            if (null != countryCodeByName) {
                hotCountryZipCodeList.add(countryCodeByName);
            }
        }
        return hotCountryZipCodeList;
    }

    /**
     * Linear search across all groups that returns the first entry whose country code matches, or
     * null when none does.
     */
    private CountryZipCodeInfo getCountryZipCodeByCountryCode(String countryCode, HashMap<String, ArrayList<CountryZipCodeInfo>> countryHashMap) {
        Collection<ArrayList<CountryZipCodeInfo>> values = countryHashMap.values();
        for (ArrayList<CountryZipCodeInfo> value : values) {
            for (CountryZipCodeInfo countryZipCodeInfo : value) {
                if (countryZipCodeInfo.getCountryCode().equals(countryCode)) {
                    return countryZipCodeInfo;
                }
            }
        }
        return null;
    }

    private LinkedHashMap<String, ArrayList<CountryZipCodeInfo>> getCountryDataMapCopy(LinkedHashMap<String, ArrayList<CountryZipCodeInfo>> groupedCountryMap) {
        LinkedHashMap<String, ArrayList<CountryZipCodeInfo>> copyCountryMap = new LinkedHashMap<>();
        Set<Map.Entry<String, ArrayList<CountryZipCodeInfo>>> entrySet = groupedCountryMap.entrySet();
        for (Map.Entry<String, ArrayList<CountryZipCodeInfo>> entry : entrySet) {
            ArrayList<CountryZipCodeInfo> list = new ArrayList<>();
            ArrayList<CountryZipCodeInfo> value = entry.getValue();
            // Only name, area code, country code and pinyin are copied; any other fields of the
            // source entries are not carried over.
            for (CountryZipCodeInfo info : value) {
                CountryZipCodeInfo temp = new CountryZipCodeInfo();
                temp.setCountryName(info.getCountryName());
                temp.setCountryAreaCode(info.getCountryAreaCode());
                temp.setCountryCode(info.getCountryCode());
                temp.setPinyin(info.getPinyin());
                list.add(temp);
            }
            copyCountryMap.put(entry.getKey(), list);
        }
        return copyCountryMap;
    }

    private void filterMap(LinkedHashMap<String, ArrayList<CountryZipCodeInfo>> groupedCountryMap) {
        // Builds a single merged entry under the localized key_account_another name; its pinyin
        // decides which letter group it joins.
        CountryZipCodeInfo other = new CountryZipCodeInfo();
        other.setCountryName(BLMultiResourceFactory.text(R.string.key_account_another));
        String pinyin = BLHanziToPinyin.getInstance().pinyin(other.getCountryName());
        other.setPinyin(pinyin);

        Set<Map.Entry<String, ArrayList<CountryZipCodeInfo>>> entrySet = groupedCountryMap.entrySet();
        Iterator<Map.Entry<String, ArrayList<CountryZipCodeInfo>>> iterator = entrySet.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, ArrayList<CountryZipCodeInfo>> next = iterator.next();
            ArrayList<CountryZipCodeInfo> value = next.getValue();
            Iterator<CountryZipCodeInfo> iterator1 = value.iterator();
            while (iterator1.hasNext()) {
                CountryZipCodeInfo countryZipCodeInfo = iterator1.next();
                // Entries with codes "81" and "82" are dropped, the "71" entry is dropped after
                // lending its codes to the merged entry, and "1" keeps its place but takes the
                // key_account_usa name.
                if (countryZipCodeInfo.getCountryCode().equals("81") || countryZipCodeInfo.getCountryCode().equals("82")) {
                    // Removal goes through the iterator so the list can shrink while being walked
                    // without a ConcurrentModificationException.
                    iterator1.remove();
                } else if (countryZipCodeInfo.getCountryCode().equals("71")) {
                    other.setCountryCode(countryZipCodeInfo.getCountryCode());
                    other.setCountryAreaCode(countryZipCodeInfo.getCountryAreaCode());
                    iterator1.remove();
                } else if (countryZipCodeInfo.getCountryCode().equals("1")) {
                    countryZipCodeInfo.setCountryName(BLMultiResourceFactory.text(R.string.key_account_usa));
                }
            }
            // Groups left empty are removed entirely so the list shows no empty letter headers.
            if (value.size() == 0) {
                iterator.remove();
            }
        }

        Set<String> keySet = groupedCountryMap.keySet();

        // Put the merged "other" entry into the group of its initial letter
        for (String key : keySet) {
            // For example, a pinyin starting with "q" gives "Q", and the entry is appended to the
            // end of group "Q"; if no group has that letter, the merged entry is not added at all.
            String upperCase = pinyin.substring(0, 1).toUpperCase();
            if (upperCase.equals(key)) {
                groupedCountryMap.get(key).add(other);
                break;
            }
        }

    }

    private void setListener() {
        mBtnRight = addRightBtn(R.string.key_common_ok, getResources().getColor(R.color.text_theme), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                showSelectTip();
            }
        });
        // With an incoming country a back control is shown; in first-run mode swipe-back is turned
        // off so the user cannot leave without choosing.
        if (mCountZipCodeInfo != null) {
            this.setBackBlackVisible();
        } else {
            this.setSwipeBackEnable(false);
        }
        // OK stays disabled until a country is selected.
        setRightBtnState(false);
        mCountryGroupListView.setShowScroll(false);
        mCountryGroupListView.init(this, mCountryMap, new FastSlideGroupListView.OnFastSlideDataLister<CountryZipCodeInfo>() {
            @Override
            public String itemText(CountryZipCodeInfo itemData) {
                return itemData.getCountryName();
            }

            @Override
            public boolean matchSearch(CountryZipCodeInfo itemData, String searchText) {
                // Accepts every item for any search text.
                return true;
            }

            @Override
            public boolean itemSelectIconShow() {
                return true;
            }
        });
        mCountryGroupListView.setOnItemClickListener(new FastSlideListView.OnItemClickListener() {
            @Override
            public void onItemClick(FastSlideListView parent, View view, int groupPosition, int childPosition) {
                // A negative child position is ignored, so only item rows, not group headers,
                // change the selection.
                if (childPosition >= 0) {
                    mCountryGroupListView.setItemCurPosition(groupPosition, childPosition);
                    mCurSelectCountryInfo = getCountZipCodeInfoByPosition(groupPosition, childPosition);
                    setRightBtnState(true);
                }
            }
        });

        mTvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SelectCountryServerActivity.this, SearchCountryServerActivity.class);
                // Sends the whole grouped map, hot group included, to the search screen; its pick
                // comes back through onActivityResult.
                intent.putExtra("INTENT_DATA", mCountryMap);
                startActivityForResult(intent, REQUEST_CODE_SERACH);
            }
        });
        setTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each title click counts towards the hidden toggle for test-server countries.
                handerClickTimes();
            }
        });
    }

    private void scrollToPosition(final int groupPosition, final int childPosition) {
        // Posting with a 1 ms delay on the current thread's looper defers the scroll until the
        // current work, such as onCreate, has finished.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mCountryGroupListView.scrollToPosition(groupPosition, childPosition);
            }
        }, 1);
    }

    private void showSelectTip() {
        if (mCurSelectCountryInfo != null) {
            // The server for the chosen code supplies its title for the confirmation message,
            // which names the country twice around the server title.
            APPServerInfo serverInfo = AppCountrySeversMapper.getInstance().serverInfo(mCurSelectCountryInfo.getCountryCode());
            BLAlertDialog.Builder(SelectCountryServerActivity.this).setMessage(BLMultiResourceFactory.text(R.string.key_account_choose_country_message, mCurSelectCountryInfo.getCountryName(), BLMultiResourceFactory.text(serverInfo.getTitle()), mCurSelectCountryInfo.getCountryName()))
                    .setCacelButton(BLMultiResourceFactory.text(R.string.key_common_cancel))
                    .setConfimButton(BLMultiResourceFactory.text(R.string.key_common_ok), new BLAlertDialog.OnBLDialogBtnListener() {
                        @Override
                        public void onClick(Button button) {
                            // Settings change only after the user confirms the dialog.
                            saveService();
                        }
                    }).show();
        }
    }

    private void saveService() {
        if (mCurSelectCountryInfo != null) {
            ServiceBaseInfo serverInfo = AppCountrySeversMapper.getInstance().serverInfo(mCurSelectCountryInfo.getCountryCode());
            // Stores host, VT proxy host and country code first, so the SDK restart and resource
            // update check that follow run against the new server.
            APPSettingConfig.info().commmint(serverInfo.getHost(), serverInfo.getVtProxyHost(), mCurSelectCountryInfo.getCountryCode());
            ((UnifyApplication) getApplication()).restartBLSdk();
            AppI18NResourceServicer.getInstance().checkAppResoureUpdate();
            Intent intent = new Intent();
            // First-run mode: also records the default host and chooses the next screen.
            if (mCountZipCodeInfo == null) {
                APPSettingConfig.info().setDefaultHost(serverInfo.getHost());
                // When the system language matches the default, resources need no download: the
                // language is applied, first detection is marked, and the user goes to QR
                // activation if it is enabled and still needed, otherwise to login.
                if (isDefaultLanguage()) {
                    AppI18NResourceServicer.getInstance().switchLanguage(AppI18NLanguageHelper.info().getSystemLanguage());

                    APPSettingConfig.info().setFirstDetectioned();

                    if (AppFunctionConfigs.scanToActivate && !AppActivateFileManager.getInstance().isAppActivate()) {
                        intent.putExtra("skip", true);
                        intent.setClass(SelectCountryServerActivity.this, AppActivateScanQRCodeActivity.class);
                    } else {
                        intent.setClass(SelectCountryServerActivity.this, AccountLoginActivity.class);
                    }
                } else {
                    // Any other language first goes through the resource download screen.
                    intent.setClass(SelectCountryServerActivity.this, AppResourceDownloadActivity.class);
                }
                startActivity(intent);
            } else {
                // When opened with an existing country, the new choice is returned to the caller
                // instead.
                intent.putExtra("INTENT_DATA", mCurSelectCountryInfo);
                setResult(RESULT_OK, intent);
            }
            // Both branches finish this screen once saving is done.
            back();
        }
    }

    /**
     * Walks mCountryMap in insertion order; for example (2, 3) returns the fourth item of the
     * third group, counting the hot group as group 0. It returns null when either index is out of
     * range.
     */
    private CountryZipCodeInfo getCountZipCodeInfoByPosition(int groupposition, int childposition) {
        Set<Map.Entry<String, ArrayList<CountryZipCodeInfo>>> entrySet = mCountryMap.entrySet();
        int index = 0;
        for (Map.Entry<String, ArrayList<CountryZipCodeInfo>> entry : entrySet) {
            if (index == groupposition) {
                ArrayList<CountryZipCodeInfo> value = entry.getValue();
                if (childposition < value.size()) {
                    return value.get(childposition);
                }
            }
            index++;
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled searches change nothing.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CODE_SERACH: {
                    CountryZipCodeInfo countryZipCodeInfo = data.getParcelableExtra("INTENT_DATA");
                    changeCountryPosition(countryZipCodeInfo);
                }
                break;
                default:
                    break;
            }
        }
    }

    /**
     * Selects and scrolls to the given country, using the same grouping rules as the list.
     */
    private void changeCountryPosition(CountryZipCodeInfo countryZipCodeInfo) {
        String countryCode = countryZipCodeInfo.getCountryCode();
        List<String> hotCounty = Arrays.asList(getResources().getStringArray(R.array.key_account_country_code_array_hot_country));
        // Hot countries are matched first and placed in group 0 using their index in the resource
        // array as the child position.
        if (hotCounty.contains(countryCode)) {
            int indexOf = hotCounty.indexOf(countryCode);
            mCountryGroupListView.setItemCurPosition(0, indexOf);
            mCurSelectCountryInfo = countryZipCodeInfo;
            setRightBtnState(true);
            scrollToPosition(0, indexOf);
            return;
        }
        // Codes merged into the "other" entry by filterMap are redirected to it: the passed object
        // is renamed and re-pinyined, and the search uses code "71".
        if (countryZipCodeInfo.getCountryCode().equals("81") || countryZipCodeInfo.getCountryCode().equals("82") || countryZipCodeInfo.getCountryCode().equals("71")) {
            countryZipCodeInfo.setCountryName(BLMultiResourceFactory.text(R.string.key_account_another));
            String pinyin = BLHanziToPinyin.getInstance().pinyin(countryZipCodeInfo.getCountryName());
            countryZipCodeInfo.setPinyin(pinyin);
            countryCode = "71";
        }
        Set<Map.Entry<String, ArrayList<CountryZipCodeInfo>>> entrySet = mCountryMap.entrySet();
        int tempIndex = 0;
        boolean hasPosition = false;
        int positonindex = -1;
        // tempIndex counts every group passed, hot group included, so it equals the list's group
        // position when the letter group is found.
        for (Map.Entry<String, ArrayList<CountryZipCodeInfo>> entry : entrySet) {
            String upperCase = entry.getKey();
            // The letter key is the uppercased first character of the pinyin, matching how
            // filterMap placed the merged entry.
            String item = countryZipCodeInfo.getPinyin().substring(0, 1).toUpperCase();
            if (item.equals(upperCase)) {
                ArrayList<CountryZipCodeInfo> value = entry.getValue();
                for (int i = 0; i < value.size(); i++) {
                    if (value.get(i).getCountryCode().equals(countryCode)) {
                        hasPosition = true;
                        positonindex = i;
                        break;
                    }
                }
                break;
            }
            tempIndex++;
        }
        // When the letter group or code is not found, nothing is selected and the OK button keeps
        // its state.
        if (hasPosition) {
            mCountryGroupListView.setItemCurPosition(tempIndex, positonindex);
            mCurSelectCountryInfo = countryZipCodeInfo;
            setRightBtnState(true);
            scrollToPosition(tempIndex, positonindex);
        }
    }

    // Repeated title clicks toggle whether countries on test servers are listed
    private void handerClickTimes() {
        if (mTestHander == null) {
            mTestHander = new Handler();
        }
        mTestClickTimes++;
        BLLogUtils.i("mTestClickTimes:" + mTestClickTimes);
        // On the fifth click the toggle flips, the list is rebuilt and the counter is reset.
        if (mTestClickTimes >= MAX_CLICK_TIMES) {
            mIsShowTest = !mIsShowTest;
            if (mIsShowTest) {
                mCountryMap.clear();
                // Showing test countries uses the provider's grouped map directly, without the
                // copy and filtering applied in initData.
                mCountryMap.putAll(getCountryMap(CountryZipCodeProvider.getInstance().getGroupedCountryMap()));
            } else {
                removeTestCountry(false);
                // If the current selection belongs to a test server that is now hidden, the first
                // hot item at (0, 0) is selected instead.
                if (mCurSelectCountryInfo != null) {
                    List<String> testServerIds = getTestServerIds();
                    APPServerInfo serverInfo = AppCountrySeversMapper.getInstance().serverInfo(mCurSelectCountryInfo.getCountryCode());
                    String serverId = serverInfo.getServerId();
                    if (testServerIds.contains(serverId)) {
                        mCurSelectCountryInfo = getCountZipCodeInfoByPosition(0, 0);
                        mCountryGroupListView.setItemCurPosition(0, 0);
                        setRightBtnState(true);
                        scrollToPosition(0, 0);
                    }
                }

            }
            mCountryGroupListView.notifyDataSetChanged(mCountryMap);
            resetTestClickTimes();
            return;
        }

        // Each click pushes the reset 1.5 s further out, so the five clicks must come less than
        // 1.5 s apart or the count starts again.
        mTestHander.removeCallbacks(mClickRunable);
        mTestHander.postDelayed(mClickRunable, 1500);
    }

    private void resetTestClickTimes() {
        mTestClickTimes = 0;
    }

    /**
     * Clears the click count once the title has been idle for the delay posted in
     * handerClickTimes.
     */
    Runnable mClickRunable = new Runnable() {
        @Override
        public void run() {
            resetTestClickTimes();
        }
    };

    @Override
    public void onBackPressed() {
        // In first-run mode back exits the app rather than returning to a screen without a server
        // choice.
        if (mCountZipCodeInfo != null) {
            super.onBackPressed();
        } else {
            AppExitHelper.exit();
        }
    }

    private void removeTestCountry(boolean isFirst) {
        List<String> testServerIds = getTestServerIds();
        // With no test servers the current map is left as it is.
        if (testServerIds.size() > 0) {
            // isFirst is passed to the provider, which builds a map without countries on the
            // listed test servers; the result is wrapped with the hot group like the other maps.
            HashMap<String, ArrayList<CountryZipCodeInfo>> noTestAreaCountryZipCodeMap = CountryZipCodeProvider.getInstance().getNoTestAreaCountry(testServerIds, isFirst);
            mCountryMap.clear();
            mCountryMap.putAll(getCountryMap(noTestAreaCountryZipCodeMap));
        }
    }

    private List<String> getTestServerIds() {
        // Collects the ids of all servers flagged as test servers; an empty list means there is
        // nothing to hide.
        List<APPServerInfo> list = AppServiceManager.getInstance().serverList(SelectCountryServerActivity.this);
        ArrayList<String> testServerIds = new ArrayList<>();
        for (APPServerInfo info : list) {
            if (info.isTest()) {
                testServerIds.add(info.getServerId());
            }
        }
        return testServerIds;
    }

}
