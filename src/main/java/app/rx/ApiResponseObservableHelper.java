package app.rx;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 接口 Observable 的线程切换：请求在 io 线程执行，结果在主线程回调。
 * The models name it differently (compose, transform, wrap, handleResponse, toObservable); each is
 * the same switch.
 */
public final class ApiResponseObservableHelper {

    private ApiResponseObservableHelper() {
    }

    public static <T> Observable<T> compose(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable<T> transform(Observable<T> observable) {
        return compose(observable);
    }

    public static <T> Observable<T> wrap(Observable<T> observable) {
        return compose(observable);
    }

    public static <T> Observable<T> handleResponse(Observable<T> observable) {
        return compose(observable);
    }

    public static <T> Observable<T> toObservable(Observable<T> observable) {
        return compose(observable);
    }
}
