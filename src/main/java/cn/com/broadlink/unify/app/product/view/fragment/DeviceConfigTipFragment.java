/*
 * Shows the step before device setup: a guide animation, a description, an optional tip and help
 * link, and a Next button. All of their content comes from the WiFiConfigCategory passed in the
 * arguments. Pressing Next runs a chain of checks before handing off to the category. It checks
 * Wi-Fi, where category 1 alone is blocked without it, then whether the GPS provider is on, then
 * the fine-location permission. Only when all of these pass does clickNext receive the parent
 * WifiConfigParentFragment. Each failed check shows a dialog that can open the matching system
 * settings page.
 */
package cn.com.broadlink.unify.app.product.view.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.product.model.data.WiFiConfigCategory;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;
import cn.com.broadlink.unify.libs.permission.BLAppPermissionUtils;

import java.util.List;

public class DeviceConfigTipFragment extends BaseFragment {
    @BLViewInject(id = 2131362610)
    private ImageView mIvGif;
    @BLViewInject(id = 2131363794)
    private TextView  mTvDesc;
    @BLViewInject(id = 2131364204)
    private TextView  mTvTips;
    @BLViewInject(id = 2131362035, textKey = 2131953022)
    private Button    mBtnNext;
    @BLViewInject(id = 2131363913)
    private TextView  mTvHelp;

    /**
     * Stays null when the fragment has no arguments. In that case the views are never filled and
     * no listeners are attached.
     */
    private WiFiConfigCategory mConfigCategory;

    public static DeviceConfigTipFragment getInstance(Bundle bundle) {
        DeviceConfigTipFragment fragment = new DeviceConfigTipFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int provideLayout() {
        return 2131558791;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The key must match the one the caller used. A value of another type under this key
            // makes the cast throw.
            mConfigCategory = (WiFiConfigCategory)arguments.getSerializable("bundle_key_category");
            initView();
            addListener();
        }
    }

    private void initView() {
        mTvDesc.setText(mConfigCategory.getRestDeviceTip());
        // The help link and the tip line are hidden when their text is null or empty, and shown
        // otherwise.
        mTvHelp.setVisibility(TextUtils.isEmpty(mConfigCategory.getRestHelpTip()) ? View.GONE : View.VISIBLE);
        mTvHelp.setText(mConfigCategory.getRestHelpTip());
        mTvTips.setVisibility(TextUtils.isEmpty(mConfigCategory.getTip()) ? View.GONE : View.VISIBLE);
        mTvTips.setText(mConfigCategory.getTip());
        BLImageLoader.loadLocalGif(getActivity(), mConfigCategory.guideGifRes()).into(mIvGif);
    }

    private void addListener() {
        mTvHelp.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                mConfigCategory.clickHelpLink(v.getContext());
            }
        });

        mBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // getActivity returns null once the fragment is detached, so a late click does
                // nothing.
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    // Example: with Wi-Fi off, category 1 gets the Wi-Fi settings prompt and stops
                    // there, while any other category continues to the location check.
                    if (isWifiConnect(activity)) {
                        checkPermission(activity);
                    } else {
                        if (mConfigCategory.getCategory() == 1) {
                            showWifiSetDialog();
                        } else {
                            checkPermission(activity);
                        }
                    }
                }
            }
        });
    }

    /**
     * The GPS provider must be enabled before the permission is requested. Otherwise the user is
     * sent toward the location settings instead.
     */
    private void checkPermission(FragmentActivity activity) {
        if (isLocationEnable(activity)) {
            checkLocationPermission(activity);
        } else {
            showLocationSetDialog(activity);
        }
    }

    /**
     * If the permission is already granted, the next step runs at once. Otherwise it runs only
     * from the grant callback. A denial, whether once or permanent, shows a dialog pointing to the
     * app's system settings page.
     */
    private void checkLocationPermission(final FragmentActivity activity) {
        if (!BLAppPermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            BLAppPermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                                .callback(new BLAppPermissionUtils.FullCallback() {
                                    @Override
                                    public void onGranted(List<String> permissionsGranted) {
                                        doClickAction();
                                    }

                                    @Override
                                    public void onDenied(List<String> permissionsDeniedForever,
                                                         List<String> permissionsDenied) {
                                        BLAlertDialog.Builder(activity)
                                                     .setTitle(BLMultiResourceFactory.text(2131953131))
                                                     .setMessage(
                                                             BLMultiResourceFactory.text(2131952312))
                                                     .setConfimButton(
                                                             BLMultiResourceFactory.text(2131953018),
                                                             new BLAlertDialog.OnBLDialogBtnListener() {
                                                                 @Override
                                                                 public void onClick(Button v) {
                                                                     // NEW_TASK lets the settings screen open as its own
                                                                     // task. The "package:" data URI selects this app's
                                                                     // details page.
                                                                     Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                                     intent.setData(
                                                                             Uri.parse("package:" + activity.getPackageName()));
                                                                     startActivity(intent);
                                                                 }
                                                             }).setCacelButton(
                                                             BLMultiResourceFactory.text(2131953007),
                                                             new BLAlertDialog.OnBLDialogBtnListener() {
                                                                 @Override
                                                                 public void onClick(Button v) {
                                                                 }
                                                             }).show();
                                    }
                                })
                                .request();
        } else {
            doClickAction();
        }
    }

    /**
     * The fragment must be nested inside a WifiConfigParentFragment, or this cast throws. The
     * category decides what Next does with that parent.
     */
    private void doClickAction() {
        WifiConfigParentFragment parentFragment = (WifiConfigParentFragment)getParentFragment();
        mConfigCategory.clickNext(parentFragment);
    }

    /**
     * Shown only for category 1 when Wi-Fi is off. The cancel button has no listener, and the
     * confirm button opens the system Wi-Fi settings.
     */
    private void showWifiSetDialog() {
        BLAlertDialog.Builder(getActivity())
                     .setMessage(BLMultiResourceFactory.text(2131952394))
                     .setCacelButton(BLMultiResourceFactory.text(2131953007))
                     .setConfimButton(BLMultiResourceFactory.text(2131952356),
                                      new BLAlertDialog.OnBLDialogBtnListener() {
                                          @Override
                                          public void onClick(Button v) {
                                              Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                                              startActivity(intent);
                                          }
                                      }).show();
    }

    private void showLocationSetDialog(final FragmentActivity activity) {
        BLAlertDialog.Builder(activity)
                     .setTitle(BLMultiResourceFactory.text(2131952310))
                     .setMessage(BLMultiResourceFactory.text(2131952311))
                     .setCacelButton(BLMultiResourceFactory.text(2131953007))
                     .setConfimButton(BLMultiResourceFactory.text(2131953018),
                                      new BLAlertDialog.OnBLDialogBtnListener() {
                                          @Override
                                          public void onClick(Button v) {
                                              Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                              startActivity(intent);
                                          }
                                      }).show();
    }

    /**
     * Only the GPS provider is checked, so a phone with just network-based location on counts as
     * disabled here.
     */
    private boolean isLocationEnable(Context context) {
        LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * True when the Wi-Fi network reported by ConnectivityManager is connected.
     */
    private boolean isWifiConnect(Context context) {
        return ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(
                ConnectivityManager.TYPE_WIFI).isConnected();
    }
}
