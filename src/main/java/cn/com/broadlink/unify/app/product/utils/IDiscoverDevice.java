/*
 * Contract for the device discoverers: start discovery, report whether they are enabled for AUTO
 * or RADAR discovery, and release resources on destroy.
 */
package cn.com.broadlink.unify.app.product.utils;

import android.content.Context;

public interface IDiscoverDevice {

    String TAG = "DiscoverDevice";

    void discover();

    boolean enable(DiscoveryType discoveryType);

    void destroy(Context context);

    enum DiscoveryType {
        AUTO,
        RADAR
    }
}
