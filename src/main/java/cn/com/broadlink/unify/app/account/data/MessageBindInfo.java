package cn.com.broadlink.unify.app.account.data;

import cn.com.broadlink.account.result.BLBindInfoResult;

import java.util.List;

/**
 * Posted on the EventBus when the account lacks a third-party binding that the server's account
 * ways ask for; carries the account's current bindings (possibly null).
 */
public class MessageBindInfo {

    private List<BLBindInfoResult.BindInfo> binInfos;

    public void setBinInfos(List<BLBindInfoResult.BindInfo> binInfos) {
        this.binInfos = binInfos;
    }
}
