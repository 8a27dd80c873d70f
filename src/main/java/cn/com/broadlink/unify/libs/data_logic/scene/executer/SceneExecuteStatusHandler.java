/*
 * Builds local status messages for a scene, pushes them through the monitor's WebSocket client,
 * and arms the timeout check that later fetches the real outcome. The string overload turns a
 * status word into a SceneExecuteTaskInfo, registerSceneTimeouter sizes a wait from the scene's
 * stored device commands and hands it to SceneExecuteTimeoutEmitter, and the overload taking a
 * SceneExecuteTaskInfo forwards a server-supplied result unchanged.
 */
package cn.com.broadlink.unify.libs.data_logic.scene.executer;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.unify.libs.data_logic.scene.data.SceneExecuteDetailInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.data.SceneExecuteTaskInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.DBSceneHelper;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.SceneDevItemInfo;

import java.util.List;

class SceneExecuteStatusHandler {
    private static final String STATUS_RUNNING = "running";
    private static final String STATUS_WAIT    = "waiting";
    private static final String STATUS_FAIL    = "fail";

    public SceneExecuteStatusHandler() {
    }

    public static void postExecute(String sceneId, String status) {
        DBSceneHelper           dbSceneHelper = new DBSceneHelper(AppDBHelper.class);
        // The device list is read for every status but only used to size the fail detail list.
        List<SceneDevItemInfo>  devItemList   = dbSceneHelper.sceneDevCmdListList(sceneId);
        SceneExecuteTaskInfo    info          = new SceneExecuteTaskInfo();
        info.setResult(status);
        info.setSceneid(sceneId);

        // For example a fail status on a scene with 3 device commands gives 3 fail details; any
        // other word, such as cancel, sends the info with no detail entries.
        if (STATUS_RUNNING.equalsIgnoreCase(status)) {
            SceneExecuteDetailInfo detail = new SceneExecuteDetailInfo();
            detail.setResult(STATUS_WAIT);
            info.getDetail().add(detail);
        } else if (STATUS_FAIL.equalsIgnoreCase(status)) {
            for (SceneDevItemInfo devItemInfo : devItemList) {
                SceneExecuteDetailInfo detail = new SceneExecuteDetailInfo();
                detail.setResult(STATUS_FAIL);
                info.getDetail().add(detail);
            }
        }
        BLSceneExecuteStatusMonitor.getInstance().getWebSocketClient().postSceneExecuteData(info);
    }


    /**
     * 注册定时器监听场景超时返回
     */
    public static void registerSceneTimeouter(String sceneId,String taskId) {
        DBSceneHelper dbSceneHelper = new DBSceneHelper(AppDBHelper.class);
        List<SceneDevItemInfo> devItemList = dbSceneHelper.sceneDevCmdListList(sceneId);
        int size = 0;
        for (SceneDevItemInfo item : devItemList) {
            // Each command adds its delay plus 5000, read as milliseconds by the emitter; commands
            // with delays 1000 and 0 give 11000, and an empty list gives 0, so the check runs at
            // once.
            size = size + item.getContentInfo().getDelay() + 5*1000;
        }

        // Order matters: the emitter reads index 0 as the scene id and map key and index 1 as the
        // task id.
        String[] taskInfo = new String[]{sceneId,taskId};

        SceneExecuteTimeoutEmitter.getInstance().registerSceneTimeout(taskInfo,size);
    }

    public static void postExecute(String sceneId, SceneExecuteTaskInfo info) {
        BLSceneExecuteStatusMonitor.getInstance().getWebSocketClient().postSceneExecuteData(info);
    }
}
