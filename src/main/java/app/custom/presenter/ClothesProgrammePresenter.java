/*
 * Holds the editing state of a clothes design programme (the loaded SPU, the programme DTO, a
 * requested colour id, optional area prints JSON and the active text style) and drives the network
 * and local-storage steps around it. Loading runs either loadProgramme or restoreProgramme into
 * loadSpuDetail, which fills in the programme colour and then either imports areaPrintsJson and
 * stores its materials or shows the colour at once. loadProgrammeSpu starts a design from a bare
 * SPU instead. Submitting runs prepareAndSubmit, which gathers local image paths and uploads them,
 * then submitProgramme swaps those paths for the returned URLs on a copy and sends it. Callbacks
 * change the shared fields, so spu must be loaded before getSelectedColor, getAreaBlocks or
 * saveCustomerMaterials run.
 */
package app.custom.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaldatia.lightchain.base.model.CustomerMaterialModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.base.model.report.RoomDatabase;
import com.zaldatia.lightchain.base.oss.FileUploadUtils;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.custom.model.AreaImg;
import com.zaldatia.lightchain.custom.model.ClothesProgrammeSpuVO;
import com.zaldatia.lightchain.custom.model.ClothesSpuColor;
import com.zaldatia.lightchain.custom.model.DefaultFont;
import com.zaldatia.lightchain.custom.model.ProgrammeColorInfo;
import com.zaldatia.lightchain.custom.model.TextStyle;
import com.zaldatia.lightchain.custom.model.api.CustomerService;
import com.zaldatia.lightchain.custom.model.api.CustomizedService;
import com.zaldatia.lightchain.custom.model.api.DesignerService;
import com.zaldatia.lightchain.custom.model.clothes.ClothesAreaBlock;
import com.zaldatia.lightchain.custom.model.clothes.ClothesAreaPrintInfo;
import com.zaldatia.lightchain.custom.model.clothes.ClothesProgrammeDTO;
import com.zaldatia.lightchain.custom.model.clothes.ComposePrint;
import com.zaldatia.lightchain.custom.model.clothes.PrintsInfo;
import com.zaldatia.lightchain.custom.model.clothes.XComposePrint;
import com.zaldatia.lightchain.custom.model.spu.SpuVO;
import com.zaldatia.xlibrary.base.BaseApplication;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import app.custom.mvp.list.MaterialSpuView;
import app.text.format.FontUtils;
import app.helper.UserInfoCache;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClothesProgrammePresenter extends BasePresenter<MaterialSpuView> {
    /**
     * Set by loadProgrammeSpu or loadSpuDetail on success; getSelectedColor, getAreaBlocks and
     * saveCustomerMaterials read it without a null check, so one of those loads has to finish
     * first.
     */
    public SpuVO spu;
    /**
     * Starts as an empty DTO so a new design can be built. loadProgramme and restoreProgramme
     * replace the whole object. A null id switches getSelectedColor to the spuColorId lookup.
     */
    public ClothesProgrammeDTO programme = new ClothesProgrammeDTO();
    /**
     * Colour id asked for by the caller; when it matches an SPU colour, the load methods make that
     * colour the programme's only colour info.
     */
    public String spuColorId;
    /**
     * JSON list of ClothesAreaPrintInfo; when it is non-null, loadSpuDetail replaces the
     * programme's area prints with it and saves their materials before the view is shown.
     */
    public String areaPrintsJson;
    /**
     * Assigned only in downloadFontFile once the font file path is resolved; buildFontPrint
     * dereferences it, so the font must be loaded first.
     */
    public TextStyle textStyle;

    public ClothesProgrammePresenter(MaterialSpuView baseView) {
        super(baseView);
    }

    /**
     * A new programme (null id) looks up spuColorId among the SPU colours. An existing one takes
     * an SPU colour that matches any programme colour info; the break leaves only the inner loop,
     * so the last matching SPU colour wins. Example: SPU colours [A, B, C] with programme infos
     * [B] give B. When nothing matches, the first SPU colour is used, so the SPU needs at least
     * one colour.
     */
    public ClothesSpuColor getSelectedColor() {
        ClothesSpuColor selectedColor = null;
        if (programme.getId() == null) {
            if (spu.getClothesSpuColors().size() > 0) {
                if (spuColorId != null) {
                    for (ClothesSpuColor color : spu.getClothesSpuColors()) {
                        if (color.getSpuColorId().equals(spuColorId)) {
                            selectedColor = color;
                            break;
                        }
                    }
                }
            }
        } else {
            for (ClothesSpuColor color : spu.getClothesSpuColors()) {
                for (ProgrammeColorInfo info : programme.getProgrammeColorInfos()) {
                    if (color.getSpuColorId().equals(info.getSpuColorId())) {
                        selectedColor = color;
                        break;
                    }
                }
            }
        }
        if (selectedColor == null) {
            selectedColor = spu.getClothesSpuColors().get(0);
        }
        return selectedColor;
    }

    /**
     * The fetched style goes to downloadFontFile, so textStyle is set only after the font file is
     * available. On failure a fixed message is shown and textStyle keeps its previous value.
     */
    public void loadDefaultFont() {
        initDisposable(HttpServiceManager.getInstance().create(CustomizedService.class).getDefaultFont(),
                new BaseObserver<TextStyle>(baseView) {
                    @Override
                    public void onSuccess(TextStyle textStyle) {
                        downloadFontFile(textStyle);
                    }

                    @Override
                    public void onError(String error) {
                        baseView.showErrorMsg("字体功能不可用");
                    }
                });
    }

    /**
     * 获取修剪过的区域图片列表
     */
    public List<String> getClippedAreaImages() {
        // An area counts as clipped when any compose print in any of its blocks reports isClip.
        // Its thumbnail is added only when findAreaThumbnail also returns one, so a clipped area
        // without a thumbnail adds nothing.
        List<String> result = new ArrayList<>();
        boolean isClip;

        for (ClothesAreaPrintInfo printInfo : programme.getAreaPrintInfos()) {
            isClip = false;
            for (ClothesAreaBlock block : printInfo.getClothesSpuAreaBlocks()) {
                for (XComposePrint composePrint : block.getComposePrints()) {
                    if (composePrint.isClip()) {
                        isClip = true;
                        break;
                    }
                }
            }

            String areaThumbnailImg = findAreaThumbnail(printInfo.getAreaName(), printInfo.getClothesSpuAreaBlocks());
            if (isClip && areaThumbnailImg != null) {
                result.add(areaThumbnailImg);
            }
        }
        return result;
    }

    /**
     * A thumbnail is looked up only for blocks whose print count differs from their compose-print
     * count, and it always comes from the first programme colour info. Example: for "front", a
     * block with 2 prints and 1 compose print returns that colour's "front" thumbnail; if every
     * block has equal counts, the result is null.
     */
    public final String findAreaThumbnail(String areaName, List<ClothesAreaBlock> clothesSpuAreaBlocks) {
        String result = null;

        for (ClothesAreaBlock block : clothesSpuAreaBlocks) {
            if (block.getPrints().size() != block.getComposePrints().size()) {
                for (AreaImg areaImg : programme.getProgrammeColorInfos().get(0).getAreaImgs()) {
                    if (areaImg.getAreaName().equals(areaName)) {
                        result = areaImg.getAreaThumbnailImg();
                        break;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Text print of type 2: the font id becomes the designer element id, the colour id is turned
     * into a string by concatenation, and the whole style travels as JSON in extra. textStyle must
     * be set first.
     */
    public PrintsInfo buildFontPrint() {
        PrintsInfo printsInfo = new PrintsInfo();
        printsInfo.setPrintType(2);
        printsInfo.setDesignerElementId(textStyle.getFont().getFontId());
        printsInfo.setFontColorId("" + textStyle.getFontColor().getFontColorId());
        printsInfo.setExtra(new Gson().toJson(textStyle));
        return printsInfo;
    }

    /**
     * Image print of type 1. The designer element id falls back to the model's designerElementId
     * when elementId is null.
     */
    public PrintsInfo buildMaterialPrint(CustomerMaterialModel model) {
        PrintsInfo printsInfo = new PrintsInfo();
        printsInfo.setPrintType(1);
        printsInfo.setPrintImg(model.getOriginalMaterialPath());
        printsInfo.setCustomerElementId(model.getCustomerMaterialId());
        printsInfo.setDesignerCustomerId(model.getCustomerId());
        printsInfo.setDesignerElementId(model.getElementId());
        if (printsInfo.getDesignerElementId() == null) {
            printsInfo.setDesignerElementId(model.getDesignerElementId());
        }
        return printsInfo;
    }

    /**
     * Returns the blocks of the first area info whose name matches. Otherwise it returns null, and
     * when the name is the SPU's first area it also starts loadHotMaterial so the view gets a
     * material to show. areaName must be non-null because equals is called on it.
     */
    public List<ClothesAreaBlock> getAreaBlocks(String areaName) {
        if (programme.getAreaPrintInfos() != null) {
            for (ClothesAreaPrintInfo info : programme.getAreaPrintInfos()) {
                if (info.getAreaName().equals(areaName)) {
                    return info.getClothesSpuAreaBlocks();
                }
            }
        }
        //这种情况显示最热
        if (areaName.equals(spu.getClothesSpuAreaVOS().get(0).getAreaName())) {
            loadHotMaterial();
        }

        return null;
    }

    public ClothesProgrammeDTO getProgramme() {
        return programme;
    }

    /**
     * The fetched programme replaces the current one. If its customer is not the cached user, its
     * id is cleared, so getSelectedColor treats it as new and the id is not sent on submit.
     * Loading the SPU detail then completes the display; customerId must be non-null.
     */
    public void loadProgramme(String programmeId) {
        initDisposable(HttpServiceManager.getInstance().create(CustomizedService.class).getProgrammeDetail(programmeId)
                , new BaseObserver<ClothesProgrammeDTO>(baseView) {
                    @Override
                    public void onSuccess(ClothesProgrammeDTO dto) {
                        programme = dto;
                        if (!programme.getCustomerId().equals(UserInfoCache.getUserId())) {
                            programme.setId(null);
                        }
                        loadSpuDetail(programme.getSpuId());
                    }

                    @Override
                    public void onError(String error) {
                        Log.d("xxx", error);
                        baseView.hideLoading();
                        baseView.showErrorMsg(error);
                    }
                });
    }

    /**
     * Starts a design from an SPU. The SPU's area print collection becomes the programme's area
     * prints, the requested colour (or else the first one) becomes the single colour info, and the
     * view is shown before the SPU id and name are recorded.
     */
    public void loadProgrammeSpu(String spuId) {
        initDisposable(HttpServiceManager.getInstance().create(CustomizedService.class).getProgrammeSpuDetail(spuId)
                , new BaseObserver<ClothesProgrammeSpuVO>(baseView) {
                    @Override
                    public void onSuccess(ClothesProgrammeSpuVO spuVO) {
                        spu = spuVO;
                        programme.setAreaPrintInfos(spuVO.getAreaPrintColl());
                        if (spuVO.getClothesSpuColors().size() > 0) {
                            Gson gson = new Gson();
                            if (spuColorId != null) {
                                //如果spu中有这些颜色
                                for (ClothesSpuColor color : spuVO.getClothesSpuColors()) {
                                    if (color.getSpuColorId().equals(spuColorId)) {
                                        // The JSON round trip copies the fields whose JSON names
                                        // ClothesSpuColor and ProgrammeColorInfo share into a new
                                        // object; spuColorId is then set explicitly.
                                        ProgrammeColorInfo colorInfo = gson.fromJson(gson.toJson(color), ProgrammeColorInfo.class);
                                        colorInfo.setSpuColorId(color.getSpuColorId());
                                        List<ProgrammeColorInfo> colorInfos = new ArrayList<>();
                                        colorInfos.add(colorInfo);
                                        programme.setProgrammeColorInfos(colorInfos);
                                        break;
                                    }
                                }
                            }
                        }

                        //确认默认颜色
                        Gson gson = new Gson();
                        // Falls back to the first SPU colour only when no requested colour matched
                        // and the programme has no colour info yet. Existing colour infos are
                        // kept.
                        if (programme.getProgrammeColorInfos() == null || programme.getProgrammeColorInfos().size() == 0) {
                            ProgrammeColorInfo colorInfo = gson.fromJson(gson.toJson(spuVO.getClothesSpuColors().get(0)), ProgrammeColorInfo.class);
                            colorInfo.setSpuColorId(spuVO.getClothesSpuColors().get(0).getSpuColorId());
                            List<ProgrammeColorInfo> infos = new ArrayList<>();
                            infos.add(colorInfo);
                            programme.setProgrammeColorInfos(infos);
                        }

                        baseView.showSpuColor(spuVO, getSelectedColor());
                        programme.setSpuId(spuVO.getSpuId());
                        programme.setSpuName(spuVO.getSpuName());
                    }

                    @Override
                    public void onError(String error) {
                        baseView.hideLoading();
                        baseView.showErrorMsg(error);
                    }
                });
    }

    /**
     * Shared tail of loadProgramme and restoreProgramme. Colours are resolved as in
     * loadProgrammeSpu, but the spu id comes from getId() here, and area prints come from
     * areaPrintsJson instead of the SPU.
     */
    public void loadSpuDetail(String spuId) {
        initDisposable(HttpServiceManager.getInstance().create(CustomizedService.class).getSpuDetail(spuId)
                , new BaseObserver<SpuVO>(baseView) {
                    @Override
                    public void onSuccess(SpuVO spuVO) {
                        spu = spuVO;
                        Gson gson = new Gson();
                        if (spuColorId != null) {
                            //如果spu中有这些颜色
                            for (ClothesSpuColor color : spuVO.getClothesSpuColors()) {
                                if (color.getSpuColorId().equals(spuColorId)) {
                                    ProgrammeColorInfo colorInfo = gson.fromJson(gson.toJson(color), ProgrammeColorInfo.class);
                                    colorInfo.setSpuColorId(color.getSpuColorId());
                                    List<ProgrammeColorInfo> colorInfos = new ArrayList<>();
                                    colorInfos.add(colorInfo);
                                    programme.setProgrammeColorInfos(colorInfos);
                                    break;
                                }
                            }
                        }

                        //确认默认颜色
                        if (programme.getProgrammeColorInfos() == null || programme.getProgrammeColorInfos().size() == 0) {
                            ProgrammeColorInfo colorInfo = gson.fromJson(gson.toJson(spuVO.getClothesSpuColors().get(0)), ProgrammeColorInfo.class);
                            colorInfo.setSpuColorId(spuVO.getClothesSpuColors().get(0).getSpuColorId());
                            List<ProgrammeColorInfo> infos = new ArrayList<>();
                            infos.add(colorInfo);
                            programme.setProgrammeColorInfos(infos);
                        }
                        programme.setSpuId(spuVO.getId());
                        programme.setSpuName(spuVO.getSpuName());

                        // areaPrintsJson overrides any area prints the programme had, and
                        // saveCustomerMaterials shows the view once the materials are stored. Each
                        // success path therefore reaches showSpuColor once.
                        if (areaPrintsJson != null) {
                            Gson gson1 = new Gson();
                            List<ClothesAreaPrintInfo> infoList = gson1.fromJson(areaPrintsJson, new TypeToken<List<ClothesAreaPrintInfo>>() {
                            }.getType());
                            programme.setAreaPrintInfos(infoList);
                            saveCustomerMaterials();
                        } else {
                            baseView.showSpuColor(spuVO, getSelectedColor());
                        }
                    }

                    @Override
                    public void onError(String error) {
                        baseView.hideLoading();
                        baseView.showErrorMsg(error);
                    }
                });
    }

    public SpuVO getSpu() {
        return spu;
    }

    public TextStyle getTextStyle() {
        return textStyle;
    }

    /**
     * Only the first record of the returned page reaches the view; an empty page shows nothing.
     */
    public void loadHotMaterial() {
        initDisposable(HttpServiceManager.getInstance().create(DesignerService.class).hotMaterial(1, 1),
                new BaseObserver<PageModel<CustomerMaterialModel>>(baseView) {
                    @Override
                    public void onSuccess(PageModel<CustomerMaterialModel> pageModel) {
                        if (pageModel.getRecords().size() > 0) {
                            CustomerMaterialModel model = pageModel.getRecords().get(0);
                            baseView.showMaterial(model);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        baseView.showErrorMsg(error);
                    }
                });
    }

    /**
     * Rebuilds the programme from saved JSON and reloads its SPU, keeping the saved id, unlike
     * loadProgramme. Null content leaves all state untouched.
     */
    public void restoreProgramme(String content) {
        if (content != null) {
            Gson gson = new Gson();
            programme = gson.fromJson(content, ClothesProgrammeDTO.class);
            loadSpuDetail(programme.getSpuId());
        }
    }

    /**
     * Empties the prints of every block in areas flagged as expired, leaving compose prints as
     * they are. Returns true if any area had expired, and false when there are no area infos.
     */
    public boolean clearExpiredPrints() {
        if (programme.getAreaPrintInfos() == null) {
            return false;
        }
        boolean needClear = false;
        for (ClothesAreaPrintInfo areaPrintInfo : programme.getAreaPrintInfos()) {
            if (areaPrintInfo.isAreaExpire()) {
                needClear = true;
                for (ClothesAreaBlock block : areaPrintInfo.getClothesSpuAreaBlocks()) {
                    block.setPrints(new ArrayList<PrintsInfo>());
                }
            }
        }
        return needClear;
    }

    /**
     * Only onUploaded and onError act. The other callbacks are left empty, so nothing happens
     * until the whole batch finishes.
     */
    public void uploadImages(final List<String> pathList, final int requestCode) {
        FileUploadUtils uploadUtils = new FileUploadUtils();
        uploadUtils.setCallback(new FileUploadUtils.UploadCallback() {
            @Override
            public void onInfoReady(Map<String, FileUploadUtils.ImageInfo> imageInfoMap) {

            }

            @Override
            public void onSuccess(String imageUrl) {

            }

            @Override
            public void onUploaded(Map<String, String> fileUrls) {

                // The keys are the local paths that were uploaded; each one is marked for deletion
                // when the JVM exits, and the same map then serves as the lookup in
                // submitProgramme.
                for (String file : fileUrls.keySet()) {
                    new File(file).deleteOnExit();
                }
                submitProgramme(fileUrls, requestCode);
            }

            @Override
            public void onError(String error) {
                baseView.hideLoading();
                baseView.showErrorMsg(error);
            }
        });

        uploadUtils.uploadBatch(pathList);
    }

    public final void submitProgramme(Map<String, String> fileUrls, final int requestCode) {
        // Works on a deep copy made by a JSON round trip, so swapping in URLs never changes the
        // in-memory programme. Example: with the map {"/tmp/a.png" → "u1"}, a print whose image is
        // "/tmp/a.png" is sent as "u1". Paths missing from the map are sent unchanged.
        ClothesProgrammeDTO newProgramme = new Gson().fromJson(new Gson().toJson(programme), ClothesProgrammeDTO.class);

        if (fileUrls != null) {
            for (ProgrammeColorInfo programmeColorInfo : newProgramme.getProgrammeColorInfos()) {
                for (AreaImg area : programmeColorInfo.getAreaImgs()) {
                    if (!TextUtils.isEmpty(area.getAreaThumbnailImg()) && fileUrls.get(area.getAreaThumbnailImg()) != null) {
                        area.setAreaThumbnailImg(fileUrls.get(area.getAreaThumbnailImg()));
                    }
                }
            }
        }

        // prepareAndSubmit always passes a non-null map, empty when nothing was uploaded; the
        // lookups below use it directly.
        for (ClothesAreaPrintInfo printInfo : newProgramme.getAreaPrintInfos()) {
            for (ClothesAreaBlock block : printInfo.getClothesSpuAreaBlocks()) {
                for (PrintsInfo info : block.getPrints()) {
                    if (!TextUtils.isEmpty(info.getPrintImg()) && fileUrls.get(info.getPrintImg()) != null) {
                        info.setPrintImg(fileUrls.get(info.getPrintImg()));
                    }
                }

                for (ComposePrint composePrint : block.getComposePrints()) {
                    if (!TextUtils.isEmpty(composePrint.getPrintImg()) && fileUrls.get(composePrint.getPrintImg()) != null) {
                        composePrint.setPrintImg(fileUrls.get(composePrint.getPrintImg()));
                    }
                }
            }
        }

        // The cover image is the first area thumbnail of the first colour, read after the swap, so
        // it is the uploaded URL when one exists. There must be at least one colour info with an
        // area image.
        newProgramme.setProgrammeImg(newProgramme.getProgrammeColorInfos().get(0).getAreaImgs().get(0).getAreaThumbnailImg());
        initDisposable(HttpServiceManager.getInstance().create(CustomizedService.class).sendDto(newProgramme),
                new BaseObserver<String>(baseView) {
                    @Override
                    public void onSuccess(String programmeId) {
                        // Hands the returned programme id to the view together with the caller's
                        // request code.
                        baseView.showMessage(requestCode, programmeId);
                    }

                    @Override
                    public void onError(String error) {
                        baseView.hideLoading();
                        baseView.showErrorMsg(error);
                    }
                });
    }

    public final void saveCustomerMaterials() {
        // Each print that has an image becomes a material model. fillProps keeps the same prints
        // in the same order, so results can be written back by index.
        final List<CustomerMaterialModel> materials = new ArrayList<>();
        final List<PrintsInfo> fillProps = new ArrayList<>();
        for (ClothesAreaPrintInfo info : programme.getAreaPrintInfos()) {
            for (ClothesAreaBlock block : info.getClothesSpuAreaBlocks()) {
                for (PrintsInfo props : block.getPrints()) {
                    if (!TextUtils.isEmpty(props.getPrintImg())) {
                        CustomerMaterialModel model = new CustomerMaterialModel();
                        model.setOriginalMaterialPath(props.getPrintImg());
                        model.setDesignerMaterialId(props.getDesignerElementId());
                        model.setCustomerId(props.getDesignerCustomerId());
                        materials.add(model);
                        fillProps.add(props);
                    }
                }
            }
        }

        // Every branch ends in showSpuColor, including the network error path, so the view always
        // appears after materials are handled.
        if (materials.size() == 0) {
            baseView.showSpuColor(spu, getSelectedColor());
        } else {
            if (!LoginService.getInstance().hasSession()) {
                for (CustomerMaterialModel model : materials) {
                    // The record is inserted only when the update changed no rows, so a material
                    // already stored is not added again.
                    int updates = RoomDatabase.getInstance(BaseApplication.getApp()).getCustomerMaterialDao().updateAdvertising(model);
                    if (updates == 0) {
                        RoomDatabase.getInstance(BaseApplication.getApp()).getCustomerMaterialDao().saveAdvertising(model);
                    }
                }
                baseView.showSpuColor(spu, getSelectedColor());
            } else {
                initDisposable(HttpServiceManager.getInstance().create(CustomerService.class).batchSave(materials),
                        new BaseObserver<List<Map<String, String>>>(baseView) {
                            @Override
                            public void onSuccess(List<Map<String, String>> idMap) {
                                // Result i is paired with fillProps entry i, so the batch results
                                // must come back in the order the materials were sent.
                                for (int i = 0; i < fillProps.size(); i++) {
                                    fillProps.get(i).setCustomerElementId(idMap.get(i).get("customerElementId"));
                                }
                                baseView.showSpuColor(spu, getSelectedColor());
                            }

                            @Override
                            public void onError(String error) {
                                baseView.showSpuColor(spu, getSelectedColor());
                                baseView.showErrorMsg(error);
                            }
                        });
            }
        }
    }

    /**
     * 搜集要上传的图片文件
     */
    public void prepareAndSubmit(final int requestCode) {
        // A thumbnail or print image whose path does not start with "http" (indexOf is not 0) is
        // treated as a local file to upload; a path used twice is collected twice. With no files,
        // submission goes straight to submitProgramme with an empty map.
        baseView.showLoadingPopup();
        List<String> fileList = new ArrayList<>();

        for (ProgrammeColorInfo programmeColorInfo : programme.getProgrammeColorInfos()) {
            for (AreaImg areaImg : programmeColorInfo.getAreaImgs()) {
                if (!TextUtils.isEmpty(areaImg.getAreaThumbnailImg()) && areaImg.getAreaThumbnailImg().indexOf("http") != 0) {
                    fileList.add(areaImg.getAreaThumbnailImg());
                }
            }
        }

        for (ClothesAreaPrintInfo printInfo : programme.getAreaPrintInfos()) {
            for (ClothesAreaBlock block : printInfo.getClothesSpuAreaBlocks()) {
                for (PrintsInfo info : block.getPrints()) {
                    if (!TextUtils.isEmpty(info.getPrintImg()) && info.getPrintImg().indexOf("http") != 0) {
                        fileList.add(info.getPrintImg());
                    }
                }

                for (ComposePrint composePrint : block.getComposePrints()) {
                    if (!TextUtils.isEmpty(composePrint.getPrintImg()) && composePrint.getPrintImg().indexOf("http") != 0) {
                        fileList.add(composePrint.getPrintImg());
                    }
                }
            }
        }

        if (fileList.size() > 0) {
            uploadImages(fileList, requestCode);
        } else {
            submitProgramme(new HashMap<String, String>(), requestCode);
        }
    }

    /**
     * The font path is resolved on an IO thread and delivered on the main thread. There the style
     * is cast to TextStyle, stored in textStyle with the file path set on its font, and showEmpty
     * tells the view the font is ready. Errors are only printed, so textStyle stays unchanged.
     */
    public final void downloadFontFile(final DefaultFont font) {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    String path = FontUtils.resolveFontPath(font.getFont().getFontUrl());
                    emitter.onNext(path);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });

        DisposableObserver<String> subscriber = new DisposableObserver<String>() {
            @Override
            public void onNext(final String filePath) {
                textStyle = (TextStyle) font;
                textStyle.getFont().setFontFilePath(filePath);
                if (baseView != null) {
                    baseView.showEmpty();
                }
            }

            @Override
            public void onError(Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        };
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
