/*
 * Single callback that hands a loaded VersionModel to the screen.
 */
package app.mine.account.view;

import com.zaldatia.lightchain.base.model.VersionModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface VersionView extends BaseView {
    void showVersion(VersionModel versionModel);
}
