package cn.com.broadlink.unify.app.widget.task;

/**
 * A periodic status query of the widgets of one kind, run by WidgetStatusQueryExecuter.
 */
public interface IWidgetStatusQueryTask {

    /**
     * Seconds between two runs.
     */
    int intervalTime();

    void run();
}
