package cn.com.broadlink.base;

/**
 * Common result of the SDK calls: a status (also read and written as "error") and a message.
 * Status 0 is success.
 */
public class BLBaseResult {

    private int status;

    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getError() {
        return status;
    }

    public void setError(int error) {
        this.status = error;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean succeed() {
        return status == 0;
    }
}
