package cn.com.broadlink.unify.app.product.model.data;

import android.content.Context;

import cn.com.broadlink.unify.app.product.view.fragment.WifiConfigParentFragment;

import java.io.Serializable;

/**
 * Base of the Wi-Fi pairing methods. Each subclass supplies the guide image, the texts, the
 * category code and the navigation for next and help. It is Serializable, so every subclass
 * declares its own serialVersionUID.
 */
public abstract class WiFiConfigCategory implements Serializable {

    /**
     * These are the values returned by getCategory, and each subclass returns exactly one of them.
     */
    public static final int CATEGORY_AP_CONFIG            = 1;

    public static final int CATEGORY_SMART_CONFIG         = 2;

    private static final long serialVersionUID = -2258021227167475078L;

    /**
     * get guide image res id
     *
     * @return
     */
    public abstract int guideGifRes();

    /**
     * get tab title
     *
     * @return
     */
    public abstract String getTabTitle();

    /**
     * get rest device tip
     *
     * @return
     */
    public abstract String getRestDeviceTip();

    /**
     * get tip
     *
     * @return
     */
    public abstract String getTip();

    /**
     * get rest help tip
     *
     * @return
     */
    public abstract String getRestHelpTip();

    /**
     * click next
     */
    public abstract void clickNext(WifiConfigParentFragment fragment);

    /**
     * Opens the help screen for this pairing method from the given context.
     */
    public abstract void clickHelpLink(Context context);

    /**
     * get category
     *
     * @return
     */
    public abstract int getCategory();
}
