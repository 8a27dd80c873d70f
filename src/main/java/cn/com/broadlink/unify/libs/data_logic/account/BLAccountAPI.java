/*
 * Non-instantiable holder whose init sets up BLAccount with the company and license ids from
 * BLLet.
 */
package cn.com.broadlink.unify.libs.data_logic.account;

import cn.com.broadlink.account.BLAccount;
import cn.com.broadlink.ircode.BLIRCode;
import cn.com.broadlink.sdk.BLLet;

public class BLAccountAPI {

    private BLAccountAPI() {
    }

    public static void init() {
        BLAccount.init(BLLet.getCompanyid(), BLLet.getLicenseId());
        // The BLLet controller's login listener is registered first, then BLIRCode's.
        BLAccount.addLoginListener(BLLet.Controller.getLoginListener());
        BLAccount.addLoginListener(BLIRCode.getLoginListener());
    }

}
