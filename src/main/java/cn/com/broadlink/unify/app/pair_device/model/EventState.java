/*
 * Wraps a value so getContentIfNotHandled hands it out only once, while peekContent returns it any
 * number of times.
 */
package cn.com.broadlink.unify.app.pair_device.model;

/**
 * 用于事件传递的通用类
 *
 * @param <T>
 *            事件内容类型
 */
public final class EventState<T> {
    private boolean hasBeenHandled;
    private final T content;

    public EventState(T content) {
        this.content = content;
    }

    /**
     * 返回事件内容。如果事件被消费了，则返回null
     *
     * @return 事件内容
     */
    public final T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        // Marks the event handled before returning, so a second call gets null. Null content also
        // returns null on the first call, which callers cannot tell apart from an already-handled
        // event.
        hasBeenHandled = true;
        return content;
    }

    /**
     * 无论是否消费，都返回事件内容
     *
     * @return 事件内容
     */
    public final T peekContent() {
        return content;
    }
}
