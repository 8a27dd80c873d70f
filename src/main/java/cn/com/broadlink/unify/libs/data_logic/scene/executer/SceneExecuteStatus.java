package cn.com.broadlink.unify.libs.data_logic.scene.executer;

public class SceneExecuteStatus {
}
