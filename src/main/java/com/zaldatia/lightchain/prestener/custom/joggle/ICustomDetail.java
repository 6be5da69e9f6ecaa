/*
 * Extends BaseView with four callbacks around CustomDetailModel: one receives the detail, one a
 * ProgrammeAddSuccessModel, and copyProgramme and deleteProgramme are each handed the affected
 * model.
 */
package com.zaldatia.lightchain.prestener.custom.joggle;

import com.zaldatia.lightchain.model.CustomDetailModel;
import com.zaldatia.lightchain.model.ProgrammeAddSuccessModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface ICustomDetail extends BaseView {

    void getDataSuccess(CustomDetailModel data);

    void sendDto(ProgrammeAddSuccessModel customDetailDtoBean);

    void copyProgramme(CustomDetailModel data);

    void deleteProgramme(CustomDetailModel data);
}
