/*
 * Builds request objects for the add-device queries: one asks for the product type list, and two
 * ask for the config guide. Each static factory sets a fixed ope and pid pair. The product
 * variants then add either a device pid or a type id. Any field a factory does not set stays null.
 */
package cn.com.broadlink.unify.libs.data_logic.product.service.data;

public class ParamAddDeviceQuery {

    private String devpid;
    private String ope;
    private String pid;
    private String typedid;

    /**
     * Sets only ope and pid. devpid and typedid stay null.
     */
    public static ParamAddDeviceQuery buildParamCategory(){
        ParamAddDeviceQuery category = new ParamAddDeviceQuery();
        category.setOpe("getproducttypelist");
        category.setPid("00000000000000000000000016890100");
        return category;
    }

    /**
     * Uses the same ope and pid as buildParamProductList. It differs only in filling devpid with
     * the argument instead of typedid.
     */
    public static ParamAddDeviceQuery buildParamProduct(String outdoor){
        ParamAddDeviceQuery category = new ParamAddDeviceQuery();
        category.setOpe("getconfigguide");
        category.setPid("00000000000000000000000017890100");
        category.setDevpid(outdoor);
        return category;
    }

    /**
     * Same ope and pid as buildParamProduct, but the argument goes into typedid and devpid stays
     * null.
     */
    public static ParamAddDeviceQuery buildParamProductList(String type){
        ParamAddDeviceQuery category = new ParamAddDeviceQuery();
        category.setOpe("getconfigguide");
        category.setPid("00000000000000000000000017890100");
        category.setTypedid(type);
        return category;
    }

    public String getDevpid() {
        return devpid;
    }

    public String getOpe() {
        return ope;
    }

    public String getPid() {
        return pid;
    }

    public String getTypedid() {
        return typedid;
    }

    public void setDevpid(String devpid) {
        this.devpid = devpid;
    }

    public void setOpe(String ope) {
        this.ope = ope;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setTypedid(String typedid) {
        this.typedid = typedid;
    }
}
