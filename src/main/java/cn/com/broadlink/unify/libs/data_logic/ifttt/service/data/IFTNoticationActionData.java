/*
 * A bean of title, content and a Touser recipient; IFTActionData.dataInfo can parse an action's
 * JSON data into it.
 */
package cn.com.broadlink.unify.libs.data_logic.ifttt.service.data;

/**
 * Data of a "notify" action: the message and who receives it.
 */
public class IFTNoticationActionData {

    private String title;

    private String content;

    /**
     * Created up front, so getTouser never returns null unless setTouser was given null.
     */
    private Touser touser = new Touser();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Touser getTouser() {
        return touser;
    }

    public void setTouser(Touser touser) {
        this.touser = touser;
    }

    /**
     * Returns the same value as getContent; since its name lacks "get", bean mapping does not take
     * it as a second property.
     */
    public String content() {
        return content;
    }

    public static class Touser {

        private String touserrole;

        public String getTouserrole() {
            return touserrole;
        }

        public void setTouserrole(String touserrole) {
            this.touserrole = touserrole;
        }
    }
}
