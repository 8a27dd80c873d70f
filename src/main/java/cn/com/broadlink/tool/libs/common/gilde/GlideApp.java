/*
 * Static facade over the Glide singleton. Each method forwards to the matching Glide call. The
 * with overloads cast the returned request manager to GlideRequests, so the cast holds only when
 * Glide hands out GlideRequests instances; otherwise it throws ClassCastException. Lifecycle
 * scoping comes from the argument: a View, Fragment or Activity ties requests to that owner, while
 * a plain Context may fall back to the application lifecycle.
 */
package cn.com.broadlink.tool.libs.common.gilde;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

public final class GlideApp {

     /**
      * Private so the class is never instantiated; every member is static.
      */
     private GlideApp() {

     }

     @SuppressWarnings("deprecation")
     @SuppressLint("VisibleForTests")
     public static void enableHardwareBitmaps() {
         Glide.enableHardwareBitmaps();
     }

     public static Glide get(Context context) {
         return Glide.get(context);
     }

     public static File getPhotoCacheDir(Context context) {
         // Uses a fixed cache folder name. Call the overload below with another name to get a
         // separate directory.
         return Glide.getPhotoCacheDir(context, "image_manager_disk_cache");
     }

     public static File getPhotoCacheDir(Context context, String cacheName) {
         return Glide.getPhotoCacheDir(context, cacheName);
     }

     @SuppressLint("VisibleForTests")
     public static void isInitialized() {
         synchronized (Glide.class) {
         }
     }

     @SuppressWarnings("deprecation")
     @SuppressLint("VisibleForTests")
     public static void init(Context context, GlideBuilder builder) {
         // Glide tears down any instance it holds before building the new one.
         Glide.init(context, builder);
     }

     @SuppressWarnings("deprecation")
     @Deprecated
     @SuppressLint("VisibleForTests")
     public static void init(Glide glide) {
         Glide.init(glide);
     }

     @SuppressWarnings("deprecation")
     @SuppressLint("VisibleForTests")
     public static void tearDown() {
         // Drops the current singleton, so the next get or with call builds a fresh one.
         Glide.tearDown();
     }

    public static GlideRequests with(Context context) {
         return (GlideRequests) Glide.with(context);
     }

     @Deprecated
     public static GlideRequests with(Activity activity) {
         return (GlideRequests) Glide.with(activity);
     }

     public static GlideRequests with(FragmentActivity activity) {
         return (GlideRequests) Glide.with(activity);
     }

     @Deprecated
     public static GlideRequests with(android.app.Fragment fragment) {
         return (GlideRequests) Glide.with(fragment);
     }

     public static GlideRequests with(Fragment fragment) {
         return (GlideRequests) Glide.with(fragment);
     }

     /**
      * Glide finds the Fragment or Activity that hosts the view and scopes the requests to it, so
      * they stop when that host is destroyed.
      */
     public static GlideRequests with(View view) {
         return (GlideRequests) Glide.with(view);
     }
}
