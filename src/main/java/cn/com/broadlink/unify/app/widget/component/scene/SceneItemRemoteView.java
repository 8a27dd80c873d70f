/*
 * Builds the RemoteViews for one row of the scene list widget: the name, the icon, a status area
 * driven by ControlState, and a fill-in intent carrying the scene id. applyView blocks the calling
 * thread until a load callback clears mInLoadPicture or 8000 ms pass, then sets whatever bitmap
 * the callbacks stored. The two static helpers are how the anonymous target writes back into this
 * instance's volatile fields.
 */
package cn.com.broadlink.unify.app.widget.component.scene;

import com.bumptech.glide.request.transition.Transition;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.widget.common.WidgetConstants;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;

import com.bumptech.glide.request.target.SimpleTarget;

public class SceneItemRemoteView extends RemoteViews {

    private final String TAG = "SceneItemRemoteView";

    /**
     * Upper bound, in milliseconds, on how long applyView waits for the icon.
     */
    private final int PIC_MAX_LOAD_TIME = 8000;

    private volatile Bitmap mSceneIconBitMap = null;
    /**
     * Starts true so the first applyView call waits; only the two load callbacks clear it.
     */
    private volatile boolean mInLoadPicture = true;

    public SceneItemRemoteView() {
        super(BLAppUtils.getAppPackageName(),
                2131558982);
    }

    public RemoteViews applyView(
            Context context,
            BLSceneInfo sceneInfo,
            WidgetConstants.ControlState controlState
    ) {
        // A null scene returns null, so the caller gets no row view.
        if (sceneInfo == null) {
            return null;
        }

        // scene name
        setTextViewText(2131363814,
                sceneInfo.getFriendlyName());
        setTextColor(2131363814,
                context.getColor(2131100768));

        long start = System.currentTimeMillis();
        // Results arrive through the SimpleTarget; on failure null is stored, so the icon view
        // receives a null bitmap.
        BLImageLoader.loadBitmap(context,
                        sceneInfo.getIcon())
                .into(new SimpleTarget() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        stopLoadPicture(SceneItemRemoteView.this);
                        setSceneIconBitMap(SceneItemRemoteView.this,null);
                    }

                    @Override
                    public void onResourceReady(Object resource, Transition transition) {
                        // The generic override casts to Bitmap and forwards to the typed overload
                        // below.
                        onResourceReady((Bitmap) resource, transition);
                    }

                    public void onResourceReady(
                            Bitmap resource,
                            Transition transition
                    ) {
                        // The bitmap is stored before the flag is cleared, so once the waiting
                        // loop sees false the icon is already in place.
                        setSceneIconBitMap(SceneItemRemoteView.this,resource);
                        stopLoadPicture(SceneItemRemoteView.this);
                    }
                });

        // wait for the icon to load, at most PIC_MAX_LOAD_TIME ms
        while (mInLoadPicture &&
                (System.currentTimeMillis() - start < PIC_MAX_LOAD_TIME)) {
        }

        // scene icon
        setImageViewBitmap(2131362585,
                mSceneIconBitMap);


        // 2131363138: progress, 2131362576: state flag, 2131362575: flag background
        switch (controlState) {
            // CONTROLLING shows the first two views and sets an image on the second; the third is
            // hidden.
            case CONTROLLING: {
                setViewVisibility(2131363138,
                        View.VISIBLE);
                setViewVisibility(2131362576,
                        View.VISIBLE);
                setViewVisibility(2131362575,
                        View.GONE);
                BLLogUtils.i(TAG,
                        "updateWidgetState CONTROLLING");
                setImageViewResource(2131362576,
                        2131231368);
            }
            break;

            // SUCCESS and FAIL set the same visibility and differ only in the two images they set.
            case SUCCESS: {
                setViewVisibility(2131363138,
                        View.GONE);
                setViewVisibility(2131362576,
                        View.VISIBLE);
                setViewVisibility(2131362575,
                        View.VISIBLE);
                BLLogUtils.i(TAG,
                        "updateWidgetState SUCCESS");
                setImageViewResource(2131362575,
                        2131755595);
                setImageViewResource(2131362576,
                        2131231367);
            }
            break;

            case FAIL: {
                setViewVisibility(2131363138,
                        View.GONE);
                setViewVisibility(2131362576,
                        View.VISIBLE);
                setViewVisibility(2131362575,
                        View.VISIBLE);
                BLLogUtils.i(TAG,
                        "updateWidgetState FAIL");
                setImageViewResource(2131362575,
                        2131755594);
                setImageViewResource(2131362576,
                        2131231366);
            }
            break;

            // NONE lands here, and all three views are hidden.
            default: {
                BLLogUtils.i(TAG,
                        "updateWidgetState default");
                setViewVisibility(2131363138,
                        View.GONE);
                setViewVisibility(2131362576,
                        View.GONE);
                setViewVisibility(2131362575,
                        View.GONE);
            }
            break;
        }
        // Only extras are set; they merge into the list's PendingIntent template when the item is
        // tapped, which is how BaseSceneWidgetProvider receives INTENT_SCENE_ID.
        Intent        mFillInIntent = new Intent();
        Bundle        b             = new Bundle();
        b.putString(WidgetConstants.INTENT_SCENE_ID,
                sceneInfo.getSceneId());
        mFillInIntent.putExtras(b);
        setOnClickFillInIntent(2131362720, mFillInIntent);

        // Returns this same instance after filling it in.
        return this;
    }

    public static void stopLoadPicture(SceneItemRemoteView sceneItemRemoteView) {
        sceneItemRemoteView.mInLoadPicture = false;
    }

    public static void setSceneIconBitMap(
            SceneItemRemoteView sceneItemRemoteView,
            Bitmap sceneIconBitMap
    ) {
        sceneItemRemoteView.mSceneIconBitMap = sceneIconBitMap;
    }
}
