package cn.com.broadlink.unify.app.push.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.com.broadlink.unify.app.push.model.NotificationListItem;
import cn.com.broadlink.unify.app.push.view.INotificationDeviceDetailView;
import cn.com.broadlink.unify.libs.notification.model.PushMessageRecord;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class NotificationDeviceDetailPresenterTest {

    private static List<PushMessageRecord> page(long firstId, int size) {
        List<PushMessageRecord> records = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            PushMessageRecord record = new PushMessageRecord();
            record.setRecordid(firstId - i);
            record.setContent("{\"msg\":\"door opened " + (firstId - i) + "\"}");
            records.add(record);
        }
        return records;
    }

    @Test
    public void aFullPageOffersMoreAndRefreshReplacesWhatLoadMoreAppended() {
        final List<List<NotificationListItem>> shown = new ArrayList<>();
        final List<Boolean> hasMore = new ArrayList<>();
        NotificationDeviceDetailPresenter presenter = new NotificationDeviceDetailPresenter();
        presenter.attachView(new INotificationDeviceDetailView() {
            public void onRefreshComplete() {
            }

            public void loadMoreError(String errorMsg) {
            }

            public void loadMoreFinish(boolean isEmpty, boolean more) {
                hasMore.add(more);
            }

            public void updateNotification(List<NotificationListItem> items) {
                shown.add(items);
            }
        });

        presenter.onLoaded(page(100, NotificationDeviceDetailPresenter.PAGE_SIZE), true, null);
        presenter.onLoaded(page(80, 3), false, null);
        assertTrue(hasMore.get(0));
        assertFalse(hasMore.get(1));
        assertEquals(NotificationDeviceDetailPresenter.PAGE_SIZE + 3, shown.get(1).size());
        assertEquals(78, shown.get(1).get(shown.get(1).size() - 1).getRecordId());
        assertEquals("door opened 78", shown.get(1).get(shown.get(1).size() - 1).getContent());

        presenter.onLoaded(page(120, 1), true, null);
        assertEquals(1, shown.get(2).size());
        assertEquals(120, shown.get(2).get(0).getRecordId());
    }
}
