/*
 * Bundles many unrelated single-method callbacks into one class. Each instance carries a kind
 * code, a target and a payload captured at creation, and each interface method forwards them, with
 * its own arguments, to a static handler or to inline SQLite work. Only apply, onCompleted,
 * onPlaying, onClick(Button) and a look at kind; each tests a single value and sends every other
 * kind to its second branch. The creator must therefore pair each kind with the matching interface
 * and argument types, or a cast fails. accept, ok, onClick(int) and onSelected ignore kind.
 */
package cn.com.broadlink.unify.app.account.activity.bwp;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Button;

import c2.t;

import cn.com.broadlink.libs.ble.BLBLEConfig;
import cn.com.broadlink.libs.ble.data.BLEDeviceConfigParam;
import cn.com.broadlink.libs.ble.data.BLEDeviceConfigResult;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.dialog.BLCommonListDialog;
import cn.com.broadlink.uiwidget.dialog.BLListAlert;
import cn.com.broadlink.uiwidget.player.VideoPlayerStdNoProgress;
import cn.com.broadlink.unify.app.device.activity.DeviceFeedbackActivity;
import cn.com.broadlink.unify.app.life.view.ArticleView;
import cn.com.broadlink.unify.app.main.common.IntoDeviceMainPageHelper;
import cn.com.broadlink.unify.app.product.presenter.BLEConfigProbePresenter;
import cn.com.broadlink.unify.app.product.presenter.FindDeviceAddProductPresenter;
import cn.com.broadlink.unify.app.product.view.activity.product.InstallGuideDetailView;
import cn.com.broadlink.unify.app.push.view.activity.PushMsgHandleActivity;
import cn.com.broadlink.unify.app.scene.common.SceneExecuteFailDialogManager;
import cn.com.broadlink.unify.app.widget.activity.AppBackgroundRunTip;
import cn.com.broadlink.unify.app.widget.activity.WidgetSingleDeviceActivity;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;

import d2.k_2;

import io.reactivex.functions.BiConsumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import k2.c;
import k2.h_2;
import k2.i_2;
import k2.j_2;

import l2.b_2;

public final class CompositeCallback implements
        BLListAlert.OnItemClickLister,
        BLCommonListDialog.OnSelectedListener,
        VideoPlayerStdNoProgress.OnPlayStateChangedListener,
        BiConsumer,
        BLBLEConfig.OnSendConfigListener,
        BLAlertDialog.OnBLDialogBtnListener,
        AppBackgroundRunTip.OnAgreeListener,
        b_2,
        h_2 {
    /**
     * Picks the branch in the five methods that switch on it; for example, kind 5 passed to apply
     * takes the event-loading branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public CompositeCallback(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Forwards the Boolean and Throwable arguments, with the helper target and its String payload,
     * to onDownLoadCompleted.
     */
    @Override
    public void accept(Object object, Object throwable) {
        IntoDeviceMainPageHelper.onDownLoadCompleted((IntoDeviceMainPageHelper) target, (String) payload, (Boolean) object, (Throwable) throwable);
    }

    /**
     * With kind 12, the SQL payload is executed first. Then events with num_attempts of 16 or more
     * are counted per transport_name, each count is reported through the j_2 target's r with
     * MAX_RETRIES_REACHED, and only then are those events deleted, since deleting first would
     * leave nothing to count. Any other kind loads events for the k_2 payload and returns them
     * with metadata attached.
     */
    @Override
    public Object apply(Object object) {
        switch (kind) {
            case 12:
                j_2 eventStore = (j_2) target;
                String string = (String) payload;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) object;
                sQLiteDatabase.compileStatement(string).execute();
                Cursor cursor = sQLiteDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY " + "transport_name", null);
                try {
                    Cursor cursor2 = cursor;
                    while (cursor2.moveToNext()) {
                        int n = cursor2.getInt(0);
                        String string2 = cursor2.getString(1);
                        eventStore.r(n, g2.c.MAX_RETRIES_REACHED, string2);
                    }
                } finally {
                    // Closed in finally so the cursor is released even if r throws.
                    cursor.close();
                }
                sQLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
        }
        j_2 eventStore = (j_2) target;
        k_2 eventQuery = (k_2) payload;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) object;
        k2.a_2 eventStoreConfig = eventStore.d;
        // The b value of the j_2's d field caps the total. Example: with a cap of 200 and 150
        // events at the query's own priority, the next other a2.d_2 value is asked for 50, and
        // once the list holds 200 the loop stops early.
        ArrayList arrayList = eventStore.q(sQLiteDatabase, eventQuery, eventStoreConfig.b);
        // Fill the remaining capacity with events of the other priorities
        for (a2.d_2 eventPriority : a2.d_2.values()) {
            // Skips the priority already loaded, which is the query's c field.
            if (eventPriority != eventQuery.c) {
                int n3 = eventStoreConfig.b - arrayList.size();
                if (n3 <= 0) {
                    break;
                }
                arrayList.addAll(eventStore.q(sQLiteDatabase, eventQuery.b(eventPriority), n3));
            }
        }
        HashMap hashMap = new HashMap();
        // Writes ids without a trailing comma: ids 3, 7 and 9 give event_id IN (3,7,9). With no
        // events the clause is event_id IN (), which SQLite accepts and which matches nothing.
        StringBuilder stringBuilder = new StringBuilder("event_id IN (");
        for (int i = 0; i < arrayList.size(); ++i) {
            stringBuilder.append(((k2.b_2) arrayList.get(i)).a);
            if (i >= arrayList.size() - 1) continue;
            stringBuilder.append(',');
        }
        stringBuilder.append(')');
        Cursor cursor = sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, stringBuilder.toString(), null, null, null, null);
        try {
            Cursor cursor3 = cursor;
            while (cursor3.moveToNext()) {
                long l = cursor3.getLong(0);
                // Groups metadata rows by event id into a set of i_2 name/value pairs, creating
                // the set on the first row seen for each id.
                Set set = (Set) hashMap.get(l);
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(l, set);
                }
                set.add(new i_2(cursor3.getString(1), cursor3.getString(2)));
            }
        } finally {
            cursor.close();
        }
        // Attach the loaded metadata to each event
        ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            k2.b_2 eventRecord = (k2.b_2) listIterator.next();
            long l = eventRecord.a;
            // Events without metadata rows keep their original record.
            if (!hashMap.containsKey(l)) continue;
            d2.i_2 eventDataBuilder = eventRecord.c.c();
            for (i_2 meta : (Set<i_2>) hashMap.get(l)) {
                eventDataBuilder.a(meta.a, meta.b);
            }
            // listIterator.set swaps the element without disturbing the iteration, keeping the id
            // and the b field and storing the value built from the d2.i_2.
            listIterator.set(new k2.b_2(l, eventRecord.b, eventDataBuilder.b()));
        }
        return arrayList;
    }

    @Override
    public void ok() {
        WidgetSingleDeviceActivity.invokeLambdaSaveData((WidgetSingleDeviceActivity) target, (BLEndpointInfo) payload);
    }

    /**
     * Forwards the tapped index and the captured list to selectCompany.
     */
    @Override
    public void onClick(int n) {
        BwpLinkAccountActivity.selectCompany((BwpLinkAccountActivity) target, (List) payload, n);
    }

    /**
     * Kind 4 routes the config result to BLEConfigProbePresenter; every other kind routes it to
     * FindDeviceAddProductPresenter, each with the captured BLEDeviceConfigParam.
     */
    @Override
    public void onCompleted(BLEDeviceConfigResult object) {
        switch (kind) {
            case 4:
                BLEConfigProbePresenter.handleBLEConfigResult((BLEConfigProbePresenter) target, (BLEDeviceConfigParam) payload, (BLEDeviceConfigResult) object);
                return;
        }
        FindDeviceAddProductPresenter.invokeSendBLEConfigResult((FindDeviceAddProductPresenter) target, (BLEDeviceConfigParam) payload, (BLEDeviceConfigResult) object);
    }

    @Override
    public void onPlaying() {
        // Kind 2 hands the playing player to ArticleView; every other kind hands it to
        // InstallGuideDetailView.
        switch (kind) {
            case 2:
                ArticleView.pauseIfScrolledOut((ArticleView) target, (VideoPlayerStdNoProgress) payload);
                return;
        }
        InstallGuideDetailView.pauseVideoIfHidden((InstallGuideDetailView) target, (VideoPlayerStdNoProgress) payload);
    }

    @Override
    public void onSelected(int n) {
        // Forwards the selected index and the captured list to selectIssueType.
        DeviceFeedbackActivity.selectIssueType((DeviceFeedbackActivity) target, (ArrayList) payload, n);
    }

    @Override
    public void onClick(Button object) {
        // Kind 7 passes the String payload and the clicked button to PushMsgHandleActivity; every
        // other kind passes a BLSceneInfo payload to SceneExecuteFailDialogManager.
        switch (kind) {
            case 7:
                PushMsgHandleActivity.jumpPageOnButton((PushMsgHandleActivity) target, (String) payload, (Button) object);
                return;
        }
        SceneExecuteFailDialogManager.onCancelClicked((SceneExecuteFailDialogManager) target, (BLSceneInfo) payload, (Button) object);
    }

    /**
     * Always returns null. Kind 10 deletes events by id; every other kind reports each entry of a
     * HashMap payload.
     */
    @Override
    public Object a() {
        switch (this.kind) {
            case 10:
                t deviceInfoBuilder = (t) this.target;
                Iterable iterable = (Iterable) this.payload;
                j_2 eventStore = (j_2) deviceInfoBuilder.d;
                // The DELETE runs only when the payload holds at least one id, using the database
                // returned by a on the j_2 in t's d field.
                if (iterable.iterator().hasNext()) {
                    String string = "DELETE FROM events WHERE _id in " + j_2.x(iterable);
                    eventStore.a().compileStatement(string).execute();
                }
                return null;
        }
        t deviceInfoBuilder = (t) this.target;
        // Each entry maps a String key to an Integer count, reported through t's i field, cast to
        // j_2, with INVALID_PAYLOD.
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.payload).entrySet()) {
            c eventTracker = (c) deviceInfoBuilder.i;
            int n = (Integer) entry.getValue();
            String string = (String) entry.getKey();
            ((j_2) eventTracker).r(n, g2.c.INVALID_PAYLOD, string);
        }
        return null;
    }
}
