package cn.com.broadlink.unify.libs.data_logic.device.service.data;

/**
 * Reports the outcome of a firmware upgrade: the version reached and the upgrade state.
 */
public class ParamUploadState {
    public String pid;
    public String version;
    public String state;
}
