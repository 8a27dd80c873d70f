/*
 * Describes the smart-config pairing mode as one WiFiConfigCategory, returning its guide
 * animation, tab title, localized reset and help texts and the CATEGORY_SMART_CONFIG code. Next
 * pushes a new SmartConfigCheckFragment into the parent pairing fragment on every Android version,
 * and the help link starts SmartConfigRestHelpActivity from the given context.
 */
package cn.com.broadlink.unify.app.product.model.data;

import android.content.Context;
import android.content.Intent;

import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.product.view.activity.smartconfig.SmartConfigCheckFragment;
import cn.com.broadlink.unify.app.product.view.activity.smartconfig.SmartConfigRestHelpActivity;
import cn.com.broadlink.unify.app.product.view.fragment.WifiConfigParentFragment;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class SmartConfigCategory extends WiFiConfigCategory {

    private static final long serialVersionUID = -2762468782929412196L;

    /**
     * {@inheritDoc}
     */
    @Override
    public int guideGifRes() {
        return R.drawable.guide_blink;
    }

    @Override
    public String getTabTitle() {
        return BLMultiResourceFactory.text(R.string.base_one_step);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getRestDeviceTip() {
        return BLMultiResourceFactory.text(R.string.assistant_quickconnect_introduce_top_data);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getTip() {
        // As in the AP mode, there is no extra tip and null is returned.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getRestHelpTip() {
        return BLMultiResourceFactory.text(R.string.assistant_quickconnect_getting_help);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getCategory() {
        return CATEGORY_SMART_CONFIG;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clickNext(WifiConfigParentFragment fragment) {
        // A fresh check fragment is created on each click, with no version-dependent path as in
        // the AP mode.
        fragment.addSubFragment(new SmartConfigCheckFragment());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clickHelpLink(Context context) {
        Intent in = new Intent();
        in.setClass(context, SmartConfigRestHelpActivity.class);
        context.startActivity(in);
    }
}
