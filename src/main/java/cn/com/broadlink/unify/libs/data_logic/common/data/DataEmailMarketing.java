/*
 * Plain holder of the marketing mail choice, the nickname, and the email and phone contacts, each
 * with a getter and setter.
 */
package cn.com.broadlink.unify.libs.data_logic.common.data;

/**
 * Whether the user receives marketing mail, and where.
 */
public class DataEmailMarketing {

    /**
     * A primitive boolean, so it reads false until set. The getter adds the is prefix to the field
     * name, giving isIsreceived.
     */
    private boolean isreceived;

    private String nickname;

    private String email;

    private String phone;

    public boolean isIsreceived() {
        return isreceived;
    }

    public void setIsreceived(boolean isreceived) {
        this.isreceived = isreceived;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
