/*
 * Describes one execution of a scene, with its task id, scene id, result, time, name and a list of
 * per-step details, and implements Parcelable so it can be passed between Android components.
 * writeToParcel writes the five strings and then the detail list, and the Parcel constructor reads
 * them back in that same order, rebuilding each detail through SceneExecuteDetailInfo.CREATOR.
 */
package cn.com.broadlink.unify.libs.data_logic.scene.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SceneExecuteTaskInfo implements Parcelable {

    private String taskid;
    private String sceneid;
    private String result;
    private String tasktime;
    private String name;
    /**
     * Starts empty so a freshly built task can be parceled and iterated without null checks;
     * setDetail can still replace it with null.
     */
    private List<SceneExecuteDetailInfo> detail = new ArrayList<>();

    public SceneExecuteTaskInfo(){

    }


    public SceneExecuteTaskInfo(Parcel in) {
        taskid = in.readString();
        sceneid = in.readString();
        result = in.readString();
        tasktime = in.readString();
        name = in.readString();
        // Reads into a new ArrayList, so the list after unparceling is not the instance that was
        // written; a null list written by writeTypedList comes back as null.
        detail = in.createTypedArrayList(SceneExecuteDetailInfo.CREATOR);
    }

    public static final Creator<SceneExecuteTaskInfo> CREATOR = new Creator<SceneExecuteTaskInfo>() {
        @Override
        public SceneExecuteTaskInfo createFromParcel(Parcel in) {
            return new SceneExecuteTaskInfo(in);
        }

        @Override
        public SceneExecuteTaskInfo[] newArray(int size) {
            return new SceneExecuteTaskInfo[size];
        }
    };

    public List<SceneExecuteDetailInfo> getDetail() {
        return detail;
    }

    public String getName() {
        return name;
    }

    public String getResult() {
        return result;
    }

    public String getSceneid() {
        return sceneid;
    }

    public String getTaskid() {
        return taskid;
    }

    public String getTasktime() {
        return tasktime;
    }

    public void setDetail(final List<SceneExecuteDetailInfo> detail) {
        this.detail = detail;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setResult(final String result) {
        this.result = result;
    }

    public void setSceneid(final String sceneid) {
        this.sceneid = sceneid;
    }

    public void setTaskid(final String taskid) {
        this.taskid = taskid;
    }

    public void setTasktime(final String tasktime) {
        this.tasktime = tasktime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(taskid);
        dest.writeString(sceneid);
        dest.writeString(result);
        dest.writeString(tasktime);
        dest.writeString(name);
        dest.writeTypedList(detail);
    }
}
