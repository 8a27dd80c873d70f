package cn.com.broadlink.base;

/**
 * Told of each login that the account module saves.
 */
public interface BLAccountLoginListener {
    void onLogin(BLLoginResult loginResult);
}
