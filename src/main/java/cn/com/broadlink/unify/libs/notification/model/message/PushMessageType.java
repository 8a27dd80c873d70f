/*
 * Three push message kinds, in order NOMARL, WEB_URL, FASTCON_CONFIG.
 */
package cn.com.broadlink.unify.libs.notification.model.message;

public enum PushMessageType {
    NOMARL,WEB_URL,FASTCON_CONFIG,
}
