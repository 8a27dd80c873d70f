/*
 * Supplies BLSceneDataManager through a javax.inject Provider: get and newBLSceneDataManager each
 * build a fresh manager, while create always returns the single shared factory instance.
 */
package cn.com.broadlink.unify.libs.data_logic.scene;

import javax.inject.Provider;

public final class BLSceneDataManager_Factory implements Provider {
  private static final BLSceneDataManager_Factory INSTANCE = new BLSceneDataManager_Factory();

  @Override
  public BLSceneDataManager get() {
    return new BLSceneDataManager();
  }

  public static BLSceneDataManager_Factory create() {
    return INSTANCE;
  }

  public static BLSceneDataManager newBLSceneDataManager() {
    return new BLSceneDataManager();
  }
}
