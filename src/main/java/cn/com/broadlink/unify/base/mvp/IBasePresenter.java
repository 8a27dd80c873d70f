package cn.com.broadlink.unify.base.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base presenter: holds the attached view and the requests started for it, which are disposed
 * when the view is detached.
 */
public class IBasePresenter<V extends IBaseMvpView> {

    protected V mMvpView;

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public void attachView(V mvpView) {
        mMvpView = mvpView;
    }

    public void detachView() {
        mMvpView = null;
        onViewRecycle();
    }

    /**
     * The view is gone: its requests are disposed. Subclasses stop their own work here too.
     */
    public void onViewRecycle() {
        mCompositeDisposable.clear();
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    public void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }
}
