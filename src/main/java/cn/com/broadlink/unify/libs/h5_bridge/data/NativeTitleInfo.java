package cn.com.broadlink.unify.libs.h5_bridge.data;

/**
 * Nav bar settings of a product's H5 page, read from its resource package.
 */
public class NativeTitleInfo {

    /**
     * Whether the page shows the native loading view while Cordova loads.
     */
    private boolean cordovaLoading;

    public boolean isCordovaLoading() {
        return cordovaLoading;
    }

    public void setCordovaLoading(boolean cordovaLoading) {
        this.cordovaLoading = cordovaLoading;
    }
}
