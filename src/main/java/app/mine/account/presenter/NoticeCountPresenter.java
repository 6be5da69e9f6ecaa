/*
 * Loads unread notice totals and the user's my-page data for a MyPageView, each only when
 * LoginService reports a session. The notice path matches NoticeBadgePresenter except that the
 * model is not handed to the view; only the summed total is broadcast through BusEvent. A public
 * requesting flag blocks overlapping notice requests and is cleared by both callbacks, while
 * loadMyHome has no such guard.
 */
package app.mine.account.presenter;

import android.os.Bundle;
import android.util.Log;

import app.mine.account.view.MyPageView;
import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.lightchain.base.model.NoticeModel;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.mine.model.MyPageVO;
import com.zaldatia.lightchain.mine.model.api.MineToolService;
import com.zaldatia.lightchain.mine.model.api.NoticeService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.utils.Logg;

import java.util.HashMap;
import java.util.Map;

public class NoticeCountPresenter extends BasePresenter<MyPageView> {

    public NoticeCountPresenter(MyPageView baseView) {
        super(baseView);
    }

    /**
     * Used only by loadNoticeCount; loadMyHome neither reads nor sets it.
     */
    public boolean requesting = false;

    /**
     * 加载未读消息数量
     */
    public void loadNoticeCount(){
        if(!LoginService.getInstance().hasSession()){
            return;
        }
        // A second call while a request is pending is dropped, not queued, so that call produces
        // no bus event of its own.
        if(requesting){
            Logg.d("OkHttp","repeat ============== notice");
            return;
        }
        requesting = true;
        NoticeService service = HttpServiceManager.getInstance().create(NoticeService.class);
        initDisposable(service.notice(), new BaseObserver<NoticeModel>(baseView) {
            @Override
            public void onSuccess(NoticeModel noticeModel) {
                int count = 0;
                // For example, counts of 1, 0, 5, 0 and 2 sum to 8, which is posted as "8" in the
                // map and as 8 in the Bundle.
                count+=noticeModel.getCommentUnreadCount()+noticeModel.getFollowUnreadCount()
                        +noticeModel.getSystemUnreadCount()+noticeModel.getQlPushUnreadCount()+
                        noticeModel.getLikeAndCollectUnreadCount();
                Map<String,String> data = new HashMap<>();
                data.put("count",String.valueOf(count));
                Bundle args = new Bundle();
                args.putInt("count",count);
                BusEvent.post("onGetNoticeCountSuccess",data,args);
                // Cleared only after the event is posted, so the next call can start a fresh
                // request.
                requesting = false;
            }

            @Override
            public void onError(String message) {
                Log.d("查询消息详情列表",message);
                requesting = false;
            }
        });
    }

    /**
     * Returns silently without a session. On failure only a log line is written, so the view hears
     * nothing.
     */
    public void loadMyHome(){
        if(!LoginService.getInstance().hasSession()){
            return;
        }
        MineToolService mineService = HttpServiceManager.getInstance().create(MineToolService.class);
        initDisposable(mineService.myHome(), new BaseObserver<MyPageVO>(baseView) {
            @Override
            public void onSuccess(MyPageVO customerDetailModel) {
                baseView.showMyPage(customerDetailModel);
            }

            @Override
            public void onError(String message) {
                Log.d("用户我的首页",message);
            }
        });
    }
}
