/*
 * Binds user rows with avatar, name, gender icon, signature and a follow button, and toggles
 * follow state from that button. A tap posts the opposite of the row's current attention status.
 * On success the user's flag is flipped locally and the whole list is redrawn. The button is
 * hidden on the logged-in user's own row. The context must also be a BaseView, because it is cast
 * for the request observer.
 */
package com.zaldatia.lightchain.designer.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.base.model.FansModel;
import com.zaldatia.lightchain.base.model.api.FansService;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.designer.model.UserModel;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.view.BaseView;

import app.helper.ImageLoaderUtils;
import app.helper.UserInfoCache;
import app.res.ViewIds;
import app.res.LayoutIds;
import app.res.DrawableIds2;

public class UserListAdapter extends BaseQuickAdapter<UserModel, BaseViewHolder> {
    public Context context;

    public UserListAdapter(Context context) {
        super(LayoutIds.item_user);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, final UserModel user) {
        //头像
        ImageView img = holder.findView(ViewIds.imgPic);
        ImageLoaderUtils.loadHeadImage(context, user.getHeadImg(), img);
        //名称
        holder.setText(ViewIds.tvFansName, user.getNickName());
        //性别 0：不显示 1：男 其余：女
        holder.setGone(ViewIds.tvFansSex, user.getSex()==0);
        // The setGone call above hides the gender view for 0 and shows it again for other values
        // on recycled rows. Here 1 maps to the male icon and any other nonzero value to the female
        // icon.
        if(user.getSex()==0){
            holder.setGone(ViewIds.tvFansSex,true);
        }else if(user.getSex()==1){
            holder.setImageResource(ViewIds.tvFansSex, DrawableIds2.icon_man);
        }else {
            holder.setImageResource(ViewIds.tvFansSex, DrawableIds2.icon_women);
        }

        // Compares against the cached logged-in user id; getCustomerId must not be null or equals
        // throws.
        if (user.getCustomerId().equals(UserInfoCache.getUserId())){
            holder.setVisible(ViewIds.tvFansFollow,false);
        }else {
            // Attention 0 shows "+关注"; any other value shows "已关注".
            holder.setVisible(ViewIds.tvFansFollow,true);
            //是否关注 0：待关注 1：已关注
            if(user.getIsAttention()==0){
                holder.setText(ViewIds.tvFansFollow, "+关注");
            }else {
                holder.setText(ViewIds.tvFansFollow, "已关注");
            }
        }
        
        //用户说说
        if (user.getIdiograph() != null){
            // Only null falls back to the placeholder signature; an empty string is shown as
            // empty.
            holder.setText(ViewIds.tvFansInfo, ""+user.getIdiograph());
        }else {
            holder.setText(ViewIds.tvFansInfo, "TA还没有填写个性签名");
        }
        holder.findView(ViewIds.tvFansFollow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
                FansModel attentionStatus = new FansModel();
                // Sends the toggled status as a string: a user at 0 is sent "1", and any other
                // value is sent "0".
                attentionStatus.setAttentionStatus((user.getIsAttention()==0?1:0)+"");
                attentionStatus.setToCustomerId(user.getCustomerId());
                // When not logged in, the tap does nothing and no request is made.
                if (!LoginService.getInstance().isLoggedIn()) {
                    return;
                }
                // The request runs on the io scheduler, and results are delivered on the main
                // thread, where the adapter can be updated.
                BaseObserver<Object> observer = HttpServiceManager.getInstance().create(FansService.class)
                        .postAttention(attentionStatus)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeWith(new BaseObserver<Object>((BaseView) context) {
                            @Override
                            public void onSuccess(Object auth) {
                                // Applies the same toggle as the request, then redraws every row
                                // rather than only this one.
                                user.setIsAttention((user.getIsAttention()==0?1:0));
                                notifyDataSetChanged();
                            }
                            @Override
                            public void onError(String message) {
                            }
                        });
                compositeDisposable.add(observer);
            }
        });
    }
}
