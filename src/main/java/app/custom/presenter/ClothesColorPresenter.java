/*
 * Fetches one clothes SPU's detail from CustomizedService and gives the view its colour list,
 * converted into XClothesSpuColor items; a failed request goes to the view's error message.
 */
package app.custom.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaldatia.lightchain.custom.model.XClothesSpuColor;
import com.zaldatia.lightchain.custom.model.api.CustomizedService;
import com.zaldatia.lightchain.custom.model.clothes.ClothesSpuVO;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import app.custom.mvp.list.ClothesColorView;

import java.util.List;

public class ClothesColorPresenter extends BasePresenter<ClothesColorView> {

    public ClothesColorPresenter(ClothesColorView baseView) {
        super(baseView);
    }

    public void loadSpuDetail(String clothesSpuId) {
        initDisposable(HttpServiceManager.getInstance().create(CustomizedService.class).getSpuDetail(clothesSpuId), new BaseObserver<ClothesSpuVO>(baseView) {
            @Override
            public void onSuccess(ClothesSpuVO result) {


                // The conversion is a JSON round trip: the SPU's colour list is serialized, then
                // parsed as a list of XClothesSpuColor, so only fields whose JSON names match
                // carry over. The TypeToken keeps the generic element type that erasure would
                // otherwise lose. A null colour list serializes to null and reaches the view as
                // null.
                Gson gson = new Gson();
                String temp = gson.toJson(result.getClothesSpuColors());
                List<XClothesSpuColor> colors = gson.fromJson(temp, new TypeToken<List<XClothesSpuColor>>() {
                }.getType());

                baseView.showClothesColors(colors);
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });
    }
}
