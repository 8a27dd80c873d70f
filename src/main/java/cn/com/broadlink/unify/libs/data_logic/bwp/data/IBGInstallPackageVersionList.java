/*
 * Wraps a list of IBGInstallPackageInfo entries; it starts empty, so getVersions returns non-null
 * until setVersions is given null.
 */
package cn.com.broadlink.unify.libs.data_logic.bwp.data;

import java.util.ArrayList;
import java.util.List;

public class IBGInstallPackageVersionList {
    private List<IBGInstallPackageInfo> versions = new ArrayList<>();

    public List<IBGInstallPackageInfo> getVersions() {
        return versions;
    }

    public void setVersions(List<IBGInstallPackageInfo> versions) {
        this.versions = versions;
    }
}
