package cn.com.broadlink.unify.libs.data_logic.family.data;

public class MessageFamilyInfo {
}
