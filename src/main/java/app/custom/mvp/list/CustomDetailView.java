/*
 * Detail screen contract: show a custom detail model, report it saved, and show a programme either
 * plainly or at a given position.
 */
package app.custom.mvp.list;

import com.zaldatia.lightchain.custom.model.CustomDetailModel;
import com.zaldatia.lightchain.custom.model.clothes.ClothesProgrammeDTO;
import com.zaldatia.xlibrary.view.BaseView;

public interface CustomDetailView extends BaseView {
    void showCustomDetail(CustomDetailModel customDetailModel);
    void showCustomDetailSaved(CustomDetailModel customDetailModel);
    void showProgramme(ClothesProgrammeDTO programmeDTO);
    void showProgrammeAt(ClothesProgrammeDTO programmeDTO, int position);
}
