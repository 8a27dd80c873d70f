/*
 * Lists the cities of one province so the user can pick one for the host SelectAreaActivity.
 * Country, province and the currently chosen city arrive as fragment arguments in onCreate. After
 * the view is created, area data is loaded through AppCountryProvider, and the matching cities
 * fill mCityList, which backs CityAdapter. The adapter marks the row whose code equals the chosen
 * city's code, and a tap hands the country, the province and the tapped city back to the activity.
 */
package cn.com.broadlink.unify.app.android_ir.view.fragment;

import cn.com.broadlink.unify.app.R;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.broadlink.unify.app.android_ir.view.activity.SelectAreaActivity;
import cn.com.broadlink.unify.common.AppCountryProvider;
import cn.com.broadlink.unify.common.AreaDataLoader;
import cn.com.broadlink.unify.libs.data_logic.common.country.AreaDataTools;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.AreaDataCacheInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CityInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CountryInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.ProvincesInfo;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     城市选择
 * </pre>
 */

public class SelectCityFragment extends BaseFragment {

    @BLViewInject(id = R.id.mLV)
    private ListView    mLV;

    private List<CityInfo>
            mCityList = new ArrayList<CityInfo>();
    /**
     * Built only after the area data loads, so the list has no adapter before then.
     */
    private CityAdapter mCityAdapter;

    private SelectAreaActivity mActivity;

    private CountryInfo mCountryInfo;
    private ProvincesInfo mProvincesInfo;
    /**
     * May be null when no city has been chosen yet; then no row shows the select mark.
     */
    private CityInfo mSelectCityInfo;

    @Override
    public int provideLayout() {
        return R.layout.fragment_select_city;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read once here; without them all three area fields stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCountryInfo = bundle.getParcelable("INTENT_COUNTRY");
            mProvincesInfo = bundle.getParcelable("INTENT_PROVINCES");
            mSelectCityInfo = bundle.getParcelable("INTENT_CITY");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a SelectAreaActivity, or the cast throws ClassCastException.
        mActivity = (SelectAreaActivity) getActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setListener();
    }

    private void setListener() {
        mLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions match mCityList because the adapter is built over that same list;
                // country and province are passed through unchanged.
                mActivity.selectLocation(mCountryInfo, mProvincesInfo, mCityList.get(position));
            }
        });
    }

    private void initView() {
        // The load may finish after the fragment has been detached, hence the getActivity() check
        // in onLoadSuccess. mProvincesInfo must be non-null by then, because its code filters the
        // cities.
        AppCountryProvider.getInstance().initData(new AreaDataLoader.OnCountryDataLoadLister() {
            @Override
            public void onStartLoadData() {

            }

            @Override
            public void onLoadSuccess(AreaDataCacheInfo data) {
                if (getActivity() == null) {
                    return;
                }
                // Cities are filtered by the argument country and the province code; the result is
                // appended to the list the adapter will wrap.
                mCityList.addAll(AreaDataTools.queryCityList(data, mCountryInfo, mProvincesInfo.getCode()));

                mCityAdapter = new CityAdapter(getActivity(), mCityList);
                mLV.setAdapter(mCityAdapter);
            }
        });
    }

    public class CityAdapter extends ArrayAdapter<CityInfo> {

        public CityAdapter(Context context, List<CityInfo> objects) {
            // Resource id 0 is passed because getView inflates item_select_country itself.
            super(context, 0, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row stores its ViewHolder in its tag; a recycled row takes it back from there
            // and skips the findViewById lookups.
            ViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_select_country, parent, false);
                viewHolder.tv = (TextView) convertView.findViewById(R.id.mTV);
                viewHolder.ivSelect = (ImageView) convertView.findViewById(R.id.mIVSelect);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tv.setText(getItem(position).getCity());

            // Matches by code rather than by object identity, so a city unparcelled from the
            // arguments still marks its row.
            if (mSelectCityInfo != null && getItem(position).getCode().equals(mSelectCityInfo.getCode())) {
                viewHolder.ivSelect.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivSelect.setVisibility(View.INVISIBLE);
            }

            return convertView;
        }

        public class ViewHolder {
            TextView  tv;
            ImageView ivSelect;
        }
    }
}
