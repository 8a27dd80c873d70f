package cn.com.broadlink.unify.app.product.view.activity.data;

/**
 * Posted on the EventBus when the pre-add screen switches its pairing method, so its fragments
 * redraw for the current method.
 */
public class EventPreAddRefresh {
}
