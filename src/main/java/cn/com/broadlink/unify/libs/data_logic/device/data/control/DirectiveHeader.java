/*
 * Header fields of a directive, all strings: namespace and name, interfaceVersion, senderId,
 * messageId and the timestamp, which is held under the field and accessors named timstamp. Values
 * are stored exactly as given. Nothing here generates a message id or a timestamp or checks their
 * format, so the caller fills each one.
 */
package cn.com.broadlink.unify.libs.data_logic.device.data.control;

public class DirectiveHeader {

    private String namespace;

    private String name;

    private String interfaceVersion;

    private String senderId;

    private String messageId;

    private String timstamp;

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInterfaceVersion() {
        return interfaceVersion;
    }

    public void setInterfaceVersion(String interfaceVersion) {
        this.interfaceVersion = interfaceVersion;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getTimstamp() {
        return timstamp;
    }

    public void setTimstamp(String timstamp) {
        this.timstamp = timstamp;
    }
}
