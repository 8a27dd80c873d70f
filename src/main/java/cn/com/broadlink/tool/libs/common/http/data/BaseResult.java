package cn.com.broadlink.tool.libs.common.http.data;

/**
 * The envelope of every cloud answer: status 0 means success, anything else is an error code, with
 * msg telling why.
 */
public class BaseResult {

    private int status;

    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /** The error code of a failed answer, which is its status. */
    public int getError() {
        return status;
    }

    /** The account service answers with "error" where the app service says "status": one code. */
    public void setError(int error) {
        this.status = error;
    }

    public boolean isSuccess() {
        return status == 0;
    }
}
