/*
 * Callback that receives a family id when a switch of family happens.
 */
package cn.com.broadlink.tool.libs.common.data_manager;

public interface IOnFamilySwitchListener {

    void onSwitch(String familyId);
}
