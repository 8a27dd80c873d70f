package cn.com.broadlink.uiwidget.pull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PtrFrameLayoutTest {

    @Test
    public void aRefreshRunsOnceUntilTheCallerCompletesIt() {
        PtrFrameLayout layout = new PtrFrameLayout(RuntimeEnvironment.getApplication());
        layout.addView(new View(RuntimeEnvironment.getApplication()));
        final int[] begun = {0};
        layout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                begun[0]++;
            }
        });

        layout.autoRefresh();
        layout.autoRefresh();
        assertTrue(layout.isRefreshing());
        assertEquals(1, begun[0]);

        layout.refreshComplete();
        assertFalse(layout.isRefreshing());
        assertEquals(0, layout.getCurryPostion());
    }
}
