package cn.com.broadlink.tool.libs.common.ui.activity.swipe;

/**
 * Contract that lets swipe-back code finish or control its activity.
 */
interface SwipeBackActivityBase {

    void activityFinish();

    /**
     * @return the SwipeBackLayout associated with this activity.
     */
    SwipeBackLayout getSwipeBackLayout();

    void scrollToFinishActivity();

    void setSwipeBackEnable(boolean enable);
}
