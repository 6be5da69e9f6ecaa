/*
 * Drives the detail screen for one dynamic. Each public method gets an AttentionDetailService
 * proxy from HttpServiceManager and issues one request. It hands that request, with a
 * BaseObserver, to initDisposable, and the observer forwards the result or the error message to
 * the AttentionDetailView held as baseView. Loading the detail chains a second request for the
 * following dynamics once the first succeeds. like3, reply2, attention2, comment3, collect3 and
 * delete2 first check LoginService and do nothing at all when no user is logged in. Position
 * arguments are never sent to the server; the callbacks capture them and hand them back to the
 * view.
 */
package app.dynamic.presenter;

import app.attention.view.AttentionDetailView;

import com.zaldatia.lightchain.base.model.AttentionDetailModel;
import com.zaldatia.lightchain.designer.model.CommentsModel;
import com.zaldatia.lightchain.designer.model.api.AttentionDetailService;
import com.zaldatia.lightchain.designer.model.bean.AttentionBean;
import com.zaldatia.lightchain.designer.model.bean.CollectBean;
import com.zaldatia.lightchain.designer.model.bean.CommentBean;
import com.zaldatia.lightchain.designer.model.bean.DeleteBean;
import com.zaldatia.lightchain.designer.model.bean.LikeBean;
import com.zaldatia.lightchain.designer.model.bean.NextDynamicBean;
import com.zaldatia.lightchain.designer.model.bean.ReplyBean;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import java.util.List;

public class AttentionDetailPresenter extends BasePresenter<AttentionDetailView> {

    public AttentionDetailPresenter(AttentionDetailView baseView) {
        super(baseView);
    }

    /**
     * Fetches the detail list for dynamicId. loadNext is called with the same id only after this
     * succeeds, so a failed detail request never triggers the follow-up, and the view sees
     * showAttentionDetails only after showAttentionList.
     */
    public void dynamicDetail2(String dynamicId) {
        initDisposable(HttpServiceManager.getInstance().create(AttentionDetailService.class).dynamicDetail(dynamicId), new BaseObserver<List<AttentionDetailModel>>(baseView) {
            @Override
            public void onSuccess(List<AttentionDetailModel> attentionDetailModel) {
                baseView.showAttentionList(attentionDetailModel);
                loadNext(null, dynamicId);
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });
    }

    /**
     * Pages through the replies of one comment. groupPosition and position are not part of the
     * request; they are only passed back so showReplies knows which group and child slot to fill.
     */
    public void replyList2(String commentId, int pageNo, int pageSize, int groupPosition, int position) {
        initDisposable(HttpServiceManager.getInstance().create(AttentionDetailService.class).replyList(commentId, pageNo, pageSize), new BaseObserver<List<AttentionDetailModel.HotCommentsBean.ReplyVOSBean>>(baseView) {
            @Override
            public void onSuccess(List<AttentionDetailModel.HotCommentsBean.ReplyVOSBean> model) {
                baseView.showReplies(model, groupPosition, position);
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });
    }

    /**
     * When no one is logged in, this returns without a request or any view call. On success it
     * reads the bean's bizType again and passes it with mPosition to updateLikeCount, so one
     * callback covers whatever item type the bean names.
     */
    public void like3(LikeBean bean, int mPosition) {
        if (com.zaldatia.lightchain.base.service.LoginService.getInstance().isLoggedIn()) {
            initDisposable(HttpServiceManager.getInstance().create(AttentionDetailService.class).like(bean), new BaseObserver<Object>(baseView) {
                @Override
                public void onSuccess(Object o) {
                    baseView.updateLikeCount(bean.getBizType(), mPosition);
                }

                @Override
                public void onError(String msg) {
                    baseView.showErrorMsg(msg);
                }
            });
        }

    }

    /**
     * The server returns the created reply object, which goes to updateReply with the three
     * positions unchanged. In the view call the reply comes second and groupText third:
     * reply2(bean, 2, 1, 5) ends in updateReply(2, reply, 1, 5).
     */
    public void reply2(ReplyBean bean, int groupPosition, int groupText, int position) {
        if (com.zaldatia.lightchain.base.service.LoginService.getInstance().isLoggedIn()) {
            initDisposable(HttpServiceManager.getInstance().create(AttentionDetailService.class).reply(bean), new BaseObserver<AttentionDetailModel.HotCommentsBean.ReplyVOSBean>(baseView) {
                @Override
                public void onSuccess(AttentionDetailModel.HotCommentsBean.ReplyVOSBean replyVOSBean) {
                    baseView.updateReply(groupPosition, replyVOSBean, groupText, position);
                }

                @Override
                public void onError(String msg) {
                    baseView.showErrorMsg(msg);
                }
            });
        }
    }

    /**
     * The success response carries nothing used here; it only triggers setLikeState for mPosition.
     * Logged-out users get no request and no callback.
     */
    public void attention2(AttentionBean bean, int mPosition) {
        if (com.zaldatia.lightchain.base.service.LoginService.getInstance().isLoggedIn()) {
            initDisposable(HttpServiceManager.getInstance().create(AttentionDetailService.class).attention(bean), new BaseObserver<Object>(baseView) {
                @Override
                public void onSuccess(Object o) {
                    baseView.setLikeState(mPosition);
                }

                @Override
                public void onError(String msg) {
                    baseView.showErrorMsg(msg);
                }
            });
        }
    }

    /**
     * The comment the server returns is passed as a HotCommentsBean to updateHotComment at
     * mPosition.
     */
    public void comment3(CommentBean bean, int mPosition) {
        if (com.zaldatia.lightchain.base.service.LoginService.getInstance().isLoggedIn()) {
            initDisposable(HttpServiceManager.getInstance().create(AttentionDetailService.class).comment(bean), new BaseObserver<AttentionDetailModel.HotCommentsBean>(baseView) {
                @Override
                public void onSuccess(AttentionDetailModel.HotCommentsBean hotCommentsBean) {
                    baseView.updateHotComment(mPosition, hotCommentsBean);
                }

                @Override
                public void onError(String msg) {
                    baseView.showErrorMsg(msg);
                }
            });
        }
    }

    /**
     * The response body is ignored; success only calls updateCommentCount for mPosition.
     */
    public void collect3(CollectBean bean, int mPosition) {
        if (com.zaldatia.lightchain.base.service.LoginService.getInstance().isLoggedIn()) {
            initDisposable(HttpServiceManager.getInstance().create(AttentionDetailService.class).collect(bean), new BaseObserver<Object>(baseView) {
                @Override
                public void onSuccess(Object collect) {
                    baseView.updateCommentCount(mPosition);
                }

                @Override
                public void onError(String msg) {
                    baseView.showErrorMsg(msg);
                }
            });
        }
    }

    /**
     * The request is keyed by dynamicId alone; dynamicDetail2 passes null as the bean.
     */
    public void loadNext(NextDynamicBean nextDynamicBean, String dynamicId) {
        initDisposable(HttpServiceManager.getInstance().create(AttentionDetailService.class).next(dynamicId), new BaseObserver<List<AttentionDetailModel>>(baseView) {
            @Override
            public void onSuccess(List<AttentionDetailModel> nextDynamicModel) {
                baseView.showAttentionDetails(nextDynamicModel);
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });
    }

    /**
     * The reply list returned on success is not read; the view is simply told to showEmpty.
     */
    public void delete2(DeleteBean bean) {
        if (com.zaldatia.lightchain.base.service.LoginService.getInstance().isLoggedIn()) {
            initDisposable(HttpServiceManager.getInstance().create(AttentionDetailService.class).delete(bean), new BaseObserver<List<CommentsModel.ReplyVOSBean>>(baseView) {
                @Override
                public void onSuccess(List<CommentsModel.ReplyVOSBean> replyVOSBeanList) {
                    baseView.showEmpty();
                }

                @Override
                public void onError(String msg) {
                    baseView.showErrorMsg(msg);
                }
            });
        }
    }


}
