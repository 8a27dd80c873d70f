/*
 * Holds a single int result, zero by default, with a no-argument constructor.
 */
package cn.com.broadlink.unify.libs.data_logic.device.data;

public class MessageEndpointUiResInfo {

    private int result;


    public MessageEndpointUiResInfo() {

    }
}
