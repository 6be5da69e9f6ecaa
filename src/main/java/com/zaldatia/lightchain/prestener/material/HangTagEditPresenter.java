/*
 * Backs the hang-tag edit screen. It loads one hang tag's detail, the colour, area and material
 * options and the judge list for a subcategory, uploads images, submits a programme DTO and
 * reloads a programme by code. Requests go through proxies made by the HttpServiceManager
 * singleton: mostly HangTagEditService, MineService for single uploads and MaterialDetailService
 * for the programme detail. Each request is registered with initDisposable alongside an observer
 * that forwards success to one IJudgeEdit callback. A single-image upload returns its position and
 * type with the link; bulk uploads go through FileUpload instead.
 */
package com.zaldatia.lightchain.prestener.material;

import android.util.Log;

import com.zaldatia.lightchain.beans.MaterialProgrammeDtoBean;
import com.zaldatia.lightchain.model.AddJudgeModel;
import com.zaldatia.lightchain.model.HangTagEditModel;
import com.zaldatia.lightchain.model.HangTagSpuInfoModel;
import com.zaldatia.lightchain.model.MaterialProgrammeModel;
import com.zaldatia.lightchain.model.api.HangTagEditService;
import com.zaldatia.lightchain.model.api.MaterialDetailService;
import com.zaldatia.lightchain.model.api.MineService;
import com.zaldatia.lightchain.oss.FileUpload;
import com.zaldatia.lightchain.prestener.material.joggle.IJudgeEdit;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HangTagEditPresenter extends BasePresenter<IJudgeEdit> {
    public HangTagEditPresenter(IJudgeEdit baseView) {
        super(baseView);
    }

    /**
     * pos is not sent to the server. The observer captures it and hands it back with the detail,
     * so the view knows which entry the response belongs to.
     */
    public void getJudgeDetail(int hangTagId,int pos) {
        initDisposable(HttpServiceManager.getInstance().create(HangTagEditService.class).getJudgeEdit(hangTagId), new BaseObserver<HangTagEditModel>(baseView) {
            @Override
            public void onSuccess(HangTagEditModel hangTagEditModel) {
                baseView.getJudgeDetail(hangTagEditModel,pos);
            }

            @Override
            public void onError(String message) {
                Log.e("xxx", message);
            }
        });
    }
    /**
     * Colour and area lookups take an int subCategoryId, while getHangMaterial and getJudgeList
     * take strings; all three option lookups return a HangTagSpuInfoModel.
     */
    public void getHangTagColor(int subCategoryId) {
        initDisposable(HttpServiceManager.getInstance().create(HangTagEditService.class).getHangTagColor(subCategoryId), new BaseObserver<HangTagSpuInfoModel>(baseView) {
            @Override
            public void onSuccess(HangTagSpuInfoModel hangTagSpuInfoModel) {
                baseView.getHangTagColor(hangTagSpuInfoModel);
            }

            @Override
            public void onError(String message) {
                Log.e("xxx", message);
            }
        });
    }
    public void getHangTagArea(int subCategoryId) {
        initDisposable(HttpServiceManager.getInstance().create(HangTagEditService.class).getHangTagArea(subCategoryId), new BaseObserver<HangTagSpuInfoModel>(baseView) {
            @Override
            public void onSuccess(HangTagSpuInfoModel hangTagSpuInfoModel) {
                baseView.getHangTagArea(hangTagSpuInfoModel);
            }

            @Override
            public void onError(String message) {
                Log.e("xxx", message);
            }
        });
    }
    /**
     * The material options reach the view through getHangTagMaterial.
     */
    public void getHangMaterial(String subCategoryId) {
        initDisposable(HttpServiceManager.getInstance().create(HangTagEditService.class).getHangMaterial(subCategoryId), new BaseObserver<HangTagSpuInfoModel>(baseView) {
            @Override
            public void onSuccess(HangTagSpuInfoModel hangTagSpuInfoModel) {
                baseView.getHangTagMaterial(hangTagSpuInfoModel);
            }

            @Override
            public void onError(String message) {
                Log.e("xxx", message);
            }
        });
    }
    /**
     * The judge list is delivered through the view's getMaterial callback, not through a
     * judge-named one.
     */
    public void getJudgeList(String subCategory) {
        initDisposable(HttpServiceManager.getInstance().create(HangTagEditService.class).AddJudge(subCategory), new BaseObserver<List<AddJudgeModel>>(baseView) {
            @Override
            public void onSuccess(List<AddJudgeModel> addJudgeModel) {
                baseView.getMaterial(addJudgeModel);
            }

            @Override
            public void onError(String message) {
                Log.e("xxx", message);
            }
        });
    }

    /**
     * Uploads one image as a multipart part under the form field "file", using the file's own
     * name. The content type is always image/jpg, whatever the file holds. The path is not checked
     * here, and the file is only read when the request body is written.
     */
    public void putFile(String filePath,int pos,int type) {
        File file = new File(filePath);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        initDisposable(HttpServiceManager.getInstance().create(MineService.class).putFileByOssByDate(body), new BaseObserver<Map<String,String>>(baseView) {
            @Override
            public void onSuccess(Map<String,String> url) {
                // Only the "link" entry of the reply map is used, so the view receives null if
                // that key is absent. pos and type are returned unchanged so the caller can match
                // the link to the slot that started the upload.
                baseView.httpFileSuccess(url.get("link"),pos,type);
            }

            @Override
            public void onError(String message) {
                Log.e("xxx", message);
            }
        });
    }
    /**
     * Submits the DTO and passes the untyped response as-is to sendDtoSuccess.
     */
    public void sendDto(MaterialProgrammeDtoBean materialProgrammeDtoBean) {
        initDisposable(HttpServiceManager.getInstance().create(HangTagEditService.class).sendDto(materialProgrammeDtoBean), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object hangTagSpuInfoModel) {
                baseView.sendDtoSuccess(hangTagSpuInfoModel);
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * Makes the same request as MaterialDetailPresenter.getProgrammeDetail, but delivers the model
     * to this screen's getDataSuccess.
     */
    public void getProgrammeDetail(String programmeCode) {
        initDisposable(HttpServiceManager.getInstance().create(MaterialDetailService.class).getProgrammeDetail(programmeCode),new BaseObserver<MaterialProgrammeModel>(baseView) {
            @Override
            public void onSuccess(MaterialProgrammeModel materialProgrammeModel) {
                baseView.getDataSuccess(materialProgrammeModel);
            }

            @Override
            public void onError(String message) {

                Log.e("xxx", message);
            }
        });
    }

    /**
     * Uploads several paths through a new FileUpload on each call, so separate calls never share a
     * listener. The listener is attached before putFiles starts so no callback is missed. Only the
     * map result and the error text reach the view, through httpFileSuccess and showErrorMsg.
     */
    public void putFile(List<String> paths) {
        FileUpload fileUpload=new FileUpload();
        fileUpload.setFileUploadinstener(new FileUpload.FileUploadinstener() {
            @Override
            public void onSuccess(String success) {

            }

            @Override
            public void onSuccess(Map<String, String> success) {
                baseView.httpFileSuccess(success);
            }

            @Override
            public void onError(String error) {
                baseView.showErrorMsg(error);
            }
        });
        fileUpload.putFiles(paths);
    }
}
