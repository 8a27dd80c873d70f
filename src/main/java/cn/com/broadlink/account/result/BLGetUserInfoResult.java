package cn.com.broadlink.account.result;

import cn.com.broadlink.base.BLBaseResult;
import java.util.ArrayList;

/**
 * Users asked for by id, with their nickname and icon.
 */
public class BLGetUserInfoResult extends BLBaseResult {

    private ArrayList<UserInfo> info;

    public ArrayList<UserInfo> getInfo() {
        return info;
    }

    public void setInfo(ArrayList<UserInfo> info) {
        this.info = info;
    }

    /**
     * One user of the answer.
     */
    public static class UserInfo {

        private String userid;

        private String nickname;

        private String icon;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
