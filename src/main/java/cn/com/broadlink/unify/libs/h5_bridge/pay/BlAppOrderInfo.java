/*
 * Plain holder of the four order fields an H5 page hands in, set and read through bean accessors
 * with no checks.
 */
package cn.com.broadlink.unify.libs.h5_bridge.pay;

/**
 * An order an H5 page asks to pay: its id, title, description and amount (yuan).
 */
public class BlAppOrderInfo {

    private String outTradeNo;

    private String subject;

    private String body;

    /**
     * A String rather than a number, so the amount keeps exactly the text it was given, with no
     * rounding or parsing.
     */
    private String totalAmount;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
