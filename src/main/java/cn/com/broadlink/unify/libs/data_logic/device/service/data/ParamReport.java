/*
 * Request body for uploading a diagnostic report with a problem description, contact details and
 * attached file entries. Every field except issuetype is null until it is set.
 */
package cn.com.broadlink.unify.libs.data_logic.device.service.data;

import java.util.List;

public class ParamReport {
    /**
     * Null unless setAttachedfile is called. The getter returns the stored list itself, not a
     * copy.
     */
    private List<String> attachedfile;
    private String diagnosereport;
    private String email;
    /**
     * Defaults to 1, so a report built without calling setIssuetype still sends an issue type.
     */
    private int issuetype = 1;
    private String nickname;
    private String phone;
    private String problemdesc;

    public List<String> getAttachedfile() {
        return attachedfile;
    }

    public String getDiagnosereport() {
        return this.diagnosereport;
    }

    public String getEmail() {
        return this.email;
    }

    public int getIssuetype() {
        return this.issuetype;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getProblemdesc() {
        return this.problemdesc;
    }

    public void setAttachedfile(List<String> attachedfile) {
        this.attachedfile = attachedfile;
    }

    public void setDiagnosereport(String diagnosereport) {
        this.diagnosereport = diagnosereport;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIssuetype(int issuetype) {
        this.issuetype = issuetype;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProblemdesc(String problemdesc) {
        this.problemdesc = problemdesc;
    }
}
