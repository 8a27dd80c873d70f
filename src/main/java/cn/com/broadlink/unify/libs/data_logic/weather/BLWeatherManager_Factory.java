package cn.com.broadlink.unify.libs.data_logic.weather;

import b4.a_2;

/**
 * Every get() returns a new BLWeatherManager; only the factory instance is shared.
 */
public final class BLWeatherManager_Factory implements a_2 {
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
