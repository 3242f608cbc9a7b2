/*
 * RxJava Function that ignores its input and always returns null.
 */
package app.rx;

import io.reactivex.functions.Function;

/**
 * Function: 什么都不干返回null
 */
public class NullFunction implements Function {
    @Override
    public Object apply(Object o) throws Exception {
        return null;
    }
}
