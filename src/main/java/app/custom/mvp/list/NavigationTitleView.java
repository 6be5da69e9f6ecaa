/*
 * Contract that sets a non-null title and fills navigation entries, whose list may be null.
 */
package app.custom.mvp.list;

import com.zaldatia.lightchain.custom.model.creative.EleNavigationModel;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NavigationTitleView extends BaseView {
    void showTitle(@NotNull String title);

    void showNavigationItems(@Nullable List<EleNavigationModel> eleNavigations);
}
