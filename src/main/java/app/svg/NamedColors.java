/*
 * Builds a fixed, read-only table from lower-case color keywords to packed RGB integers once,
 * during class initialization, and answers lookups against it. The static block fills a HashMap,
 * stores several shared Integer objects under alias pairs such as gray and grey, and then wraps
 * the map so later callers cannot change it. colorOf is a direct map lookup with no parsing or
 * normalization, so a name must be passed exactly as stored. There is no per-instance state;
 * everything lives in the static field.
 */
package app.svg;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class NamedColors {

    /**
     * Public and shared by every caller, it is assigned exactly once, at the end of the static
     * block, so class initialization never exposes it half-filled, and any put, remove or clear
     * through it throws UnsupportedOperationException.
     */
    public static final Map<String, Integer> colorsByName;

    static {
        // The mutable builder map exists only inside this block; with HashMap, a key put twice
        // keeps the later value, so a name must appear once for its line to take effect.
        Map<String, Integer> rmap = new HashMap<>();
        // Each value packs red, green and blue into the low 24 bits with the top byte zero, so no
        // alpha is encoded; for example white 16777215 is 0xFFFFFF and blue 255 is 0x0000FF.
        rmap.put("aliceblue", Integer.valueOf(15792383));
        rmap.put("antiquewhite", Integer.valueOf(16444375));
        // One boxed instance is put under both aqua and cyan, so the two keys return the same
        // Integer object and changing this line alters both entries.
        Integer cyan = Integer.valueOf(65535);
        rmap.put("aqua", cyan);
        rmap.put("aquamarine", Integer.valueOf(8388564));
        rmap.put("azure", Integer.valueOf(15794175));
        rmap.put("beige", Integer.valueOf(16119260));
        rmap.put("bisque", Integer.valueOf(16770244));
        // Black is 0, which is a valid color here, so a caller must test the result of colorOf for
        // null rather than for zero to detect an unknown name.
        rmap.put("black", Integer.valueOf(0));
        rmap.put("blanchedalmond", Integer.valueOf(16772045));
        rmap.put("blue", Integer.valueOf(255));
        rmap.put("blueviolet", Integer.valueOf(9055202));
        rmap.put("brown", Integer.valueOf(10824234));
        rmap.put("burlywood", Integer.valueOf(14596231));
        rmap.put("cadetblue", Integer.valueOf(6266528));
        rmap.put("chartreuse", Integer.valueOf(8388352));
        rmap.put("chocolate", Integer.valueOf(13789470));
        rmap.put("coral", Integer.valueOf(16744272));
        rmap.put("cornflowerblue", Integer.valueOf(6591981));
        rmap.put("cornsilk", Integer.valueOf(16775388));
        rmap.put("crimson", Integer.valueOf(14423100));
        rmap.put("cyan", cyan);
        rmap.put("darkblue", Integer.valueOf(139));
        rmap.put("darkcyan", Integer.valueOf(35723));
        rmap.put("darkgoldenrod", Integer.valueOf(12092939));
        // The gray colors are stored under both spellings, gray and grey, with each pair sharing
        // one Integer; the same pattern repeats for the dark slate, dim, light, light slate and
        // slate grays.
        Integer darkGray = Integer.valueOf(11119017);
        rmap.put("darkgray", darkGray);
        rmap.put("darkgreen", Integer.valueOf(25600));
        rmap.put("darkgrey", darkGray);
        rmap.put("darkkhaki", Integer.valueOf(12433259));
        rmap.put("darkmagenta", Integer.valueOf(9109643));
        rmap.put("darkolivegreen", Integer.valueOf(5597999));
        rmap.put("darkorange", Integer.valueOf(16747520));
        rmap.put("darkorchid", Integer.valueOf(10040012));
        rmap.put("darkred", Integer.valueOf(9109504));
        rmap.put("darksalmon", Integer.valueOf(15308410));
        rmap.put("darkseagreen", Integer.valueOf(9419919));
        rmap.put("darkslateblue", Integer.valueOf(4734347));
        Integer darkSlateGray = Integer.valueOf(3100495);
        rmap.put("darkslategray", darkSlateGray);
        rmap.put("darkslategrey", darkSlateGray);
        rmap.put("darkturquoise", Integer.valueOf(52945));
        rmap.put("darkviolet", Integer.valueOf(9699539));
        rmap.put("deeppink", Integer.valueOf(16716947));
        rmap.put("deepskyblue", Integer.valueOf(49151));
        Integer dimGray = Integer.valueOf(6908265);
        rmap.put("dimgray", dimGray);
        rmap.put("dimgrey", dimGray);
        rmap.put("dodgerblue", Integer.valueOf(2003199));
        rmap.put("firebrick", Integer.valueOf(11674146));
        rmap.put("floralwhite", Integer.valueOf(16775920));
        rmap.put("forestgreen", Integer.valueOf(2263842));
        // Fuchsia and magenta share this instance; the magenta key is stored further down.
        Integer magenta = Integer.valueOf(16711935);
        rmap.put("fuchsia", magenta);
        rmap.put("gainsboro", Integer.valueOf(14474460));
        rmap.put("ghostwhite", Integer.valueOf(16316671));
        rmap.put("gold", Integer.valueOf(16766720));
        rmap.put("goldenrod", Integer.valueOf(14329120));
        // Shared by gray and grey; 8421504 is 0x808080.
        Integer gray = Integer.valueOf(8421504);
        rmap.put("gray", gray);
        rmap.put("green", Integer.valueOf(32768));
        rmap.put("greenyellow", Integer.valueOf(11403055));
        rmap.put("grey", gray);
        rmap.put("honeydew", Integer.valueOf(15794160));
        rmap.put("hotpink", Integer.valueOf(16738740));
        rmap.put("indianred", Integer.valueOf(13458524));
        rmap.put("indigo", Integer.valueOf(4915330));
        rmap.put("ivory", Integer.valueOf(16777200));
        rmap.put("khaki", Integer.valueOf(15787660));
        rmap.put("lavender", Integer.valueOf(15132410));
        rmap.put("lavenderblush", Integer.valueOf(16773365));
        rmap.put("lawngreen", Integer.valueOf(8190976));
        rmap.put("lemonchiffon", Integer.valueOf(16775885));
        rmap.put("lightblue", Integer.valueOf(11393254));
        rmap.put("lightcoral", Integer.valueOf(15761536));
        rmap.put("lightcyan", Integer.valueOf(14745599));
        rmap.put("lightgoldenrodyellow", Integer.valueOf(16448210));
        Integer lightGray = Integer.valueOf(13882323);
        rmap.put("lightgray", lightGray);
        rmap.put("lightgreen", Integer.valueOf(9498256));
        rmap.put("lightgrey", lightGray);
        rmap.put("lightpink", Integer.valueOf(16758465));
        rmap.put("lightsalmon", Integer.valueOf(16752762));
        rmap.put("lightseagreen", Integer.valueOf(2142890));
        rmap.put("lightskyblue", Integer.valueOf(8900346));
        Integer lightSlateGray = Integer.valueOf(7833753);
        rmap.put("lightslategray", lightSlateGray);
        rmap.put("lightslategrey", lightSlateGray);
        rmap.put("lightsteelblue", Integer.valueOf(11584734));
        rmap.put("lightyellow", Integer.valueOf(16777184));
        // Lime, not green, holds full-intensity green 65280 (0x00FF00); green is 32768 (0x008000).
        rmap.put("lime", Integer.valueOf(65280));
        rmap.put("limegreen", Integer.valueOf(3329330));
        rmap.put("linen", Integer.valueOf(16445670));
        rmap.put("magenta", magenta);
        rmap.put("maroon", Integer.valueOf(8388608));
        rmap.put("mediumaquamarine", Integer.valueOf(6737322));
        rmap.put("mediumblue", Integer.valueOf(205));
        rmap.put("mediumorchid", Integer.valueOf(12211667));
        rmap.put("mediumpurple", Integer.valueOf(9662683));
        rmap.put("mediumseagreen", Integer.valueOf(3978097));
        rmap.put("mediumslateblue", Integer.valueOf(8087790));
        rmap.put("mediumspringgreen", Integer.valueOf(64154));
        rmap.put("mediumturquoise", Integer.valueOf(4772300));
        rmap.put("mediumvioletred", Integer.valueOf(13047173));
        rmap.put("midnightblue", Integer.valueOf(1644912));
        rmap.put("mintcream", Integer.valueOf(16121850));
        rmap.put("mistyrose", Integer.valueOf(16770273));
        rmap.put("moccasin", Integer.valueOf(16770229));
        rmap.put("navajowhite", Integer.valueOf(16768685));
        rmap.put("navy", Integer.valueOf(128));
        rmap.put("oldlace", Integer.valueOf(16643558));
        rmap.put("olive", Integer.valueOf(8421376));
        rmap.put("olivedrab", Integer.valueOf(7048739));
        rmap.put("orange", Integer.valueOf(16753920));
        rmap.put("orangered", Integer.valueOf(16729344));
        rmap.put("orchid", Integer.valueOf(14315734));
        rmap.put("palegoldenrod", Integer.valueOf(15657130));
        rmap.put("palegreen", Integer.valueOf(10025880));
        rmap.put("paleturquoise", Integer.valueOf(11529966));
        rmap.put("palevioletred", Integer.valueOf(14381203));
        rmap.put("papayawhip", Integer.valueOf(16773077));
        rmap.put("peachpuff", Integer.valueOf(16767673));
        rmap.put("peru", Integer.valueOf(13468991));
        rmap.put("pink", Integer.valueOf(16761035));
        rmap.put("plum", Integer.valueOf(14524637));
        rmap.put("powderblue", Integer.valueOf(11591910));
        rmap.put("purple", Integer.valueOf(8388736));
        rmap.put("red", Integer.valueOf(16711680));
        rmap.put("rosybrown", Integer.valueOf(12357519));
        rmap.put("royalblue", Integer.valueOf(4286945));
        rmap.put("saddlebrown", Integer.valueOf(9127187));
        rmap.put("salmon", Integer.valueOf(16416882));
        rmap.put("sandybrown", Integer.valueOf(16032864));
        rmap.put("seagreen", Integer.valueOf(3050327));
        rmap.put("seashell", Integer.valueOf(16774638));
        rmap.put("sienna", Integer.valueOf(10506797));
        rmap.put("silver", Integer.valueOf(12632256));
        rmap.put("skyblue", Integer.valueOf(8900331));
        rmap.put("slateblue", Integer.valueOf(6970061));
        Integer slateGray = Integer.valueOf(7372944);
        rmap.put("slategray", slateGray);
        rmap.put("slategrey", slateGray);
        rmap.put("snow", Integer.valueOf(16775930));
        rmap.put("springgreen", Integer.valueOf(65407));
        rmap.put("steelblue", Integer.valueOf(4620980));
        rmap.put("tan", Integer.valueOf(13808780));
        rmap.put("teal", Integer.valueOf(32896));
        rmap.put("thistle", Integer.valueOf(14204888));
        rmap.put("tomato", Integer.valueOf(16737095));
        rmap.put("turquoise", Integer.valueOf(4251856));
        rmap.put("violet", Integer.valueOf(15631086));
        rmap.put("wheat", Integer.valueOf(16113331));
        rmap.put("white", Integer.valueOf(16777215));
        rmap.put("whitesmoke", Integer.valueOf(16119285));
        rmap.put("yellow", Integer.valueOf(16776960));
        rmap.put("yellowgreen", Integer.valueOf(10145074));
        // Wrapping happens after the last put, so the published view never changes afterwards, and
        // rmap itself cannot be reached from outside this block.
        colorsByName = Collections.unmodifiableMap(rmap);
    }

    /**
     * Returns the stored Integer, or null when the name is absent; the match is exact and
     * case-sensitive, so "Red" or " red" give null while "red" gives 16711680. A null name also
     * yields null, since HashMap accepts null keys and none was stored.
     */
    public static Integer colorOf(String name) {
        return colorsByName.get(name);
    }
}
