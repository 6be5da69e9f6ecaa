/*
 * View contract for a page that gets a non-null list of fragments to show as tabs and a non-null
 * page configuration object.
 */
package home.brand.view;

import androidx.fragment.app.Fragment;

import com.zaldatia.lightchain.home.model.home.HomePageModel;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface HomePageView extends BaseView {
    void showTabs(@NotNull ArrayList<Fragment> list);

    void showPageConfig(@NotNull HomePageModel.PageConfig config);
}
