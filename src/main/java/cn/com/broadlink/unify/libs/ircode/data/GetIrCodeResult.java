package cn.com.broadlink.unify.libs.ircode.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import java.util.List;

/**
 * Response of getIrCode as sent by the server: the code set id and its functions.
 */
public class GetIrCodeResult extends BaseResult {

    private String ircodeid;
    private List<CodeInfo> functionList;

    public String getIrcodeid() {
        return ircodeid;
    }

    public void setIrcodeid(String ircodeid) {
        this.ircodeid = ircodeid;
    }

    public List<CodeInfo> getFunctionList() {
        return functionList;
    }

    public void setFunctionList(List<CodeInfo> functionList) {
        this.functionList = functionList;
    }
}
