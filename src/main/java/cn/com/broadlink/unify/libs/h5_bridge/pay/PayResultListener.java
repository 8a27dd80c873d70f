package cn.com.broadlink.unify.libs.h5_bridge.pay;

/**
 * Outcome of a payment: paid, or the payment service's code and message.
 */
public interface PayResultListener {

    void onPlaySuccess();

    void onPlayFail(int code, String msg);
}
