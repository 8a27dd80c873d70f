/*
 * Resource id constants kept in an R-like nested string class; private constructors stop either
 * class being instantiated.
 */
package cn.com.broadlink.unify.libs.data_picker;

public final class DataPickerResources {
    private DataPickerResources() {
    }

    public static final class string {
        private string(){}
        public static final int app_name                        = 0x7f13006e;
    }
}
