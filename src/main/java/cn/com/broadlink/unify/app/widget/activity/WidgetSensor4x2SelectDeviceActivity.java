package cn.com.broadlink.unify.app.widget.activity;

/**
 * Device choice for the 4x2 sensor widget, which shows each reading in a fixed cell, so the
 * functions are saved without the sort screen.
 */
public class WidgetSensor4x2SelectDeviceActivity extends WidgetSensorSelectDeviceActivity {

    @Override
    public boolean needSortFunc() {
        return false;
    }
}
