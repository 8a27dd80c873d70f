/*
 * Runs one of many unrelated deferred actions through a single Runnable. The integer kind selects
 * a branch of run(), and target is the object that branch casts and acts on. The two secondary
 * constructors fix the kind for an UploadScheduler (3) and a ServiceHost (7), and they drop their
 * second argument. Each branch is independent and touches only its target's fields and a few
 * static holders such as CookieManagerHolder.store. Any kind without its own branch, including
 * values below 0 or above 28, falls to the else branch and must carry a ProbeCollector, or the
 * cast throws ClassCastException.
 */
package app.task

import android.content.ComponentName
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Messenger
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView.SearchAutoComplete
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.leanback.widget.VerticalGridView
import androidx.leanback.widget.picker.DatePicker
import androidx.viewpager.widget.ViewPager
import anet.channel.util.ALog
import appbar.WindowCallbackHolder
import common.Checks
import compat.ViewCacheUtils
import concurrent.ScheduledTask
import concurrent.TaskScheduler
import device.DeviceInfoCollector
import device.PyramidUploadTask
import discovery.ProbeCollector
import drag.SheetBehaviorHelper
import drawer.DrawerLayoutParams
import drawer.DrawerTouchTask
import holder.TaskHolder
import host.ContextHolder
import measurement.AppMeasurement
import measurement.AppMeasurementServiceHolder
import measurement.BackgroundTransitionTask
import measurement.BatchUploadService
import measurement.ConfigKeys
import measurement.ConnectionMonitor
import measurement.EventBatcher
import measurement.ForegroundTaskRequest
import measurement.ScheduledTaskRunner
import measurement.ServiceCallTask
import measurement.ServiceHost
import measurement.ServiceHostParams
import measurement.SessionRecorder
import measurement.SessionTracker
import measurement.UploadRetryTask
import measurement.UploadScheduler
import measurement.UploadTaskHelper
import menu.MenuBuilder
import network.CookieManagerHolder
import picker.DateSpinnerState
import util.ProbeListener
import roku.RokuDeviceInfo
import sheet.SheetStateTask
import tasks.CanceledListener
import tasks.RpcCancelTask
import tasks.RpcRequest
import wakelock.WakeLockHolder
import widget.AbstractTextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import java.io.IOException
import java.net.HttpCookie
import java.util.Locale
import java.util.Vector
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level
import org.json.JSONException
import org.json.JSONObject
import cn.com.broadlink.base.BLApiUrls
import cn.com.broadlink.base.BLCommonTools

class DispatchRunnable: Runnable {
    /**
     * Selects the branch in run(). A kind paired with a target of the wrong type is not caught
     * here; it fails with ClassCastException only when run() executes.
     */
    val kind: Int
    /**
     * Held as Any and cast separately in each branch, so nothing checks that it fits kind until
     * run().
     */
    val target: Any

    /**
     * Stores both values unchanged. Pairing a kind with a matching target is left to the caller.
     */
    constructor(kind: Int, target: Any) {
        this.kind = kind
        this.target = target
    }

    /**
     * The upload flag is not stored, so every instance built here behaves the same: kind 3 only
     * calls processUploads on the scheduler's host.
     */
    constructor(target: UploadScheduler, upload: Boolean) : this(3, target)

    /**
     * params is discarded. Kind 7 builds all of the host's upload components itself.
     */
    constructor(target: ServiceHost, params: ServiceHostParams) : this(7, target)


    /**
     * Dispatches on kind once per call. Most branches make a single pass, but kinds 0 and 12 loop
     * until a stop condition, and kind 15 reposts itself for the next animation frame.
     */
    override fun run() {
        when (this.kind) {
            // Worker loop that takes pending jobs one at a time. The stopped flag is checked only
            // at the top of each iteration, so a job already taken still runs.
            0 -> {
                var job = (this.target as JobQueue)
                while (true) {
                    if (job.stopped) {
                        return
                    }
                    try {
                        // An InterruptedException re-sets the thread's interrupt flag, and the
                        // loop then continues. Only the stopped flag ends this branch.
                        job.execute(job.pending.remove() as JobRunnable)
                    } catch (ignored: InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
            // Sets the pager's scroll state to 0 before calling q(), in that order.
            1 -> {
                var target = target as ViewPager
                target.setScrollState(0)
                target.q()
            }
            // Treats target as Set-Cookie header text and stores the first cookie whose name
            // equals the store's cookieName. Nothing happens when no store is registered.
            2 -> {
                val target = target as String
                if (CookieManagerHolder.store != null) {
                    try {
                        // Malformed header text and any failure while updating or saving the store
                        // are caught below and logged under the anet.CookieManager tag.
                        var it = HttpCookie.parse(target).iterator()


                        while (it.hasNext()) {
                            val cookie = it.next()
                            if (cookie.name == CookieManagerHolder.store!!.cookieName) {
                                CookieManagerHolder.store!!.cookieText = cookie.toString()
                                CookieManagerHolder.store!!.domain = cookie.domain
                                val store = CookieManagerHolder.store!!
                                // The whole raw header string is kept, not only the matched
                                // cookie, so rawValue can contain other cookies too.
                                store.rawValue = target
                                store.save()
                                // Stops at the first match, so later cookies with the same name
                                // are ignored.
                                return
                            }
                        }
                    } catch (e2: Exception) {
                        ALog.e("anet.CookieManager", "cookieMonitorSave error.", null, e2)
                    }
                }
            }
            // Only starts upload processing on the scheduler's host.
            3 -> ((this.target as UploadScheduler)).host.processUploads()
            // Reports a disconnect to the client, using a ComponentName built from the app's
            // context and the fixed measurement service class name.
            4 -> {
                var client = (target as AppMeasurementServiceHolder).client
                val context = (client.core as AppMeasurement).context
                client.onServiceDisconnected(ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"))
            }
            // Unwraps two levels, TaskHolder.payload and then .client, and posts a
            // ForegroundTaskRequest with code 0 to the measurement scheduler instead of running it
            // inline.
            5 -> {
                val target = target as TaskHolder
                var client = (target.payload as AppMeasurementServiceHolder).client

                val scheduler = (client.core as AppMeasurement).scheduler
                AppMeasurement.checkComponent(scheduler)
                scheduler.post(ForegroundTaskRequest(client, 0))
            }
            // Background transition: records the background state, pauses the session timer, sends
            // app info to the service when allowed, and may schedule a batch upload.
            6 -> {

                val target = target as BackgroundTransitionTask;
                val tracker = target.listener.tracker as SessionTracker
                tracker.checkOnWorkerThread()
                val core = tracker.core as AppMeasurement
                val logger = core.logger
                val context = core.context
                AppMeasurement.checkComponent(logger)
                logger.debug.log("Application going to the background")
                val preferences = core.preferences
                AppMeasurement.checkReady(preferences)
                // Sets both the persisted preference flag and the tracker's in-memory flag, so a
                // reader of either one sees the background state.
                preferences.inBackground.set(true)
                tracker.checkOnWorkerThread()
                tracker.inBackground = true
                val config = core.config
                // When the timer is enabled, update receives the transition's elapsedMillis, and
                // the pending timeoutTask is then cancelled.
                if (!config.isTimerDisabled()) {
                    val sessionTimer = tracker.sessionTimer
                    sessionTimer.update(false, false, target.elapsedMillis)
                    sessionTimer.timeoutTask.cancel()
                }

                AppMeasurement.checkComponent(logger)
                logger.info.log(target.timestampMillis, "Application backgrounded at: timestamp_millis")
                val frontend = core.frontend
                AppMeasurement.checkActive(frontend)
                frontend.checkOnWorkerThread()
                val frontendCore = frontend.core as AppMeasurement
                frontend.checkInitialized()
                // The service client is fetched again further down for the app-info call. Each
                // fetch is followed by the same worker-thread and initialization checks.
                val client = frontendCore.serviceClient()
                client.checkOnWorkerThread()
                client.checkInitialized()
                // A connected service older than 242600 does not get the app info
                var sendAppInfo = true
                // A client that is not connected still sends the app info. Only a connected
                // service reporting a version below the threshold skips it.
                if (client.isConnected()) {
                    val utils = (client.core as AppMeasurement).utils
                    AppMeasurement.checkReady(utils)
                    if (utils.gmsVersion() < 242600) {
                        sendAppInfo = false
                    }
                }
                if (sendAppInfo) {
                    val appInfoClient = frontendCore.serviceClient()
                    appInfoClient.checkOnWorkerThread()
                    appInfoClient.checkInitialized()
                    val appInfo = appInfoClient.buildAppInfo(true)
                    // The app info from buildAppInfo(true) is queued on the client as a
                    // ServiceCallTask with code 2, not sent directly.
                    appInfoClient.enqueue(ServiceCallTask(appInfoClient, appInfo, 2))
                }
                // Runs only while SGTM_UPLOAD is enabled. The latency is 1000 ms when the
                // package's upload override applies, and otherwise the package's
                // UPLOAD_MIN_LATENCY. For example, with the override, schedule(1000) is called.
                if (config.isEnabled(null, ConfigKeys.SGTM_UPLOAD)) {
                    val utils = core.utils
                    AppMeasurement.checkReady(utils)
                    val latency: Long
                    if (utils.isUploadOverridden(context.packageName, config.uploadOverride)) {
                        latency = 1000L
                    } else {
                        latency = config.getLong(context.packageName, ConfigKeys.UPLOAD_MIN_LATENCY)
                    }
                    AppMeasurement.checkComponent(logger)
                    logger.verbose.log(latency, "[sgtm] Scheduling batch upload with minimum latency in millis")
                    AppMeasurement.checkCreated(core.batchScheduler)
                    core.batchScheduler.schedule(latency)
                }


                // Same effect as falling out of the when.
                return
            }
            // Builds the upload components in a fixed order and stores each on the host only after
            // its initialize() call. It then marks the host initialized, prunes stale trigger
            // URIs, seeds the last upload time, and starts upload processing.
            7 -> {
                val target = target as ServiceHost
                (target.scheduler().checkOnWorkerThread())
                target.connectionMonitor = ConnectionMonitor(target)
                val uploadTaskHelper = UploadTaskHelper(target)
                uploadTaskHelper.initialize()
                target.store = uploadTaskHelper
                val configProvider = target.configProvider
                val config = target.config()
                // configProvider must be non-null before it is assigned to config.provider.
                Checks.checkNotNull(configProvider)
                config.provider = configProvider
                val sessionRecorder = SessionRecorder(target)
                sessionRecorder.initialize()
                target.sessionRecorder = sessionRecorder
                val eventBatcher = EventBatcher(target)
                eventBatcher.initialize()
                target.eventBatcher = eventBatcher
                val uploadRetryTask = UploadRetryTask(target, 1)
                uploadRetryTask.initialize()
                target.retryTask = uploadRetryTask
                val batchUploadService = BatchUploadService(target)
                batchUploadService.initialize()
                target.batchUploadService = batchUploadService
                target.uploadScheduler = UploadScheduler(target)
                // A mismatch between initialized and total components is only logged.
                // Initialization still completes and the initialized flag is set.
                if (target.componentsInitialized != target.componentsTotal) {
                    (target.log()).error.log(target.componentsInitialized, "Not all upload components initialized", target.componentsTotal)
                }
                target.initialized.set(true)
                (target.log()).verbose.log("UploadController is now fully initialized")
                (target.scheduler()).checkOnWorkerThread()
                // store is the UploadTaskHelper assigned above, and prepare() runs before the
                // cleanup query on the same store.
                val store = target.store
                ServiceHost.checkRegistered(store)
                store.prepare()
                val cleanupStore = target.store
                ServiceHost.checkRegistered(cleanupStore)
                cleanupStore.checkOnWorkerThread()
                cleanupStore.checkInitialized()
                if (cleanupStore.hasDatabase()) {
                    // A TRIGGER_URI_MAX_AGE of 0 turns the cleanup off.
                    val maxAge = ConfigKeys.TRIGGER_URI_MAX_AGE
                    if ((maxAge.get(null) as Long) != 0L) {
                        val database = cleanupStore.openDatabase()
                        val storeCore = cleanupStore.core as AppMeasurement
                        // abs() makes the cutoff work in both directions. With now = 10,000,000
                        // and maxAge = 1,000,000, rows at 8,500,000 and at 11,500,000 are both
                        // deleted, and a row at 9,500,000 is kept.
                        val delete = database.delete(
                            "trigger_uris",
                            "abs(timestamp_millis - ?) > cast(? as integer)",
                            arrayOf(System.currentTimeMillis().toString(), maxAge.get(null).toString())
                        )
                        if (delete > 0) {
                            val logger = storeCore.logger
                            AppMeasurement.checkComponent(logger)
                            logger.verbose.log(delete, "Deleted stale trigger uris. rowsDeleted")
                        }
                    }
                }
                // A lastUploadTime of 0 means none is recorded yet. It is seeded with the current
                // wall-clock time before processUploads runs.
                if (target.sessionRecorder.lastUploadTime.get() == 0L) {
                    val lastUploadTime = target.sessionRecorder.lastUploadTime
                    target.clock()
                    lastUploadTime.set(System.currentTimeMillis())
                }
                // Upload processing starts only after every step above has run.
                target.processUploads()


            }
            // Schedules the batch upload with the UPLOAD_DELAY value. The as Long cast fails if
            // that key holds another type.
            8 -> {
                val core = (target as ContextHolder).value as AppMeasurement
                AppMeasurement.checkCreated(core.batchScheduler)
                core.batchScheduler.schedule(ConfigKeys.UPLOAD_DELAY.get(null) as Long)
            }
            // Registers the trigger work only when triggerEligibility() returns 1. Any other value
            // only logs a warning.
            9 -> {
                val target = target as AppMeasurement
                val utils = target.utils
                val frontend = target.frontend;
                AppMeasurement.checkReady(utils)
                utils.checkOnWorkerThread()
                if (utils.triggerEligibility() == 1L) {
                    AppMeasurement.checkActive(frontend)
                    frontend.checkOnWorkerThread()
                    val observer = frontend.triggerObserver
                    // An existing observer is unregistered before the new runner thread starts.
                    if (observer != null) {
                        observer.unregister()
                    }
                    AppMeasurement.checkActive(frontend)
                    // The work runs on a newly created Thread with ScheduledTaskRunner code 3, not
                    // on the measurement scheduler.
                    Thread(ScheduledTaskRunner(frontend, 3)).start()
                } else {
                    val logger = target.logger
                    AppMeasurement.checkComponent(logger)
                    logger.warn.log("registerTrigger called but app not eligible")
                }
            }
            // Timeout handler for a wake lock. While holding its lock, a lock that is still held
            // is force-released. If isHeld() is still true after that, refCount is set to 1 and
            // release() is called once more.
            10 -> {
                val target =  target as WakeLockHolder
                val lock = target.lock
                synchronized(lock) {
                    if (target.isHeld()) {
                        // 输出日志
                        Log.e("WakeLock", "${target.tag} ** IS FORCE-RELEASED ON TIMEOUT **")
                        target.forceRelease()
                        if (target.isHeld()) {
                            target.refCount = 1
                            target.release()
                        }
                    }
                }
            }
            // onCanceled runs while holding the task's lock, so it cannot overlap other code that
            // synchronizes on the same lock.
            11 -> {
                val target = target as RpcCancelTask
                synchronized(target.lock) {
                    (target.listener as CanceledListener).onCanceled()
                }
            }
            // Runs ready tasks on the current thread. Each task's runOnce result goes to afterRun,
            // and the next task comes from nextTask under the scheduler's monitor, until nextTask
            // returns null.
            12 -> {
                val jobQueue = target as TaskScheduler
                // runCallCount grows once per call of run(), not once per task. When no task is
                // ready, the branch returns before the thread is renamed.
                var entry: ScheduledTask = synchronized(jobQueue) {
                    jobQueue.runCallCount++
                    jobQueue.nextTask()
                } ?: return
                val currentThread = Thread.currentThread();
                // The thread's original name is saved so the finally block can restore it after
                // the tasks rename it.
                val name = currentThread.name;
                try {
                    // Runs ready tasks until the scheduler has none left
                    while (true) {
                        // While a task runs, the thread carries that task's name.
                        currentThread.name = entry.name;
                        val logger = jobQueue.logger;
                        val taskQueue = entry.queue!!;
                        // Timing is measured only when FINE is loggable. Otherwise nanoTime stays
                        // -1 and no start, finish or failure messages are built.
                        val isLoggable = logger.isLoggable(Level.FINE)
                        val nanoTime: Long
                        if (isLoggable) {
                            nanoTime = System.nanoTime();
                            com.bumptech.glide.d_2.a(logger, entry, taskQueue, "starting");
                        } else {
                            nanoTime = -1L;
                        }

                        // runOnce's return value is the delay passed to afterRun. If runOnce
                        // throws, a failure message with the elapsed time is built when logging is
                        // on, and the throwable is rethrown to the outer catch.
                        val delayNanos = try {
                            entry.runOnce()
                        } catch (th: Throwable) {
                            if (isLoggable) {
                                var sb = StringBuilder()
                                sb.append("failed a run in ")
                                sb.append(com.bumptech.glide.d_2.f(System.nanoTime() - nanoTime));
                                com.bumptech.glide.d_2.a(logger, entry, taskQueue, sb.toString());
                            }
                            throw th
                        }

                        if (isLoggable) {
                            var sb = StringBuilder()
                            sb.append("finished run in ")
                            sb.append(com.bumptech.glide.d_2.f(System.nanoTime() - nanoTime));
                            com.bumptech.glide.d_2.a(logger, entry, taskQueue, sb.toString());
                        }

                        // afterRun and nextTask share one synchronized block, so finishing this
                        // task and taking the next one happen as one step for any other code that
                        // locks the scheduler.
                        val next = synchronized(jobQueue) {
                            TaskScheduler.afterRun(jobQueue, entry, delayNanos, true)
                            jobQueue.nextTask()
                        } ?: return
                        entry = next
                    }
                } catch (th2: Throwable) {
                    // On any failure, the current task goes to afterRun with delay -1 and false.
                    // An InterruptedException is then absorbed after the interrupt flag is re-set,
                    // and anything else propagates.
                    synchronized(jobQueue) {
                        TaskScheduler.afterRun(jobQueue, entry, -1L, false)
                    }
                    if (th2 !is InterruptedException) {
                        throw th2
                    }
                    Thread.currentThread().interrupt();
                } finally {
                    // Runs on every exit, including the return inside the loop when no task is
                    // left.
                    currentThread.name = name
                }
            }
            // Resets the helper's drag state to 0.
            13 -> (target as SheetBehaviorHelper).setDragState(0)
            14 -> {
                // isPosted is cleared at the start of every run, before any settling work.
                val target =  target as SheetStateTask
                target.isPosted = false;
                val behavior = target.behavior as BottomSheetBehavior<*>
                val helper = behavior.O
                if (helper != null && helper.continueSettling()) {
                    target.settle(target.targetState);
                } else if (behavior.N == 2) {
                    behavior.I(target.targetState);
                }
            }
            15 -> {
                // Auto-scroll frame. While o is set, it computes a scroll amount from the time
                // since the last frame, scrolls q, and reposts itself. o is cleared once the time
                // window ends or e() returns false.
                val target = target as androidx.core.widget.d_2
                val recyclerView = target.c
                val autoScrollState = target.a
                if (target.o) {
                    if (target.m) {
                        target.m = false;
                        // On the first frame after m is set, start e and last frame f are reset to
                        // now, g to -1, and h to 0.5f.
                        val currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis()
                        autoScrollState.e = currentAnimationTimeMillis;
                        autoScrollState.g = -1L;
                        autoScrollState.f = currentAnimationTimeMillis
                        autoScrollState.h = 0.5f;
                    }
                    // Continues while g is unset (0 or less) or now is within g + i, and only if
                    // e() also returns true.
                    if ((autoScrollState.g <= 0L || AnimationUtils.currentAnimationTimeMillis() <= autoScrollState.g + autoScrollState.i) && target.e()) {
                        if (target.n) {
                            target.n = false
                            val uptimeMillis = SystemClock.uptimeMillis();
                            // Sends one cancel event at 0,0 to the view when n is set (MotionEvent
                            // action 3 is ACTION_CANCEL).
                            val obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            recyclerView.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        // f equal to 0 means timing was never started, so no elapsed time can be
                        // computed.
                        if (autoScrollState.f == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        val currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis()
                        val a2 = autoScrollState.a(currentAnimationTimeMillis2);
                        val j3 = currentAnimationTimeMillis2 - autoScrollState.f;
                        autoScrollState.f = currentAnimationTimeMillis2;
                        // Amount = elapsed ms × (4a − 4a²) × d, truncated to Int. The middle
                        // factor is 0 at a = 0 or 1 and 1 at a = 0.5. With a2 = 0.5, 16 ms elapsed
                        // and d = 2, the result is 16 × 1.0 × 2 = 32.
                        val floor = (j3 * ((4.0f * a2) + (-4.0f * a2 * a2)) * autoScrollState.d).toInt()

                        target.q.scrollListBy(floor);
                        val animatorMap = ViewCacheUtils.animatorMap
                        // Reposting this same runnable advances the scroll one animation frame at
                        // a time until the else branch clears o.
                        recyclerView.postOnAnimation(this);
                    } else {
                        target.o = false;
                    }


                }
            }
            // Pending rebind: clears mPendingRebind, then runs executePendingBindings only when
            // the root view is attached. A detached root gets ROOT_REATTACHED_LISTENER instead.
            16 -> {
                val target = target as ViewDataBinding
                synchronized(this) {
                    target.mPendingRebind = false;
                }
                ViewDataBinding.`access$300`()
                if (!target.mRoot.isAttachedToWindow()) {
                    // Removing the listener before adding it keeps at most one copy of it on the
                    // root.
                    target.mRoot.removeOnAttachStateChangeListener(ViewDataBinding.ROOT_REATTACHED_LISTENER);
                    target.mRoot.addOnAttachStateChangeListener(ViewDataBinding.ROOT_REATTACHED_LISTENER);
                } else {
                    target.executePendingBindings();
                }
            }
            // Takes the pending value f and resets it to the marker k while holding lock a. The
            // taken value is then passed to j outside the lock.
            17 -> {
                val target = target as androidx.lifecycle.B_2<Any?>
                val pending = synchronized(target.a) {
                    val value = target.f
                    target.f = androidx.lifecycle.B_2.k;
                    value
                }
                target.j(pending)


            }
            // The key removed is the IBinder of the Messenger held in b.b.
            18 -> {
                val target = target as androidx.media.a_2
                target.d.b.remove((target.b.b as Messenger).getBinder())
            }
            // Fills target.info with the package version, network type and last known location.
            // The version step and the location step each catch and report their own exceptions.
            // The network step sits outside any try.
            19 -> {
                val target = target as DeviceInfoCollector
                try {
                    val packageInfo = target.context.packageManager.getPackageInfo(target.context.packageName, 0)
                    target.info.versionCode = packageInfo.versionCode.toString()
                    val info = target.info
                    info.versionName = packageInfo.versionName
                    info.versionSuffix = ""
                } catch (e2: Exception) {
                    BLCommonTools.handleError(e2)
                }
                val activeNetworkInfo = (target.context.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
                if (activeNetworkInfo != null) {
                    // Type 1 is reported as WIFI. For type 0, the subtype is matched against the
                    // listed codes, and any other subtype or type leaves networkType unchanged.
                    if (activeNetworkInfo.type == 1) {
                        target.info.networkType = "WIFI"
                    } else if (activeNetworkInfo.type == 0) {
                        if (activeNetworkInfo.subtype == 4) {
                            target.info.networkType = "CDMA"
                        } else if (activeNetworkInfo.subtype == 2) {
                            target.info.networkType = "EDGE"
                        } else if (activeNetworkInfo.subtype == 5) {
                            target.info.networkType = "EVDO0"
                        } else if (activeNetworkInfo.subtype == 6) {
                            target.info.networkType = "EVDOA"
                        } else if (activeNetworkInfo.subtype == 1) {
                            target.info.networkType = "GPRS"
                        } else if (activeNetworkInfo.subtype == 8) {
                            target.info.networkType = "HSDPA"
                        } else if (activeNetworkInfo.subtype == 10) {
                            target.info.networkType = "HSPA"
                        } else if (activeNetworkInfo.subtype == 9) {
                            target.info.networkType = "HSUPA"
                        } else if (activeNetworkInfo.subtype == 3) {
                            target.info.networkType = "UMTS"
                        }
                    }
                }
                try {
                    val locationManager = target.context.getSystemService("location") as LocationManager
                    val providers = locationManager.getProviders(true)
                    var provider: String? = null
                    // gps is preferred over network when both are enabled. With neither enabled,
                    // no location is read.
                    if (providers.contains("gps")) {
                        provider = "gps"
                    } else if (providers.contains("network")) {
                        provider = "network"
                    }
                    // Either fine or coarse location permission is enough (0 is
                    // PERMISSION_GRANTED).
                    if (provider != null && (target.context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0
                                || target.context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0)) {
                        val lastKnownLocation = locationManager.getLastKnownLocation(provider)
                        if (lastKnownLocation != null) {
                            val latitude = lastKnownLocation.latitude
                            val longitude = lastKnownLocation.longitude
                            val info = target.info
                            // Longitude comes first, and both values are rounded to two decimals
                            // using Locale.US, so the decimal separator is a dot. For example,
                            // latitude 10.126 and longitude -20.004 give "-20.00,10.13".
                            info.location = String.format(Locale.US, "%.02f,%.02f", longitude, latitude)
                        }
                    }
                } catch (e2: Exception) {
                    BLCommonTools.handleError(e2)
                }
            }
            // Uploads stored records in batches of uploadConfig.batchSize while holding the
            // database monitor. A batch is deleted only after the server answers with code 0. The
            // loop stops on a null response, a nonzero or unparsable code, or a short batch.
            20 -> {
                val target = target as PyramidUploadTask
                synchronized(target.database) {
                    var list = target.database.loadRecords(target.settings.uploadConfig.batchSize)
                    while (list.size != 0) {
                        val payload = PyramidUploadTask.buildPayload(target, list)
                        val response = android.support.v4.media.a_2.a(BLApiUrls.Pyramid.URL_UPLOAD_DATA(), payload)
                        if (response == null) {
                            return
                        }
                        try {
                            // optInt returns 0 when code is absent, so a JSON reply without code
                            // counts as success and its batch is deleted.
                            if (JSONObject(response).optInt("code") != 0) {
                                return
                            }
                        } catch (e2: JSONException) {
                            BLCommonTools.handleError(e2)
                            return
                        }
                        PyramidUploadTask.deleteRecords(target, list)
                        val size = list.size
                        val batchSize = target.settings.uploadConfig.batchSize
                        // A batch smaller than batchSize ends the loop. With batchSize 50 and 62
                        // stored records, two requests are sent (50, then 12) and no third load is
                        // made.
                        if (size < batchSize) {
                            return
                        }
                        list = target.database.loadRecords(batchSize)
                    }
                }
            }
            // Drawer peek at the edge given by gravity. If the drawer lies further out than the
            // peek position and f() returns 0, it is slid to that position and marked isPeeking,
            // the opposite drawer is passed to b(), and the children may be sent a cancel event.
            21 -> {
                val target = target as DrawerTouchTask;
                val drawerLayout = target.drawerLayout;
                val peekingOffset = target.dragHelper.peekingOffset;
                val i = target.gravity;

                // Gravity 3 is Gravity.LEFT and uses d(3). Any other value uses d(5), which is
                // Gravity.RIGHT.
                val isDrawerOpen = i == 3;
                val startDrawerView: View?;
                var childIndex = 0;

                val left: Int;
                if (isDrawerOpen) {
                    startDrawerView = drawerLayout.d(3);
                    // For the left edge, left = -width + peekingOffset, so a 300-wide drawer with
                    // offset 20 peeks at -280. When d(3) finds no drawer, left is just
                    // peekingOffset.
                    left = (if (startDrawerView != null) -startDrawerView.width else 0) + peekingOffset
                } else {
                    startDrawerView = drawerLayout.d(5);
                    // For the right edge, left = layout width − peekingOffset, for example 1080 −
                    // 20 = 1060.
                    left = drawerLayout.width - peekingOffset;
                }
                if (startDrawerView != null && (isDrawerOpen && startDrawerView.left < left || (!isDrawerOpen && startDrawerView.left > left)) && drawerLayout.f(startDrawerView) == 0) {
                    val layoutParams = startDrawerView.layoutParams as DrawerLayoutParams
                    target.dragHelper.slideViewTo(startDrawerView, left, startDrawerView.top);
                    layoutParams.isPeeking = true;
                    drawerLayout.invalidate();
                    val otherDrawer = drawerLayout.d(if (i == 3) 5 else 3)
                    otherDrawer?.let {
                        drawerLayout.b(it)
                    }

                    // A cancel event (action 3) goes to every child, and r is then set to true, so
                    // later runs skip this step while r stays true.
                    if (!drawerLayout.r) {
                        val uptimeMillis = SystemClock.uptimeMillis();
                        val obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0)
                        val childCount = drawerLayout.childCount
                        while (childIndex < childCount) {
                            val childAt = drawerLayout.getChildAt(childIndex)
                            childAt.dispatchTouchEvent(obtain)
                            childIndex++
                        }
                        obtain.recycle()
                        drawerLayout.r = true;

                    }

                }
            }

            // Rebuilds the panel menu. The menu is cleared and filled by onCreatePanelMenu,
            // checked by onPreparePanel, and cleared again if either callback returns false.
            22 -> {
                val target = target as WindowCallbackHolder
                val callback = target.windowCallback;
                val menu = target.getMenu()
                var menuBuilder = if (menu is MenuBuilder) menu else null
                // When the menu is a MenuBuilder, its updates are paused during the rebuild and
                // resumed in finally, even if a callback throws.
                menuBuilder?.pauseUpdates()
                try {

                    menu.clear()
                    if (!callback.onCreatePanelMenu(0, menu)) {
                        menu.clear()
                    } else if (!callback.onPreparePanel(0, null, menu)) {
                        menu.clear()
                    }
                } finally {
                    menuBuilder?.resumeUpdates()
                }


            }
            // Refreshes each date column's range and selection. While atMinDate holds, a column's
            // minimum comes from y.get(field); otherwise it comes from A.getActualMinimum(field).
            // The maximum works the same way with z and getActualMaximum.
            23 -> {
                // Column indices are taken from u, t and v. A negative index skips that field.
                val fieldIndices = IntArray(3)
                val target = target as DatePicker
                fieldIndices[0] = target.u
                fieldIndices[1] = target.t
                fieldIndices[2] = target.v
                var atMinDate = true
                var atMaxDate = true
                // Index runs from 2 down to 0 over DatePicker.C. If A and y agree on C[2] but
                // differ on C[1], then C[1] still takes y's minimum, while C[0] uses A's actual
                // minimum.
                var index = 2

                while (index >= 0) {
                    val columnIndex = fieldIndices[index]
                    if (columnIndex >= 0) {
                        val calendarField = DatePicker.C[index]
                        val dateSpinnerState = if (target.c == null) null else target.c.get(columnIndex) as DateSpinnerState
                        val minChanged: Int
                        if (atMinDate) {
                            val minValue = target.y.get(calendarField)
                            if (minValue == dateSpinnerState!!.minValue) {
                                minChanged = 0
                            } else {
                                dateSpinnerState.minValue = minValue
                                minChanged = 1
                            }
                        } else {
                            val actualMinimum = target.A.getActualMinimum(calendarField)
                            if (actualMinimum == dateSpinnerState!!.minValue) {
                                minChanged = 0
                            } else {
                                dateSpinnerState.minValue = actualMinimum
                                minChanged = 1
                            }
                        }
                        val maxChanged: Int
                        if (atMaxDate) {
                            val maxValue = target.z.get(calendarField)
                            if (maxValue == dateSpinnerState.maxValue) {
                                maxChanged = 0
                            } else {
                                dateSpinnerState.maxValue = maxValue
                                maxChanged = 1
                            }
                        } else {
                            val actualMaximum = target.A.getActualMaximum(calendarField)
                            if (actualMaximum == dateSpinnerState.maxValue) {
                                maxChanged = 0
                            } else {
                                dateSpinnerState.maxValue = actualMaximum
                                maxChanged = 1
                            }
                        }
                        atMinDate = atMinDate and (target.A.get(calendarField) == target.y.get(calendarField))
                        atMaxDate = atMaxDate and (target.A.get(calendarField) == target.z.get(calendarField))
                        // a() is called only when the minimum or the maximum actually changed.
                        if ((minChanged or maxChanged) != 0) {
                            target.a(fieldIndices[index], dateSpinnerState)
                        }
                        val column = fieldIndices[index]
                        val value = target.A.get(calendarField)
                        val columnState = target.c.get(column) as DateSpinnerState
                        // The selected grid position is the value minus the column's minValue. For
                        // example, value 15 with minimum 1 selects position 14.
                        if (columnState.currentValue != value) {
                            columnState.currentValue = value
                            val verticalGridView = target.b.get(column) as VerticalGridView?
                            verticalGridView?.setSelectedPosition(
                                value - (target.c.get(column) as DateSpinnerState).minValue
                            )
                        }
                    }
                    index--
                }
            }
            // pendingRunnable is cleared before drawableStateChanged() runs, so that call sees no
            // pending runnable.
            24 -> {
                val target = target as AbstractTextView
                target.pendingRunnable = null
                target.drawableStateChanged()
            }
            // Requests the soft keyboard only while flag f is set and then clears f, so each
            // setting of the flag leads to one request.
            25 -> {
                val target = target as SearchAutoComplete
                if (target.f) {
                    val autoCompleteTextView = target.context.getSystemService("input_method") as InputMethodManager
                    autoCompleteTextView.showSoftInput(target, 0)
                    target.f = false
                }

            }
            26 -> (target as Toolbar).u()
            // Timeout for an RPC request. It fails the request with IOException("TIMEOUT") and
            // logs only when trySetException succeeds, so a request that has already completed is
            // left as it is.
            27 -> {
                val target = target as RpcRequest
                if (target.trySetException(IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response")
                }
            }
            // Clicks g on c_3 and then jumps its drawables to their current state, so no drawable
            // transition is animated.
            28 -> {
                val target = target as TextInputLayout
                target.c_3.g.let {
                    it.performClick();
                    it.jumpDrawablesToCurrentState();
                }
            }
            else -> {
                // Sends the recently seen devices to every registered listener. A device with no
                // lastSeen entry is left out.
                val target = target as ProbeCollector
                val list = ArrayList<RokuDeviceInfo>()
                // Only devices seen within the last 15 seconds are reported
                for (entry in (target.devices as ConcurrentHashMap<String, RokuDeviceInfo>).entries) {
                    val key = entry.key
                    val value = entry.value
                    val lastSeen = (target.lastSeen as ConcurrentHashMap<String, Long>)[key]
                    // A device seen at now − 14,000 ms is kept, and one seen at now − 15,001 ms is
                    // dropped.
                    if (lastSeen != null && System.currentTimeMillis() - lastSeen <= 15000L) {
                        list.add(value)
                    }
                }
                // Every listener receives the same list instance.
                for (listener in target.listeners as Vector<ProbeListener>) {
                    listener.onProbed(list)
                }
            }

        }

    }
}
