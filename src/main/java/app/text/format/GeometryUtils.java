/*
 * Bridges Android PointF and RectF to JTS geometry. The builders create points, closed polygons
 * and multipolygons through one lazily created factory, and two predicates test whether shapes are
 * disjoint.
 */
package app.text.format;

import android.graphics.PointF;
import android.graphics.RectF;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.Point;
import org.locationtech.jts.geom.Polygon;

public class GeometryUtils {


    /**
     * Null until getFactory first runs; every builder below goes through getFactory, so none of
     * them sees it null.
     */
    public static GeometryFactory factory;


    /**
     * 判断当前图形是否与多边形返回不相交
     */
    public static boolean isDisjointFromAny(Geometry geometry, Polygon... polygons) {
        if (polygons == null) return false;
        // Returns true at the first polygon the geometry is disjoint from. A null or empty array,
        // or intersecting every polygon, gives false.
        for (Polygon polygon : polygons) {
            if (geometry.disjoint(polygon))
                return geometry.disjoint(polygon);
        }
        return false;
    }

    public static GeometryFactory getFactory() {
        if (factory == null) {
            factory = new GeometryFactory();
        }
        return factory;
    }



    public static Geometry toMultiPolygon(Polygon... polygons) {
        return getFactory().createMultiPolygon(polygons);
    }

    public static Point createPoint(float x, float y) {
        Coordinate coordinate = new Coordinate(x, y);
        return getFactory().createPoint(coordinate);
    }

    public static Polygon rectToPolygon(RectF rectF) {
        // The first corner is repeated to close the ring, as JTS requires of a polygon shell.
        Coordinate[] ring = new Coordinate[]{
                new Coordinate(rectF.left, rectF.top),
                new Coordinate(rectF.right, rectF.top),
                new Coordinate(rectF.right, rectF.bottom),
                new Coordinate(rectF.left, rectF.bottom),
                new Coordinate(rectF.left, rectF.top)
        };
        return getFactory().createPolygon(ring);
    }

    public static Polygon pointsToPolygon(PointF... pointFS) {
        if (pointFS == null) return null;
        Coordinate[] coords = new Coordinate[pointFS.length + 1];

        int i = 0;
        for (PointF pointF : pointFS) {
            // The int cast truncates toward zero, so (1.7, -1.7) becomes (1, -1).
            coords[i++] = new Coordinate((int) pointF.x, (int) pointF.y);
            if (i == pointFS.length) {
                // After the last input point, the extra slot gets the first point again, which
                // closes the ring.
                coords[i] = new Coordinate((int) pointFS[0].x, (int) pointFS[0].y);
            }
        }
        return getFactory().createPolygon(coords);
    }

    /**
     * 判断图形的外接矩形是否与另一图形相离
     */
    public static boolean isEnvelopeDisjoint(Geometry geometry, Geometry geometry1) {
        // Only the first geometry is reduced to its bounding box; the second is tested with its
        // exact shape.
        return geometry.getEnvelope().disjoint(geometry1);
    }
}
