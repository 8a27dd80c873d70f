/*
 * Extends BaseResponse with a data object whose nested TrueId type wraps a list of strings named
 * trueid. Both data and that list stay null until they are set.
 */
package cn.com.broadlink.unify.libs.notification.model.response;

import java.util.List;

public class PushDeviceFilterResponse extends BaseResponse{
    private      TrueId  data;

    public TrueId getData() {
        return data;
    }

    public void setData(TrueId data) {
        this.data = data;
    }

    public static class TrueId{
        private List<String> trueid;

        public List<String> getTrueid() {
            return trueid;
        }

        public void setTrueid(List<String> trueid) {
            this.trueid = trueid;
        }
    }
}
