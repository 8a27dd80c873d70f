/*
 * Helpers that fit an Activity's window to its system bars: they read bar heights once layout is
 * done, push views clear of the status bar, and set bar colours, icon appearance and immersive
 * mode for each API level. Height reads are posted to the content view so insets are attached, and
 * the status bar height is cached in this singleton for all later calls. Each colour or immersive
 * method installs an insets listener on the decor view that sets its padding and background, then
 * picks one appearance API by SDK level and often returns early. Because a view holds only one
 * such listener, whichever of these methods is called last decides the decor padding.
 */
package cn.com.broadlink.tool.libs.common.tools

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

object BlStatusBarUtil {

    /**
     * Set by the first completed read in getStatusBarHeightAsync and never cleared here, so every
     * later call, from any activity, gets that same value.
     */
    private var cachedStatusBarHeight: Int? = null

    fun setStatusBarMargin(view: View, activity: Activity) {
        // The cast throws if the view's layout params are missing or are not margin params; lp is
        // captured now and edited later inside the callback.
        val lp = view.layoutParams as MarginLayoutParams
        getStatusBarHeightAsync(activity) { statusBarHeight ->
            lp.topMargin = statusBarHeight
            // Assigning the params back makes the view request a new layout; changing topMargin
            // alone would not.
            view.layoutParams = lp
        }
    }

    fun setStatusBarPadding(view: View, activity: Activity) {
        getStatusBarHeightAsync(activity) { statusBarHeight ->
            view.setPadding(0, statusBarHeight, 0, 0)
        }
    }

    // 优先使用缓存；否则等布局完成后从 WindowInsets 读取，读取不到时回退到系统资源
    fun getStatusBarHeightAsync(activity: Activity, callback: (Int) -> Unit) {
        // With a cached value the callback runs at once, before this method returns; otherwise it
        // runs later on the UI thread.
        cachedStatusBarHeight?.let { callback(it); return }
        // Throws if the window has no content view yet, so call this only after setContentView.
        val content = activity.window.decorView.findViewById<View>(android.R.id.content)!!
        // Posting waits until the view is attached and laid out, when root insets are available.
        content.post {
            val insets = ViewCompat.getRootWindowInsets(content)
            // If insets exist but the status bar is hidden, top is 0 and that 0 is cached; only
            // null insets fall back to the resource value.
            val realSBH = insets?.getInsets(WindowInsetsCompat.Type.statusBars())?.top
                ?: getLegacyStatusBarHeight(activity)

            cachedStatusBarHeight = realSBH
            callback(realSBH)
        }
    }

    // 导航栏不可见时返回 0；拿不到 WindowInsets 时回退到系统资源
    fun getNavigationBarHeightAsync(activity: Activity, callback: (Int) -> Unit) {
        // Unlike the status bar height, this result is never cached and is measured again on each
        // call.
        val content = activity.window.decorView.findViewById<View>(android.R.id.content)!!
        content.post {
            val insets = ViewCompat.getRootWindowInsets(content)
            if (insets != null) {
                // A hidden navigation bar reports 0 even though its resource height is non-zero.
                if (insets.isVisible(WindowInsetsCompat.Type.navigationBars())) {
                    callback(insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
                } else {
                    callback(0)
                }
            } else {
                val resources = activity.resources
                // getIdentifier returns 0 when the resource is not found, which yields 0 here.
                val resId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                callback(if (resId > 0) resources.getDimensionPixelSize(resId) else 0)
            }
        }
    }

    /**
     * Any exception while looking up the resource is logged and gives 0, so callers never see a
     * failure.
     */
    private fun getLegacyStatusBarHeight(context: Context): Int = try {
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    } catch (e: Exception) {
        BLLogUtils.e("error_getStatusBarHeight${e.message}")
        0
    }

    /** 按亮度判断该颜色上是否应使用深色图标 */
    fun isSystemBarIconLight(color: Int): Boolean {
        // Weighted brightness with 0.299, 0.587 and 0.114: white (255,255,255) scores 255 and
        // returns true, pure red (255,0,0) scores about 76 and returns false, mid grey 128 returns
        // false.
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return red * 0.299 + green * 0.587 + blue * 0.114 > 186.0
    }

    fun setStatusBarColor(activity: Activity, lightStatusIcon: Boolean, barColor: Int) {
        val window = activity.window
        val decorView = window.decorView

        // 1️⃣ Android 8.0+：用背景色填充系统栏区域，并按系统栏 insets 设置 padding
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The decor view is padded by all system bar insets and painted barColor, so the bar
            // areas show barColor around the content; no new insets pass is requested, so this
            // runs at the next dispatch.
            ViewCompat.setOnApplyWindowInsetsListener(decorView) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setBackgroundColor(barColor)
                val top = systemBars.top
                BLLogUtils.d("systemBars.top$top")
                v.setPadding(systemBars.left, top, systemBars.right, systemBars.bottom)
                insets
            }
        }

        // 2️⃣ 图标颜色设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // On this level the decor background is set to white or black right away, and the
            // listener above replaces it with barColor when it next runs.
            val controller = WindowCompat.getInsetsController(window, decorView)
            controller.isAppearanceLightStatusBars = lightStatusIcon
            controller.isAppearanceLightNavigationBars = lightStatusIcon
            decorView.setBackgroundColor(if (lightStatusIcon) Color.WHITE else Color.BLACK)
            // Returning here skips the statusBarColor write at the end, so on this level the bar
            // colour comes only from the decor background.
            return
        }
        // The second argument is the mask, so only the light status bar bit changes and navigation
        // bar appearance is left as it was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+
            window.insetsController?.setSystemBarsAppearance(
                if (lightStatusIcon) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            // Android 11 以下
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                (if (lightStatusIcon) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0) or
                    // This assignment replaces every earlier systemUiVisibility flag rather than
                    // adding to them.
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // The flags read back still hold the layout and light status flags just written, so
            // only the light navigation bit changes here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                @Suppress("DEPRECATION")
                val flags = window.decorView.systemUiVisibility
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility = (if (lightStatusIcon)
                    flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                else
                    flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()) or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            } else {
                // Below Android 8.0 the navigation bar is forced white, whatever barColor is.
                window.navigationBarColor = Color.WHITE
            }
        }
        // Reached on every level below VANILLA_ICE_CREAM.
        window.statusBarColor = barColor
    }

    fun setStatusBarNoNavigationColor(activity: Activity, lightStatusIcon: Boolean, barColor: Int) {
        val window: Window = activity.window
        val decorView = window.decorView
        // Throws if there is no content view yet.
        val contentRoot = decorView.findViewById<View>(android.R.id.content)!!

        // 背景填充颜色，只保留顶部和左右的系统栏 padding，底部不留白
        ViewCompat.setOnApplyWindowInsetsListener(decorView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setBackgroundColor(barColor)
            // Bottom padding is 0, so the decor content runs under the navigation bar.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0)
            insets
        }
        // Asks for a fresh insets pass so the listener above runs now instead of waiting for the
        // insets to change.
        ViewCompat.requestApplyInsets(contentRoot)

        // 设置系统栏图标颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val controller = WindowCompat.getInsetsController(window, decorView)
            controller.isAppearanceLightStatusBars = lightStatusIcon
            controller.isAppearanceLightNavigationBars = lightStatusIcon
            decorView.setBackgroundColor(if (lightStatusIcon) Color.WHITE else Color.BLACK)
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Only the status bar bit is masked; navigation bar icons are not touched on Android
            // 11 to 14.
            window.insetsController?.setSystemBarsAppearance(
                if (lightStatusIcon) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            @Suppress("DEPRECATION")
            val flags = window.decorView.systemUiVisibility
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (if (lightStatusIcon) {
                // Both light bits are set together and the other existing flags are kept, so
                // status and navigation icons always match here.
                flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv() and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }) or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            // Below Android 8.0 this overwrites all flags, and only the status icon colour can be
            // chosen.
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                (if (lightStatusIcon) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0) or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.navigationBarColor = Color.WHITE
        }
        // Reached on every level below VANILLA_ICE_CREAM, including both branches above.
        window.statusBarColor = barColor
    }

    fun setNavigationNoStatusBarColor(activity: Activity, lightStatusIcon: Boolean) {
        val window: Window = activity.window
        val decorView = window.decorView

        // 内容延伸到状态栏：去掉顶部 padding，保留左右和底部
        ViewCompat.setOnApplyWindowInsetsListener(decorView) { v, insets ->
            val nav = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The background is white or black chosen by lightStatusIcon; no caller colour is used
            // in this method.
            v.setBackgroundColor(if (lightStatusIcon) Color.WHITE else Color.BLACK)
            // Top padding is 0 so content draws under the status bar, while the sides and bottom
            // stay clear of the bars.
            v.setPadding(nav.left, 0, nav.right, nav.bottom) // 去掉 top padding
            insets
        }

        // 设置系统栏图标颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val controller = WindowCompat.getInsetsController(window, decorView)
            controller.isAppearanceLightStatusBars = lightStatusIcon
            controller.isAppearanceLightNavigationBars = lightStatusIcon
            // No method call here sets statusBarColor, so on every level the bar shows whatever
            // drawing sits beneath it.
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.setSystemBarsAppearance(
                if (lightStatusIcon) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
            // Returns before the legacy flag writes, which would otherwise also be applied on
            // Android 11 and up.
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            @Suppress("DEPRECATION")
            val flags = window.decorView.systemUiVisibility
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (if (lightStatusIcon) {
                flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv() and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }) or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // Android 8.0 to 10 stop here, skipping the forced white navigation bar below.
            return
        }
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            (if (lightStatusIcon) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0) or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Only below Android 8.0 is the navigation bar colour forced white.
        window.navigationBarColor = Color.WHITE
    }

    fun setImmersiveStatusNavigationBar(activity: Activity, lightStatusIcon: Boolean) {
        val window: Window = activity.window
        val decorView = window.decorView

        // 处理状态栏和导航栏 padding
        ViewCompat.setOnApplyWindowInsetsListener(decorView) { v: View, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // 左右留白，保留适配
            v.setPadding(systemBars.left, 0, systemBars.right, 0)
            // Top and bottom padding are 0, so content lies under both bars, and no background is
            // set.
            insets
        }

        // 设置状态栏和导航栏图标颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val controller = WindowCompat.getInsetsController(window, decorView)
            controller.isAppearanceLightStatusBars = lightStatusIcon
            controller.isAppearanceLightNavigationBars = lightStatusIcon
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.setSystemBarsAppearance(
                if (lightStatusIcon) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            // HIDE_NAVIGATION, not the layout-only variant, actually hides the navigation bar
            // below Android 11.
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                (if (lightStatusIcon) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0) or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            // The flags read back still contain HIDE_NAVIGATION, so the bar stays hidden while the
            // light navigation bit is changed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                @Suppress("DEPRECATION")
                val flags = window.decorView.systemUiVisibility
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility = (if (lightStatusIcon) {
                    flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                } else {
                    flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
                }) or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
    }

    fun showSystemBars(activity: Activity) {
        val window = activity.window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The safe call means nothing happens when the window has no insets controller yet.
            window.insetsController?.show(WindowInsets.Type.systemBars())
            return
        }
        // Clearing to 0 also drops the layout and light icon flags set by the other methods here.
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = 0
    }

    fun hideSystemBars(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+
            activity.window.insetsController?.apply {
                hide(WindowInsets.Type.systemBars())
                // Hidden bars come back for a moment on a swipe from the edge and then hide again.
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

            }
        } else {
            // Android 11 以下
            val decorView = activity.window.decorView
            // Overwrites all flags, so the layout and light icon flags set by the other methods
            // are cleared.
            @Suppress("DEPRECATION")
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    )
        }
    }

    /**
     * Only this view's bottom padding is managed, and any listener set on it earlier is replaced.
     */
    fun applyBottomInset(view: View) {

        // 监听导航栏 insets
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            // 获取导航栏 insets
            val cutout = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

            // 应用 padding，只扩展底部，顶部和横向保持原样
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                cutout.bottom
            )

            // Returning the insets unconsumed lets child views still receive them; bottom padding
            // is replaced, not added, so repeated passes do not accumulate.
            insets
        }

    }
}
