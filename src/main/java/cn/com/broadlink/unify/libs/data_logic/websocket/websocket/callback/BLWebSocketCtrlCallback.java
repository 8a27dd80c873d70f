/*
 * Callback that reports the outcome of a WebSocket control request as a standard control result,
 * keyed by the message id.
 */
package cn.com.broadlink.unify.libs.data_logic.websocket.websocket.callback;

import cn.com.broadlink.sdk.result.controller.BLStdControlResult;

/**
 * WebSocket控制回调
 */
public interface BLWebSocketCtrlCallback {

    void onResult(String messageId, BLStdControlResult result);
}
