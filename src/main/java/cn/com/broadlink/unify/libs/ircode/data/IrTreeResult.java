package cn.com.broadlink.unify.libs.ircode.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getIrTree: the hot code sets of a brand, the sets without key codes, and the match
 * tree that narrows the candidates key by key.
 */
public class IrTreeResult extends BaseResult implements Serializable {

    private Respbody respbody;

    public Respbody getRespbody() {
        return respbody;
    }

    public void setRespbody(Respbody respbody) {
        this.respbody = respbody;
    }

    public static class Respbody implements Serializable {
        private IrCodeIds hotircode;
        private IrCodeIds nobyteircode;
        private MatchTree matchtree;

        public IrCodeIds getHotircode() {
            return hotircode;
        }

        public void setHotircode(IrCodeIds hotircode) {
            this.hotircode = hotircode;
        }

        public IrCodeIds getNobyteircode() {
            return nobyteircode;
        }

        public void setNobyteircode(IrCodeIds nobyteircode) {
            this.nobyteircode = nobyteircode;
        }

        public MatchTree getMatchtree() {
            return matchtree;
        }

        public void setMatchtree(MatchTree matchtree) {
            this.matchtree = matchtree;
        }
    }

    public static class IrCodeIds implements Serializable {
        private List<String> ircodeid;

        public List<String> getIrcodeid() {
            return ircodeid;
        }

        public void setIrcodeid(List<String> ircodeid) {
            this.ircodeid = ircodeid;
        }
    }

    /**
     * One level of the tree: the key to test and a candidate code for each branch.
     */
    public static class MatchTree implements Serializable {
        private String key;
        private List<IrCode> codeList;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public List<IrCode> getCodeList() {
            return codeList;
        }

        public void setCodeList(List<IrCode> codeList) {
            this.codeList = codeList;
        }
    }

    /**
     * A candidate: its code for the key, and either the code set it settles on or the next level.
     */
    public static class IrCode implements Serializable {
        private byte[] code;
        private String ircodeid;
        private MatchTree chirdren;

        public byte[] getCode() {
            return code;
        }

        public void setCode(byte[] code) {
            this.code = code;
        }

        public String getIrcodeid() {
            return ircodeid;
        }

        public void setIrcodeid(String ircodeid) {
            this.ircodeid = ircodeid;
        }

        public MatchTree getChirdren() {
            return chirdren;
        }

        public void setChirdren(MatchTree chirdren) {
            this.chirdren = chirdren;
        }
    }
}
