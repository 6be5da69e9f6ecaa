/*
 * View contract for preset wear-style tags: it shows either an empty state or the given list of
 * tags.
 */
package app.style.view;

import com.zaldatia.lightchain.base.model.ACustomerPresetWearStyleTag;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

public interface PresetTagView extends BaseView
{
    void showEmptyTags();
    void showTags(List<ACustomerPresetWearStyleTag> tags);
}
