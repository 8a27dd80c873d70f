package cn.com.broadlink.unify.app.main.activity;

import static org.junit.Assert.assertSame;

import cn.com.broadlink.unify.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFamilyDeviceEditActivityTest {

    @Test
    public void theDeviceEditorOpensInTheScreensContent() {
        HomeFamilyDeviceEditActivity edit = Robolectric.buildActivity(HomeFamilyDeviceEditActivity.class).setup().get();
        assertSame(edit.findViewById(R.id.fl_content), edit.mCurrFragment.getView().getParent());
    }
}
