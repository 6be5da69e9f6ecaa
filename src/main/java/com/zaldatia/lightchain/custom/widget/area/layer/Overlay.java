/*
 * Fills a list of JTS geometries in one fixed colour. setGeometries swaps the list and requests a
 * redraw, and onDraw builds a fresh path for each geometry through the recursive trace helpers
 * before filling it.
 */
package com.zaldatia.lightchain.custom.widget.area.layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.List;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryCollection;
import org.locationtech.jts.geom.Polygon;

public class Overlay extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public final Path path = new Path();
    /**
     * Held by reference and may be null. Null or empty draws nothing.
     */
    public List<Geometry> geometries;

    public Overlay(Context context) {
        super(context);
        paint.setColor(Color.parseColor("#4DFF4040"));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setDither(true);
    }

    public void setGeometries(@Nullable List<Geometry> geometries) {
        this.geometries = geometries;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (geometries != null && !geometries.isEmpty()) {
            for (Geometry geometry : geometries) {
                // Each part and each ring is traced as its own contour of one path.
                Coordinate[] cds = geometry.getCoordinates();
                if (cds.length == 0) {
                    continue;
                }
                path.reset();
                // Even-odd filling leaves polygon holes unfilled, and areas covered twice within
                // one collection cancel out.
                path.setFillType(Path.FillType.EVEN_ODD);
                trace(geometry);
                canvas.drawPath(path, paint);
            }
        }
    }

    private void trace(Geometry geometry) {
        // Collections, multi-polygons included, recurse into each part. A polygon adds its outer
        // ring and then each hole. Any other geometry becomes one contour through all its
        // coordinates.
        if (geometry instanceof GeometryCollection) {
            for (int n = 0; n < geometry.getNumGeometries(); n++) {
                trace(geometry.getGeometryN(n));
            }
        } else if (geometry instanceof Polygon) {
            Polygon polygon = (Polygon) geometry;
            traceRing(polygon.getExteriorRing().getCoordinates());
            for (int h = 0; h < polygon.getNumInteriorRing(); h++) {
                traceRing(polygon.getInteriorRingN(h).getCoordinates());
            }
        } else {
            traceRing(geometry.getCoordinates());
        }
    }

    private void traceRing(Coordinate[] cds) {
        if (cds.length == 0) {
            return;
        }
        path.moveTo((float) cds[0].x, (float) cds[0].y);
        for (int i = 1; i < cds.length; i++) {
            path.lineTo((float) cds[i].x, (float) cds[i].y);
        }
        // Joins the last point back to the first, so line geometries also become closed contours.
        path.close();
    }
}
