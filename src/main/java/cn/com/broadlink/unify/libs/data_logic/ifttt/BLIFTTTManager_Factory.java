/*
 * Supplies BLIFTTTManager instances for dependency injection: create returns one shared factory,
 * and both get and newBLIFTTTManager build a new manager on every call.
 */
package cn.com.broadlink.unify.libs.data_logic.ifttt;

import javax.inject.Provider;

public final class BLIFTTTManager_Factory implements Provider {
    private static final BLIFTTTManager_Factory INSTANCE = new BLIFTTTManager_Factory();

    public static BLIFTTTManager_Factory create() {
        return INSTANCE;
    }

    public static BLIFTTTManager newBLIFTTTManager() {
        return new BLIFTTTManager();
    }

    @Override
    public BLIFTTTManager get() {
        return new BLIFTTTManager();
    }
}
