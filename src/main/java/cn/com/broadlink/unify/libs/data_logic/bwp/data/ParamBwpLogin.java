package cn.com.broadlink.unify.libs.data_logic.bwp.data;

import cn.com.broadlink.unify.libs.data_logic.account.data.ParamLogin;

/**
 * The BWP account login: the same body as the app account login.
 */
public class ParamBwpLogin extends ParamLogin {
}
