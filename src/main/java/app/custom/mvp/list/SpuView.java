/*
 * SPU search contract: show the query model, and separately show the list of resulting records.
 */
package app.custom.mvp.list;

import com.zaldatia.lightchain.custom.model.spu.SpuQueryModel;
import com.zaldatia.lightchain.custom.model.spu.SpuVO;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

public interface SpuView extends BaseView {
    void showSpuQuery(SpuQueryModel spuQuery);

    void showSpuResults(List<SpuVO> records);
}
