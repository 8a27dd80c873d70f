/*
 * Shared constants: the ttsType codes passed to playback, the payMethod strings sent with each
 * announcement, and the default speech language.
 */
package cn.com.broadlink.unify.libs.data_logic.device.pay;

class VoiceConstats {
    static final int    TTS_TYPE_PAY   = 1;
	static final int	TTS_PROMOTIONS = 2;
	static final String PAY_METHOD_WECHAT = "wechatpay";
	static final String PAY_METHOD_ALI    = "alipay";
	
	static final String LANG_PTH = "putonghua";

	public VoiceConstats() {
	}
}
