/*
 * Lets the user pick a TV service provider for an infrared device, then stores that provider's
 * channel list on the device. On start the screen asks for the current location and turns the
 * returned country, province and city into the shared location fields. It uses those fields to
 * fetch providers, and picking another area on the area screen replaces them and fetches again.
 * The list shows each provider plus a final row that opens the no-provider screen, and tapping a
 * provider records its index. Confirm fetches channels for that provider, saves them with the
 * location on the device record from the intent, and opens the channel list. Network and storage
 * calls run on the io scheduler, and their results are handled on the main thread.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import cn.com.broadlink.unify.app.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.android_ir.constants.ConstantsIr;
import cn.com.broadlink.unify.app.main.activity.HomepageActivity;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CityInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CountryInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.ProvincesInfo;
import cn.com.broadlink.unify.libs.ircode.BLAndroidIRDeviceManager;
import cn.com.broadlink.unify.libs.ircode.BLIRCodeManager;
import cn.com.broadlink.unify.libs.ircode.data.GetChannelResult;
import cn.com.broadlink.unify.libs.ircode.data.GetLocateResult;
import cn.com.broadlink.unify.libs.ircode.data.GetProviderResult;
import cn.com.broadlink.unify.libs.ircode.data.ProviderInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRChannelInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectProviderActivity extends TitleActivity {

    @BLViewInject(id = 2131362856)
    private LinearLayout mLLError;

    @BLViewInject(id = 2131362876)
    private LinearLayout mLLLocationHead;
    @BLViewInject(id = 2131362875)
    private LinearLayout mLLLocation;
    @BLViewInject(id = 2131362964)
    private ListView mLVProvider;
    @BLViewInject(id = 2131362903)
    private LinearLayout mLLProviderLoad;

    @BLViewInject(id = 2131362854)
    private LinearLayout mLLEmpty;

    @BLViewInject(id = 2131362877)
    private LinearLayout mLLLocationLoad;
    @BLViewInject(id = 2131364117, textKey = 2131953052)
    private TextView  mTVSelectProviderHint;

    @BLViewInject(id = 2131362629)
    private ImageView mIVLocation;

    @BLViewInject(id = 2131363968)
    private TextView mTVLocation;
    @BLViewInject(id = 2131363969, textKey = 2131953065)
    private TextView mTVLocationHint;

    @BLViewInject(id = 2131363258)
    private RelativeLayout mRLProviderData;

    @BLViewInject(id = 2131361981, textKey = 2131953327)
    private TextView mBtnConfirm;

    @BLViewInject(id = 2131363852, textKey = 2131953116)
    private TextView mTVError;

    @BLViewInject(id = 2131363840, textKey = 2131953045)
    private TextView mTVEmpty;

    @BLViewInject(id = 2131364069, textKey = 2131953043)
    private TextView mTVProviderLoad;

    @BLViewInject(id = 2131363963, textKey = 2131953118)
    private TextView mTVLocationLoading;
    @BLViewInject(id = 2131362054, textKey = 2131953026)
    private Button   mBtnReload;

    /**
     * Request code that onActivityResult matches to tell the area screen's reply from other
     * results.
     */
    private static final int REQUEST_SELECT_AREA = 1001;
    private ProviderAdapter mAdapter;

    /**
     * Backing list for the adapter. It is cleared and refilled in place so the adapter keeps the
     * same reference, and its size is the index of the extra last row.
     */
    private List<ProviderInfo> mProviderList = new ArrayList<>();

    private BLIRCodeManager              mIrDataManager;
    private BLAndroidIRDeviceManager     mIrDeviceAccesser;
    /**
     * Location used for the provider and channel queries, set either from the locate result or
     * from the area screen. No provider request is made while the country is null.
     */
    private CountryInfo                  mCountryInfo;
    private ProvincesInfo                mProvincesInfo;
    private CityInfo                     mCityInfo;
    private BLProgressDialog             mProgressDialog;
    /**
     * Device record from the intent extra. It receives the location and provider ids before its
     * channels are saved, and it is passed on to the next screens.
     */
    private IRDeviceInfo                 mDeviceInfo;
    /**
     * Index into mProviderList of the chosen provider, or -1 for none. initProvider resets it on
     * every reload, so an old index never points into a new list.
     */
    private int                          mSelectPosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIrDataManager = new BLIRCodeManager();
        mIrDeviceAccesser = new BLAndroidIRDeviceManager();
        setContentView(R.layout.app_activity_select_provider);
        setBackBlackVisible();

        setTitle(BLMultiResourceFactory.text(R.string.app_select_provider));
        // mAdapter is created in initView before the location request starts, so it exists by the
        // time a provider result calls notifyDataSetChanged.
        initData();
        initView();
        setListener();
        initLocation();
    }

    private void initData() {
        mDeviceInfo = getIntent().getParcelableExtra("INTENT_DEVICE_INFO");
    }

    /**
     * Requests the current location and, on success, fills the location fields, shows them as one
     * line and loads providers. A level is stored only when its code is non-empty, so a level
     * without a code leaves its field as it was.
     */
    private void initLocation() {
        mIrDataManager.getLocate()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableObserver<GetLocateResult>() {
                @Override
                public void onComplete() {
                    mLLLocationLoad.setVisibility(View.GONE);
                }

                @Override
                public void onError(Throwable e) {
                    loadLocationFail();
                    // onError calls onComplete itself because RxJava sends no onComplete after an
                    // error, and the location loading view must still be hidden.
                    onComplete();
                }

                @Override
                public void onNext(GetLocateResult locateResult) {
                    // A null result shows the error view with a location retry and leaves the
                    // location header hidden.
                    if (locateResult != null) {
                        mLLLocationHead.setVisibility(View.VISIBLE);
                        if (locateResult.isSuccess()) {
                            // The same check is repeated for province and city: the object must
                            // exist and carry a code before a new info object replaces the field.
                            if (locateResult.getLocateinfo().getCountry() != null && !TextUtils.isEmpty(locateResult.getLocateinfo().getCountry().getCode())) {
                                mCountryInfo = new CountryInfo();
                                mCountryInfo.setCode(locateResult.getLocateinfo().getCountry().getCode());
                                mCountryInfo.setCountry(locateResult.getLocateinfo().getCountry().getName());
                            }

                            if (locateResult.getLocateinfo().getProvince() != null && !TextUtils.isEmpty(locateResult.getLocateinfo().getProvince().getCode())) {
                                mProvincesInfo = new ProvincesInfo();
                                mProvincesInfo.setCode(locateResult.getLocateinfo().getProvince().getCode());
                                mProvincesInfo.setProvince(locateResult.getLocateinfo().getProvince().getName());
                            }

                            if (locateResult.getLocateinfo().getCity() != null && !TextUtils.isEmpty(locateResult.getLocateinfo().getCity().getCode())) {
                                mCityInfo = new CityInfo();
                                mCityInfo.setCode(locateResult.getLocateinfo().getCity().getCode());
                                mCityInfo.setCity(locateResult.getLocateinfo().getCity().getName());
                            }

                            // Example: with only a country and a city set, the text is the country
                            // name, a space, then the city name. With no country but a province
                            // set, the text starts with a space.
                            String locate = "";
                            if (mCountryInfo != null) {
                                locate = mCountryInfo.getCountry();
                            }
                            if (mProvincesInfo != null) {
                                locate = locate + " " + mProvincesInfo.getProvince();
                            }

                            if (mCityInfo != null) {
                                locate = locate + " " + mCityInfo.getCity();
                            }
                            mTVLocation.setText(locate);
                            // Providers load only after a successful locate.
                            initProvider();
                        } else {
                            // A located but unsuccessful result asks the user to pick an area and
                            // shows the empty view, and no provider request is made.
                            mTVLocation.setText(BLMultiResourceFactory.text(R.string.app_select_area));
                            mLLEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        loadLocationFail();
                    }
                }
            });
    }

    /**
     * Resets the selection and all result views, then requests providers for the current location.
     * Without a country it shows only the empty view. Province and city are sent as null when they
     * are unknown. A non-empty list shows the provider list, a successful but empty result shows
     * the empty view, and a null or failed result shows the error view.
     */
    private void initProvider() {
        mSelectPosition = -1;
        mRLProviderData.setVisibility(View.GONE);
        mLLEmpty.setVisibility(View.GONE);
        mLLError.setVisibility(View.GONE);
        if (mCountryInfo == null) {
            mLLEmpty.setVisibility(View.VISIBLE);
            return;
        }
        mLLProviderLoad.setVisibility(View.VISIBLE);
        String provinceId = mProvincesInfo != null ? mProvincesInfo.getCode() : null;
        String cityId = mCityInfo != null ? mCityInfo.getCode() : null;
        mIrDataManager.getProvider(mCountryInfo.getCode(), provinceId, cityId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableObserver<GetProviderResult>() {
                @Override
                public void onComplete() {
                    mLLProviderLoad.setVisibility(View.GONE);
                }

                @Override
                public void onError(Throwable e) {
                    loadProviderFail();
                    // Hides the provider loading view after the error view has been shown, as a
                    // normal completion would.
                    onComplete();
                }

                @Override
                public void onNext(GetProviderResult getProviderResult) {
                    if (getProviderResult != null && getProviderResult.isSuccess()) {
                        if (getProviderResult.getRespbody() != null
                            && getProviderResult.getRespbody().getProviderinfo() != null
                            && getProviderResult.getRespbody().getProviderinfo().size() > 0) {
                            mRLProviderData.setVisibility(View.VISIBLE);
                            // Clearing first makes a reload replace the old rows instead of
                            // appending to them. The redraw then includes the extra last row from
                            // getCount.
                            mProviderList.clear();
                            mProviderList.addAll(getProviderResult.getRespbody().getProviderinfo());
                            mAdapter.notifyDataSetChanged();
                            // Returning here keeps the empty view hidden when there are rows to
                            // show.
                            return;
                        }
                        mLLEmpty.setVisibility(View.VISIBLE);
                    } else {
                        loadProviderFail();
                    }
                }
            });
    }

    private void initView() {
        mAdapter = new ProviderAdapter();
        mLVProvider.setAdapter(mAdapter);
        // One progress dialog serves both the channel fetch and the save step.
        mProgressDialog = BLProgressDialog.createDialog(this);
    }

    /**
     * Shows the error view and binds the shared reload button to a location retry.
     * loadProviderFail binds the same button to a provider retry, so the button always repeats
     * whichever step failed last.
     */
    private void loadLocationFail() {
        mLLError.setVisibility(View.VISIBLE);
        mBtnReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLLError.setVisibility(View.GONE);
                mLLLocationLoad.setVisibility(View.VISIBLE);
                initLocation();
            }
        });
    }

    private void loadProviderFail() {
        mLLError.setVisibility(View.VISIBLE);
        mBtnReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLLError.setVisibility(View.GONE);
                // The loading view is shown here, and initProvider shows it again after hiding the
                // other views.
                mLLProviderLoad.setVisibility(View.VISIBLE);
                initProvider();
            }
        });
    }

    private void setListener() {
        mLLLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SelectProviderActivity.this, SelectAreaActivity.class);
                // The area chosen there comes back through onActivityResult under
                // REQUEST_SELECT_AREA.
                startActivityForResult(intent, REQUEST_SELECT_AREA);
            }
        });

        mLVProvider.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position equal to the list size is the extra row added by getCount. It opens
                // the no-provider screen with the device instead of being selected. Any other row
                // becomes the selection, and the adapter redraws so the tick moves.
                if (position == mProviderList.size()) {
                    Intent intent = new Intent(SelectProviderActivity.this, NoProviderActivity.class);
                    intent.putExtra("INTENT_DEVICE_INFO", mDeviceInfo);
                    startActivity(intent);
                } else {
                    mSelectPosition = position;
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm does nothing until a provider row has been selected.
                if (mSelectPosition >= 0) {
                    getChannel();
                }
            }
        });
    }

    /**
     * Fetches the channels of the selected provider for the current location, sending missing
     * levels as null. A null, failed or empty response, or an error, only closes the progress
     * dialog and leaves the user on this screen. On success the dialog stays open through
     * saveChannel, which closes it.
     */
    private void getChannel() {
        mProgressDialog.show();
        mIrDataManager.getChannel(mCountryInfo != null ? mCountryInfo.getCode() : null, mProvincesInfo != null ? mProvincesInfo.getCode() : null, mCityInfo != null ? mCityInfo.getCode() : null, mProviderList.get(mSelectPosition).getProviderid())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableObserver<GetChannelResult>() {
                @Override
                public void onComplete() {

                }

                @Override
                public void onError(Throwable e) {
                    mProgressDialog.dismiss();
                }

                @Override
                public void onNext(GetChannelResult getChannelResult) {
                    if (getChannelResult == null || !getChannelResult.isSuccess() || getChannelResult.getRespbody() == null || getChannelResult.getRespbody().getTvchannel() == null || getChannelResult.getRespbody().getTvchannel().size() <= 0) {
                        mProgressDialog.dismiss();
                        return;
                    }
                    List<IRChannelInfo> irChannelInfoList = new ArrayList<>();
                    for (GetChannelResult.ChannelInfo info : getChannelResult.getRespbody().getTvchannel()) {
                        IRChannelInfo irChannelInfo = new IRChannelInfo();
                        // Each channel is tied to this device's id so the stored list belongs to
                        // it.
                        irChannelInfo.setDeviceId(mDeviceInfo.getId());
                        irChannelInfo.setName(info.getName());
                        irChannelInfo.setSerialnum(info.getSerialnum());
                        irChannelInfo.setChannelId(info.getChannelid());
                        // The icon path comes from the channel icon path format, filled with the
                        // SDK license id and the channel id.
                        irChannelInfo.setIconPath(String.format(ConstantsIr.CHANNEL_ICON_PATH, BLLet.getLicenseId(), info.getChannelid()));
                        irChannelInfoList.add(irChannelInfo);
                    }
                    saveChannel(irChannelInfoList);
                }
            });
    }

    /**
     * Writes the country code and the chosen provider id, as a string, onto the device record,
     * then stores the channels for it. Province and city are written only when known, so any
     * earlier values on the record stay otherwise. The country code is read without a null check,
     * and initProvider shows a provider list only when a country is set.
     */
    private void saveChannel(List<IRChannelInfo> mChannelList) {
        mDeviceInfo.setCountryId(mCountryInfo.getCode());
        if (mProvincesInfo != null) {
            mDeviceInfo.setProvinceId(mProvincesInfo.getCode());
        }

        if (mCityInfo != null) {
            mDeviceInfo.setCityId(mCityInfo.getCode());
        }

        mDeviceInfo.setProviderId(String.valueOf(mProviderList.get(mSelectPosition).getProviderid()));

        mIrDeviceAccesser.changeDeviceChannel(mDeviceInfo, mChannelList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableObserver<Boolean>() {
                @Override
                public void onComplete() {
                    mProgressDialog.dismiss();
                }

                @Override
                public void onError(Throwable e) {
                    // An error closes the dialog the same way completion does. Only a true result
                    // moves on to the channel list.
                    onComplete();
                }

                @Override
                public void onNext(Boolean aBoolean) {
                    if (aBoolean) {
                        toChannelListActivity();
                    }
                }
            });
    }

    /**
     * Opens the channel list with the updated device, then closes the screens of this flow.
     */
    private void toChannelListActivity() {
        Intent intent = new Intent(this, ChannelListActivity.class);
        intent.putExtra("INTENT_DEVICE_INFO", mDeviceInfo);
        startActivity(intent);
        finishActivity();
    }

    /**
     * Finishes every activity in the app's activity list except the home page, channel list and
     * BaseIrDeviceActivity screens. This activity is closed as well.
     */
    private void finishActivity() {
        List<Activity> activities = BLAppUtils.getActivityList();
        for (Activity activity : activities) {
            if (activity instanceof HomepageActivity || activity instanceof ChannelListActivity) {
                continue;
            }
            if (!(activity instanceof BaseIrDeviceActivity)) {
                activity.finish();
            }
        }
    }

    public class ProviderAdapter extends BaseAdapter {
        private ProviderAdapter() {}

        // One extra last row leads to the "no provider" screen
        @Override
        public int getCount() {
            return mProviderList.size() + 1;
        }

        @Override
        public ProviderInfo getItem(int position) {
            return mProviderList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Rows are reused through ViewHolder tags. The last position shows the no-provider text in
         * the link color, and every other row shows the provider name. The tick appears only on
         * the row at mSelectPosition. Text color and tick visibility are set in both branches
         * because a recycled view keeps its earlier state.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.app_item_provider_info, parent, false);
                holder.tv = convertView.findViewById(R.id.provider_name_tv);
                holder.ivSelect = convertView.findViewById(R.id.provider_select_iv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder)convertView.getTag();
            }
            if (position == mProviderList.size()) {
                holder.tv.setTextColor(getResources().getColor(R.color.base_color_blue_link_text));
                holder.tv.setText(BLMultiResourceFactory.text(R.string.app_no_provider));
            } else {
                holder.tv.setTextColor(getResources().getColor(R.color.base_color_text_white_default));
                holder.tv.setText(mProviderList.get(position).getProvidername());
            }
            if (position == mSelectPosition) {
                holder.ivSelect.setVisibility(View.VISIBLE);
            } else {
                holder.ivSelect.setVisibility(View.GONE);
            }
            return convertView;
        }

        public class ViewHolder {
            TextView  tv;
            ImageView ivSelect;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applies the area picked on the area screen. Each level is replaced, and becomes null
        // when its extra is absent. The text is rebuilt the same way as in initLocation, the hint
        // text changes, and the location icon is hidden. Providers then reload for the new area.
        if (requestCode == REQUEST_SELECT_AREA && resultCode == RESULT_OK) {
            mCountryInfo = data.getParcelableExtra("INTENT_COUNTRY");
            mProvincesInfo = data.getParcelableExtra("INTENT_PROVINCES");
            mCityInfo = data.getParcelableExtra("INTENT_CITY");

            String locate = "";
            if (mCountryInfo != null) {
                locate = mCountryInfo.getCountry();
            }
            if (mProvincesInfo != null) {
                locate = locate + " " + mProvincesInfo.getProvince();
            }

            if (mCityInfo != null) {
                locate = locate + " " + mCityInfo.getCity();
            }
            mTVLocation.setText(locate);
            mTVLocationHint.setText(BLMultiResourceFactory.text(R.string.app_select_provider_hint));
            mIVLocation.setVisibility(View.GONE);
            initProvider();
        }
    }
}
