/*
 * Pairs a code set id with the list of its functions, each a CodeInfo holding a function name and
 * its code bytes, on top of the BaseResult fields.
 */
package cn.com.broadlink.unify.libs.ircode.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * Response of getIrCode: the code set id and its functions.
 */
public class CodeInfoResult extends BaseResult implements Serializable {

    /**
     * Named irId here, where GetIrCodeResult names its code set id ircodeid.
     */
    private String irId;
    private List<CodeInfo> functionList;

    public String getIrId() {
        return irId;
    }

    public void setIrId(String irId) {
        this.irId = irId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this object;
     * null until set.
     */
    public List<CodeInfo> getFunctionList() {
        return functionList;
    }

    public void setFunctionList(List<CodeInfo> functionList) {
        this.functionList = functionList;
    }
}
