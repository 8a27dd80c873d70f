package cn.com.broadlink.unify.base.mvp;

/**
 * A view that shows or hides its loading state while a request runs.
 */
public interface IBaseLoadingMvpView extends IBaseMvpView {

    void onLoading(boolean showHide);
}
