/*
 * Supplies BLWeatherManager objects through the javax.inject Provider interface: create() hands
 * back one shared factory object, yet both get() and newBLWeatherManager() build a fresh manager
 * on every call.
 */
package cn.com.broadlink.unify.libs.data_logic.weather;

import javax.inject.Provider;

public final class BLWeatherManager_Factory implements Provider {
  private static final BLWeatherManager_Factory INSTANCE = new BLWeatherManager_Factory();

  public static BLWeatherManager_Factory create() {
    return INSTANCE;
  }

  public static BLWeatherManager newBLWeatherManager() {
    return new BLWeatherManager();
  }

  @Override
  public BLWeatherManager get() {
    return new BLWeatherManager();
  }
}
