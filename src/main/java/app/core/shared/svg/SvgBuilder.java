/*
 * Builds an Android Picture from an SVG stream by pull-parsing it once from start to end. The svg
 * start tag opens recording on a canvas sized and scaled to the output, and each later path, rect,
 * circle, ellipse or polygon tag is turned into a Path and filled with one shared anti-aliased
 * Paint. Shapes met before any svg tag are skipped because no canvas exists yet. The setters are
 * meant to run before build(), which reads and closes the stream and returns the picture with its
 * viewBox bounds.
 */
package app.core.shared.svg;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.RectF;
import android.util.Xml;

import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;

import app.svg.NamedColors;
import app.svg.PictureHolder;

/**
 * Reads an SVG shape (the crop shapes) into a Picture: its path, rect, circle, ellipse and polygon
 * elements, filled. A mask draws every shape in opaque black; otherwise each shape keeps its own
 * fill colour (black when it names none). The picture is the SVG's size (width/height, else its
 * viewBox) times the scale.
 */
public class SvgBuilder {

    private InputStream inputStream;
    private boolean mask;
    /**
     * A scale of 1 keeps the picture at the SVG's own width and height in pixels.
     */
    private float scale = 1.0F;

    public SvgBuilder setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
        return this;
    }

    public SvgBuilder setMask(boolean mask) {
        this.mask = mask;
        return this;
    }

    public SvgBuilder setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public PictureHolder build() throws Exception {
        Picture picture = new Picture();
        Canvas canvas = null;
        RectF bounds = null;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // Try-with-resources closes the stream even when parsing throws, and the exception then
        // leaves build().
        try (InputStream in = inputStream) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, null);
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                if ("svg".equals(tag)) {
                    bounds = readBounds(parser);
                    float width = number(parser.getAttributeValue(null, "width"));
                    float height = number(parser.getAttributeValue(null, "height"));
                    // A missing width or height reads as 0 through number(), so the viewBox size
                    // is used instead.
                    if (width <= 0 || height <= 0) {
                        width = bounds.width();
                        height = bounds.height();
                    }
                    // For example, width 24 with scale 2 records a 48-pixel-wide picture.
                    canvas = picture.beginRecording(Math.round(width * scale), Math.round(height * scale));
                    // Maps viewBox units to output pixels: a viewBox 100 wide with width 24 and
                    // scale 2 gives a factor of 0.48 on that axis.
                    canvas.scale(scale * width / bounds.width(), scale * height / bounds.height());
                    // The translate runs after the scale, so it is in viewBox units and moves the
                    // viewBox origin to 0,0.
                    canvas.translate(-bounds.left, -bounds.top);
                    continue;
                }
                Path path = readShape(parser, tag);
                if (path == null || canvas == null) {
                    continue;
                }
                paint.setColor(mask ? Color.BLACK : readFill(parser));
                canvas.drawPath(path, paint);
            }
        }
        if (canvas != null) {
            picture.endRecording();
        }
        // With no svg tag, the holder gets an empty RectF rather than null.
        return new PictureHolder(picture, bounds == null ? new RectF() : bounds);
    }

    private static RectF readBounds(XmlPullParser parser) {
        String viewBox = parser.getAttributeValue(null, "viewBox");
        float width = number(parser.getAttributeValue(null, "width"));
        float height = number(parser.getAttributeValue(null, "height"));
        if (viewBox != null) {
            // Splitting on whitespace or commas accepts both "0 0 100 100" and "0,0,100,100".
            String[] v = viewBox.trim().split("[\\s,]+");
            // Any count other than four falls back to a box from 0,0 of the width and height
            // attributes.
            if (v.length == 4) {
                // Right and bottom are origin plus size, so "10 20 100 50" gives left 10, top 20,
                // right 110, bottom 70.
                RectF box = new RectF(number(v[0]), number(v[1]), number(v[0]) + number(v[2]), number(v[1]) + number(v[3]));
                return box;
            }
        }
        return new RectF(0, 0, width, height);
    }

    private static Path readShape(XmlPullParser parser, String tag) {
        Path path = new Path();
        switch (tag) {
            case "path":
                String d = parser.getAttributeValue(null, "d");
                // A path with no d attribute returns null and is not drawn.
                return d == null ? null : PathParser.createPathFromPathData(d);
            case "rect":
                float x = number(parser.getAttributeValue(null, "x"));
                float y = number(parser.getAttributeValue(null, "y"));
                // Missing x, y, width or height attributes each read as 0.
                path.addRect(x, y, x + number(parser.getAttributeValue(null, "width")),
                        y + number(parser.getAttributeValue(null, "height")), Path.Direction.CW);
                return path;
            case "circle":
                path.addCircle(number(parser.getAttributeValue(null, "cx")), number(parser.getAttributeValue(null, "cy")),
                        number(parser.getAttributeValue(null, "r")), Path.Direction.CW);
                return path;
            case "ellipse":
                float cx = number(parser.getAttributeValue(null, "cx"));
                float cy = number(parser.getAttributeValue(null, "cy"));
                float rx = number(parser.getAttributeValue(null, "rx"));
                float ry = number(parser.getAttributeValue(null, "ry"));
                path.addOval(cx - rx, cy - ry, cx + rx, cy + ry, Path.Direction.CW);
                return path;
            case "polygon":
                String points = parser.getAttributeValue(null, "points");
                if (points == null) {
                    return null;
                }
                String[] p = points.trim().split("[\\s,]+");
                // Values are read in pairs and an odd last value is ignored, so "0,0 10,0 10,10"
                // moves to 0,0, draws lines to 10,0 and 10,10, and close() joins back to the
                // start.
                for (int i = 0; i + 1 < p.length; i += 2) {
                    if (i == 0) {
                        path.moveTo(number(p[i]), number(p[i + 1]));
                    } else {
                        path.lineTo(number(p[i]), number(p[i + 1]));
                    }
                }
                path.close();
                return path;
            default:
                return null;
        }
    }

    private static int readFill(XmlPullParser parser) {
        String fill = parser.getAttributeValue(null, "fill");
        // A missing or empty fill, or "none", is painted black.
        if (fill == null || fill.isEmpty() || "none".equals(fill)) {
            return Color.BLACK;
        }
        if (fill.startsWith("#")) {
            // A three-digit form has each digit doubled, so "#f80" becomes "#ff8800" before
            // parsing.
            return Color.parseColor(fill.length() == 4
                    ? "#" + fill.charAt(1) + fill.charAt(1) + fill.charAt(2) + fill.charAt(2) + fill.charAt(3) + fill.charAt(3)
                    : fill);
        }
        Integer named = NamedColors.colorOf(fill);
        // The alpha bits are forced to full, so a named colour is always opaque; an unknown name
        // gives black.
        return named == null ? Color.BLACK : (0xFF000000 | named);
    }

    /**
     * A null attribute reads as 0, and "12px" keeps only "12".
     */
    private static float number(String value) {
        if (value == null) {
            return 0F;
        }
        // Units such as "px" are dropped.
        return Float.parseFloat(value.replaceAll("[^0-9.eE+-]", ""));
    }
}
