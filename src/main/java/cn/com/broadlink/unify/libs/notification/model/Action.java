/*
 * Holds one notification action as a plain data bean: a name, a language and a status, plus one
 * settings object per delivery channel, each built from one of the five nested classes. No method
 * computes anything. Every getter returns its field as stored and every setter overwrites it. A
 * channel object stays null until it is set, so a caller reading a channel must check it for null
 * before touching its fields.
 */
package cn.com.broadlink.unify.libs.notification.model;

import java.util.List;

/**
 * Channels are separate fields rather than a list, so one action can carry any mix of them at
 * once, from none up to all five.
 */
public class Action{

    /**
     * The three strings are free text to this class; no setter checks or trims them, so an empty
     * or null value is kept as given.
     */
    private String name;
    private String language;
    private String status;
    /**
     * Each channel field starts as null; only a set call, or a deserializer calling the setter,
     * makes it non-null.
     */
    private Alicloud alicloud;
    private Gcm gcm;
    private Ios ios;
    private Mail mail;
    private Wechat wechat;

    public Alicloud getAlicloud() {
        return alicloud;
    }

    public Gcm getGcm() {
        return gcm;
    }

    public Ios getIos() {
        return ios;
    }

    public String getLanguage() {
        return language;
    }

    public Mail getMail() {
        return mail;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public Wechat getWechat() {
        return wechat;
    }

    public void setAlicloud(Alicloud alicloud) {
        this.alicloud = alicloud;
    }

    public void setGcm(Gcm gcm) {
        this.gcm = gcm;
    }

    public void setIos(Ios ios) {
        this.ios = ios;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMail(Mail mail) {
        this.mail = mail;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWechat(Wechat wechat) {
        this.wechat = wechat;
    }


    /**
     * Alicloud and Gcm have the same eight fields, with keylist as a list of strings and an extra
     * templatecontent field; Ios, Mail and Wechat differ from them on both of those points.
     */
    public static class Alicloud{
        private String action;
        /**
         * enable is a primitive boolean, so a newly built channel reports false until
         * setEnable(true) is called.
         */
        private boolean enable;
        private String content;
        private List<String> keylist;
        private String tagcode;
        private String templateid;
        private String templatecontent;
        private String did;

        public String getAction() {
            return action;
        }

        public String getContent() {
            return content;
        }

        public String getDid() {
            return did;
        }

        public boolean getEnable() {
            return enable;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to or clearing the result also
         * changes this channel's keylist; an unset keylist comes back as null.
         */
        public List<String> getKeylist() {
            return keylist;
        }

        public String getTagcode() {
            return tagcode;
        }

        public String getTemplatecontent() {
            return templatecontent;
        }

        public String getTemplateid() {
            return templateid;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        /**
         * Stores the caller's list by reference, so later changes the caller makes to that list
         * show up here too.
         */
        public void setKeylist(List<String> keylist) {
            this.keylist = keylist;
        }

        public void setTagcode(String tagcode) {
            this.tagcode = tagcode;
        }

        public void setTemplatecontent(String templatecontent) {
            this.templatecontent = templatecontent;
        }

        public void setTemplateid(String templateid) {
            this.templateid = templateid;
        }
    }

    /**
     * Matches Alicloud field for field, including the list-typed keylist and templatecontent, but
     * it is a separate type, so moving data from one to the other means copying each field.
     */
    public static class Gcm{
        private String action;
        private boolean enable;
        private String content;
        private List<String> keylist;
        private String tagcode;
        private String templateid;
        private String templatecontent;
        private String did;

        public String getAction() {
            return action;
        }

        public String getContent() {
            return content;
        }

        public String getDid() {
            return did;
        }

        public boolean getEnable() {
            return enable;
        }

        public List<String> getKeylist() {
            return keylist;
        }

        public String getTagcode() {
            return tagcode;
        }

        public String getTemplatecontent() {
            return templatecontent;
        }

        public String getTemplateid() {
            return templateid;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setKeylist(List<String> keylist) {
            this.keylist = keylist;
        }

        public void setTagcode(String tagcode) {
            this.tagcode = tagcode;
        }

        public void setTemplatecontent(String templatecontent) {
            this.templatecontent = templatecontent;
        }

        public void setTemplateid(String templateid) {
            this.templateid = templateid;
        }
    }

    /**
     * Keeps action like Alicloud and Gcm, but keylist is a single String and there is no
     * templatecontent, so code moving data between channels has to convert keylist rather than
     * copy it.
     */
    public static class Ios{

        private String action;
        private boolean enable;
        private String content;
        /**
         * Unlike the list in Alicloud and Gcm, this keylist is one String; any splitting into
         * parts is left to the caller.
         */
        private String keylist;
        private String tagcode;
        private String templateid;
        private String did;

        public String getAction() {
            return action;
        }

        public String getContent() {
            return content;
        }

        public String getDid() {
            return did;
        }

        public boolean getEnable() {
            return enable;
        }

        public String getKeylist() {
            return keylist;
        }

        public String getTagcode() {
            return tagcode;
        }

        public String getTemplateid() {
            return templateid;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setKeylist(String keylist) {
            this.keylist = keylist;
        }

        public void setTagcode(String tagcode) {
            this.tagcode = tagcode;
        }

        public void setTemplateid(String templateid) {
            this.templateid = templateid;
        }
    }

    /**
     * Has neither action nor templatecontent; its six fields are exactly the ones all five
     * channels share, with keylist as a String.
     */
    public static class Mail{
        private boolean enable;
        private String content;
        private String keylist;
        private String tagcode;
        private String templateid;
        private String did;

        public String getContent() {
            return content;
        }

        public String getDid() {
            return did;
        }

        public boolean getEnable() {
            return enable;
        }

        public String getKeylist() {
            return keylist;
        }

        public String getTagcode() {
            return tagcode;
        }

        public String getTemplateid() {
            return templateid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setKeylist(String keylist) {
            this.keylist = keylist;
        }

        public void setTagcode(String tagcode) {
            this.tagcode = tagcode;
        }

        public void setTemplateid(String templateid) {
            this.templateid = templateid;
        }
    }

    /**
     * Same six fields and types as Mail, so the two carry identical data under different type
     * names.
     */
    public static class Wechat{
        private boolean enable;
        private String content;
        private String keylist;
        private String tagcode;
        private String templateid;
        private String did;

        public String getContent() {
            return content;
        }

        public String getDid() {
            return did;
        }

        public boolean getEnable() {
            return enable;
        }

        public String getKeylist() {
            return keylist;
        }

        public String getTagcode() {
            return tagcode;
        }

        public String getTemplateid() {
            return templateid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setKeylist(String keylist) {
            this.keylist = keylist;
        }

        public void setTagcode(String tagcode) {
            this.tagcode = tagcode;
        }

        public void setTemplateid(String templateid) {
            this.templateid = templateid;
        }
    }
}
