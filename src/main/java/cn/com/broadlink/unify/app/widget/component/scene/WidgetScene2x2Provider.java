/*
 * Binds the base scene widget provider to the 2x2 list view builder and a view resource id.
 */
package cn.com.broadlink.unify.app.widget.component.scene;

public class WidgetScene2x2Provider extends BaseSceneWidgetProvider {

    @Override
    public BaseSceneRemoteViews baseWidgetRemoteViews() {
        return SceneList2x2RemoteView.getInstance();
    }

    @Override
    public int viewId() {
        return 2131362378;
    }

}
