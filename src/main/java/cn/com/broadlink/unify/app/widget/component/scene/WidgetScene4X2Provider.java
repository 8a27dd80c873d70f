/*
 * Binds the base scene widget provider to the 4x2 list view builder and a view resource id.
 */
package cn.com.broadlink.unify.app.widget.component.scene;

public class WidgetScene4X2Provider extends BaseSceneWidgetProvider{

    @Override
    public BaseSceneRemoteViews baseWidgetRemoteViews() {
        return SceneList4x2RemoteView.getInstance();
    }

    @Override
    public int viewId() {
        return 2131362379;
    }
}
