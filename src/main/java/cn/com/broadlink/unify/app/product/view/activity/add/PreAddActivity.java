/*
 * Hosts the pre-add steps of device setup as a back stack of fragments in cl_content, starting
 * with PreAddTipFragment and optionally PreAddHelpFragment on top, and retitles itself from the
 * name of the newest entry. Back presses pop the stack down to the tip entry before leaving. Both
 * fragments call checkPermission2begin, which requires GPS on and location permission granted
 * before beginConfig reads the shared ConfigMethodSwitcher singleton to choose and start the next
 * configuration activity. A new intent posts EventPreAddRefresh so the fragments rebind from that
 * singleton.
 */
package cn.com.broadlink.unify.app.product.view.activity.add;

import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;

import androidx.activity.BackEventCompat;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.product.view.activity.data.EventPreAddRefresh;
import cn.com.broadlink.unify.app.product.view.activity.subdev.CommonSubDeviceConfigStepActivity;
import cn.com.broadlink.unify.app.product.view.activity.subdev.WhiteListConfigStepActivity;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.permission.LocationPermissionHelper;
import cn.com.broadlink.unify.common.permission.PermissionResultListener;
import cn.com.broadlink.unify.libs.data_logic.product.data.ConfigMethodSwitcher;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import org.greenrobot.eventbus.EventBus;

public class PreAddActivity extends TitleActivity {

    /**
     * Back-stack entry name for the help step; public because PreAddTipFragment passes it to
     * addFragment, and onBackStackChanged matches it to show the help title.
     */
    public static final String STACK_NAME_HELP_FRAGMENT = "STACK_NAME_HELP_FRAGMENT";
    /**
     * Name of the bottom entry pushed in onCreate; matching it in the listener restores the tip
     * title once the help entry is popped.
     */
    private static final        String STACK_NAME_TIP_FRAGMENT  = "STACK_NAME_TIP_FRAGMENT";

    private FragmentManager mFragmentManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558496);
        // Must be set before addListener and addFragment, which both use it.
        mFragmentManager = getSupportFragmentManager();
        setBackBlackVisible();
        addListener();
        // The tip fragment becomes the bottom back-stack entry, so the back handlers treat a count
        // of 1 as only the tip step showing.
        addFragment(PreAddTipFragment.getInstance(), STACK_NAME_TIP_FRAGMENT);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reusing this activity does not recreate the fragments; the event makes both fragment
        // subscribers rerun initView and rebind from ConfigMethodSwitcher's current state.
        EventBus.getDefault().post(new EventPreAddRefresh());
    }

    private void addListener() {
        mFragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChangeStarted(@NonNull Fragment fragment, boolean pop) {
            }

            @Override
            public void onBackStackChangeProgressed(@NonNull BackEventCompat backEvent) {
            }

            @Override
            public void onBackStackChangeCancelled() {
            }

            @Override
            public void onBackStackChangeCommitted(@NonNull Fragment fragment, boolean pop) {
            }

            @Override
            public void onBackStackChanged() {

                // Only the newest entry's name decides the title: pushing help gives count 2 with
                // HELP on top; popping it leaves count 1 with TIP on top, so the tip title
                // returns.
                FragmentManager.BackStackEntry topStack = mFragmentManager.getBackStackEntryAt(mFragmentManager.getBackStackEntryCount() - 1);
                if (STACK_NAME_HELP_FRAGMENT.equals(topStack.getName())) {
                    showHelpTop();
                }
                if (STACK_NAME_TIP_FRAGMENT.equals(topStack.getName())) {
                    showTipTop();
                }
            }
        });
    }

    private void showHelpTop() {
        setTitle(BLMultiResourceFactory.text(2131951702));
    }

    private void showTipTop() {
        setTitle(BLMultiResourceFactory.text(2131951698));
    }

    public void addFragment(Fragment fragment, String tag) {
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        // Uses add, not replace, so the tip fragment's view stays in cl_content under the help
        // one; the fragment gets no tag, and the name passed in labels only the back-stack entry.
        fragmentTransaction.add(R.id.cl_content, fragment, null);
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Pops only above the bottom entry; with just the tip entry left the default back
        // behaviour runs instead of popping to an empty container.
        if (mFragmentManager.getBackStackEntryCount() > 1) {
            mFragmentManager.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void back() {
        // Same rule as onBackPressed, applied to TitleActivity's back().
        if (mFragmentManager.getBackStackEntryCount() > 1) {
            mFragmentManager.popBackStack();
        } else {
            super.back();
        }
    }

    /**
     * Called by both fragments' next buttons: GPS on leads to the runtime permission check and
     * then beginConfig on grant; GPS off shows a dialog pointing to system location settings, and
     * nothing starts until next is pressed again.
     */
    public void checkPermission2begin() {
        if (isLocationEnable()) {
            checkLocationPermission();
        } else {
            showLocationSetDialog();
        }
    }

    private void checkLocationPermission() {
        new LocationPermissionHelper(this).begin(new PermissionResultListener() {

            @Override
            public void onResult(boolean isGranted) {
                // A false result does nothing here.
                if (isGranted) {
                    beginConfig();
                }
            }

            @Override
            public void onDenied() {
                // Confirm opens this app's system details page so the permission can be granted by
                // hand; cancel runs an empty handler.
                BLAlertDialog.Builder(PreAddActivity.this)
                        .setTitle(BLMultiResourceFactory.text(2131953131))
                        .setMessage(BLMultiResourceFactory.text(2131952312))
                        .setConfimButton(BLMultiResourceFactory.text(2131953018), actionButton -> runOpenAppSettings(actionButton))
                        .setCacelButton(BLMultiResourceFactory.text(2131953007), actionButton -> runDeniedNoOp(actionButton))
                        .show();
            }

            private void runOpenAppSettings(Button actionButton) {
                final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The package: URI carrying this app's package name selects this app's details
                // page.
                final Uri uri = Uri.parse("package:" + getPackageName());
                intent.setData(uri);
                startActivity(intent);
            }

            private void runDeniedNoOp(Button actionButton) {
            }
        });
    }

    private void showLocationSetDialog() {
        BLAlertDialog.Builder(PreAddActivity.this)
                .setTitle(BLMultiResourceFactory.text(2131952310))
                .setMessage(BLMultiResourceFactory.text(2131952311))
                .setCacelButton(BLMultiResourceFactory.text(2131953007), null)
                .setConfimButton(BLMultiResourceFactory.text(2131953018), actionButton -> openLocationSettings(actionButton)).show();
    }

    private void openLocationSettings(Button actionButton) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }

    private boolean isLocationEnable() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Only the GPS provider counts; a null LocationManager is treated as location off.
        return null != locationManager && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Starts the configuration screen for the first config method
     */
    public void beginConfig() {

        ConfigMethodSwitcher addMethod = ConfigMethodSwitcher.INSTANCE;
        // Before ConfigMethodSwitcher is initialised nothing starts and the user stays on this
        // screen.
        if (!addMethod.isInit()) {
            return;
        }

        Intent intent = new Intent();
        // Values 0, 1, 2 and 6 share the Wi-Fi screen with no extras; 4 and 3 open sub-device
        // screens with the gateway plus data from the switcher; any other value, for example 5,
        // matches no case and starts nothing.
        switch (addMethod.getFirstMethod()) {
            case 0:
            case 1:
            case 2:
            case 6:
                intent.setClass(this, BeginWiFiConfigActivity.class);
                startActivity(intent);
                break;
            case 4:
                intent.setClass(this, CommonSubDeviceConfigStepActivity.class);
                intent.putExtra("INTENT_GATEWAY", addMethod.getGatewayDevice());
                intent.putExtra("INTENT_ADD_PRODUCT_INFO", addMethod.getAddProductInfo());
                startActivity(intent);
                break;
            case 3:
                intent.setClass(this, WhiteListConfigStepActivity.class);
                intent.putExtra("INTENT_GATEWAY", addMethod.getGatewayDevice());
                intent.putExtra("INTENT_SUB_DID", addMethod.getSubDid());
                intent.putExtra("INTENT_VALUE", addMethod.getDeviceVersion());
                intent.putExtra("mProductInfo", addMethod.getBLProductInfo());
                startActivity(intent);
                break;
        }
    }
}
