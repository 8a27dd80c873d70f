/*
 * Lists the provinces of the country passed in the fragment arguments and routes a tap either to
 * city selection or to a final choice. onCreate reads the country, and onViewCreated loads the
 * shared area data and fills the adapter. The click listener then queries that cached data for the
 * tapped province's cities. ProvinceAdapter renders each province name into a recycled row.
 */
package cn.com.broadlink.unify.app.android_ir.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.broadlink.unify.app.R;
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

public class SelectProvinceFragment extends BaseFragment {

    @BLViewInject(id = R.id.lv)
    private ListView                mLV;

    private SelectAreaActivity      mActivity;
    private CountryInfo             mCountryInfo;
    /**
     * Backing list handed to ProvinceAdapter, so list positions in the click listener index
     * directly into it.
     */
    private List<ProvincesInfo>     mProvincesList = new ArrayList<>();
    private AreaDataCacheInfo       mCacheAreaInfo;
    private ProvinceAdapter         mProvinceAdapter;

    @Override
    public int provideLayout() {
        return 2131558814;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (SelectAreaActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Stays null when there are no arguments or the key is absent; the province query then
            // receives a null country.
            mCountryInfo = bundle.getParcelable("INTENT_COUNTRY");
        }

    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        initView();
        setListener();
    }


    private void initView() {
        AppCountryProvider.getInstance().initData(new AreaDataLoader.OnCountryDataLoadLister() {
            @Override
            public void onStartLoadData() {

            }

            @Override
            public void onLoadSuccess(AreaDataCacheInfo cacheAreaInfo) {
                // Checks only for detachment, not for a finishing activity.
                if (getActivity() == null) {
                    return;
                }
                mCacheAreaInfo = cacheAreaInfo;
                List<ProvincesInfo> provinceList = AreaDataTools.queryProvinceList(mCacheAreaInfo, mCountryInfo);
                // A null result leaves the list without an adapter, so it shows no rows.
                if (provinceList != null) {
                    mProvincesList.addAll(provinceList);
                    mProvinceAdapter = new ProvinceAdapter(SelectProvinceFragment.this.getActivity(), mProvincesList);
                    mLV.setAdapter(mProvinceAdapter);
                }
            }
        });
    }

    private void setListener() {
        mLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {
                // Looks up cities by the tapped province's code. A null or empty result makes the
                // province the final level of the selection.
                List<CityInfo> cityList = AreaDataTools.queryCityList(mCacheAreaInfo, mCountryInfo, mProvincesList.get(position).getCode());
                if (cityList != null && cityList.size() > 0) {
                    mActivity.toSelectCityFragment(mCountryInfo, mProvincesList.get(position));
                } else {
                    mActivity.selectLocation(mCountryInfo, mProvincesList.get(position), null);
                }
            }
        });
    }

    public class ProvinceAdapter extends ArrayAdapter<ProvincesInfo> {

        public ProvinceAdapter(Context ctx, List<ProvincesInfo> list) {
            // Passes 0 as the row layout because getView inflates its own rows.
            super(ctx, 0, list);
        }

        public class ViewHolder {
            TextView tv;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A ViewHolder keeps references to children views to avoid unneccessary calls
            // to findViewById() on each row.
            ViewHolder holder;
            // When convertView is not null, we can reuse it directly, there is no need
            // to re-inflate it. We only inflate a new View when the convertView supplied
            // by ListView is null.
            if (convertView == null) {
                holder = new ViewHolder();
                // Inflates through the fragment's activity, so this depends on the fragment still
                // being attached.
                convertView = getActivity().getLayoutInflater().inflate(R.layout.city_item, parent, false);

                holder.tv = (TextView) convertView.findViewById(R.id.txt_title);
                convertView.setTag(holder);
            } else {
                // Get the ViewHolder back to get fast access to the TextView.
                holder = (ViewHolder) convertView.getTag();
            }
            // getItem reads from mProvincesList, the list given to the constructor.
            holder.tv.setText(getItem(position).getProvince());
            return convertView;
        }
    }

}
