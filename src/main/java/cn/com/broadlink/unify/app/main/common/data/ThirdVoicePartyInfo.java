/*
 * Plain holder for one third-party voice entry, made only of string fields with a getter and
 * setter each and no logic, so every value, including serverSupport and skillStage, stays as text
 * and any field is null until set.
 */
package cn.com.broadlink.unify.app.main.common.data;

public class ThirdVoicePartyInfo {

    /**
     * Nothing here validates or links the fields; agentId, clientId and redirectUri are stored
     * exactly as given, and whoever fills the object decides which are present.
     */
    private String agentId;
    private String clientId;
    private String icon;
    private String intentPath;
    private String intentUrl;
    private String name;
    private String redirectUri;
    private String serverSupport;
    private String skillStage;

    public String getAgentId() {
        return agentId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * intentPath and intentUrl are separate fields, and this class does not choose between them.
     */
    public String getIntentPath() {
        return intentPath;
    }

    public String getIntentUrl() {
        return intentUrl;
    }

    public String getName() {
        return name;
    }

    public String getRedirectUri() {
        return redirectUri;
    }

    public String getServerSupport() {
        return serverSupport;
    }

    public String getSkillStage() {
        return skillStage;
    }

    public void setAgentId(final String agentId) {
        this.agentId = agentId;
    }

    public void setClientId(final String clientId) {
        this.clientId = clientId;
    }

    public void setIcon(final String icon) {
        this.icon = icon;
    }

    public void setIntentPath(final String intentPath) {
        this.intentPath = intentPath;
    }

    public void setIntentUrl(final String intentUrl) {
        this.intentUrl = intentUrl;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setRedirectUri(final String redirectUri) {
        this.redirectUri = redirectUri;
    }

    public void setServerSupport(final String serverSupport) {
        this.serverSupport = serverSupport;
    }

    public void setSkillStage(final String skillStage) {
        this.skillStage = skillStage;
    }
}
