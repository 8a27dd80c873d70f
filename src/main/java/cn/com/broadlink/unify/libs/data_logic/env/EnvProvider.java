/*
 * Holds one process-wide environment string behind the single INSTANCE; the value lives in a
 * static field and stays null until setEnvironment is first called.
 */
package cn.com.broadlink.unify.libs.data_logic.env;

/**
 * Environment data provider
 */
public final class EnvProvider {

    private static String environment;

    private EnvProvider() {
    }


    public final static EnvProvider INSTANCE = new EnvProvider();


    public final String getEnvironment() {
        return environment;
    }

    public final void setEnvironment(final String value) {
        environment = value;
    }
}
