/*
 * Builds the request object for an "OTAUpgrade" directive in the DNA.ManagerControl namespace from
 * one device. Its layout matches BLQueryFirmwareVersionOnServerParam, but the endpoint also
 * carries a plain CookieBean with did and pid, and the payload carries a url and an update type.
 * The device constructor always uses the default PayloadBean, whose url is empty and whose type is
 * FIRMWARM. A request that needs a real address must therefore have its payload replaced with
 * PayloadBean(url, type) after construction. The no-argument constructors leave directive null and
 * the endpoint fields empty.
 */
package cn.com.broadlink.sdk.result.controller;

import android.util.Base64;

import cn.com.broadlink.base.fastjson.JSONObject;
import cn.com.broadlink.sdk.constants.controller.BLCoreConstants.CLOUD_FIRMWARE_UPDATE_TYPE;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;

/**
 * 固件升级请求数据参数
 */
public class BLUpdateFirmwareVersionOnServerParam {

    /**
     * Null when the no-argument constructor is used.
     */
    public DirectiveBean directive;

    public BLUpdateFirmwareVersionOnServerParam() {
    }

    public BLUpdateFirmwareVersionOnServerParam(BLDNADevice device) {
        this.directive = new DirectiveBean(device);
    }

    public static class DirectiveBean {
        public EndpointBean endpoint;
        public HeaderBean   header;
        public PayloadBean  payload;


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
            public String                   endpointId;
            public DevicePairedInfoBean     devicePairedInfo;

            /**
             * The endpoint carries device data in two forms: a Base64 string in
             * devicePairedInfo.cookie and this plain object holding only did and pid.
             */
            public CookieBean cookie;

            public EndpointBean() {
            }

            public EndpointBean(BLDNADevice device) {
                // The did serves as the endpoint id and is also copied into both nested beans.
                this.endpointId = device.getDid();
                this.devicePairedInfo = new DevicePairedInfoBean(device);
                this.cookie = new CookieBean(device);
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

                    // Built the same way as in the query request: {"device":{...}} with the key,
                    // id, did, mac, pid and type fields.
                    JSONObject cookieJson = new JSONObject();
                    JSONObject deviceJson = new JSONObject();
                    deviceJson.put("aeskey", device.getKey());
                    deviceJson.put("id", device.getId());
                    deviceJson.put("did", device.getDid());
                    deviceJson.put("mac", device.getMac());
                    deviceJson.put("pid", device.getPid());
                    deviceJson.put("devtype", device.getType());
                    cookieJson.put("device", deviceJson);

                    // The default charset is applied by getBytes(), and NO_WRAP produces one
                    // Base64 line with no newline.
                    this.cookie = Base64.encodeToString(cookieJson.toString().getBytes(),
                            Base64.NO_WRAP);
                }
            }

            public static class CookieBean {
                public String did;
                public String pid;

                public CookieBean() {
                }

                /**
                 * Copies only did and pid; the key, id, mac and type appear only inside the Base64
                 * cookie.
                 */
                public CookieBean(BLDNADevice device) {
                    this.did = device.getDid();
                    this.pid = device.getPid();
                }
            }
        }

        public static class HeaderBean {
            public String interfaceVersion = "2";
            public String name             = "OTAUpgrade";
            public String namespace        = "DNA.ManagerControl";
            /**
             * The prefix is BLQueryFirmwareVersionOnServerParam's simple name followed by the
             * current milliseconds, so ids from both request classes share one prefix.
             */
            public String messageId        = BLQueryFirmwareVersionOnServerParam.class.getSimpleName() + System.currentTimeMillis();


            public HeaderBean() {
            }

        }

        public static class PayloadBean {
            public String url;
            public String type;

            /**
             * The defaults are an empty url and a firmware update type; the device constructor
             * relies on them.
             */
            public PayloadBean() {
                this.url = "";
                this.type = CLOUD_FIRMWARE_UPDATE_TYPE.FIRMWARM;
            }

            /**
             * Both values are stored without checks, so null or any string is passed through as
             * given.
             */
            public PayloadBean(String url,String type){
                this.url = url;
                this.type = type;
            }
        }
    }
}
