/*
 * Shows ImageViewerDialog the way the feedback page does: through the static Components hooks,
 * which supply a loader that records URLs, a provider of three pictures, the starting key and the
 * working flag. The test expects the viewer to open on the tapped picture and load it first. A tap
 * on the page should then dismiss the dialog and clear the shared state, so the next opening
 * starts fresh.
 */
package viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.viewer.data.ImageSource;
import app.viewer.data.PageLoader;
import app.viewer.data.PhotoData;

/** The feedback page's picture viewer, handed its pictures the way the page hands them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImageViewerDialogTest {

    @Test
    public void opensOnTheTappedPictureAndATapClosesItForTheNextOne() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Each picture's id equals its position in the list, 0 to 2.
        final List<ImageSource> pictures = Arrays.<ImageSource>asList(new PhotoData(0, "a.jpg"), new PhotoData(1, "b.jpg"), new PhotoData(2, "c.jpg"));
        final List<String> loaded = new ArrayList<>();
        // The loader only records the URL it is asked to draw, so loaded.get(0) shows which
        // picture was drawn first.
        Components.imageLoader = (imageView, source, holder) -> loaded.add(((PhotoData) source).url);
        Components.dataProvider = new PageLoader() {
            @Override
            public List<ImageSource> loadInitial() {
                return pictures;
            }
        };
        // Key 1 names the picture PhotoData(1, "b.jpg") at position 1, where the pager is expected
        // to start.
        Components.initKey = 1L;
        // Set to true here so the test can check that closing the viewer resets it.
        Components.working = true;

        ImageViewerDialog viewer = new ImageViewerDialog();
        viewer.show(activity.getSupportFragmentManager(), "viewer");
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog's root view is the paging RecyclerView itself.
        RecyclerView pager = (RecyclerView) viewer.getView();
        LinearLayoutManager pages = (LinearLayoutManager) pager.getLayoutManager();
        // The first completely visible item is the page in view.
        assertEquals(1, pages.findFirstCompletelyVisibleItemPosition());
        assertEquals("b.jpg", loaded.get(0));

        // A click on the page in view is expected to close the viewer.
        pages.findViewByPosition(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(viewer.isAdded());
        assertFalse(Components.working);
        // Closing the viewer should drop the data provider, along with resetting the working flag
        // above, so a later opening cannot reuse this page's pictures.
        assertNull(Components.dataProvider);
    }
}
