package app.score;

import app.base.mvvm.PageViewModel;

/**
 * @desc:: 空视图VM层
 */
public class EmptyViewModel extends PageViewModel<Object> {

}
