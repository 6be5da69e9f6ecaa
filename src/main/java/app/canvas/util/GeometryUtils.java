/*
 * Thin static wrappers over JTS geometry. One lazily created shared GeometryFactory builds
 * polygons, and difference and intersection call the first geometry's operation. createPolygon
 * needs a closed ring whose first and last coordinates are equal, as JTS requires.
 */
package app.canvas.util;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.Polygon;

public class GeometryUtils {
    public static GeometryFactory geometryFactory;

    public static GeometryFactory getFactory() {
        if (geometryFactory == null) {
            geometryFactory = new GeometryFactory();
        }
        return geometryFactory;
    }

    public static Polygon createPolygon(Coordinate[] coordinates) {
        return getFactory().createPolygon(coordinates);
    }

    public static Geometry difference(Geometry geometry1, Geometry geometry2) {
        return geometry1.difference(geometry2);
    }

    public static Geometry intersection(Geometry geometry1, Geometry geometry2) {
        return geometry1.intersection(geometry2);
    }

}
