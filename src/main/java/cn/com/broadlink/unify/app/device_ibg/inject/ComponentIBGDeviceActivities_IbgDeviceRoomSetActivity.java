/*
 * Declares a dagger-android subcomponent and its builder, which supply field injection for the
 * room-setting activity. The abstract method binds that builder as the activity's injector
 * factory.
 */
package cn.com.broadlink.unify.app.device_ibg.inject;

import cn.com.broadlink.unify.app.device_ibg.acivity.IBGDeviceRoomSetActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentIBGDeviceActivities_IbgDeviceRoomSetActivity {

  private ComponentIBGDeviceActivities_IbgDeviceRoomSetActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IBGDeviceRoomSetActivitySubcomponent.Builder builder);

  public interface IBGDeviceRoomSetActivitySubcomponent extends AndroidInjector {

    @Override
    void inject(Object instance);

    /**
     * The type argument ties this builder to the room-setting activity.
     */
    abstract class Builder extends AndroidInjector.Builder<IBGDeviceRoomSetActivity> {

    }
  }
}
