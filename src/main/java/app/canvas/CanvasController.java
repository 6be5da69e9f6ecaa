/*
 * Routes editor commands from a CustomLayout to the canvas' active surface, that surface's active
 * area and that area's active element. It resolves this selection again on each call, through
 * getActiveSurface, then getActiveArea, then getActiveElement. When any link in that chain is
 * null, most setters return without doing anything, so calls made with nothing selected have no
 * effect. Other methods pass straight to the layout, or turn opaque data objects into element
 * builders, layer groups or DTO lists through CustomDataConverter. The layout reference is the
 * only state the controller keeps.
 */
package app.canvas;

import android.graphics.Bitmap;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatia.lightchain.custom.widget.CustomLayout;

import app.canvas.core.ColorSpuParams;
import app.canvas.core.area.Area;
import app.canvas.core.area.ElementsComponent;
import app.canvas.core.area.data.AreaData;
import app.core.common.canvas.widget.element.CustomElement;
import app.canvas.core.element.Element;
import app.canvas.core.element.ElementAttributes;
import app.canvas.core.element.TextComponent;
import app.canvas.core.element.state.ElementState2;
import app.canvas.core.surface.AreaComponent;
import app.canvas.core.surface.Surface2;
import app.canvas.core.surface.data.SurfaceData;
import app.canvas.util.CustomDataConverter;

import java.util.ArrayList;
import java.util.List;

public class CanvasController {

    public final CustomLayout layout;

    public CanvasController(@NonNull CustomLayout layout) {
        this.layout = layout;
    }

    /**
     * Static factory that does exactly what the constructor does.
     */
    public static CanvasController wrap(@NonNull CustomLayout layout) {
        return new CanvasController(layout);
    }

    public void setImage(Bitmap image) {
        Element element = getActiveElement();
        if (element == null) {
            return;
        }
        ElementAttributes attributes = element.getComponent(ElementAttributes.class);
        attributes.setImage(image);
    }

    /**
     * Reads each style field from data by key and compares it with the ElementState2 stored on the
     * active element. Example: if both text and bold differ, this call runs only setText, and bold
     * is applied on a later call once the text matches.
     */
    public void applyTextStyle(Object data) {
        Element element = getActiveElement();
        if (element == null) {
            return;
        }
        ElementState2 state = element.getComponent(ElementAttributes.class).getData(ElementState2.class);
        if (state == null) {
            return;
        }
        CharSequence text = CustomDataConverter.getStyleValue("text", data);
        Layout.Alignment alignment = CustomDataConverter.getStyleValue("alignment", data);
        String fontId = CustomDataConverter.getStyleValue("fontId", data);
        String fontPath = CustomDataConverter.getStyleValue("fontUrl", data);
        // colorId and the four flags are assigned to primitives, so the converter must return a
        // value for these keys.
        int colorId = CustomDataConverter.getStyleValue("fontColorId", data);
        String color = CustomDataConverter.getStyleValue("fontColor", data);
        boolean bold = CustomDataConverter.getStyleValue("bold", data);
        boolean italic = CustomDataConverter.getStyleValue("italic", data);
        boolean underline = CustomDataConverter.getStyleValue("underline", data);
        boolean strike = CustomDataConverter.getStyleValue("strikeThru", data);

        TextComponent component = element.getComponent(TextComponent.class);
        // 每次只应用第一个发生变化的属性
        if (!TextUtils.equals(state.text, text)) {
            component.setText(text);
        } else if (alignment != state.alignment) {
            component.setAlignment(alignment);
        } else if (!TextUtils.equals(fontId, state.fontId)) {
            // The font is compared by id but applied by path, so the controller records the new
            // fontId in the state itself.
            component.setFont(fontPath);
            state.fontId = fontId;
        } else if (colorId != state.fontColorId) {
            // As with the font, the compared key is the color id and the applied value is the
            // color string, so fontColorId is written back here.
            component.setTextColor(color);
            state.fontColorId = colorId;
        } else if (bold != state.bold) {
            component.setBold(bold);
        } else if (italic != state.italic) {
            component.setItalic(italic);
        } else if (underline != state.underline) {
            component.setUnderline(underline);
        } else if (strike != state.strikethrough) {
            component.setStrikeThru(strike);
        }
    }

    /**
     * Needs an active surface that carries SurfaceData, and an active area that carries AreaData.
     * If either is missing, nothing is built and runnable is not passed on.
     */
    public void addElement(Object data, int wm, int hm, Runnable runnable) {
        Surface2 surface = getActiveSurface();
        if (surface == null) {
            return;
        }
        SurfaceData sdata = surface.getComponent(AreaComponent.class).getData(SurfaceData.class);
        if (sdata == null) {
            return;
        }
        // Called before getActiveArea below, so the area resolved is the one current after
        // prepare. prepare still runs even when no area turns out to be active.
        surface.getComponent(AreaComponent.class).prepare();

        Area area = getActiveArea();
        if (area == null) {
            return;
        }
        AreaData adata = area.getComponent(ElementsComponent.class).getData(AreaData.class);
        if (adata == null) {
            return;
        }

        // The element is sized wm by hm, filled from data, and tagged with the surface and area
        // ids that were just resolved, so it belongs to the area that receives it.
        CustomElement.Builder builder = new CustomElement.Builder(wm, hm);
        CustomDataConverter.fillElementParams(data, builder);
        builder.setSurfaceId(sdata.surfaceId).setAreaId(adata.areaId);
        area.getComponent(ElementsComponent.class).addElement(builder.build(), runnable);
    }

    /**
     * Passes pos unchanged to the active element's attributes. It does nothing when no element is
     * active.
     */
    public void setLayerOffset(int pos) {
        Element element = getActiveElement();
        if (element == null) {
            return;
        }
        element.getComponent(ElementAttributes.class).setLayerOffset(pos);
    }

    /**
     * The data and the callback go unchanged to layout.loadElements. This does not depend on the
     * current selection.
     */
    public void loadPreview(Object data, Runnable runnable) {
        layout.loadElements(data, runnable);
    }

    public void reset() {
        layout.refreshSurfaces();
    }

    /**
     * Returns false when no area is active; otherwise the active area's ElementsComponent decides.
     */
    public boolean isComplete() {
        Area area = getActiveArea();
        if (area == null) {
            return false;
        }
        return area.getComponent(ElementsComponent.class).complete();
    }

    public void setOpacity(int opacity) {
        Element element = getActiveElement();
        if (element == null) {
            return;
        }
        element.getComponent(ElementAttributes.class).setOpacity(opacity);
    }

    /**
     * Returns the list that layout.saveImages produces for the given bitmaps.
     */
    @NonNull
    public List<String> saveBitmaps(List<Bitmap> pathList) {
        return layout.saveImages(pathList);
    }

    @Nullable
    public Area getActiveArea() {
        Surface2 surface = getActiveSurface();
        if (surface == null) {
            return null;
        }
        // The second link of the selection chain; it is null whenever no surface is active.
        return surface.getComponent(AreaComponent.class).getActiveArea();
    }

    @Nullable
    public Element getActiveElement() {
        Area area = getActiveArea();
        if (area == null) {
            return null;
        }
        return area.getComponent(ElementsComponent.class).getActiveElement();
    }

    @Nullable
    public Surface2 getActiveSurface() {
        return layout.getActiveSurface();
    }

    @NonNull
    public Bitmap getPreview(int idx) {
        return layout.getPreview(idx);
    }

    @NonNull
    public List<Bitmap> getPreviews() {
        return layout.getCustomPreviews();
    }

    @Nullable
    public Bitmap getActiveBitmap() {
        Element element = getActiveElement();
        if (element == null) {
            return null;
        }
        // Null when no element is active, or when the element's attributes hold no Bitmap.
        return element.getComponent(ElementAttributes.class).getData(Bitmap.class);
    }

    /**
     * Collects the ElementState2 of every element in the active area, in getElements order. An
     * entry can be null when an element has no state. The list, together with the active element's
     * state or null, goes to buildLayerGroups. Returns null without an active area.
     */
    @Nullable
    public List<?> getElementsData() {
        Area area = getActiveArea();
        if (area == null) {
            return null;
        }
        List<ElementState2> datas = new ArrayList<>();
        List<Element> elements = area.getComponent(ElementsComponent.class).getElements();
        for (int i = 0; i < elements.size(); i++) {
            ElementAttributes attributes = elements.get(i).getComponent(ElementAttributes.class);
            datas.add(attributes.getData(ElementState2.class));
        }
        Element element = area.getComponent(ElementsComponent.class).getActiveElement();
        return CustomDataConverter.buildLayerGroups(datas, element == null ? null : element.getComponent(ElementAttributes.class).getData(ElementState2.class));
    }

    /**
     * Converts the layout's whole element list, not only the active area's elements.
     */
    @NonNull
    public List<?> getElementsList() {
        return CustomDataConverter.toCustomEleDtos(layout.getElements());
    }

    public void clearPreviews() {
        layout.releaseAreas();
    }

    public void setRotation(int degrees) {
        Element element = getActiveElement();
        if (element == null) {
            return;
        }
        element.getComponent(ElementAttributes.class).setRotation(degrees);
    }

    /**
     * Does not use the selection. The listener goes into the builder so the layout can report
     * canvas events back. The width, height and the data at idx are set before build, then the
     * result is bound to the layout.
     */
    public void insertElement(Object data, int idx, CanvasListener listener, int width, int height) {
        ColorSpuParams.ColorSpuBuilder builder = new ColorSpuParams.ColorSpuBuilder(listener);
        builder.setWidth(width);
        builder.setHeight(height);
        CustomDataConverter.fillColorParams(data, idx, builder);
        layout.bindData(builder.build());
    }

    /**
     * The lock applies to the whole active area, not to a single element.
     */
    public void setLocked(boolean locked) {
        Area area = getActiveArea();
        if (area == null) {
            return;
        }
        area.getComponent(ElementsComponent.class).setLocked(locked);
    }

    /**
     * The layer is set even when the element has no ElementState2. label must be non-null; its
     * first value becomes craftUno and its second becomes craftName.
     */
    public void setLabel(Pair<String, String> label, int layer) {
        Element element = getActiveElement();
        if (element == null) {
            return;
        }
        ElementAttributes attributes = element.getComponent(ElementAttributes.class);
        attributes.setLayer(layer);
        ElementState2 state = attributes.getData(ElementState2.class);
        if (state != null) {
            state.craftUno = label.first;
            state.craftName = label.second;
        }
    }

    /**
     * Each id from flattenReversed is matched to the first element of the active area with that
     * id. The resulting list follows the id order, not the area order. Ids with no match are
     * skipped. Example: ids [7, 3] over elements [3, 5, 7] select element 7, then element 3.
     */
    public void selectElements(List<?> data) {
        Area area = getActiveArea();
        if (area == null) {
            return;
        }
        List<Element> elements = area.getComponent(ElementsComponent.class).getElements();
        List<Integer> ids = CustomDataConverter.flattenReversed(data);
        List<Element> list = new ArrayList<>();
        for (Integer id : ids) {
            for (Element e : elements) {
                if (e.getElementId() == id) {
                    list.add(e);
                    break;
                }
            }
        }
        area.getComponent(ElementsComponent.class).selectElements(list);
    }

    public void saveState(Object data, Runnable runnable) {
        layout.setTexts(data, runnable);
    }

    /**
     * Searches every surface and area, not just the active ones, and removes at most the first
     * element whose id matches. An unknown id does nothing. Returning right after removeElement
     * also means the loop never moves on through a list that may have just changed.
     */
    public void removeElementById(int id) {
        List<Surface2> surfaces = layout.getSurfaces();
        for (Surface2 surface : surfaces) {
            List<Area> areas = surface.getComponent(AreaComponent.class).getAreas();
            for (Area area : areas) {
                List<Element> elements = area.getComponent(ElementsComponent.class).getElements();
                for (Element element : elements) {
                    if (element.getElementId() == id) {
                        area.getComponent(ElementsComponent.class).removeElement(element);
                        return;
                    }
                }
            }
        }
    }

    public void commit() {
        layout.commitSurfaces();
    }

    /**
     * pos goes unchanged to layout.switchSurface; later calls then resolve their selection against
     * whichever surface the layout makes active.
     */
    public void selectSurface(int pos) {
        layout.switchSurface(pos);
    }
}
