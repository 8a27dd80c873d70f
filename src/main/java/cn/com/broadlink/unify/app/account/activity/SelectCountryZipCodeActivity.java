/*
 * Shows a grouped, fast-scrolling list of countries with their dialing codes, marks the entry
 * whose country code came in with the intent, and hands the chosen entry back to the caller. The
 * list data is the grouped map from CountryZipCodeProvider, and the same map is walked to find the
 * default selection. A tap on a list item and a pick returned from the search screen both end in
 * saveCountry, which sets RESULT_OK with the entry under "INTENT_DATA" and leaves the screen.
 * onCreate reads the incoming code before initView, because initView uses it to find the default
 * selection.
 */
package cn.com.broadlink.unify.app.account.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.fastslideview.FastSlideGroupListView;
import cn.com.broadlink.uiwidget.fastslideview.FastSlideListView;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.account.common.CountryZipCodeProvider;
import cn.com.broadlink.unify.app.account.data.CountryZipCodeInfo;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.ArrayList;
import java.util.HashMap;

public class SelectCountryZipCodeActivity extends TitleActivity implements FastSlideListView.OnItemClickListener {

    /**
     * Request code that lets onActivityResult recognise results coming back from the search
     * screen.
     */
    private static final int                                                 REQ_SEARCH_COUNTRY = 5;
    @BLViewInject(id = R.id.cm_listView)
    private             FastSlideGroupListView<CountryZipCodeInfo>           mCountGroupListView;
    @BLViewInject(id = R.id.tv_search, hintKey = R.string.account_search)
    private             TextView                                             mTvSearch;

    private HashMap<String, ArrayList<CountryZipCodeInfo>> mCountryMap;
    /**
     * Country code from the "INTENT_CODE" extra; when it is null or empty, no row is preselected.
     */
    private String                                         mCountryCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_country_code);
        setTitle(BLMultiResourceFactory.text(R.string.account_select_country_zone));
        setTitleBackgroundColor(getResources().getColor(R.color.cp_sys_white));
        setBackBlackVisible();
        mCountryCode = getIntent().getStringExtra("INTENT_CODE");
        initView();
        setListener();
    }

    private void initView() {
        mCountGroupListView.setShowScroll(false);
        mCountryMap = CountryZipCodeProvider.getInstance().getGroupedCountryMap();
        // matchSearch accepts every entry, so this list never narrows itself; searching happens on
        // a separate screen.
        mCountGroupListView.init(this, mCountryMap, new FastSlideGroupListView.OnFastSlideDataLister<CountryZipCodeInfo>() {

            @Override
            public boolean matchSearch(CountryZipCodeInfo info, String searchText) {
                return true;
            }

            @Override
            public String itemText(CountryZipCodeInfo info) {
                return info.getCountryName();
            }

            @Override
            public String rightText(CountryZipCodeInfo info) {
                // The right-hand column shows the area code with a leading plus, so an area code
                // of 86 is shown as "+86".
                return "+" + info.getCountryAreaCode();
            }

            @Override
            public boolean itemSelectIconShow() {
                return true;
            }
        });

        // 定位默认选中
        if (!TextUtils.isEmpty(mCountryCode)) {
            // groupIndex counts the groups passed in the map's key iteration order, and childIndex
            // stays -1 until a match. For example, a match at position 4 of the third key leaves
            // groupIndex 2 and childIndex 4.
            int groupIndex = 0;
            int childIndex = -1;
            for (String key : mCountryMap.keySet()) {
                ArrayList<CountryZipCodeInfo> infoList = mCountryMap.get(key);
                for (int i = 0; i < infoList.size(); i++) {
                    if (infoList.get(i).getCountryCode().equals(mCountryCode)) {
                        childIndex = i;
                        break;
                    }
                }

                // Breaking before the increment keeps groupIndex on the group that holds the
                // match.
                if (childIndex > -1) {
                    break;
                }

                groupIndex++;
            }

            // When no entry matches, the selection and scroll position are left as they are.
            if (childIndex > -1) {
                mCountGroupListView.setItemCurPosition(groupIndex, childIndex);
                // 延时滚动
                scrollToPosition(groupIndex, childIndex);
            }
        }
    }

    /**
     * Both ways of choosing a country end here, so the caller always receives the result under the
     * same extra key.
     */
    private void saveCountry(CountryZipCodeInfo info) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_DATA", info);
        setResult(RESULT_OK, intent);
        back();
    }

    private void scrollToPosition(final int groupIndex, final int childIndex) {
        // The scroll is posted to the current thread's looper with a 1 ms delay. It therefore runs
        // after onCreate has returned and the list has been set up, not during initView.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mCountGroupListView.scrollToPosition(groupIndex, childIndex);
            }
        }, 1);
    }

    private void setListener() {
        mCountGroupListView.setOnItemClickListener(this);
        mTvSearch.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                Intent intent = new Intent(SelectCountryZipCodeActivity.this, SearchCountryZipCodeActivity.class);
                startActivityForResult(intent, REQ_SEARCH_COUNTRY);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A pick from the search screen is passed straight back to this screen's caller, so both
        // screens close. A cancelled search leaves this screen open.
        if (requestCode == REQ_SEARCH_COUNTRY && resultCode == RESULT_OK) {
            saveCountry((CountryZipCodeInfo) data.getParcelableExtra("INTENT_DATA"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onItemClick(FastSlideListView parent, View view, int groupPosition, int childPosition) {
        // Negative child positions are ignored, so only taps on a real entry return a result.
        if (childPosition >= 0) {
            CountryZipCodeInfo info = mCountGroupListView.getItem(groupPosition, childPosition);
            saveCountry(info);
        }
    }
}
