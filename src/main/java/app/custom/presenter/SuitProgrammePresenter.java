/*
 * Builds customization data for a suit and submits a chosen element packet as a programme.
 * suitDetail and diyPackets are public and not assigned in this class, so they must be set before
 * these methods run. nextPacketEles cycles index through the packets. submitProgramme sends the
 * packet at the current index with unselected elements removed, then opens the programme edit
 * route with the result. makeSpuColor, buildSpuAreas and buildAreaBlocks turn suit detail and
 * elements into single front-area models.
 */
package app.custom.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.zaldatia.lightchain.custom.model.ClothesSpuColor;
import com.zaldatia.lightchain.custom.model.ColorAreaImg;
import com.zaldatia.lightchain.custom.model.IdeaCustomDTO;
import com.zaldatia.lightchain.custom.model.api.CustomizedService;
import com.zaldatia.lightchain.custom.model.clothes.BasePrintModel;
import com.zaldatia.lightchain.custom.model.clothes.ClothesAreaBlock;
import com.zaldatia.lightchain.custom.model.clothes.PrintsInfo;
import com.zaldatia.lightchain.custom.model.creative.DiyPacketsElesModel;
import com.zaldatia.lightchain.custom.model.creative.DiyPacketsModel;
import com.zaldatia.lightchain.custom.model.creative.SuitDetailModel;
import com.zaldatia.lightchain.custom.model.creative.SuitProgrammeModel;
import com.zaldatia.lightchain.custom.model.spu.CustomizedSetting;
import com.zaldatia.lightchain.custom.model.spu.SpuAreaBlock;
import com.zaldatia.lightchain.custom.model.spu.SpuAreaVO;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.view.BaseModel;

import app.custom.mvp.list.TextResultView;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import io.reactivex.Observable;

public class SuitProgrammePresenter extends BasePresenter<TextResultView> {
    public SuitDetailModel suitDetail;
    /**
     * Position in diyPackets. It starts at -1, so the first nextPacketEles call moves it to 0.
     */
    public int index = -1;

    public List<DiyPacketsModel> diyPackets;

    public SuitProgrammePresenter(TextResultView view) {
        super(view);
    }


    /**
     * Produces a colour with exactly one area image, named 正面, taken from the suit's czareaImg.
     */
    public ClothesSpuColor makeSpuColor(SuitDetailModel detail) {
        ClothesSpuColor spuColor = new ClothesSpuColor();
        List<ColorAreaImg> colorAreaImgs = new ArrayList<>();
        ColorAreaImg colorAreaImg = new ColorAreaImg();
        colorAreaImg.setAreaName("正面");
        colorAreaImg.setAreaImg(detail.getCzareaImg());
        colorAreaImgs.add(colorAreaImg);
        spuColor.setColorAreaImgs(colorAreaImgs);
        return spuColor;
    }

    /**
     * Returns one area named 正面 with one block at offset 0,0.
     */
    public List<SpuAreaVO> buildSpuAreas(SuitDetailModel detail) {
        List<SpuAreaVO> areas = new ArrayList<>();
        SpuAreaVO obj = new SpuAreaVO();
        obj.setRealHeight(detail.getRealHeight());
        obj.setRealWidth(detail.getRealWidth());
        obj.setAreaImg(detail.getCzareaImg());
        CustomizedSetting customizedSetting = new CustomizedSetting();
        List<SpuAreaBlock> spuAreaBlocks = new ArrayList<>();
        SpuAreaBlock block = new SpuAreaBlock();
        // The block size is read back from the area object just filled, so it equals the detail's
        // real width and height.
        block.setCustomizedWidth(obj.getRealWidth());
        block.setCustomizedHeight(obj.getRealHeight());
        block.setAeraxAxis(0);
        block.setAerayAxis(0);
        spuAreaBlocks.add(block);
        customizedSetting.setAreaBlockList(spuAreaBlocks);
        obj.setCustomizedSettings(customizedSetting);
        obj.setAreaName("正面");
        areas.add(obj);
        return areas;
    }

    public List<DiyPacketsElesModel> nextPacketEles() {
        index++;
        // Example: with three packets, index 2 becomes 3, which is out of range, so it wraps to 0.
        // The packet name is shown as the result text each time.
        if (index < diyPackets.size()) {
            // Concatenating with "" turns a null name into the text "null" rather than passing
            // null.
            baseView.showResult(diyPackets.get(index).getDiyPacketName() + "");
            return diyPackets.get(index).getEles();
        } else {
            index = 0;
            baseView.showResult(diyPackets.get(index).getDiyPacketName() + "");
            return diyPackets.get(0).getEles();
        }

    }

    /**
     * Returns a single block whose prints are the elements with selected equal to 1. Each print
     * copies the element's size, display offsets and front thumbnail.
     */
    public List<ClothesAreaBlock> buildAreaBlocks(List<DiyPacketsElesModel> suitEles) {
        List<ClothesAreaBlock> blocks = new ArrayList<>();
        ClothesAreaBlock block = new ClothesAreaBlock();
        List<BasePrintModel> prints = new ArrayList<>();
        // The raw List casts bypass the generic type of the prints list, so PrintsInfo objects can
        // be added to it below.
        block.setPrints((List) prints);
        for (DiyPacketsElesModel selectPrint : suitEles) {
            if (selectPrint.getSelected() == 1) {
                PrintsInfo obj = new PrintsInfo();
                obj.setPrintsWidth(selectPrint.getWidth());
                obj.setPrintsHeight(selectPrint.getHeight());
                obj.setAerayAxis(selectPrint.getPosition().getDisplayYOffset());
                obj.setAeraxAxis(selectPrint.getPosition().getDisplayXOffset());
                obj.setPrintImg(selectPrint.getFrontThumbnail());
                ((List) block.getPrints()).add(obj);
            }
        }
        blocks.add(block);
        return blocks;
    }


    public void submitProgramme() {
        SuitProgrammeModel programme = new SuitProgrammeModel();
        programme.setSuitId(suitDetail.getSuitId());
        // The Gson round trip builds a separate copy of the current packet, so removing elements
        // below leaves diyPackets unchanged.
        DiyPacketsModel rt = new Gson().fromJson(new Gson().toJson(diyPackets.get(index)), DiyPacketsModel.class);
        ListIterator<DiyPacketsElesModel> iterator  = rt.getEles().listIterator();
        while (iterator.hasNext() ){
            // Only elements with selected 0 are removed; any other value is kept, whereas
            // buildAreaBlocks keeps only the value 1.
            if (iterator.next().getSelected()==0){
                iterator.remove();
            }
        }
        programme.setDiyPacketEles(rt);
        Observable<BaseModel<IdeaCustomDTO>> observable = HttpServiceManager.getInstance().create(CustomizedService.class).suitProgramme(programme);
        initDisposable(observable, new BaseObserver<IdeaCustomDTO>(baseView) {
            @Override
            public void onSuccess(IdeaCustomDTO comData1) {
                // The returned DTO is serialized to JSON and passed as the suitClothesProgramme
                // string extra to the /custom/programme/edit route.
                ARouter.getInstance().build("/custom/programme/edit").withString("suitClothesProgramme", new Gson().toJson(comData1)).navigation();
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        },true);
    }
}
