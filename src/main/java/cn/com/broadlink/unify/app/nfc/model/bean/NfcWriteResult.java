package cn.com.broadlink.unify.app.nfc.model.bean;

/**
 * NFC标签写入结果封装类
 */
public class NfcWriteResult {
    /**
     * 真实结果 true写入成功；false写入失败
     */
    public boolean success;

    /**
     * 是否需要提示给用户 true-写入失败提醒用户， false-不提醒
     */
    public boolean needTip = true;

    /**
     * 默认提示文字的资源ID
     */
    public int tipStringId = 2131953595;
}
