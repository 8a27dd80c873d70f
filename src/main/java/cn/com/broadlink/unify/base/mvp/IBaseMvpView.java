package cn.com.broadlink.unify.base.mvp;

/**
 * Marker for the views a presenter is attached to.
 */
public interface IBaseMvpView {
}
