/*
 * Holds one progress report for a running scene: the command item being run, a progress value and
 * a countdown delay, on top of whatever BaseResult carries. Values are only stored and returned,
 * and nothing here checks their ranges.
 */
package cn.com.broadlink.unify.libs.data_logic.scene.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.SceneDevItemInfo;

public class BLSceneExecuteProgressResult extends BaseResult {

    private SceneDevItemInfo devItemInfo; // 指令信息
    private int              progress;    // 进度
    private int              delay;       // 倒计时

    public int getDelay() {
        return delay;
    }

    public SceneDevItemInfo getDevItemInfo() {
        return devItemInfo;
    }

    public int getProgress() {
        return progress;
    }

    public void setDelay(final int delay) {
        this.delay = delay;
    }

    public void setDevItemInfo(final SceneDevItemInfo devItemInfo) {
        this.devItemInfo = devItemInfo;
    }

    public void setProgress(final int progress) {
        this.progress = progress;
    }
}
