/*
 * Supplies BLFamilyDataManager instances. create() returns one shared factory, while get() and
 * newBLFamilyDataManager() build a fresh manager, and so a fresh local store, on each call.
 */
package cn.com.broadlink.unify.libs.data_logic.family;

import javax.inject.Provider;

public final class BLFamilyDataManager_Factory implements Provider {
  private static final BLFamilyDataManager_Factory INSTANCE = new BLFamilyDataManager_Factory();

  public static BLFamilyDataManager_Factory create() {
    return INSTANCE;
  }

  public static BLFamilyDataManager newBLFamilyDataManager() {
    return new BLFamilyDataManager();
  }

  @Override
  public BLFamilyDataManager get() {
    return new BLFamilyDataManager();
  }
}
