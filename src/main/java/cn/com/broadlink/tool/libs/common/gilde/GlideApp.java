package cn.com.broadlink.tool.libs.common.gilde;

import M1.A_2;

import X1.g_2;
import X1.o_2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.GeneratedAppGlideModule;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Static wrappers around Glide; each with() casts the retriever's result, so it throws
 * ClassCastException unless that is a GlideRequests.
 */
public final class GlideApp {

     private GlideApp() {

     }

     @SuppressWarnings("deprecation")
     @SuppressLint("VisibleForTests")
     public static void enableHardwareBitmaps() {
         A_2 hardwareBitmapState = A_2.a();
         o_2.a();
         hardwareBitmapState.d.set(true);
     }

     public static Glide get(Context context) {
         return Glide.get(context);
     }

     public static File getPhotoCacheDir(Context context) {
         // Uses Glide's default disk cache folder name.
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
         // The module lookup happens outside the lock; only the swap of the singleton is guarded.
         GeneratedAppGlideModule module = Glide.getAnnotationGeneratedGlideModules(context);
         // Holding the Glide.class lock means tear-down and re-initialisation happen as one step
         // with respect to other code locking on Glide.class.
         synchronized (Glide.class) {
             if (Glide.glide != null) {
                 Glide.tearDown();
             }
             Glide.initializeGlide(context, builder, module);
         }
     }

     @SuppressWarnings("deprecation")
     @Deprecated
     @SuppressLint("VisibleForTests")
     public static void init(Glide glide) {
         synchronized (Glide.class) {
             if (Glide.glide != null) {
                 Glide.tearDown();
             }
             // Replaces the singleton directly, without running any builder or module.
             Glide.glide = glide;
         }
     }

     @SuppressWarnings("deprecation")
     @SuppressLint("VisibleForTests")
     public static void tearDown() {
         Glide.tearDown();
     }

    public static GlideRequests with(Context context) {
         return (GlideRequests) Glide.getRetriever(context).get(context);
     }

     @Deprecated
     public static GlideRequests with(Activity activity) {
         // Uses the application context, so the requests follow the application lifecycle rather
         // than this activity's.
         Context context = activity.getApplicationContext();
         return (GlideRequests) Glide.getRetriever(context).get(context);
     }

     public static GlideRequests with(FragmentActivity activity) {
         return (GlideRequests) Glide.getRetriever(activity).get(activity);
     }

     @Deprecated
     public static GlideRequests with(android.app.Fragment fragment) {
         // getActivity() is null before attach or after destroy; the message passed below
         // describes that case.
         Context context = fragment.getActivity();
         g_2.c(context,
                 "You cannot start a load on a not yet attached View or a Fragment where getActivity() "
                     + "returns null (which usually occurs when getActivity() is called before the Fragment "
                     + "is attached or after the Fragment is destroyed).");
         Context applicationContext = context.getApplicationContext();
         return (GlideRequests) Glide.getRetriever(applicationContext).get(applicationContext);
     }

     public static GlideRequests with(Fragment fragment) {
         // Requests are bound to the fragment, not to its context.
         return (GlideRequests) Glide.getRetriever(fragment.getContext()).get(fragment);
     }

     public static GlideRequests with(View view) {
         return (GlideRequests) Glide.with(view);
     }
}
