/*
 * Holds one shared time-line offset, in minutes, for the TV guide and turns it into pixels. The
 * program area is the screen width less 60 dp, one minute is that width divided by 90, and the
 * scroll X is the stored minute count times that width.
 */
package cn.com.broadlink.unify.app.tvguide.view;

import cn.com.broadlink.tool.libs.common.constants.BLSettings;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;

public class TVProgramTimeHelper {


    private static volatile TVProgramTimeHelper mInstance;
    private              int                    mCurrentTimeLineDate;
    public static final int                     PADDING_LEFT_PROGRAM = 66;

    private TVProgramTimeHelper() {
    }

    public static TVProgramTimeHelper getInstance() {
        if (mInstance == null) {
            synchronized (TVProgramTimeHelper.class) {
                if (mInstance == null) {
                    mInstance = new TVProgramTimeHelper();
                }
            }
        }

        return mInstance;
    }

    public static int programListMaxWidth() {
        return BLSettings.P_WIDTH - BLConvertUtils.dip2px(BLAppUtils.getApp(), 60);
    }

    public int getCurrentTimeLineDate() {
        return mCurrentTimeLineDate;
    }

    public int minuteWidth() {
        // Integer division, so 90 minutes span the width and the remainder pixels are dropped;
        // minuteWidth * 90 can fall a few pixels short of the full width.
        return programListMaxWidth() / 90;
    }

    public void setCurrentTimeLineMin(int min) {
        mCurrentTimeLineDate = min;
    }

    public int timeLineScrollX() {
        int minute = minuteWidth();
        return getCurrentTimeLineDate() * minute;
    }
}
