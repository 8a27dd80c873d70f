/*
 * Queues scene-execution failures and shows them one at a time as confirm/cancel alerts on a
 * registered Context. pushFailed queues a scene by its id, unless an open
 * SceneExecuteStatusShowDialogActivity already shows that scene, and then calls showDialog.
 * showDialog opens an alert for the oldest queued scene, but only while a live context is
 * registered and no alert is open. Cancel drops that scene and at once shows the next one; confirm
 * drops it and opens SceneHistoryActivity for it. Nothing appears until registerDialogContext is
 * called, and unregisterDialogContext closes the open alert but leaves the queue for the next
 * registration.
 */
package cn.com.broadlink.unify.app.scene.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.product.utils.ProbeDeviceContainer;
import cn.com.broadlink.unify.app.scene.view.activity.SceneExecuteStatusShowDialogActivity;
import cn.com.broadlink.unify.app.scene.view.activity.SceneHistoryActivity;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 场景执行失败msg， 此处需要注意，场景执行失败可能会传递N个场景过来
 *
 */
public class SceneExecuteFailDialogManager {

  // key: scene id
  private HashMap<String, BLSceneInfo> mSceneResultMap = new LinkedHashMap<>();
  /**
   * Held weakly so the singleton does not keep the hosting Context alive; once the reference is
   * cleared or null, showDialog shows nothing.
   */
  private WeakReference<Context> mContextWeak;
  /**
   * The alert now on screen, or null; showDialog opens a new alert only while this is null, which
   * keeps at most one alert open.
   */
  private BLAlertDialog mFailAlert;

  /**
   * Declared volatile so that the double-checked creation in instance() hands a fully built object
   * to other threads.
   */
  private static volatile SceneExecuteFailDialogManager mInstance;

  private SceneExecuteFailDialogManager() {

  }

  public static SceneExecuteFailDialogManager instance() {
    if (mInstance == null) {
      synchronized (ProbeDeviceContainer.class) {
        if (mInstance == null) {
          mInstance = new SceneExecuteFailDialogManager();
        }
      }
    }
    return mInstance;
  }

  /**
   * Removes the scene from the queue, closes the alert and opens the history screen for that
   * scene. Unlike cancelFailed it does not show the next queued failure; that waits for the next
   * pushFailed or registerDialogContext.
   */
  private void confirmFailed(BLSceneInfo sceneInfo, Context context, Button button) {
    removeFailed(sceneInfo.getSceneId());
    mFailAlert.dismiss();
    // Must be reset, or showDialog would never open another alert.
    mFailAlert = null;
    Intent intent = new Intent(context, SceneHistoryActivity.class);
    intent.putExtra("INTENT_SCENE", sceneInfo);
    context.startActivity(intent);
  }

  private void cancelFailed(BLSceneInfo sceneInfo, Button button) {
    removeFailed(sceneInfo.getSceneId());
    mFailAlert.dismiss();
    mFailAlert = null;
    // Shows the oldest failure still queued, if there is one, now that no alert is open.
    showDialog();
  }

  private void removeFailed(String sceneId) {
    mSceneResultMap.remove(sceneId);
  }

  private void showDialog() {
    if (!mSceneResultMap.isEmpty()) {
      // The map is a LinkedHashMap, so the first value is the earliest-inserted scene still
      // queued. Pushing an id that is already queued replaces its value but keeps its place.
      BLSceneInfo sceneInfo = mSceneResultMap.values().iterator().next();
      if (sceneInfo != null && mContextWeak != null && mContextWeak.get() != null
          && mFailAlert == null) {
        // Kept in a strong local variable so that the confirm lambda can still start the activity.
        final Context context = mContextWeak.get();
        mFailAlert = BLAlertDialog.Builder(mContextWeak.get()).setMessage(BLMultiResourceFactory.text(
            2131953906, sceneInfo.getFriendlyName()))
            .setConfimButton(BLMultiResourceFactory.text(2131953909),
                button -> confirmFailed(sceneInfo, context, button))
            .setCacelButton(BLMultiResourceFactory.text(2131953019),
                button -> cancelFailed(sceneInfo, button));
        mFailAlert.show();
      }
    }
  }

  /**
   * Only empties the queue; an alert that is already open stays until it is dismissed.
   */
  public void clear() {
    mSceneResultMap.clear();
  }

  /**
   * Returns true when a SceneExecuteStatusShowDialogActivity in the app's activity list already
   * shows this scene id. Only the first such activity found is compared, because the loop breaks
   * after it whatever the result.
   */
  private boolean executeSceneDialogShow(BLSceneInfo sceneInfo) {
    List<Activity> activities = BLAppUtils.getActivityList();
    for (Activity activity : activities) {
      if (activity instanceof SceneExecuteStatusShowDialogActivity) {
        SceneExecuteStatusShowDialogActivity sceneDialog = (SceneExecuteStatusShowDialogActivity) activity;
        if (sceneDialog.sceneInfo() != null && sceneDialog.sceneInfo().getSceneId()
            .equals(sceneInfo.getSceneId())) {
          return true;
        }
        break;
      }
    }
    return false;
  }

  public void pushFailed(BLSceneInfo sceneInfo) {
    // A null scene is ignored.
    if (sceneInfo != null) {
      if (!executeSceneDialogShow(sceneInfo)) {
        // Keyed by scene id, so a second failure for the same scene replaces the first instead of
        // adding another alert.
        mSceneResultMap.put(sceneInfo.getSceneId(), sceneInfo);
        showDialog();
      }
    }
  }

  /**
   * Replaces any earlier context and then shows the oldest queued failure, so failures pushed
   * while no context was registered appear here.
   */
  public void registerDialogContext(Context context) {
    mContextWeak = new WeakReference<>(context);
    showDialog();
  }

  /**
   * Call this when the context goes away; queued failures stay and appear again after the next
   * registerDialogContext.
   */
  public void unregisterDialogContext() {
    if (mFailAlert != null) {
      mFailAlert.dismiss();
      mFailAlert = null;
    }
    if (mContextWeak != null) {
      mContextWeak.clear();
      mContextWeak = null;
    }
  }
}
