package cn.com.broadlink.unify.libs.data_logic.ifttt.service.data;

public class IFTNoticationActionData {
}
