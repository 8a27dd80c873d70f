/*
 * Supplies BLAccountService to javax.inject. get() and newBLAccountService() each build a new
 * instance, while create() returns one shared, stateless factory.
 */
package cn.com.broadlink.unify.libs.data_logic.account;

import javax.inject.Provider;

public final class BLAccountService_Factory implements Provider<BLAccountService> {
    private static final BLAccountService_Factory INSTANCE = new BLAccountService_Factory();

    public static BLAccountService_Factory create() {
        return INSTANCE;
    }

    public static BLAccountService newBLAccountService() {
        return new BLAccountService();
    }

    @Override
    public BLAccountService get() {
        return new BLAccountService();
    }
}
