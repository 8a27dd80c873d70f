package cn.com.broadlink.account;

/**
 * Salts that the account requests add before hashing or encrypting. The shipped code holds
 * placeholders here, as it does for its other secrets ("YOUR_SIGN_SALT", "YOUR_LICENSE").
 */
public final class BLAccountEncryptAPI {

    private static final BLAccountEncryptAPI INSTANCE = new BLAccountEncryptAPI();

    private BLAccountEncryptAPI() {
    }

    public static BLAccountEncryptAPI getInstance() {
        return INSTANCE;
    }

    public String blAccountPasswordEncrypt() {
        return "YOUR_PASSWORD_SALT";
    }

    public String blAccountTokenEncrypt() {
        return "YOUR_TOKEN_SALT";
    }

    public String blAccountBodyEncrypt() {
        return "YOUR_BODY_SALT";
    }
}
