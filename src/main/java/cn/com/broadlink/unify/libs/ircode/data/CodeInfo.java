package cn.com.broadlink.unify.libs.ircode.data;

import java.io.Serializable;

/**
 * One function of a downloaded code set and its IR code.
 */
public class CodeInfo implements Serializable {

    private String function;
    private byte[] code;

    public String getFunction() {
        return function;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public byte[] getCode() {
        return code;
    }

    public void setCode(byte[] code) {
        this.code = code;
    }
}
