/*
 * Wraps android.util.Log so each level can be switched off; all levels start enabled, and the
 * one-argument overloads log under the BLLogUtils tag.
 */
package cn.com.broadlink.libs.ble;

import android.util.Log;

final class UtilsLog {

	private static final String TAG         = "BLLogUtils";
	private static boolean      DEBUG       = true;

	private static boolean      ERROR       = true;
	private static boolean      INFO        = true;
	private static boolean      WARN        = true;

	public UtilsLog() {}

	/**
	 * 设置日志打印等级
	 */
	public static void setLoggerLevel(int level) {
		// Levels are cumulative from debug upward: level 2 enables debug and info only, 4 enables
		// all, and 0 or below disables every level.
		DEBUG = level >= 1;
		INFO = level >= 2;
		WARN = level >= 3;
		ERROR = level >= 4;
	}

	public static void d(String msg) {
		d(TAG, msg);
	}


	public static void e(String msg) {
		e(TAG, msg);
	}


	public static void i(String msg) {
		i(TAG, msg);
	}


	public static void w(String msg) {
		w(TAG, msg);
	}


	public static void d(String tag, String msg) {
		if (DEBUG) {
			Log.d(tag, msg);
		}
	}

	public static void e(String tag, String msg) {
		if (ERROR) {
			Log.e(tag, msg);
		}
	}

	public static void i(String tag, String msg) {
		if (INFO) {
			Log.i(tag, msg);
		}
	}
	public static void w(String tag, String msg) {
		if (WARN) {
			Log.w(tag, msg);
		}
	}

	public static void e(String tag, String msg, Throwable tr) {
		if (ERROR) {
			Log.e(tag, msg, tr);
		}
	}
}
