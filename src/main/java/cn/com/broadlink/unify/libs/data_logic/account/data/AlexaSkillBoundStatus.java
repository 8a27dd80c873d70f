/*
 * Holds a skill status string and a nested account-link status, each turned into a boolean by an
 * exact, case-sensitive string match.
 */
package cn.com.broadlink.unify.libs.data_logic.account.data;

public class AlexaSkillBoundStatus {

    private AccountLink accountLink ;

    private String status;

    public AccountLink getAccountLink() {
        return accountLink;
    }

    public void setAccountLink(AccountLink accountLink) {
        this.accountLink = accountLink;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static class AccountLink{
        private String status;

        public String getStatus() {
            return status;
        }

        public boolean isEnable(){
            // Only the exact string "LINKED" counts; null or any other value gives false.
            return "LINKED".equals(getStatus());
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    public boolean isEnable(){
        // This check does not consult accountLink, so a skill can report enabled while its link is
        // null or not linked.
        return "ENABLED".equals(getStatus());
    }
}
