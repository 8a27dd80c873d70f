package cn.com.broadlink.unify.libs.data_logic.tvguide.data;

public class ParamGetChannel {
}
