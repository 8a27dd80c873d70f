package cn.com.broadlink.unify.libs.notification.model.response;

/**
 * Common part of the push service's answers: status "0" means success, msg tells why not.
 */
public class BaseResponse {

    private String status;

    private String msg;

    public boolean succeed() {
        return "0".equals(status);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
