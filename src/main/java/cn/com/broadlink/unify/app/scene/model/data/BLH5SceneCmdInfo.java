/*
 * Mutable holder for a scene command. It has a name, device identifiers, an extra string, and a
 * list of named commands, each carrying a params list and a vals list.
 */
package cn.com.broadlink.unify.app.scene.model.data;

import java.util.ArrayList;
import java.util.List;

public class BLH5SceneCmdInfo {

    public String name;
    public String bleCmd;
    public String did;
    public String gatewayDid;
    public String extend;
    public List<CmdsBean> cmds = new ArrayList<>();

    public static class CmdsBean {
        public String            name;
        public List<String>      params = new ArrayList<>();
        public List<Object> vals   = new ArrayList<>();
    }
}
