/*
 * Single callback giving the view a list of SPU records to show.
 */
package app.custom.mvp.list;

import com.zaldatia.lightchain.custom.model.spu.SpuVO;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

public interface SpuListView extends BaseView {
    void showSpuList(List<SpuVO> records);
}
