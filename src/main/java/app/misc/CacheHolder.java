/*
 * Holds an integer type tag and one untyped data object, and serves many unrelated callback and
 * helper roles by casting that object to whatever class each method expects. The constructor
 * chosen fixes both fields, so a method only works on an instance built with the matching data:
 * calling it on any other instance fails with a ClassCastException or finds null. The measurement
 * methods share state through the AppMeasurement in data: recordScreenView writes the screen id
 * and upload timestamp that hasStoredTimestamp and shouldRefresh later read. A single process-wide
 * preferences holder is kept in the static instance field.
 */
package app.misc;

import measurement.AppMeasurement;
import measurement.AppMeasurementConfig;
import measurement.AppState;
import measurement.ConfigKeys;
import measurement.EnumLookup;
import measurement.EventFilterManager;
import measurement.EventRunnable;
import measurement.InitState;
import measurement.LastUploadTimestamp;
import measurement.LevelLogger;
import measurement.LoggerSet;
import measurement.ServiceBinder;
import measurement.ServiceHost;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.m;
import androidx.databinding.w_2;
import androidx.databinding.z_2;
import androidx.lifecycle.v_2;

import anet.channel.util.StringUtils;

import com.norvidor.lib_image_viewer.widgets.PhotoView2;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

import contracts.EventTarget;
import contracts.LogTarget;
import contracts.ScreenTarget;
import stats.TimingStats;

public class CacheHolder implements pager.PageListener, tasks.SuccessListener, scroll.ScrollListener, m, LogTarget, EventTarget, ScreenTarget {

    /**
     * Tag that records which constructor built this holder; sendEvent branches on it, taking the
     * event-filter path only for 8.
     */
    public final int type;

    /**
     * Role-specific payload whose runtime class depends on type; it is never null-checked before
     * the casts below.
     */
    public Object data;

    public CacheHolder(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    /**
     * Tag 18; the z_2 listener gets this holder as its callback, so its notifications arrive at
     * this object's overrides.
     */
    public CacheHolder(w_2 binding, int localFieldId, ReferenceQueue referenceQueue) {
        type = 18;
        z_2 listener = new z_2(binding, localFieldId, this, referenceQueue);
        data = listener;
    }

    /**
     * Tag 0; data is the PrefsStore, refreshed before any read. The stored sign-in options are
     * parsed only when a default account name exists and options are stored under the key built
     * from it; unparseable JSON is swallowed.
     */
    public CacheHolder(Context context) {
        type = 0;
        PrefsStore sharedPreferences = PrefsStore.getInstance(context);
        data = sharedPreferences;
        sharedPreferences.refresh();

        String defaultGoogleSignInAccount = sharedPreferences.getString("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(defaultGoogleSignInAccount)) {
            String optionsKey = PrefsStore.key("googleSignInOptions", defaultGoogleSignInAccount);
            String optionJson = sharedPreferences.getString(optionsKey);
            if (optionJson != null) {
                try {
                    GoogleSignInOptions.c(optionJson);
                } catch (JSONException e) {
                    // Unparseable stored options are ignored.
                }
            }
        }
    }

    /**
     * Only the tag is set, so data stays null.
     */
    public CacheHolder(int type, boolean supplier) {
        this.type = type;

    }

    /**
     * Tag 26; only the photo view is kept as data.
     */
    public CacheHolder(FrameLayout adsFrame, PhotoView2 photoView) {
        type = 26;
        data = photoView;
    }

    /**
     * The tag picks the container: 3 gives a HashMap, 5 a ConcurrentHashMap of initial capacity
     * 16, 17 an AtomicInteger at 0, 25 a LazyHolder around PairDeviceSupplier(11), and any other
     * value, such as 4, an ArrayDeque.
     */
    public CacheHolder(int type) {
        this.type = type;
        switch (type) {
            case 3: {
                data = new HashMap<>();
                break;
            }
            case 5: {
                data = new ConcurrentHashMap<>(16);
                break;
            }
            case 17: {
                data = new AtomicInteger(0);
                break;
            }
            case 25: {
                cn.com.broadlink.unify.app.pair_device.activity.PairDeviceSupplier ragePairDevicePresenter = new cn.com.broadlink.unify.app.pair_device.activity.PairDeviceSupplier(11);
                data = new util.LazyHolder(ragePairDevicePresenter);
                break;
            }
            default: {
                data = new ArrayDeque();
            }
        }
    }

    /**
     * Tag 21, wrapping the text view in a TextViewHelper.
     */
    public CacheHolder(TextView textView) {
        type = 21;
        data = new widget.TextViewHelper(textView);
    }

    /**
     * Lazily creates the shared preferences holder; passing the application context keeps a
     * short-lived caller context out of the static field.
     */
    public static synchronized CacheHolder getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        synchronized (CacheHolder.class) {
            if (instance == null) {
                instance = new CacheHolder(appContext);
            }
        }
        return instance;
    }

    /**
     * A single-character string is looked up by that character; null, empty or longer input such
     * as "ab" yields UNINITIALIZED. The result is wrapped with tag 6.
     */
    public static CacheHolder ofString(String str) {
        InitState state = !TextUtils.isEmpty(str) && str.length() <= 1 ? EnumLookup.fromChar(str.charAt(0)) : InitState.UNINITIALIZED;
        return new CacheHolder(6, state);
    }

    /**
     * Page-state changes are ignored.
     */
    @Override
    public void onStateChanged(int state) {

    }

    @Override
    public void onSelected(int position) {

    }

    @Override
    public void onScrolled(int position, float offset) {

    }

    /**
     * Stores a small JSON text under the key; data must be a Map, as created for tags 3 and 5. For
     * oneWayTime 12 and totalSize 340 the value is {"oneWayTime" : 12, "totalSize" : 340}. A blank
     * key stores nothing, and a repeated key overwrites the earlier entry.
     */
    public void putTimingStats(String str, TimingStats timingStats) {
        if (StringUtils.isBlank(str)) {
            return;
        }
        StringBuilder sb = text.StringUtils2.newBuilder(48, "{\"oneWayTime\" : ");
        sb.append(timingStats.oneWayTime);
        sb.append(", \"totalSize\" : ");
        sb.append(timingStats.totalSize);
        sb.append("}");
        ((Map) data).put(str, sb.toString());
    }

    /**
     * data must be the crop activity; the image is moved back inside the crop bounds.
     */
    @Override
    public void resetCropBounds() {
        ((UCropActivity) data).n.setImageToWrapCropBounds(true);
    }

    /**
     * Holds both this object's monitor and the store's own lock, so the clear cannot interleave
     * with other users of that lock.
     */
    public synchronized void clearPreferences() {
        PrefsStore webViewDatabase = (PrefsStore) data;
        ReentrantLock reentrantLock = webViewDatabase.lock;
        reentrantLock.lock();
        try {
            webViewDatabase.prefs.edit().clear().apply();
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Picks a logger from the level and source flags, then formats by argument count; data must be
     * an AppMeasurementConfig whose host is an AppMeasurement.
     */
    public void logEvent(int referenceOwner, String str, List strList, boolean fromService, boolean fromApp) {
        LevelLogger appMeasurementEventAiew;
        AppMeasurementConfig appMeasurementEventAssistVariant = (AppMeasurementConfig) data;
        // Level minus one selects the logger: 1 verbose, 2 an error logger, 3 info, 4 debug, 5 a
        // warning logger; any other value falls to info. For levels 2 and 5, fromService wins over
        // fromApp: with fromService false and fromApp true, level 2 gives the plain error logger.
        switch (referenceOwner - 1) {
            case 0: {
                LoggerSet eventScopeCompat = ((AppMeasurement) appMeasurementEventAssistVariant.host).loggerSet;
                AppMeasurement.checkComponent(eventScopeCompat);
                appMeasurementEventAiew = eventScopeCompat.verbose;
            }
                break;
            case 2:
            default: {
                LoggerSet eventSessionProvider = ((AppMeasurement) appMeasurementEventAssistVariant.host).loggerSet;
                AppMeasurement.checkComponent(eventSessionProvider);
                appMeasurementEventAiew = eventSessionProvider.info;
            }
                break;
            case 1: {
                if (fromService) {
                    LoggerSet kKCoreEventAnalyticsProvider = ((AppMeasurement) appMeasurementEventAssistVariant.host).loggerSet;
                    AppMeasurement.checkComponent(kKCoreEventAnalyticsProvider);
                    appMeasurementEventAiew = kKCoreEventAnalyticsProvider.serviceError;
                    break;
                } else if (!fromApp) {
                    LoggerSet eventScopeProvider = ((AppMeasurement) appMeasurementEventAssistVariant.host).loggerSet;
                    AppMeasurement.checkComponent(eventScopeProvider);
                    appMeasurementEventAiew = eventScopeProvider.otherError;
                    break;
                } else {
                    LoggerSet eventSessionProvider = ((AppMeasurement) appMeasurementEventAssistVariant.host).loggerSet;
                    AppMeasurement.checkComponent(eventSessionProvider);
                    appMeasurementEventAiew = eventSessionProvider.error;
                    break;
                }
            }
            case 3: {
                LoggerSet appMeasurementEventIdProvider = ((AppMeasurement) appMeasurementEventAssistVariant.host).loggerSet;
                AppMeasurement.checkComponent(appMeasurementEventIdProvider);
                appMeasurementEventAiew = appMeasurementEventIdProvider.debug;
            }
                break;
            case 4: {
                if (fromService) {
                    LoggerSet kKCoreEventAnalyticsProvider2 = ((AppMeasurement) appMeasurementEventAssistVariant.host).loggerSet;
                    AppMeasurement.checkComponent(kKCoreEventAnalyticsProvider2);
                    appMeasurementEventAiew = kKCoreEventAnalyticsProvider2.serviceWarning;
                    break;
                } else if (!fromApp) {
                    LoggerSet eventScopeCompat2 = ((AppMeasurement) appMeasurementEventAssistVariant.host).loggerSet;
                    AppMeasurement.checkComponent(eventScopeCompat2);
                    appMeasurementEventAiew = eventScopeCompat2.otherWarning;
                    break;
                } else {
                    LoggerSet eventSessionProvider2 = ((AppMeasurement) appMeasurementEventAssistVariant.host).loggerSet;
                    AppMeasurement.checkComponent(eventSessionProvider2);
                    appMeasurementEventAiew = eventSessionProvider2.warning;
                    break;
                }
            }
        }
        // One argument goes first with the message second, two go around the message, three follow
        // the message; an empty list or more than three logs the message alone.
        int size = strList.size();
        if (size == 1) {
            appMeasurementEventAiew.logOneArg(strList.get(0), str);
        } else if (size == 2) {
            appMeasurementEventAiew.logTwoArgs(strList.get(0), str, strList.get(1));
        } else if (size != 3) {
            appMeasurementEventAiew.logMessage(str);
        } else {
            appMeasurementEventAiew.logThreeArgs(str, strList.get(0), strList.get(1), strList.get(2));
        }
    }

    @Override
    public void l(v_2 lifecycleOwner) {

    }

    /**
     * Converts slider progress to a zoom step of (max - min) / 15000 per unit: with min 1, max 4
     * and progress 5000 the step is 1. Positive progress zooms in around the crop rectangle's
     * centre.
     */
    @Override
    public void onScroll(float progress) {
        UCropActivity ucropActivity = ((UCropActivity) this.data);
        if (progress > 0) {
            ucropActivity.n.i(
                    ucropActivity.n.getCurrentScale() + progress * ((ucropActivity.n.getMaxScale() - ucropActivity.n.getMinScale()) / 15000),
                    ucropActivity.n.p.centerX(), ucropActivity.n.p.centerY());
        } else {
            GestureCropImageView cropImageView = ucropActivity.n;
            // For zooming out the target scale is computed first and applied as a ratio to the
            // current scale.
            float scale = cropImageView.getCurrentScale() + progress * ((ucropActivity.n.getMaxScale() - ucropActivity.n.getMinScale()) / 15000);
            float centerX = cropImageView.p.centerX();
            float centerY = cropImageView.p.centerY();
            // Zooming out never goes below the minimum scale.
            if (scale >= cropImageView.getMinScale()) {
                cropImageView.h(scale / cropImageView.getCurrentScale(), centerX, centerY);
            }
        }
    }

    /**
     * True only when a timestamp has been stored and more than the configured refresh interval has
     * passed since it; recordScreenView resets that timestamp to now.
     */
    public boolean shouldRefresh() {
        if (this.hasStoredTimestamp()) {
            AppMeasurement kKCoreEventServiceImpl = (AppMeasurement) this.data;
            long now = System.currentTimeMillis();
            AppState kKCorePubsubBitmapUtils = kKCoreEventServiceImpl.appState;
            AppMeasurement.checkStore(kKCorePubsubBitmapUtils);
            return now - kKCorePubsubBitmapUtils.lastUploadTime.get() > kKCoreEventServiceImpl.config.getLong(null, ConfigKeys.REFRESH_INTERVAL);
        } else {
            return false;
        }
    }

    /**
     * A stored time of zero or less counts as no upload yet.
     */
    public boolean hasStoredTimestamp() {
        AppState kKCorePubsubBitmapUtils = ((AppMeasurement) this.data).appState;
        AppMeasurement.checkStore(kKCorePubsubBitmapUtils);
        return kKCorePubsubBitmapUtils.lastUploadTime.get() > 0;
    }

    /**
     * data must be another CacheHolder whose data is a PendingTask; success completes that task's
     * owner and ignores the result.
     */
    @Override
    public void onSuccess(Object result) {
        ((tasks.PendingTask) ((CacheHolder) this.data).data).owner.complete();
    }

    /**
     * Always throws, whatever the argument.
     */
    @Override
    public void r(Object obj) {
        throw new ClassCastException();
    }

    /**
     * Always throws, whatever the argument.
     */
    @Override
    public void s(Object obj) {
        throw new ClassCastException();
    }

    /**
     * data must be the crop activity.
     */
    @Override
    public void resetImage() {
        ((UCropActivity) data).n.f();
    }

    /**
     * With tag 8, data is the event filter manager: a non-empty app id is rejected, and an empty
     * one records an "_err" event from origin "auto" at the current time. Any other tag treats
     * data as a ServiceHost: an empty app id only logs an error when a measurement exists,
     * otherwise the event is posted to the host's scheduler.
     */
    public void sendEvent(String str, String str2, Bundle bundle) {
        switch (type) {
            case 8: {
                EventFilterManager eventAssistManagerFactory = (EventFilterManager) data;
                if (!TextUtils.isEmpty(str)) {
                    throw new IllegalStateException("Unexpected call on client side");
                }
                eventAssistManagerFactory.recordEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
                return;
            }
            default: {
                ServiceHost kKCoreEventServiceProvider = (ServiceHost) data;
                if (TextUtils.isEmpty(str)) {
                    AppMeasurement kKCoreEventServiceImpl = kKCoreEventServiceProvider.measurement;
                    if (kKCoreEventServiceImpl != null) {
                        LoggerSet eventAnalyticsProvider = kKCoreEventServiceImpl.loggerSet;
                        AppMeasurement.checkComponent(eventAnalyticsProvider);
                        eventAnalyticsProvider.error.logOneArg(str2, "AppId not known when logging event");
                        return;
                    }
                    return;
                }
                kKCoreEventServiceProvider.scheduler().post(new EventRunnable(this, str, str2, bundle));
                return;
            }
        }
    }

    /**
     * Must pass the binder's thread check and does nothing while measurement is disabled. The
     * bundle becomes a relative URI with the origin as path, or "auto" when empty, and each entry
     * as a query parameter: origin "" with a=1 gives "auto?a=1". An empty bundle stores nothing;
     * otherwise the id and the current time are saved, which makes hasStoredTimestamp true.
     */
    public void recordScreenView(Bundle event, String origin) {
        AppMeasurement appMeasurement = (AppMeasurement) this.data;
        ServiceBinder serviceBinder = appMeasurement.serviceBinder;
        AppState appState = appMeasurement.appState;
        AppMeasurement.checkComponent(serviceBinder);
        serviceBinder.checkThread();
        if (appMeasurement.isDisabled()) {
            return;
        }
        String screenId;
        String str3;
        if (event.isEmpty()) {
            screenId = null;
        } else {
            if (true == origin.isEmpty()) {
                str3 = "auto";
            } else {
                str3 = origin;
            }
            Uri.Builder builder = new Uri.Builder();
            builder = builder.path(str3);
            for (String key : event.keySet()) {
                builder = builder.appendQueryParameter(key, event.getString(key));
            }
            screenId = builder.build().toString();
        }
        if (!TextUtils.isEmpty(screenId)) {
            AppMeasurement.checkStore(appState);
            appState.screenId.set(screenId);
            LastUploadTimestamp kKCoreEventLogBatchTimeProvider = appState.lastUploadTime;
            kKCoreEventLogBatchTimeProvider.set(System.currentTimeMillis());
        }
    }

    /**
     * Shared holder created by getInstance.
     */
    public static CacheHolder instance;


}
