/*
 * Hosts the start of device pairing. It reads the first config method from the
 * ConfigMethodSwitcher singleton and puts the matching start fragment into its container, with a
 * title picked for that method. Method 0 shows the BLE fragment, 1 or 6 the AP fragment, and 2 the
 * smart-config fragment.
 */
package cn.com.broadlink.unify.app.product.view.activity.add;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.product.data.ConfigMethodSwitcher;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class BeginWiFiConfigActivity extends TitleActivity {

    private FragmentManager mFragmentManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558496);
        mFragmentManager = getSupportFragmentManager();
        setBackBlackVisible();
        addListener();
        initData();
    }

    private void addListener() {

    }


    private void initData() {
        beginConfig();
    }

    private void beginConfig() {
        ConfigMethodSwitcher configMethodSwitcher = ConfigMethodSwitcher.INSTANCE;
        // If the switcher is not initialised, or the first method is none of 0, 1, 2 or 6, no
        // fragment is added and no title is set.
        if(configMethodSwitcher.isInit()) {
            int firstMethod = configMethodSwitcher.getFirstMethod();
            // 0: BLE, 1 and 6: AP, 2: smart config
            switch (firstMethod) {
                // BLE and AP share one title text; smart config uses its own.
                case 0:
                    setTitle(BLMultiResourceFactory.text(2131951653));
                    addFragment(BeginBLEConfigFragment.getInstance());
                    break;
                case 1:
                case 6:
                    setTitle(BLMultiResourceFactory.text(2131951653));
                    addFragment(BeginAPConfigFragment.getInstance());
                    break;
                case 2:
                    setTitle(BLMultiResourceFactory.text(2131951693));
                    addFragment(BeginSmartConfigFragment.getInstance());
                    break;
            }
        }

    }

    private void addFragment(Fragment fragment){
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        // Replace, not add, so the container never holds more than one start fragment.
        fragmentTransaction.replace(2131362358, fragment);
        fragmentTransaction.commit();
    }
}
