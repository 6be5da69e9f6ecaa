/*
 * Models an image hotspot section: a list of image urls and a list of anchors, each a rectangle
 * with a Link. Anchor stores width, height, top and left as raw strings and turns them into
 * fractional strings only when they are read. Both lists start empty and are returned live.
 */
package com.zaldatia.lightchain.home.model.home;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

//固定示例
//    {
//        "url":[ {
//                "url":""
//            },{
//                "url":""
//            }...
//        ]
//        "anchor":[{
//                "width"
//                "height"
//                "top""left"
//        },]
//    }
public final class PageContentImage {
    //图片集合
    private @NotNull ArrayList<Content> url = new ArrayList<>();
    //定位集合
    private @NotNull ArrayList<Anchor> anchor = new ArrayList<>();

    /**
     * Returns the live list, so a caller's edits change this model.
     */
    public final @NotNull ArrayList<Anchor> getAnchor() {
        return anchor;
    }

    public final @NotNull ArrayList<Content> getUrl() {
        return url;
    }

    public final void setAnchor(@NotNull ArrayList<Anchor> anchor) {
        this.anchor = anchor;
    }

    public final void setUrl(@NotNull ArrayList<Content> url) {
        this.url = url;
    }


    /**
     * Wraps one url so that each list entry matches the url objects in the sample JSON above.
     */
    public static final class Content {
        private @Nullable String url;

        public final @Nullable String getUrl() {
            return url;
        }

        public final void setUrl(@Nullable String url) {
            this.url = url;
        }
    }

    /**
     * A static nested class; its link starts as an empty Link, so getLink is non-null by default.
     */
    public static final class Anchor {

        private @Nullable String width;
        private @Nullable String height;
        private @Nullable String top;
        private @Nullable String left;
        private @NotNull Link link = new Link();

        // 以下尺寸、位置的 getter 去掉 "px"/"%" 后按百分比换算为小数，空值返回 null
        public final @Nullable String getHeight() {
            if (height == null || height.isEmpty()) {
                return null;
            }
            // Both units are stripped the same way, so "50%" and "50px" each become "50" and then
            // "0.5"; 100F is widened to double, so the division is done in double.
            String value = height.replace("px", "").replace("%", "");
            // If the raw value was only a unit, such as "%", the stripped text is empty and null
            // is returned. Text that is not a number, such as "auto", makes Double.parseDouble
            // throw NumberFormatException, while surrounding spaces are trimmed by it.
            return value.isEmpty() ? null : String.valueOf(Double.parseDouble(value) / 100F);
        }

        /**
         * Same conversion as getHeight; for example, "12.5%" gives "0.125".
         */
        public final @Nullable String getLeft() {
            if (left == null || left.isEmpty()) {
                return null;
            }
            String value = left.replace("px", "").replace("%", "");
            return value.isEmpty() ? null : String.valueOf(Double.parseDouble(value) / 100F);
        }

        public final @NotNull Link getLink() {
            return link;
        }

        /**
         * Same conversion; "100%" gives "1.0", because String.valueOf of a double keeps a decimal
         * part.
         */
        public final @Nullable String getTop() {
            if (top == null || top.isEmpty()) {
                return null;
            }
            String value = top.replace("px", "").replace("%", "");
            return value.isEmpty() ? null : String.valueOf(Double.parseDouble(value) / 100F);
        }

        /**
         * Same conversion; "0" gives "0.0", while a null or empty raw width gives null.
         */
        public final @Nullable String getWidth() {
            if (width == null || width.isEmpty()) {
                return null;
            }
            String value = width.replace("px", "").replace("%", "");
            return value.isEmpty() ? null : String.valueOf(Double.parseDouble(value) / 100F);

        }

        /**
         * The setters store the raw text with its units; only the getters convert, so after
         * setHeight("50%") getHeight returns "0.5", not the stored text.
         */
        public final void setHeight(@Nullable String height) {
            this.height = height;
        }

        public final void setLeft(@Nullable String left) {
            this.left = left;
        }

        public final void setLink(@NotNull Link link) {
            this.link = link;
        }

        public final void setTop(@Nullable String top) {
            this.top = top;
        }

        public final void setWidth(@Nullable String width) {
            this.width = width;
        }
    }
}
