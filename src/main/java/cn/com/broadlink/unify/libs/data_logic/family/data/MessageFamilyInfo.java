package cn.com.broadlink.unify.libs.data_logic.family.data;

/**
 * Event posted when the current family was removed, so the home page switches to another family.
 */
public class MessageFamilyInfo {
}
