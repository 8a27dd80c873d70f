/*
 * Builds the request object for a "QueryVersion" directive in the DNA.ManagerControl namespace
 * from one device. The device constructor fills the endpoint with the device's did and its paired
 * info, including a Base64 cookie of the device fields. It also creates a header with fixed values
 * and a time-based messageId, and a payload that asks for the server version. The no-argument
 * constructors leave directive null at the top level and leave the endpoint fields null inside
 * DirectiveBean.
 */
package cn.com.broadlink.sdk.result.controller;

import android.util.Base64;

import cn.com.broadlink.base.fastjson.JSONObject;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;

/**
 * 信息查询请求数据参数
 */
public class BLQueryFirmwareVersionOnServerParam {

    /**
     * Null when the no-argument constructor is used.
     */
    public DirectiveBean directive;

    public BLQueryFirmwareVersionOnServerParam() {
    }

    public BLQueryFirmwareVersionOnServerParam(BLDNADevice device) {
        this.directive = new DirectiveBean(device);
    }

    public static class DirectiveBean {
        public EndpointBean  endpoint;
        public HeaderBean    header;
        public PayloadBean   payload;


        public DirectiveBean() {
            this.endpoint = new EndpointBean();
            this.header = new HeaderBean();
            this.payload = new PayloadBean();
        }

        public DirectiveBean(BLDNADevice device) {
            this.endpoint = new EndpointBean(device);
            this.header = new HeaderBean();
            this.payload = new PayloadBean();
        }


        public static class EndpointBean {
            public String     endpointId;
            public DevicePairedInfoBean devicePairedInfo;


            public EndpointBean() {
            }

            public EndpointBean(BLDNADevice device) {
                // The did is used both as the endpoint id and inside devicePairedInfo.
                this.endpointId = device.getDid();
                this.devicePairedInfo = new DevicePairedInfoBean(device);
            }

            public static class DevicePairedInfoBean {
                public String did;
                public String mac;
                public String pid;
                /**
                 * Base64 encoded device info
                 */
                public String cookie;


                public DevicePairedInfoBean() {
                }

                public DevicePairedInfoBean(BLDNADevice device) {
                    this.did = device.getDid();
                    this.mac = device.getMac();
                    this.pid = device.getPid();

                    // The cookie JSON has the form
                    // {"device":{"aeskey","id","did","mac","pid","devtype"}}, with values read
                    // from the device getters.
                    JSONObject cookieJson = new JSONObject();
                    JSONObject deviceJson = new JSONObject();
                    deviceJson.put("aeskey", device.getKey());
                    deviceJson.put("id", device.getId());
                    deviceJson.put("did", device.getDid());
                    deviceJson.put("mac", device.getMac());
                    deviceJson.put("pid", device.getPid());
                    deviceJson.put("devtype", device.getType());
                    cookieJson.put("device", deviceJson);

                    // getBytes() uses the platform default charset, and NO_WRAP keeps the Base64
                    // text on one line with no trailing newline.
                    this.cookie = Base64.encodeToString(cookieJson.toString().getBytes(),
                            Base64.NO_WRAP);
                }
            }
        }

        public static class HeaderBean {
            public String interfaceVersion = "2";
            public String name             = "QueryVersion";
            public String namespace        = "DNA.ManagerControl";
            /**
             * Set on each HeaderBean construction as the class's simple name followed by the
             * current epoch milliseconds, so two headers built in the same millisecond get the
             * same id.
             */
            public String messageId        = BLQueryFirmwareVersionOnServerParam.class.getSimpleName() + System.currentTimeMillis();


            public HeaderBean() {
            }

        }

        public static class PayloadBean {
            /**
             * Always true unless changed after construction.
             */
            public boolean getServerVersion = true;

            public PayloadBean() {
            }
        }
    }
}
