package cn.com.broadlink.account.result;

import cn.com.broadlink.base.BLBaseResult;
import java.util.ArrayList;

/**
 * Third-party accounts bound to the logged-in user.
 */
public class BLBindInfoResult extends BLBaseResult {

    private ArrayList<BindInfo> bindInfos;

    public ArrayList<BindInfo> getBindInfos() {
        return bindInfos;
    }

    public void setBindInfos(ArrayList<BindInfo> bindInfos) {
        this.bindInfos = bindInfos;
    }

    /**
     * One bound account: its type (e.g. "google"), id and nickname.
     */
    public static class BindInfo {

        private String thirdtype;

        private String thirdid;

        private String nickname;

        public String getThirdtype() {
            return thirdtype;
        }

        public void setThirdtype(String thirdtype) {
            this.thirdtype = thirdtype;
        }

        public String getThirdid() {
            return thirdid;
        }

        public void setThirdid(String thirdid) {
            this.thirdid = thirdid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
