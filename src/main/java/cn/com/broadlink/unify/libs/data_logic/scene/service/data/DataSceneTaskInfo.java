package cn.com.broadlink.unify.libs.data_logic.scene.service.data;

/**
 * A scene run on the server: its task id, and the license sent when cancelling it.
 */
public class DataSceneTaskInfo {

    private String taskid;

    private String license;

    public String getTaskid() {
        return taskid;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }
}
