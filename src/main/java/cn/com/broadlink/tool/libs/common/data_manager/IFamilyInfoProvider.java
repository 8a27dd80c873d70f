package cn.com.broadlink.tool.libs.common.data_manager;

import cn.com.broadlink.tool.libs.common.data_manager.data.CurtFamilyInfo;

/**
 * Supplies the family the user works in now.
 */
public interface IFamilyInfoProvider {

    CurtFamilyInfo curtFamilyInfo();
}
