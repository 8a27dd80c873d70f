/*
 * Response for the user private data query: BaseResult fields plus a list of stored entries, each
 * holding a tag, its data string and an update time.
 */
package cn.com.broadlink.unify.libs.private_data.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

import java.util.List;

public class ResultQueryUserPrivateData extends BaseResult {

    /**
     * Has no initial list, so getData returns null until a value is set.
     */
    private List<PrivateData> data;

    public List<PrivateData> getData() {
        return data;
    }

    public void setData(List<PrivateData> data) {
        this.data = data;
    }

    /**
     * One stored entry. The update time is kept as a raw string, and nothing here parses it.
     */
    public static class PrivateData {
        private String data;

        private String mtag;

        private String updatatime;

        public String getData() {
            return data;
        }

        public String getMtag() {
            return mtag;
        }

        public String getUpdatatime() {
            return updatatime;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setMtag(String mtag) {
            this.mtag = mtag;
        }

        public void setUpdatatime(String updatatime) {
            this.updatatime = updatatime;
        }
    }
}
