/*
 * Sends pin, feature and delete requests through the model and reports each outcome as a Boolean
 * on one of five LiveData. For pin and feature, the manager's type picks the channel: 1 goes to
 * the set channel and any other value goes to the cancel channel. A server rejection posts false
 * and shows the server message as a toast. A transport error posts false after the base observer's
 * handling. postValue is used, so callbacks may finish on any thread.
 */
package post.manage;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.calvovan.base.bridge.common.entity.PostManagerEntity;
import com.welvodor.calvovan.base.bridge.post.net.model.PostModel;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;

import app.res4.DrawableIds;
import app.rx.BaseResourceObserver;
import app.toast.ToastHelper;
import app.topic.model.AppViewModel;

public class PostViewModel extends AppViewModel<PostModel> {

    /**
     * Each channel is created on its first getter call. Read them through the getters, since a
     * field may still be null.
     */
    public MutableLiveData<Boolean>
            postTopLv,
            cancelPostTopLv,
            postPrimeLv,
            cancelPostPrimeLv,
            deletePostLv;

    /**
     * Creation is unsynchronized. PostActionDialog calls every getter while binding observers,
     * before any request can finish.
     */
    public MutableLiveData<Boolean> getCancelPostPrimeLv() {
        if (cancelPostPrimeLv == null) {
            cancelPostPrimeLv = new MutableLiveData<>();
        }
        return cancelPostPrimeLv;
    }

    public MutableLiveData<Boolean> getCancelPostTopLv() {
        if (cancelPostTopLv == null) {
            cancelPostTopLv = new MutableLiveData<>();
        }
        return cancelPostTopLv;
    }

    public MutableLiveData<Boolean> getDeletePostLv() {
        if (deletePostLv == null) {
            deletePostLv = new MutableLiveData<>();
        }
        return deletePostLv;
    }

    public MutableLiveData<Boolean> getPostPrimeLv() {
        if (postPrimeLv == null) {
            postPrimeLv = new MutableLiveData<>();
        }
        return postPrimeLv;
    }

    public MutableLiveData<Boolean> getPostTopLv() {
        if (postTopLv == null) {
            postTopLv = new MutableLiveData<>();
        }
        return postTopLv;
    }

    /*
     * 帖子加精
     */
    public void setPostPrime(PostManagerEntity manager) {
        // A null manager sends no request and posts no value.
        if (manager == null) {
            return;
        }
        // Captured before subscribing, because the dialog reuses and mutates the same manager on
        // later clicks.
        final int type = manager.getType();
        getModel().setPostPrime(manager).subscribeWith(new BaseResourceObserver<ApiResponse<Boolean>>() {
                @Override
                public void onNext(ApiResponse<Boolean> tApiResponse) {
                    // Example: type 0 with a successful response posts true to cancelPostPrimeLv.
                    if (NetUtil.isSuccessData(tApiResponse)) {
                        if (type == 1) {
                            getPostPrimeLv().postValue(true);
                        } else {
                            getCancelPostPrimeLv().postValue(true);
                        }
                    } else {
                        if (type == 1) {
                            getPostPrimeLv().postValue(false);
                        } else {
                            getCancelPostPrimeLv().postValue(false);
                        }
                        // This toast fires only for rejected responses; errors are left to
                        // BaseResourceObserver.
                        ToastHelper.showTopIconToast(tApiResponse.getMessage(), DrawableIds.base_toast_fail, false);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    // Posting false after the base handling lets the dialog hide its overlay and
                    // close.
                    super.onError(t);
                    if (type == 1) {
                        getPostPrimeLv().postValue(false);
                    } else {
                        getCancelPostPrimeLv().postValue(false);
                    }
                }
            });
    }

    /*
     * 帖子置顶
     */
    public void setPostTop(PostManagerEntity manager) {
        if (manager == null) {
            return;
        }
        // Captured early for the same reason as in setPostPrime.
        final int type = manager.getType();

        getModel().setPostTop(manager).subscribeWith(
            new BaseResourceObserver<ApiResponse<Boolean>>() {
                @Override
                public void onNext(ApiResponse<Boolean> tApiResponse) {
                    // Type 1 posts to postTopLv; 0 or any other value posts to cancelPostTopLv.
                    if (NetUtil.isSuccessData(tApiResponse)) {
                        if (type == 1) {
                            getPostTopLv().postValue(true);
                        } else {
                            getCancelPostTopLv().postValue(true);
                        }
                    } else {
                        if (type == 1) {
                            getPostTopLv().postValue(false);
                        } else {
                            getCancelPostTopLv().postValue(false);
                        }
                        ToastHelper.showTopIconToast(tApiResponse.getMessage(), DrawableIds.base_toast_fail, false);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    if (type == 1) {
                        getPostTopLv().postValue(false);
                    } else {
                        getCancelPostTopLv().postValue(false);
                    }
                }
            });
    }

    /*
     * 删除帖子
     */
    public void deletePost(PostManagerEntity manager) {
        // Delete has one channel and no type. A rejected response posts false without a toast.
        getModel().deletePost(manager).subscribeWith(new BaseResourceObserver<ApiResponse<Boolean>>() {
                @Override
                public void onNext(ApiResponse<Boolean> tApiResponse) {
                    if (NetUtil.isSuccessData(tApiResponse)) {
                        getDeletePostLv().postValue(true);
                    } else {
                        getDeletePostLv().postValue(false);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    // Transport errors also post false, so the dialog still reports the failure to
                    // its listener.
                    getDeletePostLv().postValue(false);
                }
            });
    }

}
