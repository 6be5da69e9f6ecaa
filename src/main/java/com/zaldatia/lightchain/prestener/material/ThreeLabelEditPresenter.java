/*
 * Backs the three-label edit screen with the same flow as the hang-tag editor, but against
 * ThreeLabelEditService and the ThreeLabel models. It loads one label's detail, the colour, area
 * and material options and the judge list, uploads images, submits a programme DTO and reloads a
 * programme by code. Each request comes from a proxy made by the HttpServiceManager singleton and
 * is registered with initDisposable along with an observer that forwards success to one
 * IThreeLabelEdit callback. Most failures are only logged, but a failed DTO submission is shown to
 * the user as a short toast.
 */
package com.zaldatia.lightchain.prestener.material;

import android.util.Log;

import com.zaldatia.lightchain.beans.MaterialProgrammeDtoBean;
import com.zaldatia.lightchain.model.AddJudgeModel;
import com.zaldatia.lightchain.model.MaterialProgrammeModel;
import com.zaldatia.lightchain.model.ThreeLabelEditModel;
import com.zaldatia.lightchain.model.ThreeLabelSpuInfoModel;
import com.zaldatia.lightchain.model.api.MaterialDetailService;
import com.zaldatia.lightchain.model.api.MineService;
import com.zaldatia.lightchain.model.api.ThreeLabelEditService;
import com.zaldatia.lightchain.oss.FileUpload;
import com.zaldatia.lightchain.prestener.material.joggle.IThreeLabelEdit;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.utils.ToastUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ThreeLabelEditPresenter extends BasePresenter<IThreeLabelEdit> {
    public ThreeLabelEditPresenter(IThreeLabelEdit baseView) {
        super(baseView);
    }

    /**
     * hangTagId is sent to ThreeLabelEditService.getJudgeEdit. pos stays local and comes back with
     * the ThreeLabelEditModel, so the view can tell which entry to fill.
     */
    public void getJudgeDetail(int hangTagId, int pos) {
        initDisposable(HttpServiceManager.getInstance().create(ThreeLabelEditService.class).getJudgeEdit(hangTagId), new BaseObserver<ThreeLabelEditModel>(baseView) {
            @Override
            public void onSuccess(ThreeLabelEditModel hangTagEditModel) {
                baseView.getJudgeDetail(hangTagEditModel, pos);
            }

            @Override
            public void onError(String message) {
                Log.e("xxx", message);
            }
        });
    }

    /**
     * The view callbacks keep hang-tag names such as getHangTagColor, although the payload is a
     * ThreeLabelSpuInfoModel.
     */
    public void getHangTagColor(int subCategoryId) {
        initDisposable(HttpServiceManager.getInstance().create(ThreeLabelEditService.class).getHangTagColor(subCategoryId), new BaseObserver<ThreeLabelSpuInfoModel>(baseView) {
            @Override
            public void onSuccess(ThreeLabelSpuInfoModel hangTagSpuInfoModel) {
                baseView.getHangTagColor(hangTagSpuInfoModel);
            }

            @Override
            public void onError(String message) {
                Log.e("xxx", message);
            }
        });
    }

    /**
     * Uses an int subCategoryId like the colour lookup, and delivers the result through
     * getHangTagArea.
     */
    public void getHangTagArea(int subCategoryId) {
        initDisposable(HttpServiceManager.getInstance().create(ThreeLabelEditService.class).getHangTagArea(subCategoryId), new BaseObserver<ThreeLabelSpuInfoModel>(baseView) {
            @Override
            public void onSuccess(ThreeLabelSpuInfoModel hangTagSpuInfoModel) {
                baseView.getHangTagArea(hangTagSpuInfoModel);
            }

            @Override
            public void onError(String message) {
                Log.e("xxx", message);
            }
        });
    }

    /**
     * Takes the subcategory as a string, unlike the colour and area lookups, which take an int.
     */
    public void getHangMaterial(String subCategoryId) {
        initDisposable(HttpServiceManager.getInstance().create(ThreeLabelEditService.class).getHangMaterial(subCategoryId), new BaseObserver<ThreeLabelSpuInfoModel>(baseView) {
            @Override
            public void onSuccess(ThreeLabelSpuInfoModel hangTagSpuInfoModel) {
                baseView.getHangTagMaterial(hangTagSpuInfoModel);
            }

            @Override
            public void onError(String message) {
                Log.e("xxx", message);
            }
        });
    }

    /**
     * The judge list is handed to the view's getMaterial callback.
     */
    public void getJudgeList(String subCategory) {
        initDisposable(HttpServiceManager.getInstance().create(ThreeLabelEditService.class).AddJudge(subCategory), new BaseObserver<List<AddJudgeModel>>(baseView) {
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
     * Works the same way as the hang-tag editor's upload: one multipart part named "file",
     * carrying the file's name and declared as image/jpg whatever its real format. The file is
     * read only when the body is written.
     */
    public void putFile(String filePath, int pos, int type) {
        File file = new File(filePath);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        initDisposable(HttpServiceManager.getInstance().create(MineService.class).putFileByOssByDate(body), new BaseObserver<Map<String, String>>(baseView) {
            @Override
            public void onSuccess(Map<String, String> url) {
                // Only the "link" entry of the reply map is forwarded, or null if it is missing,
                // together with the unchanged pos and type that identify the slot being filled.
                baseView.httpFileSuccess(url.get("link"), pos, type);
            }

            @Override
            public void onError(String message) {
                Log.e("xxx", message);
            }
        });
    }

    /**
     * The response is untyped and is passed straight to sendDtoSuccess.
     */
    public void sendDto(MaterialProgrammeDtoBean materialProgrammeDtoBean) {
        initDisposable(HttpServiceManager.getInstance().create(ThreeLabelEditService.class).sendDto(materialProgrammeDtoBean), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object hangTagSpuInfoModel) {
                baseView.sendDtoSuccess(hangTagSpuInfoModel);
            }

            @Override
            public void onError(String message) {
                // Unlike the other handlers, this one shows a failed submission to the user
                // through ToastUtils.showShort with the error message.
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Reloads the programme by code through MaterialDetailService, the same call
     * MaterialDetailPresenter makes.
     */
    public void getProgrammeDetail(String programmeCode) {
        initDisposable(HttpServiceManager.getInstance().create(MaterialDetailService.class).getProgrammeDetail(programmeCode), new BaseObserver<MaterialProgrammeModel>(baseView) {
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
     * Each call makes its own FileUpload and attaches the listener before putFiles starts. The
     * result map goes to httpFileSuccess and error text to showErrorMsg, while the string success
     * callback does nothing.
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
