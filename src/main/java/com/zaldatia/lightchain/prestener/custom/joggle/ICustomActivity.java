/*
 * Extends BaseView with callbacks for a spu detail, a page model, file results and a
 * CustomDetailModel, several tagged with an int index.
 */
package com.zaldatia.lightchain.prestener.custom.joggle;

import com.zaldatia.lightchain.model.CustomClothesSpuDetailModel;
import com.zaldatia.lightchain.custom.model.CustomClothesSpuPageModel;
import com.zaldatia.lightchain.model.CustomDetailModel;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.Map;

public interface ICustomActivity extends BaseView {

    /**
     * 获取详情页面内容
     */
    void getDataSuccess(CustomClothesSpuDetailModel data, int position);

    void httpFileSuccess(String filePath, int type, int itemIndex);

    void getPageList(CustomClothesSpuPageModel model);

    void httpFileSuccess(Map<String, String> m);

    /**
     * The httpFileSuccess overloads differ only by parameter list, so callers choose the form by
     * passing a path, one map or two maps.
     */
    void httpFileSuccess(Map<String, String> m, Map<String, String> params);

    void sendDto(int position, CustomDetailModel customDetailModel);
}
