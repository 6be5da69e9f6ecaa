package com.zaldatia.lightchain.widget.dialog;

import android.view.View;

import com.zaldatia.lightchain.model.DesignModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OkClickListener implements View.OnClickListener {

    public final WorksDialog dialog;

    public OkClickListener(WorksDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        List<String> ids = new ArrayList<>();
        List<String> imgPaths = new ArrayList<>();
        if (dialog.selectionListener != null) {

            // Only ids found in the loaded list are returned, in map order, with imgPaths matching
            // ids by index. Preset ids on pages not yet loaded are dropped.
            for (Map.Entry<String,Boolean> entry : dialog.selectedIds.entrySet()){
                for (DesignModel designModel : dialog.adapter.getData()){
                    if (entry.getKey().equals(designModel.getId())){
                        ids.add(designModel.getId());
                        imgPaths.add(designModel.getImgPath());
                    }
                }
            }
            dialog.selectionListener.onSelectionConfirmed(ids, imgPaths);
        }
        // Dismisses even when no listener is set.
        dialog.dismiss();
    }
}
