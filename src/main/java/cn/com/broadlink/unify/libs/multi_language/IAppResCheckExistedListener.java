package cn.com.broadlink.unify.libs.multi_language;

/**
 * Answer of checkAppResExists: true or false, null when the server gave no answer.
 */
public interface IAppResCheckExistedListener {

    void onCompleted(Boolean isExisted);
}
