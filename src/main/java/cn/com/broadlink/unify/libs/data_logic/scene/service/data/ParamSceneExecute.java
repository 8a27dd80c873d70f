/*
 * Request to run one scene: the scene id and a license string, both null until set.
 */
package cn.com.broadlink.unify.libs.data_logic.scene.service.data;

public class ParamSceneExecute {

    private String sceneid;

    private String license;

    public String getSceneid() {
        return sceneid;
    }

    public void setSceneid(String sceneid) {
        this.sceneid = sceneid;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }
}
