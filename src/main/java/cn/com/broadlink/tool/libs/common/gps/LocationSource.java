package cn.com.broadlink.tool.libs.common.gps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

/**
 * The LocationManager side of LocationProvider: provider state, last fixes and one update request
 * at a time.
 */
class LocationSource {

    private LocationManager mLocationManager;
    private UpdateRequest mUpdateRequest;

    /** One listener registration that can be started and released again. */
    class UpdateRequest {
        private final LocationListener mListener;
        private boolean mRemoved = true;

        UpdateRequest(LocationListener listener) {
            mListener = listener;
        }

        @SuppressLint("MissingPermission")
        void run(String provider, long minTime, float minDistance) {
            mRemoved = false;
            mLocationManager.requestLocationUpdates(provider, minTime, minDistance, mListener, Looper.getMainLooper());
        }

        void release() {
            mRemoved = true;
            mLocationManager.removeUpdates(mListener);
        }
    }

    void createLocationManager(Context context) {
        mLocationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    void createUpdateRequest(LocationListener listener) {
        mUpdateRequest = new UpdateRequest(listener);
    }

    UpdateRequest getUpdateRequest() {
        return mUpdateRequest;
    }

    boolean updateRequestIsRemoved() {
        return mUpdateRequest == null || mUpdateRequest.mRemoved;
    }

    boolean isProviderEnabled(String provider) {
        return mLocationManager != null && mLocationManager.isProviderEnabled(provider);
    }

    @SuppressLint("MissingPermission")
    Location getLastKnownLocation(String provider) {
        try {
            return mLocationManager.getLastKnownLocation(provider);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /** A fix is good enough when it is at most timePeriod ms old and at least as accurate as minAccuracy metres. */
    boolean isLocationSufficient(Location location, int timePeriod, float minAccuracy) {
        return location != null
                && System.currentTimeMillis() - location.getTime() <= timePeriod
                && location.getAccuracy() <= minAccuracy;
    }
}
