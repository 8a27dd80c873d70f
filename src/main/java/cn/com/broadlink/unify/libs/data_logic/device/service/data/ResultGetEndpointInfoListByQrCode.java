/*
 * Reply listing the endpoints tied to a qrcode. It extends BaseResult for the status and message,
 * and each entry holds endpointId, gatewayId, name, icon and userId. Only the nested EndpointInfo
 * is Parcelable, so single entries can travel through an Intent or Bundle, while the outer result
 * cannot. The Parcel constructor and writeToParcel must keep the same field order.
 */
package cn.com.broadlink.unify.libs.data_logic.device.service.data;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

import java.util.List;

public class ResultGetEndpointInfoListByQrCode extends BaseResult {

    /**
     * Stays null until set.
     */
    private List<EndpointInfo> data;

    public List<EndpointInfo> getData() {
        return data;
    }

    public void setData(List<EndpointInfo> data) {
        this.data = data;
    }

    /**
     * Parcelable so an entry can be handed between Android components without the outer result.
     */
    public static class EndpointInfo implements Parcelable {

        /**
         * Android calls this to rebuild entries from a Parcel or to allocate a typed array of
         * them.
         */
        public static final Creator<EndpointInfo> CREATOR = new Creator<EndpointInfo>() {
            @Override
            public EndpointInfo createFromParcel(Parcel in) {
                return new EndpointInfo(in);
            }

            @Override
            public EndpointInfo[] newArray(int size) {
                return new EndpointInfo[size];
            }
        };

        private String endpointId;

        private String gatewayId;

        private String name;

        private String icon;

        private String userId;

        /**
         * Lets an entry be built empty and then filled through its setters.
         */
        public EndpointInfo() {
        }

        /**
         * Reads in the order writeToParcel writes: endpointId, gatewayId, name, icon, userId. A
         * new field has to go in at the same position in both places.
         */
        protected EndpointInfo(Parcel in) {
            endpointId = in.readString();
            gatewayId = in.readString();
            name = in.readString();
            icon = in.readString();
            userId = in.readString();
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(endpointId);
            dest.writeString(gatewayId);
            dest.writeString(name);
            dest.writeString(icon);
            dest.writeString(userId);
        }

        public String getEndpointId() {
            return endpointId;
        }

        public void setEndpointId(String endpointId) {
            this.endpointId = endpointId;
        }

        public String getGatewayId() {
            return gatewayId;
        }

        public void setGatewayId(String gatewayId) {
            this.gatewayId = gatewayId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
