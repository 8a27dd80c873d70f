/*
 * Gets a single location fix and reports it once through OnLocationListener. initialize must run
 * first, because request and the timeout use the listener and Handler it sets. request reuses a
 * recent last-known fix if it passes the sufficiency check. If not, it asks GPS, or else the
 * network provider. Each ask arms a ten-second timeout and starts updates. The first fix or the
 * final timeout goes to onLocationReceived, which releases updates, cancels the timeout and
 * notifies the listener. mProvider records which provider is being asked, so the timeout knows
 * whether to fall back.
 */
package cn.com.broadlink.tool.libs.common.gps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;

public class LocationProvider implements LocationListener {
    public interface OnLocationListener {
 
        void onLocationChanged(Location location);
 
        void onLocationFailed();
    }
 
    /**
     * Starts as GPS, so the first last-known lookup in requestlocation reads the GPS cache.
     */
    private String mProvider = LocationManager.GPS_PROVIDER;
 
    private LocationSource mLocationSource;
 
    private Handler mLocationHander;
 
    private OnLocationListener mOnLocationListener;
 
    // On timeout, fall back from GPS to the network provider, otherwise report failure
    private Runnable mWaitTimeoutRunner = new Runnable() {
        // Stops the current request before deciding. A GPS timeout retries with the network
        // provider when it is enabled; any other timeout reports failure.
        @Override
        public void run() {
            BLLogUtils.e("AppUIJSBridge", "mWaitTimeoutRunner");
            getSourceProvider().getUpdateRequest().release();
            if (mProvider.equals(LocationManager.GPS_PROVIDER)) {
                if (isNetworkProviderEnabled()) {
                    askNetworkProvider();
                } else {
                    onLocationReceived(null);
                }
            } else {
                onLocationReceived(null);
            }
        }
    };
 
    /**
     * Created lazily and shared by every helper below, so all of them act on the same manager and
     * update request.
     */
    private LocationSource getSourceProvider() {
        if (mLocationSource == null) {
            mLocationSource = new LocationSource();
        }
 
        return mLocationSource;
    }
 
    private boolean isGPSProviderEnabled() {
        return getSourceProvider().isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
 
    private boolean isNetworkProviderEnabled() {
        return getSourceProvider().isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
 
    /**
     * Single exit point. Cancelling the timeout here keeps it from firing a second report after a
     * result has already been delivered. A null location means failure.
     */
    private void onLocationReceived(Location location) {
        getSourceProvider().getUpdateRequest().release();
        mLocationHander.removeCallbacks(mWaitTimeoutRunner);
        if (mOnLocationListener != null) {
            if (location != null)
                mOnLocationListener.onLocationChanged(location);
            else {
                mOnLocationListener.onLocationFailed();
            }
        }
    }
 
    /**
     * Removing before posting keeps at most one timeout pending. The full ten seconds restart for
     * each provider, so GPS followed by network can take up to twenty seconds.
     */
    private void postHander() {
        mLocationHander.removeCallbacks(mWaitTimeoutRunner);
        mLocationHander.postDelayed(mWaitTimeoutRunner, DefaultConfig.WAIT_TIMEOUT);
    }
 
    /**
     * Releasing before run keeps only one provider's updates active at a time.
     */
    private void requestUpdateLocation(String provider) {
        mProvider = provider;
        getSourceProvider().getUpdateRequest().release();
        getSourceProvider().getUpdateRequest().run(mProvider, 0, 0);
    }
 
    /**
     * A cached fix that passes the check is returned at once, and no updates or timeout are
     * started. Otherwise GPS is preferred over the network provider.
     */
    private void requestlocation() {
        Location location = getSourceProvider().getLastKnownLocation(mProvider);
        if (getSourceProvider().isLocationSufficient(location, DefaultConfig.TIME_PERIOD, DefaultConfig.MIN_ACCURACY)) {
            onLocationReceived(location);
 
            return;
        }
        if (isGPSProviderEnabled()) {
            askGPSProvider();
 
            return;
        }
        if (isNetworkProviderEnabled()) {
            askNetworkProvider();
        } else {
            onLocationReceived(null);
        }
    }
 
    public void initialize(Context context, OnLocationListener listener) {
        mOnLocationListener = listener;
        getSourceProvider().createLocationManager(context);
        getSourceProvider().createUpdateRequest(this);
        // A no-argument Handler binds to the calling thread's Looper, so call this from a thread
        // that has one; the timeout runs on that thread.
        mLocationHander = new Handler();
    }
 
    /**
     * With both providers disabled, failure is reported at once, without starting updates or a
     * timeout.
     */
    public void request() {
        if (!isGPSProviderEnabled() && !isNetworkProviderEnabled()) {
            mOnLocationListener.onLocationFailed();
        } else {
            requestlocation();
        }
    }
 
    @Override
    public void onLocationChanged(Location location) {
        // Ignores fixes that arrive after the request was released, such as one landing after a
        // timeout or after a delivered result.
        if (getSourceProvider().updateRequestIsRemoved()) {
            return;
        }
        onLocationReceived(location);
    }
 
    /**
     * Provider state changes are not tracked; a provider that goes silent is caught only by the
     * timeout.
     */
    @Override
    public void onProviderDisabled(String provider) {
    }
 
    @Override
    public void onProviderEnabled(String provider) {
    }
 
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
 
    private void askNetworkProvider() {
        postHander();
        requestUpdateLocation(LocationManager.NETWORK_PROVIDER);
    }
 
    private void askGPSProvider() {
        postHander();
        requestUpdateLocation(LocationManager.GPS_PROVIDER);
    }
}
