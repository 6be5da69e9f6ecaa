/*
 * Keeps a customer's wear-style tag IDs in step between local preferences and the server.
 * fetchOnlineTags loads the customer detail, stores its tag IDs in the static onlineTagIds and
 * then calls syncTags. syncTags uploads the local tags when only local ones exist, or saves the
 * online ones locally when only those exist. When both sides or neither side has tags nothing
 * changes, so the two sets are never merged. Requests go through subscribeRequest, which runs them
 * on the IO scheduler, delivers results on the main thread and tracks them in a shared
 * CompositeDisposable.
 */
package app.helper;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaldatia.lightchain.base.model.ACustomerPresetWearStyleTag;
import com.zaldatia.lightchain.base.model.CustomerDetailModel;
import com.zaldatia.lightchain.base.model.CustomerSyncTagsDTO;
import com.zaldatia.lightchain.base.model.api.MineService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.utils.SPUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class StyleTagSync {

    //本地标签
    public static List<Integer> getLocalTagIds(){
        // Tags are stored as a JSON integer array under "tagIds". A missing or empty value returns
        // null rather than an empty list, and hasLocalTags treats both the same way.
        String tagString = SPUtils.getInstance().getString("tagIds");
        if (TextUtils.isEmpty(tagString)){
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<Integer>>() {}.getType();
        List<Integer> tagIds = gson.fromJson(tagString, type);
        return tagIds;
    }

    //是否有本地标签
    public static boolean hasLocalTags(){
        List<Integer> localIds = getLocalTagIds();
        return (localIds != null && localIds.size() > 0);
    }

    public static void saveLocalTagIds(List<Integer> tags){
        Gson gson = new Gson();
        SPUtils.getInstance().put("tagIds",gson.toJson(tags));
    }

    //远端标签
    public static  List<Integer> onlineTagIds;

    /**
     * onlineTagIds stays null until fetchOnlineTags succeeds, so calling syncTags before then
     * treats the server as having no tags.
     */
    public static boolean hasOnlineTags(){
        return (onlineTagIds != null && onlineTagIds.size() > 0);
    }

    public static io.reactivex.disposables.CompositeDisposable compositeDisposable;

    /**
     * The observer is cast to Disposable so it can be tracked and later removed; an observer that
     * is not a Disposable fails with ClassCastException here. doFinally deletes the entry when the
     * stream ends or is cancelled, so finished requests do not pile up in the shared container.
     */
    public static void subscribeRequest(io.reactivex.Observable<?> observable, BaseObserver observer,boolean isRefresh){
        if (compositeDisposable == null){
            compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        }
        final io.reactivex.disposables.CompositeDisposable container = compositeDisposable;
        final io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) observer;
        container.add(observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public void run() {
                        container.delete(disposable);
                    }
                })
                .subscribeWith(observer));
    }

    //拉取风格
    public static void fetchOnlineTags() {
        MineService mineService = HttpServiceManager.getInstance().create(MineService.class);
        io.reactivex.Observable<?> observable = mineService.customerDetail(UserInfoCache.getUserId());
        StyleTagSync.subscribeRequest(observable, new BaseObserver<CustomerDetailModel>(null) {
            @Override
            public void onSuccess(CustomerDetailModel customerDetailModel) {
                // A null model or tag list leaves onlineTagIds null, which syncTags handles like
                // having no online tags. Because onError is empty, a failed request stores nothing
                // and runs no sync.
                List<Integer> tagIds = null;
                if (customerDetailModel != null && customerDetailModel.getWearStyleTagList() != null) {

                    tagIds = new ArrayList<>();
                    for (ACustomerPresetWearStyleTag tag : customerDetailModel.getWearStyleTagList()){
                        tagIds.add(tag.getWearStyleTagId());
                    }
                }
                onlineTagIds = tagIds;
                //调用同步函数
                syncTags();
            }

            @Override
            public void onError(String msg) {

            }
        },false);
    }

    //本地标签与远端标签同步逻辑
    public static void syncTags(){

        //本地有，远端无
        if (hasLocalTags() && !hasOnlineTags()) {
            // Only the local-only case reaches the server. The upload's result is ignored, so
            // onlineTagIds is not updated after it.
            Log.d("StyleTag,okhttp","local ---> online");
            CustomerSyncTagsDTO customerSyncTagsDTO = new CustomerSyncTagsDTO();
            customerSyncTagsDTO.setCustomerId(UserInfoCache.getUserId());
            customerSyncTagsDTO.setTagIds(getLocalTagIds());
            MineService mineService = HttpServiceManager.getInstance().create(MineService.class);
            io.reactivex.Observable<?> observable = mineService.syncCustomerTags(customerSyncTagsDTO);
            StyleTagSync.subscribeRequest(observable, new BaseObserver<Object>(null) {
                @Override
                public void onSuccess(Object o) {

                }

                @Override
                public void onError(String msg) {

                }
            },true);

        }else if(!hasLocalTags() && hasOnlineTags()){
            Log.d("StyleTag,okhttp","online ---> local");
            //远端有，本地无
            saveLocalTagIds(onlineTagIds);
        }
    }
}
