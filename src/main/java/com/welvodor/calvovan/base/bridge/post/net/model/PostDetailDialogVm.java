/*
 * Runs post-management actions for a post detail dialog and reports each outcome through LiveData.
 * Each action method calls one PostModel endpoint from getModel(), subscribes with a
 * BaseResourceObserver, and posts the outcome to the LiveData its getter creates on first use. For
 * the paired actions, the entity's type is read before the call. Type 1 sends results to the set
 * channel and any other value to the cancel channel. Results are sent with postValue, so callbacks
 * may run on any thread and observers still receive values on the main thread.
 */
package com.welvodor.calvovan.base.bridge.post.net.model;

import androidx.lifecycle.MutableLiveData;

import app.rx.BaseResourceObserver;
import app.topic.model.AppViewModel;

import com.welvodor.calvovan.base.bridge.common.entity.PostManagerEntity;
import com.welvodor.calvovan.base.bridge.post.entity.BlockEntity;
import com.welvodor.calvovan.base.bridge.post.entity.DissRecoRequestEntity;
import com.welvodor.calvovan.base.net.ApiResponse;
import com.welvodor.calvovan.base.net.NetUtil;

import kotlin.Triple;

public class PostDetailDialogVm extends AppViewModel<PostModel> {

    /**
     * Unlike the Boolean channels, this one carries the raw ApiResponse for type-1 top requests,
     * so observers can read its data or message themselves.
     */
    private MutableLiveData<ApiResponse<Boolean>> postTop;
    private MutableLiveData<Boolean> dismiss;
    private MutableLiveData<Boolean> dissPost;
    private MutableLiveData<Boolean> cancelDissPost;
    private MutableLiveData<Boolean> postPrime;
    private MutableLiveData<Boolean> cancelPostTop;
    private MutableLiveData<Boolean> cancelPostPrime;
    /**
     * Carries the entity that was deleted, whether deletion succeeded, and a message, so an
     * observer can tell which post a result belongs to.
     */
    private MutableLiveData<Triple<PostManagerEntity, Boolean, String>> deletePost;
    private MutableLiveData<Boolean> blockLv;

    public PostDetailDialogVm() {

    }


    /**
     * Each getter below creates its LiveData on the first call and returns that same instance
     * afterwards. Callbacks also go through the getters, so a channel exists even when no view
     * asked for it first.
     */
    public MutableLiveData<ApiResponse<Boolean>> getPostTopLv() {
        if (null == postTop) {
            postTop = new MutableLiveData<>();
        }
        return postTop;
    }

    public MutableLiveData<Boolean> getCancelDissPost() {
        if (null == cancelDissPost) {
            cancelDissPost = new MutableLiveData<>();
        }
        return cancelDissPost;
    }

    public MutableLiveData<Boolean> getCancelPostPrimeLv() {
        if (null == cancelPostPrime) {
            cancelPostPrime = new MutableLiveData<>();
        }
        return cancelPostPrime;
    }

    public MutableLiveData<Boolean> getCancelPostTopLv() {
        if (null == cancelPostTop) {
            cancelPostTop = new MutableLiveData<>();
        }
        return cancelPostTop;
    }

    public MutableLiveData<Boolean> getDismissLv() {
        if (null == dismiss) {
            dismiss = new MutableLiveData<>();
        }
        return dismiss;
    }

    public MutableLiveData<Boolean> getPostPrimeLv() {
        if (null == postPrime) {
            postPrime = new MutableLiveData<>();
        }
        return postPrime;
    }

    public MutableLiveData<Boolean> getDissPost() {
        if (null == dissPost) {
            dissPost = new MutableLiveData<>();
        }
        return dissPost;
    }

    public MutableLiveData<Boolean> getBlockLv() {
        if (null == blockLv) {
            blockLv = new MutableLiveData<>();
        }
        return blockLv;
    }

    public MutableLiveData<Triple<PostManagerEntity, Boolean, String>> getDeletePostLv() {
        if (null == deletePost) {
            deletePost = new MutableLiveData<>();
        }
        return deletePost;
    }


    /**
     * A null entity returns without making a request or posting anything. Example: type 1 with an
     * accepted response posts true to dissPost; type 2 with a rejected response or a transport
     * error posts false to cancelDissPost.
     */
    public void setDissRecommend(final DissRecoRequestEntity params) {
        if (params == null) {
            return;
        }
        // Copied into a final local before subscribing, so the callbacks route by the type the
        // entity had when this method ran.
        final int type = params.getType();
        getModel().dissRecomment(params).subscribeWith(new BaseResourceObserver<ApiResponse<Boolean>>() {
            @Override
            public void onError(Throwable throwable) {
                // Base observer handling runs first, then the failure is reported to whichever
                // channel the type selects.
                super.onError(throwable);
                if (type == 1) {
                    getDissPost().postValue(false);
                } else {
                    getCancelDissPost().postValue(false);
                }
            }

            @Override
            public void onNext(ApiResponse<Boolean> result) {
                // Any response NetUtil.isSuccessData rejects is reported exactly like a transport
                // error, as false.
                if (NetUtil.isSuccessData(result)) {
                    if (type == 1) {
                        getDissPost().postValue(true);
                    } else {
                        getCancelDissPost().postValue(true);
                    }
                } else {
                    if (type == 1) {
                        getDissPost().postValue(false);
                    } else {
                        getCancelDissPost().postValue(false);
                    }
                }
            }
        });
    }


    /**
     * Follows the same routing as setDissRecommend. Type 1 feeds getPostPrimeLv and any other type
     * feeds getCancelPostPrimeLv, with true only when NetUtil.isSuccessData accepts the response.
     */
    public void setPostPrime(final PostManagerEntity params) {
        if (params == null) {
            return;
        }
        final int type = params.getType();
        getModel().setPostPrime(params).subscribeWith(new BaseResourceObserver<ApiResponse<Boolean>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (type == 1) {
                    //加精
                    getPostPrimeLv().postValue(false);
                } else {
                    getCancelPostPrimeLv().postValue(false);
                }
            }

            @Override
            public void onNext(ApiResponse<Boolean> result) {
                if (NetUtil.isSuccessData(result)) {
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
                }
            }
        });
    }

    /**
     * For type 1 the whole ApiResponse is posted whether it is accepted or not, and null is posted
     * on error, so getPostTopLv observers must handle null. Other types post a Boolean to
     * getCancelPostTopLv.
     */
    public void setPostTop(final PostManagerEntity params) {
        if (params == null) {
            return;
        }
        final int type = params.getType();
        getModel().setPostTop(params).subscribeWith(new BaseResourceObserver<ApiResponse<Boolean>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (type == 1) {
                    //置顶
                    getPostTopLv().postValue(null);
                } else {
                    getCancelPostTopLv().postValue(false);
                }
            }

            @Override
            public void onNext(ApiResponse<Boolean> result) {
                if (NetUtil.isSuccessData(result)) {
                    if (type == 1) {
                        getPostTopLv().postValue(result);
                    } else {
                        getCancelPostTopLv().postValue(true);
                    }
                } else {
                    if (type == 1) {
                        getPostTopLv().postValue(result);
                    } else {
                        getCancelPostTopLv().postValue(false);
                    }
                }
            }
        });
    }

    /**
     * A null entity returns early. Every outcome of the call posts true to getBlockLv, including
     * rejected responses and errors.
     */
    public void blockPost(final BlockEntity params) {
        if (params == null) {
            return;
        }
        getModel().blockPost(params).subscribeWith(new BaseResourceObserver<ApiResponse<Boolean>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                getBlockLv().postValue(true);
            }

            @Override
            public void onNext(ApiResponse<Boolean> result) {
                if (NetUtil.isSuccess(result)) {
                    getBlockLv().postValue(true);
                } else {
                    getBlockLv().postValue(true);
                }
            }
        });
    }

    /**
     * On error the Triple's message is throwable.toString(). Otherwise it is result.getMessage(),
     * with the flag true only when NetUtil.isSuccessData accepts the response. Example: a rejected
     * response gives (params, false, its message).
     */
    public void deletePost(final PostManagerEntity params) {
        getModel().deletePost(params).subscribeWith(new BaseResourceObserver<ApiResponse<Boolean>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                getDeletePostLv().postValue(new Triple<>(params, false, throwable.toString()));
            }

            @Override
            public void onNext(ApiResponse<Boolean> result) {
                if (NetUtil.isSuccessData(result)) {
                    getDeletePostLv().postValue(new Triple<>(params, true, result.getMessage()));
                } else {
                    getDeletePostLv().postValue(new Triple<>(params, false, result.getMessage()));
                }
            }
        });
    }

}
