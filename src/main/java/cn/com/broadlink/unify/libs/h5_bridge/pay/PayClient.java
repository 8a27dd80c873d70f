package cn.com.broadlink.unify.libs.h5_bridge.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Pays an order string with the Alipay SDK and reports the outcome to the listener on the main
 * thread. resultStatus "9000" is paid; anything else is a failure with that code.
 */
public class PayClient {

    private static final String RESULT_PAID = "9000";

    private final Handler mResultHandler = new Handler(Looper.getMainLooper());

    private final PayResultListener mPayListener;

    public PayClient(PayResultListener payListener) {
        mPayListener = payListener;
    }

    /**
     * Blocks until the payment ends: call it off the main thread.
     */
    public void pay(Activity activity, String orderInfo) {
        Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
        final String status = result == null ? null : result.get("resultStatus");
        final String memo = result == null ? null : result.get("memo");
        mResultHandler.post(() -> {
            if (RESULT_PAID.equals(status)) {
                mPayListener.onPlaySuccess();
            } else {
                int code;
                try {
                    code = Integer.parseInt(status);
                } catch (NumberFormatException e) {
                    code = -1;
                }
                mPayListener.onPlayFail(code, memo);
            }
        });
    }
}
