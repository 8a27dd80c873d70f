/*
 * Plain mutable holder for one third-party entry: a name, a type string and a bound flag, with no
 * validation or derived state.
 */
package cn.com.broadlink.unify.app.account.data;

public class ThirdPartyData {

    private String thirdPartyName;

    private String thirdType;

    /**
     * The accessors are isBind() and setBind(boolean), following the boolean bean convention.
     */
    private boolean isBind;

    public String getThirdPartyName() {
        return thirdPartyName;
    }

    public String getThirdType() {
        return thirdType;
    }

    public boolean isBind() {
        return isBind;
    }

    public void setBind( final boolean bind ) {
        isBind = bind;
    }

    public void setThirdPartyName( final String thirdPartyName ) {
        this.thirdPartyName = thirdPartyName;
    }

    public void setThirdType( final String thirdType ) {
        this.thirdType = thirdType;
    }
}
