/*
 * RxJava ResourceObserver with default completion and error handlers that only log through
 * LogUtils; subclasses supply onNext.
 */
package app.rx;

import com.welvodor.calvovan.base.utils.LogUtils;

import io.reactivex.observers.ResourceObserver;

public abstract class BaseResourceObserver<T> extends ResourceObserver<T> {
    @Override
    public void onComplete() {
        LogUtils.i("onComplete");
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.i(e);
    }
}
