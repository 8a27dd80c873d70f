package cn.com.broadlink.unify.app.widget.activity;

import cn.com.broadlink.unify.app.widget.component.scene.BaseSceneRemoteViews;
import cn.com.broadlink.unify.app.widget.component.scene.SceneList2x2RemoteView;

/**
 * Scene choice for the 2x2 scene widget, which has room for half the scenes of the 4x2 one.
 */
public class WidgetScene2x2SelectActivity extends WidgetSceneSelectActivity {
    private static final int MAX_SELECT_SCENE_COUNT = 2;

    @Override
    public BaseSceneRemoteViews remoteViews() {
        return SceneList2x2RemoteView.getInstance();
    }

    @Override
    public int maxSelectSceneCount() {
        return MAX_SELECT_SCENE_COUNT;
    }
}
