/*
 * Builds the creative home screen from three separate server calls: titles from a config map,
 * layout sections turned into tab fragments, and recommended suits turned into a looping row of
 * top fragments. loadHomeData starts all three at once without chaining them, so their results can
 * reach the view in any order. The static handle methods only forward to the instance builders,
 * which create the fragments and pass the finished list to the view.
 */
package app.custom.presenter;

import androidx.fragment.app.Fragment;

import app.custom.mvp.list.FragmentTabView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.custom.model.PlayWayCode;
import com.zaldatia.lightchain.custom.model.api.CustomizedService;
import com.zaldatia.lightchain.custom.model.api.MarketingCenterService;
import com.zaldatia.lightchain.custom.model.creative.IdeaHomeLayoutModel;
import com.zaldatia.lightchain.custom.model.creative.IdeaHomeTopModel;
import com.zaldatia.lightchain.custom.view.fragment.CreativeIdeaHomeMaterialImageFragment;
import com.zaldatia.lightchain.custom.view.fragment.CreativeIdeaHomeMaterialRecommendFragment;
import com.zaldatia.lightchain.custom.view.fragment.CreativeIdeaHomeTopFragment;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IdeaHomePresenter extends BasePresenter<FragmentTabView> {
    public IdeaHomePresenter(FragmentTabView baseView) {
        super(baseView);
    }

    public static void handleLayoutList(IdeaHomePresenter presenter, List<IdeaHomeLayoutModel> layouts){
        presenter.buildLayoutFragments(layouts);
    }

    public static void handleTopList(IdeaHomePresenter presenter, List<IdeaHomeTopModel> tops){
        presenter.buildTopFragments(tops);
    }

    /**
     * The titles come from the customizedName and pickSpuName keys, and a key missing from the map
     * gives null for that title.
     */
    public void loadConfig(){
        initDisposable(HttpServiceManager.getInstance().create(MarketingCenterService.class).getConfig(), new BaseObserver<Map<String, String>>(baseView) {
            @Override
            public void onSuccess(Map<String, String> stringStringMap) {
                baseView.showTitles(stringStringMap.get("customizedName"),stringStringMap.get("pickSpuName"));
            }

            @Override
            public void onError(String msg) {
                // On any failure the view still gets two fixed Chinese titles, so a failed request
                // still fills the header.
                baseView.showTitles("星河定制服务","开始选款");
            }
        });
    }

    public void loadLayout(){
        initDisposable(HttpServiceManager.getInstance().create(MarketingCenterService.class).getLayout(), new BaseObserver<List<IdeaHomeLayoutModel>>(baseView) {
            @Override
            public void onSuccess(List<IdeaHomeLayoutModel> ideaHomeLayoutModels) {
                handleLayoutList(IdeaHomePresenter.this, ideaHomeLayoutModels);
            }

            // A failed layout request is dropped silently: the view gets no fragments and no
            // error.
            @Override
            public void onError(String msg) {

            }
        });
    }

    public void loadRecommendSuit(){
        initDisposable(HttpServiceManager.getInstance().create(CustomizedService.class).getRcommendSuit(), new BaseObserver<List<IdeaHomeTopModel>>(baseView) {
            @Override
            public void onSuccess(List<IdeaHomeTopModel> ideaHomeTopModels) {
                handleTopList(IdeaHomePresenter.this, ideaHomeTopModels);
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    public void loadHomeData(){
        loadConfig();
        loadLayout();
        loadRecommendSuit();
    }

    /**
     * Maps each layout's type code to a fragment in list order. Type 1 gives the recommend
     * fragment. Types 2, 6 and 7 give the material image fragment, each with a different play-way
     * code. Types 3, 4 and 5 give fragments built through ARouter routes. Types outside 1 to 7 are
     * skipped. An exception anywhere ends the loop, but the fragments made before it are still
     * shown, so a bad entry in the middle cuts the tab list short.
     */
    public final void buildLayoutFragments(List<IdeaHomeLayoutModel> layouts){
        List<Fragment> fragments = new ArrayList<>();
        try {
            for (IdeaHomeLayoutModel layout:layouts) {
                if (layout.getLayoutType() == 1){
                    fragments.add(CreativeIdeaHomeMaterialRecommendFragment.newInstance(layout.getLayoutName()));
                }else if(layout.getLayoutType() == 2){
                    String playWayCode = PlayWayCode.Companion.getPRINTS().getPlayWayCode();
                    fragments.add(CreativeIdeaHomeMaterialImageFragment.newInstance(layout.getLayoutName(),playWayCode));
                }else if(layout.getLayoutType() == 3){
                    // ARouter builds the route, and navigation() returns the object that is cast
                    // to Fragment; title and source go along as route extras.
                    fragments.add((Fragment) ARouter.getInstance().build("/custom/creative/CreativeMaterialFragment").withString("title", layout.getLayoutName()).withInt("source",0).navigation());
                }else if(layout.getLayoutType() == 4){
                    fragments.add((Fragment) ARouter.getInstance().build("/custom/creative/spu").withString("title",layout.getLayoutName()).withInt("type",1).navigation());
                }else if(layout.getLayoutType() == 5){
                    fragments.add((Fragment) ARouter.getInstance().build("/custom/creative/ad").withSerializable("startAD",layout.getLayoutAdVO()).navigation());
                }else if(layout.getLayoutType() == 6){
                    String playWayCode = PlayWayCode.Companion.getMATERIAL().getPlayWayCode();
                    fragments.add(CreativeIdeaHomeMaterialImageFragment.newInstance(layout.getLayoutName(),playWayCode));
                }else if(layout.getLayoutType() == 7){
                    String playWayCode = PlayWayCode.Companion.getEMBROIDERY().getPlayWayCode();
                    fragments.add(CreativeIdeaHomeMaterialImageFragment.newInstance(layout.getLayoutName(),playWayCode));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        baseView.showFragments(fragments);
    }

    /**
     * Wraps the suit list for looping: a copy of the last suit goes in front and a copy of the
     * first goes at the end, so tops A, B, C give C, A, B, C, A. The index sent with the list is
     * counted among the tops before the copies are added. It is the position of the last suit
     * whose randomSelected is 1, or 0 when none is. An empty list gets no copies and is shown
     * empty with index 0.
     */
    public final void buildTopFragments(List<IdeaHomeTopModel> tops){
        List<Fragment> fragments = new ArrayList<>();
        int index = 0;
        for (IdeaHomeTopModel top:tops) {
            fragments.add(CreativeIdeaHomeTopFragment.newInstance(top.getSuitDetailVO(),top.getDiyPackets()));
            if (top.getRandomSelected() == 1){
                index = fragments.size() - 1;
            }
        }
        if (tops.size() > 0){
            IdeaHomeTopModel lastTop = tops.get(tops.size()-1);
            fragments.add(0,CreativeIdeaHomeTopFragment.newInstance(lastTop.getSuitDetailVO(),lastTop.getDiyPackets()));
            IdeaHomeTopModel model = tops.get(0);
            fragments.add(fragments.size(),CreativeIdeaHomeTopFragment.newInstance(model.getSuitDetailVO(),model.getDiyPackets()));
        }
        baseView.showFragmentsAt(fragments,index);
    }

}
