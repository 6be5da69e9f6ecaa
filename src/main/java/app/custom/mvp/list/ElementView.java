/*
 * Contract to show a list of idea home elements that may be null, or one element picked by a
 * non-null event key and a position.
 */
package app.custom.mvp.list;

import com.zaldatia.lightchain.custom.model.creative.IdeasHomeElementModel;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ElementView extends BaseView {
    void showElements(@Nullable List<IdeasHomeElementModel> ideasHomeElementModels);

    void showIdeaElement(@NotNull String eventKey, int position);
}
