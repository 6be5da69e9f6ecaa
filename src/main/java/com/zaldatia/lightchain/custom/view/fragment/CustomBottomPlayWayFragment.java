/*
 * Shows the play way rows for a bottom panel, limited to the codes listed in a JSON "data"
 * argument, and posts a bus event when a row or the exit button is tapped. onViewCreated attaches
 * the click listeners, reads the arguments, parses the JSON and passes the result to showPlayWays.
 * If parsing throws, the rows stay exactly as inflated. showPlayWays empties llBody and re-adds
 * the existing row views in the order of the parsed list. Views are cached by id, and the cache is
 * dropped in onDestroyView.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import app.ui.util.ThreadJsonKt;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.model.PlayWayCode;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomBottomPlayWayFragment extends BaseFragmentLC<BasePresenter<BaseView>> {
    public String spuId;
    public String data;


    @Override
    public int getLayoutId() {
        return R.layout.custom_bottom_play_way_fragment;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These lookups also cache the four rows, so showPlayWays can still reach a row after
        // removeAllViews has detached it from the tree. Listeners set now stay on a row when it is
        // re-added.
        findCachedView(R.id.imgFinish).setOnClickListener(CustomBottomPlayWayFragment::onExitClick);
        findCachedView(R.id.llPrinting).setOnClickListener(CustomBottomPlayWayFragment::onPrintsClick);
        findCachedView(R.id.llEmbroidery).setOnClickListener(CustomBottomPlayWayFragment::onEmbroideryClick);
        findCachedView(R.id.llWord).setOnClickListener(CustomBottomPlayWayFragment::onWordsClick);
        findCachedView(R.id.llMaterial).setOnClickListener(CustomBottomPlayWayFragment::onMaterialClick);
        // Missing arguments leave both spuId and data as empty strings.
        spuId = getArguments() != null ? getArguments().getString("spuId", "") : "";
        data = getArguments() != null ? getArguments().getString("data", "") : "";

        List<PlayWayCode> playWayCodes = null;
        boolean parsed;
        try {
            // A Throwable of any kind from parsing leaves parsed false, which skips showPlayWays
            // and keeps the inflated rows.
            playWayCodes = ThreadJsonKt.listFromJson(getData(), PlayWayCode.class);
            parsed = true;
        } catch (Throwable e) {
            parsed = false;
        }
        if (parsed) {
            showPlayWays(playWayCodes);
        }
    }

    /**
     * Rebuilds llBody from the list. For example, [WORDS, PRINTS] adds the word row and then the
     * printing row, while the embroidery and material rows stay detached. Codes matching none of
     * the four are skipped.
     */
    public void showPlayWays(List<PlayWayCode> playWayCodes) {
        ((LinearLayout) findCachedView(R.id.llBody)).removeAllViews();
        for (PlayWayCode playWayCode : playWayCodes) {
            if (PlayWayCode.Companion.getPRINTS().getPlayWayCode().equals(playWayCode.getPlayWayCode())) {
                ((LinearLayout) findCachedView(R.id.llBody)).addView(((LinearLayout) findCachedView(R.id.llPrinting)));
            } else if (PlayWayCode.Companion.getEMBROIDERY().getPlayWayCode().equals(playWayCode.getPlayWayCode())) {
                ((LinearLayout) findCachedView(R.id.llBody)).addView(((LinearLayout) findCachedView(R.id.llEmbroidery)));
            } else if (PlayWayCode.Companion.getWORDS().getPlayWayCode().equals(playWayCode.getPlayWayCode())) {
                ((LinearLayout) findCachedView(R.id.llBody)).addView(((LinearLayout) findCachedView(R.id.llWord)));
            } else if (PlayWayCode.Companion.getMATERIAL().getPlayWayCode().equals(playWayCode.getPlayWayCode())) {
                ((LinearLayout) findCachedView(R.id.llBody)).addView(((LinearLayout) findCachedView(R.id.llMaterial)));
            }
        }
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * The handlers are static so they can be used as method references; they ignore the view
     * argument and read no fragment state.
     */
    public static void onExitClick(View view) {
        BusEvent.of("exitEditMode").post();
    }

    /**
     * Each row handler posts onPlayWaySelected carrying its own row's play way code.
     */
    public static void onPrintsClick(View view) {
        BusEvent.of("onPlayWaySelected")
                .with("playWayCode", PlayWayCode.Companion.getPRINTS().getPlayWayCode())
                .post();
    }

    public static void onEmbroideryClick(View view) {
        BusEvent.of("onPlayWaySelected")
                .with("playWayCode", PlayWayCode.Companion.getEMBROIDERY().getPlayWayCode())
                .post();
    }

    public static void onWordsClick(View view) {
        BusEvent.of("onPlayWaySelected")
                .with("playWayCode",PlayWayCode.Companion.getWORDS().getPlayWayCode())
                .post();
    }

    public static void onMaterialClick(View view) {
        BusEvent.of("onPlayWaySelected")
                .with("playWayCode", PlayWayCode.Companion.getMATERIAL().getPlayWayCode())
                .post();
    }

    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public void clearViewCache() {
        viewCache.clear();
    }

    @Nullable
    public View findCachedView(int viewId) {
        // A cached view is returned even when it is no longer attached under the root, which is
        // what lets detached rows still be found.
        View vCached = viewCache.get(viewId);
        if (vCached == null) {
            View view = this.getView();
            if (view != null) {
                vCached = view.findViewById(viewId);
                if (vCached != null) {
                    viewCache.put(viewId, vCached);
                    return vCached;
                }
            }
            vCached = null;
        }
        return vCached;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied so that a recreated view gets fresh lookups.
        clearViewCache();
    }

}
