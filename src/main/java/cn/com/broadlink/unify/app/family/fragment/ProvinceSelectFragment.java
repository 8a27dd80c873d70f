/*
 * Lists the provinces of one country. A tap either opens the city page for that province or
 * reports the province as the final address to SelectCountryAndCityActivity. The country arrives
 * under the INTENT_ADDRESS argument. After the view is created, initData loads area data through
 * AppCountryProvider, keeps it in mCacheAreaInfo, fills mProvincesList and attaches
 * ProvinceAdapter. The click handler reads both mCacheAreaInfo and mProvincesList, which the load
 * fills before any row can appear.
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
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CountryInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.ProvincesInfo;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ProvinceSelectFragment extends BaseFragment {

    private CountryInfo        mCountryInfo;
    /**
     * This one instance is handed to ProvinceAdapter, so a position reported by the ListView
     * indexes it directly.
     */
    private List<ProvincesInfo>     mProvincesList = new ArrayList<>();
    private ListView           mProviceListView;
    private ProvinceAdapter    mProvinceAdapter;
    /**
     * Filled by the load callback and read on every tap to decide whether the tapped province has
     * cities.
     */
    private AreaDataCacheInfo mCacheAreaInfo;
    private BLProgressDialog mProgressDialog;

    @Override
    public int provideLayout() {
        return R.layout.family_fragment_province_select;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // The country is read under INTENT_ADDRESS, so callers must put it under this key.
            mCountryInfo = args.getParcelable(ConstantsFamily.INTENT_ADDRESS);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mProviceListView = (ListView) view.findViewById(R.id.listview);

        // The listener can be set before data arrives, because it reads the fields only when a row
        // is tapped, and rows exist only once the adapter is set.
        setListener();
        // initView must come before initData, because onStartLoadData shows the dialog that
        // initView creates.
        initView();
        initData();
    }

    private void initView() {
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
                ProvinceSelectFragment.this.mCacheAreaInfo = mCacheAreaInfo;
                // Cleared first, so a repeated load callback replaces the provinces rather than
                // appending duplicates.
                mProvincesList.clear();

                // A null result leaves the list empty, so no rows are shown.
                List<ProvincesInfo> cityInfos = AreaDataTools.queryProvinceList(mCacheAreaInfo, mCountryInfo);
                if (cityInfos != null) {
                    mProvincesList.addAll(cityInfos);
                }

                // The dialog is dismissed and the adapter is built only while attached.
                if (getActivity() == null) {
                    return;
                }
                mProgressDialog.dismiss();

                mProvinceAdapter = new ProvinceAdapter(getActivity(), mProvincesList);
                mProviceListView.setAdapter(mProvinceAdapter);
            }
        });
    }

    private void setListener() {
        this.mProviceListView.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void doOnClick(AdapterView<?> parent, View view, int position, long id) {
                // containCityList checks the country-provinces map for cities under the tapped
                // province's code. If any exist, the city page opens. Otherwise the province
                // becomes the final choice and the city is null.
                if (AreaDataTools.containCityList(mCacheAreaInfo.getCountryProvincesMap(), mCountryInfo, mProvincesList.get(position).getCode())) {
                    ((SelectCountryAndCityActivity) getActivity()).toSelectCityPageFragment(mCountryInfo, mProvincesList.get(position));
                } else {
                    ((SelectCountryAndCityActivity) getActivity()).onAddressSelected(mCountryInfo, mProvincesList.get(position), null);
                }
            }
        });
    }


    /**
     * Shows each province name and hides the divider under the last row.
     */
    public class ProvinceAdapter extends ArrayAdapter<ProvincesInfo> {

        public class ViewHolder {
            TextView addressView;
            View viewDivide;
        }

        public ProvinceAdapter(Context context, List<ProvincesInfo> mProvinces) {
            super(context, 0, mProvinces);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            View      view;
            // A recycled row already carries its ViewHolder in its tag, so views are looked up
            // only when a row is first inflated.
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
            // Both branches set visibility because recycled rows keep their previous state. With 3
            // provinces, only position 2 hides its divider.
            if (position == (this.getCount() - 1)) {
                viewHolder.viewDivide.setVisibility(View.GONE);
            } else {
                viewHolder.viewDivide.setVisibility(View.VISIBLE);
            }
            viewHolder.addressView.setText(this.getItem(position).getProvince());
            return view;
        }
    }

}
