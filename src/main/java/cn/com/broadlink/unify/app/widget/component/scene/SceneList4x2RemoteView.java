/*
 * Singleton BaseSceneRemoteViews for the 4x2 scene widget, tied to WidgetScene4X2Provider. It
 * supplies its own layout, list view id and background drawable, while its header click view id
 * and background image view id are the same as the 2x2 variant's.
 */
package cn.com.broadlink.unify.app.widget.component.scene;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import cn.com.broadlink.tool.libs.common.tools.BLBitmapUtils;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;

public class SceneList4x2RemoteView extends BaseSceneRemoteViews {
    private volatile static SceneList4x2RemoteView mInstance;


    private SceneList4x2RemoteView() {
    }

    /**
     * Double-checked locking on a volatile field yields one shared instance.
     */
    public static SceneList4x2RemoteView getInstance() {
        if (mInstance == null) {
            synchronized (SceneList4x2RemoteView.class) {
                if (mInstance == null) {
                    mInstance = new SceneList4x2RemoteView();
                }
            }
        }
        return mInstance;
    }

    @Override
    public Class<?> appWidgetProviderClass() {
        return WidgetScene4X2Provider.class;
    }

    @Override
    public int listViewResId() {
        return 2131362379;
    }

    @Override
    public int jumpSceneListViewId() {
        return 2131362738;
    }

    @Override
    public int layoutResId() {
        return 2131559013;
    }

    @Override
    public void initBgView(Context context, RemoteViews updateViews) {
        // The drawable is converted to a Bitmap and its corners rounded by BLBitmapUtils before it
        // is set on the background image view.
        Drawable drawable = context.getResources().getDrawable(2131755729);

        Bitmap bitmap = BLBitmapUtils.drawableToBitmap(drawable);
        Bitmap round = BLBitmapUtils.toRoundCorner(bitmap, BLConvertUtils.dip2px(context, 18.0F));
        updateViews.setImageViewBitmap(2131362563, round);
    }


}
