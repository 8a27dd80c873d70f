/*
 * Gathers the class of each widget provider in one array for code that must go over all of them.
 * The private constructor keeps the holder from being instantiated.
 */
package cn.com.broadlink.unify.app.widget.inject;

import cn.com.broadlink.unify.app.widget.WidgetVTBtnProvider;
import cn.com.broadlink.unify.app.widget.component.scene.WidgetScene2x2Provider;
import cn.com.broadlink.unify.app.widget.component.scene.WidgetScene4X2Provider;
import cn.com.broadlink.unify.app.widget.component.sensor.WidgetSensor2x2Provider;
import cn.com.broadlink.unify.app.widget.component.sensor.WidgetSensor4x2Provider;
import cn.com.broadlink.unify.app.widget.component.single_device.WidgetSingleDeviceProvider;
import cn.com.broadlink.unify.app.widget.component.weather.WidgetWeatherDeviceProvider;

/**
 * Every widget provider of the app.
 */
public final class AppWidgetProviderClasses {

    /**
     * There are seven entries. The 2x2 and 4x2 variants of the scene and sensor widgets are
     * separate classes, and each needs its own entry.
     */
    public static final Class<?>[] LIST = {
            WidgetScene2x2Provider.class, WidgetScene4X2Provider.class,
            WidgetSensor2x2Provider.class, WidgetSensor4x2Provider.class,
            WidgetSingleDeviceProvider.class, WidgetVTBtnProvider.class, WidgetWeatherDeviceProvider.class,
    };

    private AppWidgetProviderClasses() {
    }
}
