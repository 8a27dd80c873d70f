package app.backup;

import java.util.ArrayList;
import java.util.List;

import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

/**
 * The texts of the backup picture and the rows built with them. Each row is a list of cells,
 * drawn left to right.
 */
final class BackupLabels {

    String account;
    String nickname;
    String deviceList;
    String deviceNameTitle;
    String shareTitle;

    /**
     * The account and the nickname, each after its label. With only a name (nickname null) the
     * row shows that name after the nickname label.
     */
    List<String> buildUserRow(String accountValue, String nicknameValue) {
        List<String> row = new ArrayList<>();
        if (nicknameValue == null) {
            row.add(nickname + accountValue);
        } else {
            row.add(account + accountValue);
            row.add(nickname + nicknameValue);
        }
        return row;
    }

    /** One row a device: its name and its MAC. */
    static List<List<String>> buildDeviceRows(List<BLEndpointInfo> devices) {
        List<List<String>> rows = new ArrayList<>();
        for (BLEndpointInfo device : devices) {
            List<String> row = new ArrayList<>();
            row.add(device.getFriendlyName());
            row.add(device.getMac());
            rows.add(row);
        }
        return rows;
    }
}
