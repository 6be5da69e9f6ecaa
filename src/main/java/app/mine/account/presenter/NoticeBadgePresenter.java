/*
 * Fetches unread notice counts for a user with a session, gives the model to a NoticeView and
 * broadcasts the total on the event bus. A public requesting flag is set before the call and
 * cleared in both the success and the error callback. Calls made while it is set are dropped with
 * a log line, so overlapping calls do not start a second request.
 */
package app.mine.account.presenter;

import android.os.Bundle;
import android.util.Log;

import app.mine.account.view.NoticeView;
import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.lightchain.base.model.NoticeModel;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.mine.model.api.NoticeService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.utils.Logg;

import java.util.HashMap;
import java.util.Map;

public class NoticeBadgePresenter extends BasePresenter<NoticeView> {

    public NoticeBadgePresenter(NoticeView baseView) {
        super(baseView);
    }

    /**
     * Public, so outside code can read or reset it; while it is true, loadNoticeCount returns
     * without sending a request.
     */
    public boolean requesting = false;

    /**
     * 加载未读消息数量并通知页面
     */
    public void loadNoticeCount(){
        // Without a session, nothing is requested and the requesting flag is left as it was.
        if(!LoginService.getInstance().hasSession()){
            return;
        }
        if(requesting){
            Logg.d("OkHttp","repeat ============== notice");
            return;
        }
        requesting = true;
        NoticeService service = HttpServiceManager.getInstance().create(NoticeService.class);
        initDisposable(service.notice(), new BaseObserver<NoticeModel>(baseView) {
            @Override
            public void onSuccess(NoticeModel noticeModel) {
                // Catching here keeps an exception thrown by the view from skipping the total, the
                // bus post and the requesting reset that follow.
                try {
                    baseView.onNoticeLoaded(noticeModel);
                }catch (Exception e){
                    e.printStackTrace();
                }
                int count = 0;
                // Sums the five unread counters. For example, 2 comment, 1 follow, 0 system, 3
                // push and 4 like-and-collect give 10.
                count+=noticeModel.getCommentUnreadCount()+noticeModel.getFollowUnreadCount()
                        +noticeModel.getSystemUnreadCount()+noticeModel.getQlPushUnreadCount()+
                        noticeModel.getLikeAndCollectUnreadCount();
                Map<String,String> data = new HashMap<>();
                data.put("count",String.valueOf(count));
                Bundle args = new Bundle();
                args.putInt("count",count);
                // The same total is posted in two forms under the key "count": as the string "10"
                // in the map and as the int 10 in the Bundle, with the event name
                // "onGetNoticeCountSuccess".
                BusEvent.post("onGetNoticeCountSuccess",data,args);
                requesting = false;
            }

            @Override
            public void onError(String message) {
                Log.d("查询消息详情列表",message);
                requesting = false;
            }
        });
    }
}
