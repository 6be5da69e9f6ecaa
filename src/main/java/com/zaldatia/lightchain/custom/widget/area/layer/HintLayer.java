/*
 * Shows hint shapes by passing geometry lists to one child Overlay, which keeps the list itself
 * and redraws on each call.
 */
package com.zaldatia.lightchain.custom.widget.area.layer;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import org.locationtech.jts.geom.Geometry;

/**
 * Holds one full-size Overlay. A null list from setGeometries draws nothing.
 */
public class HintLayer extends FrameLayout {


    public final Overlay overlay;

    public HintLayer(@NonNull Context context) {
        super(context);
        overlay = new Overlay(context);
        // Filling the layer at its origin lets geometry coordinates map directly to this layer's
        // pixels.
        addView(overlay, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setGeometries(@Nullable List<Geometry> geometries) {
        overlay.setGeometries(geometries);
    }
}
