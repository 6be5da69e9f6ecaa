/*
 * Extends BaseView with callbacks for paged AlbumModel and DesignModel lists, a TipsModel.Model
 * list and a CustomerDetailModel; paged results arrive wrapped in PageModel while tips come as a
 * bare List.
 */
package com.zaldatia.lightchain.prestener.joggle;

import com.zaldatia.lightchain.base.model.AlbumModel;
import com.zaldatia.lightchain.model.CustomerDetailModel;
import com.zaldatia.lightchain.model.DesignModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.model.TipsModel;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

public interface IDesignerDetails extends BaseView {
    void htttpAlbumList(PageModel<AlbumModel> data);
    void htttpDesignList(PageModel<DesignModel> data);
    void tipsList(List<TipsModel.Model> data);

    void htttpCustomerDetail(CustomerDetailModel data);
}
