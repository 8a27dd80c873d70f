/*
 * Builds the server-change screen and checks that the first two rows of its RecyclerView show
 * their districts in order, United States then Europe, so each row must bind its own server.
 */
package cn.com.broadlink.unify.app.account.adapter;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.account.activity.ChangeServerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectServerAdapterTest {

    @Test
    public void eachServerOfTheLoginScreensServerListShowsItsOwnDistrict() {
        ChangeServerActivity servers = Robolectric.buildActivity(ChangeServerActivity.class).setup().get();
        RecyclerView rows = servers.findViewById(R.id.rv_view);
        // getChildAt reads row views that exist only after setup() has laid out the list, and the
        // child index matches the adapter position only while no row has scrolled off.
        assertEquals("United States", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Europe", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
    }
}
