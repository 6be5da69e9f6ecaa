/*
 * Reads and writes the current user's data from two sources. One is a MyHomeModel kept as JSON
 * under the "USER_INFO" preference key; the other is the AccountModel provided by AccountService.
 * The account getters share one pattern and return an empty string when either the model or the
 * field is null, so callers never receive null from them.
 */
package app.helper;

import com.google.gson.Gson;
import com.zaldatia.lightchain.base.model.AccountModel;
import com.zaldatia.lightchain.base.model.MyHomeModel;
import com.zaldatia.lightchain.base.service.AccountService;
import com.zaldatia.xlibrary.utils.SPUtils;

public class UserInfoCache {

    public static String cachedUserId = "";
    public static int accountStatus = 0;
    public static int accountType = 0;
    public static MyHomeModel getUserInfo(){
        // Only a null preference value returns null directly. Otherwise the stored JSON is parsed
        // into a new MyHomeModel on each call, so changes to the returned object are not kept
        // until saveUserInfo is called with it.
        String userInfo = SPUtils.getInstance().getString("USER_INFO");
        if (userInfo == null){
            return null;
        }else {
            Gson gson = new Gson();
            MyHomeModel myHomeModel = gson.fromJson(userInfo, MyHomeModel.class);
            return myHomeModel;
        }
    }

    public static String getHeadImg(){
        AccountModel accountModel = AccountService.getInstance().provide(AccountModel.class);
        String headImg = null;
        if (accountModel != null){
            headImg = accountModel.getHeadImg();
        }
        return headImg == null ? "" : headImg;
    }

    public static String getImgTag(){
        AccountModel accountModel = AccountService.getInstance().provide(AccountModel.class);
        String imgTag = null;
        if (accountModel != null){
            imgTag = accountModel.getImgTag();
        }
        return imgTag == null ? "" : imgTag;
    }

    public static String getNickName(){
        AccountModel accountModel = AccountService.getInstance().provide(AccountModel.class);
        String nickName = null;
        if (accountModel != null){
            nickName = accountModel.getNickName();
        }
        return nickName == null ? "" : nickName;
    }

    public static String getPhoneNumber(){
        AccountModel accountModel = AccountService.getInstance().provide(AccountModel.class);
        String phoneNumber = null;
        if (accountModel != null){
            phoneNumber = accountModel.getPhoneNumber();
        }
        return phoneNumber == null ? "" : phoneNumber;
    }

    /**
     * StyleTagSync uses this value as the customer ID in requests. With no account it returns an
     * empty string, which is sent as is.
     */
    public static String getUserId() {
        AccountModel accountModel = AccountService.getInstance().provide(AccountModel.class);
        String userId = null;
        if (accountModel != null){
            userId = accountModel.getId();
        }
        return userId == null ? "" : userId;
    }

    public static void saveUserInfo(MyHomeModel model){
        // Serializes the whole model and replaces any earlier value under the same key that
        // getUserInfo reads.
        SPUtils.getInstance().put("USER_INFO", new Gson().toJson(model));
    }

}
