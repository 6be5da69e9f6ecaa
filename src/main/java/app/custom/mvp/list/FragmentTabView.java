/*
 * Tab screen contract: set a title and subtitle, and supply the tab fragments, optionally together
 * with a position.
 */
package app.custom.mvp.list;

import androidx.fragment.app.Fragment;

import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

public interface FragmentTabView extends BaseView {
    void showTitles(String title, String subTitle);

    void showFragments(List<Fragment> fragments);

    void showFragmentsAt(List<Fragment> fragments, int position);
}
