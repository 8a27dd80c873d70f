package cn.com.broadlink.unify.app.product.model.data;

/**
 * One entry of an "add device" type list: title, description, picture (a drawable resource id)
 * and the route name of the screen it opens.
 */
public class DeviceTypeData {

    private String title;

    private String desc;

    private int pic;

    private String route;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }
}
