/*
 * Checks that IBasePresenter.detachView undoes attachView: the view is dropped, a disposable
 * handed to addDisposable is disposed and the onViewRecycle hook runs.
 */
package cn.com.broadlink.unify.base.mvp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import org.junit.Test;

public class IBasePresenterTest {

    @Test
    public void detachViewDropsTheViewAndDisposesItsRequests() {
        // A one-element array lets the anonymous subclass set a flag the test can read afterwards.
        final boolean[] recycled = {false};
        IBasePresenter<IBaseMvpView> presenter = new IBasePresenter<IBaseMvpView>() {
            @Override
            public void onViewRecycle() {
                super.onViewRecycle();
                recycled[0] = true;
            }
        };
        IBaseMvpView view = new IBaseMvpView() {
        };
        presenter.attachView(view);
        // An empty disposable starts undisposed, so isDisposed turning true can only come from
        // detachView.
        Disposable request = Disposables.empty();
        presenter.addDisposable(request);
        assertTrue(presenter.isViewAttached());
        assertSame(view, presenter.getMvpView());

        presenter.detachView();

        assertFalse(presenter.isViewAttached());
        assertNull(presenter.getMvpView());
        assertTrue(request.isDisposed());
        assertTrue(recycled[0]);
    }
}
