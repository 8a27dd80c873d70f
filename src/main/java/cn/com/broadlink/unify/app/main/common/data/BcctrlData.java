package cn.com.broadlink.unify.app.main.common.data;

import java.util.List;

/**
 * Value of the "bcctrl" broadcast-control parameter: a sequence number and the devices the
 * command is for. Serialized to JSON with Gson, so the field names are the keys.
 */
public class BcctrlData {

    private int seq;

    private List<CmdDid> cmds;

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setCmds(List<CmdDid> cmds) {
        this.cmds = cmds;
    }

    public static class CmdDid {

        private String did;

        public void setDid(String did) {
            this.did = did;
        }
    }
}
