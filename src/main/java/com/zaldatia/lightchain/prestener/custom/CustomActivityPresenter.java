/*
 * Serves a custom-clothing editor (ICustomActivity) with several independent network calls. It
 * fetches a product's detail for a list position, pages through all styles, and uploads one image
 * as multipart or many through FileUpload. It also submits a programme DTO. Position arguments are
 * not used by the server calls. They are echoed back in the callbacks so the view knows which slot
 * a response belongs to. Failures are handled in different ways: some are only logged, one shows a
 * toast, and the rest go to showErrorMsg.
 */
package com.zaldatia.lightchain.prestener.custom;

import android.util.Log;

import com.zaldatia.lightchain.beans.CustomIZedProgrammeDTOBean;
import com.zaldatia.lightchain.model.CustomClothesSpuDetailModel;
import com.zaldatia.lightchain.custom.model.CustomClothesSpuPageModel;
import com.zaldatia.lightchain.model.CustomDetailModel;
import com.zaldatia.lightchain.model.api.CustomActivityService;
import com.zaldatia.lightchain.model.api.CustomClothesSpuPageService;
import com.zaldatia.lightchain.model.api.MineService;
import com.zaldatia.lightchain.oss.FileUpload;
import com.zaldatia.lightchain.prestener.custom.joggle.ICustomActivity;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.utils.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CustomActivityPresenter extends BasePresenter<ICustomActivity> {

    public CustomActivityPresenter(ICustomActivity iBaseView) {
        super(iBaseView);
    }

    /**
     * position is captured by the observer and returned with the model. Several requests can be in
     * flight at once, and each reply lands on the item that asked for it.
     */
    public void getCategoryList(int spuId, int position) {
        initDisposable(HttpServiceManager.getInstance().create(CustomActivityService.class).getSpuDetail(spuId), new BaseObserver<CustomClothesSpuDetailModel>(baseView) {
            @Override
            public void onSuccess(CustomClothesSpuDetailModel model) {
                baseView.getDataSuccess(model,position);
            }

            @Override
            public void onError(String msg) {
                Log.e("xxx",msg);
            }
        });
    }

    /**
     * The page number is turned into a string with ""+num, so 3 becomes "3". The result goes to
     * getPageList on the view.
     */
    public void getAllStyle(int num) {
        initDisposable(HttpServiceManager.getInstance().create(CustomClothesSpuPageService.class).getClothesPage(""+num), new BaseObserver<CustomClothesSpuPageModel>(baseView) {
            @Override
            public void onSuccess(CustomClothesSpuPageModel model) {
                baseView.getPageList(model);
            }

            @Override
            public void onError(String msg) {
                Log.e("xxx",msg);
            }
        });
    }

    /**
     * The file is wrapped as an "image/jpg" RequestBody and sent as the multipart field "file",
     * using the file's own name. pos and fileType are captured and returned with the resulting
     * link.
     */
    public void putFile(String file,final int pos,int fileType) {
        File photoFile = new File(file);
        RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), photoFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", photoFile.getName(), body);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        //上传文件
        initDisposable(HttpServiceManager.getInstance().create(MineService.class).putFileByOssByDate(part), new BaseObserver<Map<String,String>>(baseView) {
            @Override
            public void onSuccess(Map<String,String> model) {
                // The link is read from the "link" entry of the response map. If that key is
                // absent, the view receives null.
                baseView.httpFileSuccess(model.get("link"),pos,fileType);
            }

            @Override
            public void onError(String msg) {
                // This failure is shown as a short toast directly, not through the view.
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * pos is not sent to the server. It is returned with the CustomDetailModel so the view can
     * match the reply to its item.
     */
    public void sendDto(CustomIZedProgrammeDTOBean dto,int pos) {
        initDisposable(HttpServiceManager.getInstance().create(CustomActivityService.class).sendDto(dto), new BaseObserver<CustomDetailModel>(baseView) {
            @Override
            public void onSuccess(CustomDetailModel model) {
                baseView.sendDto(pos,model);
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });
    }

    /**
     * putFiles receives the whole list in one call. The view gets the result as a single map
     * through httpFileSuccess(map), and the single-URL callback is left empty.
     */
    public void putFile(List<String> fileList) {
        FileUpload fileUpload = new FileUpload();
        fileUpload.setFileUploadinstener(new FileUpload.FileUploadinstener() {
            @Override
            public void onSuccess(Map<String, String> map) {
                baseView.httpFileSuccess(map);
            }

            @Override
            public void onSuccess(String url) {

            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });
        fileUpload.putFiles(fileList);
    }
}
