/*
 * Carries one family-management switch, stored and returned unchanged, false until set.
 */
package cn.com.broadlink.unify.common.data;

public class ConfigFamily {

    /**
     * 公私有家互斥入口
     */
    private boolean single;

    public boolean isSingle() {
        return single;
    }

    public void setSingle(boolean single) {
        this.single = single;
    }
}
