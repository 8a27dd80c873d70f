/*
 * Describes the soft-AP pairing mode as one WiFiConfigCategory. It supplies the guide animation,
 * the tab title and the localized reset and help texts, and reports CATEGORY_AP_CONFIG as its
 * category. When next is pressed, it picks how to start the hotspot scan from the Android version,
 * and the help link opens ApConfigRestHelpActivity.
 */
package cn.com.broadlink.unify.app.product.model.data;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.product.view.activity.ap.ApConfigRestHelpActivity;
import cn.com.broadlink.unify.app.product.view.activity.wifi.DeviceWifiConfigActivity;
import cn.com.broadlink.unify.app.product.view.fragment.ScanApListFragment;
import cn.com.broadlink.unify.app.product.view.fragment.WifiConfigParentFragment;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class APConfigCategory extends WiFiConfigCategory {

    private static final long serialVersionUID = -213420876656263648L;

    /**
     * {@inheritDoc}
     */
    @Override
    public int guideGifRes() {
        return R.drawable.guide_pairing;
    }

    @Override
    public String getTabTitle() {
        return BLMultiResourceFactory.text(R.string.base_soft_ap);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getRestDeviceTip() {
        return BLMultiResourceFactory.text(R.string.assistant_airlink_introduce_top);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getTip() {
        // This mode has no extra tip, so callers get null here rather than a text.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getRestHelpTip() {
        return BLMultiResourceFactory.text(R.string.assistant_airlink_getting_help);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getCategory() {
        return CATEGORY_AP_CONFIG;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clickNext(WifiConfigParentFragment fragment) {
        //Android Q限制流程不一样
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android Q onward, the hotspot list opens as a sub-fragment of the parent
            // pairing screen instead of going through the activity.
            fragment.addSubFragment(ScanApListFragment.getInstance());
        } else {
            // Before Q, the host activity runs the scan and connect itself. If the fragment sits
            // in any other activity, or getActivity returns null, the instanceof check fails and
            // the click does nothing.
            FragmentActivity activity = fragment.getActivity();
            if (activity instanceof DeviceWifiConfigActivity) {
                ((DeviceWifiConfigActivity) activity).scanAP2connect();
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clickHelpLink(Context context) {
        Intent in = new Intent();
        in.setClass(context, ApConfigRestHelpActivity.class);
        context.startActivity(in);
    }
}
