/*
 * Response pairing an int status with a pkg of IBGInstallPackageVersionList; it judges success on
 * status alone.
 */
package cn.com.broadlink.unify.libs.data_logic.bwp.data;

public class ResultQueryIBGPackageVersion {

    private IBGInstallPackageVersionList pkg;
    private int status;

    public IBGInstallPackageVersionList getPkg() {
        return pkg;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Only status 0 counts as success; because int defaults to 0, an object whose status was never
     * set also reports success.
     */
    public boolean isSuccess() {
        return getStatus() == 0;
    }

    public void setPkg(IBGInstallPackageVersionList pkg) {
        this.pkg = pkg;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
