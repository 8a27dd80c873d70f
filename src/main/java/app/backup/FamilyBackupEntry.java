package app.backup;

import java.util.List;

import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;

/**
 * A family and its devices, as gathered for the backup.
 */
final class FamilyBackupEntry {

    BLFamilyInfo familyInfo;
    List<BLEndpointInfo> deviceInfoList;
}
