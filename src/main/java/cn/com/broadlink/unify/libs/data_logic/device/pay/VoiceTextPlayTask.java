package cn.com.broadlink.unify.libs.data_logic.device.pay;

public class VoiceTextPlayTask {
}
