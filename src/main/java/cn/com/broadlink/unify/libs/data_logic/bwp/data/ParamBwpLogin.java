package cn.com.broadlink.unify.libs.data_logic.bwp.data;

public class ParamBwpLogin {
}
