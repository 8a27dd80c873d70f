// Stand-in for the phone's calendar app (its content provider), which Robolectric does not have:
// an insert into the calendar answers the new row's URI (the sync-adapter query parameters that a
// calendar's own insert carries are left off, as the calendar provider's answers have none), so a
// programme reminder's event is written. Everything else is Robolectric's own content resolver.
// Registered for every Robolectric run in src/test/resources/robolectric.properties.
package cn.com.broadlink.unify.common;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.CalendarContract;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;

@Implements(ContentResolver.class)
public class CalendarStandIn extends ShadowContentResolver {

    @Implementation
    @Override
    protected Uri insert(Uri url, ContentValues values) {
        if (CalendarContract.AUTHORITY.equals(url.getAuthority())) {
            url = url.buildUpon().clearQuery().build();
        }
        return super.insert(url, values);
    }
}
