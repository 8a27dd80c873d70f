/*
 * An Android Service that keeps the shared WebSocketController connected: each start command
 * reconnects it when it reports no connection, and destroying the service destroys the controller.
 */
package cn.com.broadlink.unify.libs.data_logic.websocket.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.libs.data_logic.websocket.WebSocketController;

public final class WebSocketSnapshotService extends Service {
    private final String TAG = WebSocketSnapshotService.class.getSimpleName();

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes this a start-only service that can't be bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        BLLogUtils.d(TAG, "onStartCommand");

        final WebSocketController controller = WebSocketController.INSTANCE;
        // Reconnects only when disconnected, so repeated starts on a live connection do nothing
        // beyond logging.
        if (!controller.isConnected()) {
            controller.reConnectService();
        }
        // START_NOT_STICKY: if the process is killed, Android does not recreate the service until
        // it is started again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        final WebSocketController controller = WebSocketController.INSTANCE;
        controller.destroy();
    }
}
