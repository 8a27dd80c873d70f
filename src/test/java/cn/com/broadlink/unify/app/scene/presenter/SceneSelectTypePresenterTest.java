package cn.com.broadlink.unify.app.scene.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import cn.com.broadlink.unify.app.scene.common.SceneDescriptionInfo;
import cn.com.broadlink.unify.app.scene.view.ISceneSelectTypeMvpView;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SceneSelectTypePresenterTest {

    /** The scene templates come from the bundled asset; the type list looks their art and text up by name. */
    @Test
    public void templatesLoadAndNameResourcesThatExist() {
        final List<SceneDescriptionInfo> shown = new ArrayList<>();
        SceneSelectTypePresenter presenter = new SceneSelectTypePresenter();
        presenter.attachView(new ISceneSelectTypeMvpView() {
            @Override
            public void updateView(List<SceneDescriptionInfo> list) {
                shown.addAll(list);
            }
        });
        presenter.initData();

        assertFalse(shown.isEmpty());
        Application app = RuntimeEnvironment.getApplication();
        Resources res = app.getResources();
        for (SceneDescriptionInfo info : shown) {
            assertNotEquals(0, res.getIdentifier(info.getSceneTypeIcon(), "mipmap", app.getPackageName()));
            assertNotEquals(0, res.getIdentifier(info.getDefaultNameId(), "string", app.getPackageName()));
            assertNotEquals(0, res.getIdentifier(info.getItemBg(), "color", app.getPackageName()));
            assertNotEquals(0, res.getIdentifier(info.getDefaultNameColor(), "color", app.getPackageName()));
        }
        // a template with actions leads to the device choice; its action switches devices
        SceneDescriptionInfo leave = shown.get(1);
        assertEquals("pwr", leave.getActions().get(0).getAction().getParams().get(0));
    }
}
