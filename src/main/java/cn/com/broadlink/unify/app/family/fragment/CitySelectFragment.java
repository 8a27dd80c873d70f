/*
 * Shows the cities of one province of one country in a plain list and hands the tapped city to the
 * hosting SelectCountryAndCityActivity. The country and province arrive as Parcelable arguments in
 * onCreate. Once the view exists, initData asks AppCountryProvider for area data, filters the
 * cities with AreaDataTools and only then attaches CityAdapter. The click listener indexes the
 * same mCityList that backs the adapter. The host must be a SelectCountryAndCityActivity, since
 * clicks cast getActivity() to it.
 */
package cn.com.broadlink.unify.app.family.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleItemClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.family.activity.SelectCountryAndCityActivity;
import cn.com.broadlink.unify.app.family.constants.ConstantsFamily;
import cn.com.broadlink.unify.common.AppCountryProvider;
import cn.com.broadlink.unify.common.AreaDataLoader;
import cn.com.broadlink.unify.libs.data_logic.common.country.AreaDataTools;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.AreaDataCacheInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CityInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CountryInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.ProvincesInfo;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CitySelectFragment extends BaseFragment {

    private CountryInfo        mCountryInfo;
    private ProvincesInfo         mProvinceInfo;
    /**
     * This one instance is handed to CityAdapter, so a position reported by the ListView indexes
     * it directly.
     */
    private List<CityInfo>     mCityList = new ArrayList<>();
    private ListView           mCityListView;
    private BLProgressDialog mProgressDialog;

    private CityAdapter mCityAdapter;

    @Override
    public int provideLayout() {
        // Reuses the province screen's layout, which supplies the ListView with id listview.
        return R.layout.family_fragment_province_select;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments both fields stay null.
        Bundle args = getArguments();
        if (args != null) {
            mCountryInfo = args.getParcelable(ConstantsFamily.INTENT_COUNTRY);
            mProvinceInfo = args.getParcelable(ConstantsFamily.INTENT_PROVINCES);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView must run first, because it creates the ListView and dialog that the load
        // callbacks and the item listener use.
        initView(view);
        initData();
        setListener();
    }

    private void initView(View view) {
        mCityListView = (ListView) view.findViewById(R.id.listview);
        // One dialog instance is kept, so the same object that onStartLoadData shows is the one
        // onLoadSuccess dismisses.
        mProgressDialog = BLProgressDialog.createDialog(getContext());
    }

    private void initData() {
        AppCountryProvider.getInstance().initData(new AreaDataLoader.OnCountryDataLoadLister() {
            @Override
            public void onStartLoadData() {
                mProgressDialog.show();
            }

            @Override
            public void onLoadSuccess(AreaDataCacheInfo mCacheAreaInfo) {
                // Cities are selected by country and by the province's code; a null result leaves
                // the list empty, so the ListView shows no rows.
                List<CityInfo> cityInfos = AreaDataTools.queryCityList(mCacheAreaInfo, mCountryInfo, mProvinceInfo.getCode());
                if (cityInfos != null) {
                    mCityList.addAll(cityInfos);
                }

                // The callback can arrive after the fragment has detached; the dialog is dismissed
                // and the adapter built only while an activity is attached.
                if (getActivity() == null) {
                    return;
                }
                mProgressDialog.dismiss();

                // The adapter is built after mCityList is filled, so it starts with the full set
                // of rows.
                mCityAdapter = new CityAdapter(getActivity(), mCityList);
                mCityListView.setAdapter(mCityAdapter);

            }
        });
    }

    private void setListener() {
        // The tapped position indexes mCityList, the list the adapter displays, and the city is
        // sent with the country and province to the activity.
        this.mCityListView.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void doOnClick(AdapterView<?> parent, View view, int position, long id) {
                ((SelectCountryAndCityActivity) getActivity()).onAddressSelected(mCountryInfo, mProvinceInfo, mCityList.get(position));
            }
        });
    }


    /**
     * Renders each CityInfo as its city name and hides the divider under the last row.
     */
    public class CityAdapter extends ArrayAdapter<CityInfo> {

        public class ViewHolder {
            TextView addressView;
            View viewDivide;
        }

        public CityAdapter(Context context, List<CityInfo> mCityList) {
            super(context, 0, mCityList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            View      view;
            // A recycled row already carries its ViewHolder in its tag, so findViewById runs only
            // when a row is first inflated.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                LayoutInflater inflater = getActivity().getLayoutInflater();
                view = inflater.inflate(R.layout.family_list_item_address_info, null);
                viewHolder.addressView = (TextView) view.findViewById(R.id.tv_address);
                viewHolder.viewDivide = view.findViewById(R.id.view_divide_line);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }
            // Visibility is set in both branches because a recycled row may have been the last one
            // before. With 5 cities, position 4 hides the divider and positions 0 to 3 show it.
            if (position == (this.getCount() - 1)) {
                viewHolder.viewDivide.setVisibility(View.GONE);
            } else {
                viewHolder.viewDivide.setVisibility(View.VISIBLE);
            }
            viewHolder.addressView.setText(this.getItem(position).getCity());
            return view;
        }
    }


}
