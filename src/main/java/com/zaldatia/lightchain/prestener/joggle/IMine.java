/*
 * Gathers in one BaseView extension the callbacks for customer detail, per-key order counts, tips,
 * paged programme, album and design lists, a material list and a file path.
 */
package com.zaldatia.lightchain.prestener.joggle;

import com.zaldatia.lightchain.beans.CustomIZedProgrammeDTOBean;
import com.zaldatia.lightchain.base.model.AlbumModel;
import com.zaldatia.lightchain.model.CustomerDetailModel;
import com.zaldatia.lightchain.model.DesignModel;
import com.zaldatia.lightchain.custom.model.MaterialListModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.model.TipsModel;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;
import java.util.Map;

public interface IMine extends BaseView {

    void htttpCustomerDetail(CustomerDetailModel data);
    /**
     * Counts arrive as Integer values keyed by String; which keys appear is decided by whoever
     * calls this.
     */
    void htttpOrderCount(Map<String, Integer> map);
    void tipsList(List<TipsModel.Model> data);
    void htttpProgrammeList(PageModel<CustomIZedProgrammeDTOBean> data);
    void httpFileSuccess(String filePath);

    void htttpMaterialList(MaterialListModel model);

    void htttpAlbumList(PageModel<AlbumModel> data);

    void htttpDesignList(PageModel<DesignModel> data);
}
