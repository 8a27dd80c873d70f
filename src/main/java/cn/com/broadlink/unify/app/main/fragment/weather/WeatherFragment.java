/*
 * Shows a compact weather card for the current family, or a placeholder whose click opens the
 * family address editor. On view creation, and on each MessageWeatherInfo event with hasAdd false,
 * initView first resets the card to that placeholder. weatherDataShow then draws the cached
 * weather over it, but only when both a family and a cache entry exist. getWeather turns the
 * numeric condition id into a text and icon pair, which is used for the card and again for the
 * extras sent to WeatherInfoActivity. The fragment stays subscribed to the default EventBus from
 * onViewCreated until onDestroy.
 */
package cn.com.broadlink.unify.app.main.fragment.weather;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.account.common.APPUserSetting;
import cn.com.broadlink.unify.app.family.activity.FamilyAddressModifyActivity;
import cn.com.broadlink.unify.app.main.activity.weather.WeatherInfoActivity;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.app.main.fragment.HomepageFragment;
import cn.com.broadlink.unify.app.main.presenter.WeatherCacheHelper;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilySwitchHelper;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.weather.data.MessageWeatherInfo;
import cn.com.broadlink.unify.libs.data_logic.weather.service.data.GetWeatherResult;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WeatherFragment extends BaseFragment {

    /**
     * Text and icon pair built by getWeather; when no branch matches, weather stays null and icon
     * stays 0.
     */
    private class WeatherInfo {
        String weather;
        int icon;
    }

    @BLViewInject(id = 2131364241)
    private TextView mTVWeather;
    @BLViewInject(id = 2131363701)
    private TextView mTVArea;
    @BLViewInject(id = 2131362703)
    private ImageView mIVWeather;
    /**
     * Clickable container. initView and weatherDataShow each replace its listener, so the one that
     * ran last decides whether a click opens the address editor or the weather details.
     */
    @BLViewInject(id = 2131363271)
    private ViewGroup mRLWeather;

    @Override
    public int provideLayout() {
        return 2131558820;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with EventBus.getDefault().unregister(this) in onDestroy on the same instance, so keep both calls
        // together when moving lifecycle code.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The placeholder is drawn first, so when there is no family or no cached weather,
        // weatherDataShow returns early and the placeholder stays.
        initView();
        weatherDataShow();
    }

    private void weatherDataShow() {
        BLFamilyInfo familyInfo = HomeFamilyDataModel.getInstance().getFamilyInfo();
        if (familyInfo == null) {
            return;
        }
        GetWeatherResult.WeatherInfo cacheWeatherInfo = WeatherCacheHelper.getInstance().getCacheWeatherInfo(familyInfo);
        // Without a cache entry the card is not touched, so the placeholder and its address-editor
        // click remain.
        if (cacheWeatherInfo != null) {
            // Only the first entry of the weather list supplies the condition id.
            long weatherId = cacheWeatherInfo.getWeather().get(0).getId();
            // The int casts drop any fractional part. The click listener below captures these
            // values and sends temp unconverted, whatever unit is shown.
            int temp = (int) cacheWeatherInfo.getMain().getTemp();
            int hum = (int) cacheWeatherInfo.getMain().getHumidity();

            WeatherInfo weather = getWeather((int) weatherId);
            mIVWeather.setImageResource(weather.icon);
            mTVWeather.setText(weather.weather);
            if (APPUserSetting.info().tempUnitIsC()) {
                mTVArea.setText(BLMultiResourceFactory.text(2131954124, temp, hum));
            } else {
                // Integer arithmetic that multiplies before dividing: 21 gives 189 / 5 = 37
                // (fraction dropped), plus 32 = 69; -3 gives -27 / 5 = -5, plus 32 = 27.
                int tempF = temp * 9 / 5 + 32;
                mTVArea.setText(BLMultiResourceFactory.text(2131954125, tempF, hum));
            }
            // Clears the end drawable that initView puts on the area text.
            mTVArea.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // Replaces the address-editor listener from initView; at click time the handler
            // recomputes the text and icon from the captured id.
            mRLWeather.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    Intent intent = new Intent(getActivity(), WeatherInfoActivity.class);
                    WeatherInfo w = getWeather((int) weatherId);
                    intent.putExtra("INTENT_WEATHER_ICON", w.icon);
                    intent.putExtra("INTENT_WEATHER_NAME", w.weather);
                    intent.putExtra("INTENT_TEMP", temp);
                    intent.putExtra("INTENT_HUM", hum);
                    startActivity(intent);
                }
            });
            // The parent must be a HomepageFragment or absent, because the cast runs before the
            // null check; it is notified through viewHeightChange after the card content changes.
            HomepageFragment parentFragment = (HomepageFragment) getParentFragment();
            if (parentFragment != null) {
                parentFragment.viewHeightChange();
            }
        }
    }

    private void initView() {
        mIVWeather.setImageResource(2131755535);
        mTVWeather.setText(BLMultiResourceFactory.text(2131953099));
        mTVArea.setText(BLMultiResourceFactory.text(2131953156));
        mTVArea.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(2131755085), null);
        mRLWeather.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {

                Intent intent = new Intent();
                // Sends the family from BLFamilySwitchHelper, not the HomeFamilyDataModel family
                // that weatherDataShow reads.
                intent.putExtra("INTENT_FAMILY", BLFamilySwitchHelper.familyInfo());
                intent.setClass(getActivity(), FamilyAddressModifyActivity.class);
                startActivity(intent);
            }
        });
    }

    // Maps a weather condition code to its display text and icon
    private WeatherInfo getWeather(int weatherId) {
        WeatherInfo weather = new WeatherInfo();
        // Ranges are tested in order with half-open bounds. Ids below 200, from 400 to 499, or 900
        // and above match nothing and return the empty WeatherInfo.
        if (weatherId >= 200 && weatherId < 300) {
            weather.weather = BLMultiResourceFactory.text(2131954130);
            weather.icon = 2131755552;
        } else if (weatherId >= 300 && weatherId < 400) {
            weather.weather = BLMultiResourceFactory.text(2131954117);
            weather.icon = 2131755183;
        } else if (weatherId >= 500 && weatherId < 600) {
            // Within 500 to 599, ids 502, 503 and 504 share one entry and 500 has its own; every
            // other id, such as 501, takes the last branch.
            if (weatherId == 502 || weatherId == 503 || weatherId == 504) {
                weather.weather = BLMultiResourceFactory.text(2131954119);
                weather.icon = 2131755269;
            } else if (weatherId == 500) {
                weather.weather = BLMultiResourceFactory.text(2131954120);
                weather.icon = 2131755313;
            } else {
                weather.weather = BLMultiResourceFactory.text(2131954122);
                weather.icon = 2131755330;
            }
        } else if (weatherId >= 600 && weatherId < 700) {
            weather.weather = BLMultiResourceFactory.text(2131954126);
            weather.icon = 2131755531;
        } else if (weatherId >= 700 && weatherId < 800) {

            // Only the listed ids in 700 to 799 set a value; any other id, such as 750, leaves the
            // fields at null and 0.
            if (weatherId == 701 || weatherId == 711 || weatherId == 721 || weatherId == 741) {
                weather.weather = BLMultiResourceFactory.text(2131954118);
                weather.icon = 2131755215;
            } else if (weatherId == 731 || weatherId == 751 || weatherId == 761 || weatherId == 762) {
                weather.weather = BLMultiResourceFactory.text(2131954123);
                weather.icon = 2131755498;
            } else if (weatherId == 771 || weatherId == 781) {
                weather.weather = BLMultiResourceFactory.text(2131954131);
                weather.icon = 2131755560;
            }
        } else if (weatherId == 800) {
            weather.weather = BLMultiResourceFactory.text(2131954127);
            weather.icon = 2131755535;
        } else if (weatherId > 800 && weatherId < 900) {
            if (weatherId == 801 || weatherId == 802) {
                weather.weather = BLMultiResourceFactory.text(2131954128);
                weather.icon = 2131755210;
            } else {
                weather.weather = BLMultiResourceFactory.text(2131954116);
                weather.icon = 2131755500;
            }
        }
        return weather;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * No thread mode is given, so EventBus delivers on the posting thread; because the handler
     * updates views, the event must be posted on the main thread.
     */
    @Subscribe
    public void onEvent(MessageWeatherInfo event) {
        // Events with hasAdd true are ignored. Otherwise the card is reset and redrawn in the same
        // order as onViewCreated, so if the cache entry is gone, the placeholder comes back.
        if (!event.hasAdd) {
            initView();
            weatherDataShow();
        }
    }
}
