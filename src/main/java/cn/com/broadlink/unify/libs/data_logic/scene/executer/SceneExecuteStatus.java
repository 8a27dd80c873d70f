package cn.com.broadlink.unify.libs.data_logic.scene.executer;

/**
 * Reads the result string of a scene run ("running", "success", "fail", "cancel"), ignoring case.
 */
public class SceneExecuteStatus {

    private SceneExecuteStatus() {
    }

    public static boolean isRunning(String status) {
        return "running".equalsIgnoreCase(status);
    }

    public static boolean isSuccess(String status) {
        return "success".equalsIgnoreCase(status);
    }
}
