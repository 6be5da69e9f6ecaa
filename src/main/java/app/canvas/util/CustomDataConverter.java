/*
 * Converts between the server customization models (blocks, colours, areas, element DTOs and text
 * styles) and the canvas builders and element states. Most methods take a loosely typed Object and
 * cast it to the model they expect, so a wrong type fails with a ClassCastException.
 * toCustomEleDtos and toElementList are the save and restore halves of one round trip. Text
 * elements (ogTypeCode 4) carry their style as TextStyle JSON in extra, and other elements carry
 * image URLs. toElementState reuses buildLayerGroups to attach grouped layer lists with the given
 * element selected.
 */
package app.canvas.util;

import android.text.Layout;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.zaldatia.lightchain.custom.model.ClothesSpuArea;
import com.zaldatia.lightchain.custom.model.ClothesSpuAreaBlock;
import com.zaldatia.lightchain.custom.model.ClothesSpuColor;
import com.zaldatia.lightchain.custom.model.ColorAreaImg;
import com.zaldatia.lightchain.custom.model.ElementInLayer;
import com.zaldatia.lightchain.custom.model.ElementState;
import com.zaldatia.lightchain.custom.model.Font;
import com.zaldatia.lightchain.custom.model.FontColor;
import com.zaldatia.lightchain.custom.model.IdeaCustomDTO;
import com.zaldatia.lightchain.custom.model.IdeaSpuVO;
import com.zaldatia.lightchain.custom.model.TextStyle;
import com.zaldatia.lightchain.custom.model.creative.ElementModel;

import app.canvas.core.ColorSpuParams;
import app.canvas.core.area.ClothesBlockParams;
import app.core.common.canvas.widget.element.CustomElement;
import app.canvas.core.element.ElementCodes;
import app.canvas.core.element.state.ElementState2;
import app.canvas.core.surface.ClothesAreaParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CustomDataConverter {

    /**
     * Copies the block's id, name, play-way codes, element maximum, size and position into the
     * builder. The object must be a ClothesSpuAreaBlock.
     */
    public static void fillBlockParams(Object object, ClothesBlockParams.BlockBuilder blockBuilder) {
        ClothesSpuAreaBlock block = (ClothesSpuAreaBlock) object;
        blockBuilder.setBlockId(block.getCzblockId())
                .setBlockName(block.getCzblockName())
                .setPlayWayCodes(block.getPlayWayCodeList())
                .setMaxEle(block.getCzeleMaximum())
                .setWidth(block.getCzblockWidth())
                .setHeight(block.getCzblockHeight())
                .setX(block.getCzblockX())
                .setY(block.getCzblockY());
    }

    /**
     * Groups elements into three lists by craftLayerKey 200, 300 and 400, returned in that order;
     * elements with any other key are left out. Each list is reversed so the last element in input
     * order comes first: A(200), B(300), C(200) gives [[C, A], [B], []]. The entry whose id equals
     * current's id is marked selected, and a null current marks none.
     */
    public static List<List<ElementInLayer>> buildLayerGroups(List<ElementState2> elements, ElementState2 current) {
        List<List<ElementInLayer>> layerList = new ArrayList<>();
        List<ElementInLayer> layer200 = new ArrayList<>();
        List<ElementInLayer> layer300 = new ArrayList<>();
        List<ElementInLayer> layer400 = new ArrayList<>();
        for (int i = 0; i < elements.size(); i++) {
            ElementState2 ele = elements.get(i);
            ElementInLayer layerIn = new ElementInLayer();
            layerIn.setId(ele.id);
            layerIn.setBitmap(ele.bitmap);
            // Every element's data must be a CustomEleDTO, because its thumbnail URL becomes the
            // layer image.
            IdeaCustomDTO.CustomEleDTO dto = (IdeaCustomDTO.CustomEleDTO) ele.data;
            layerIn.setImgUrl(dto.getEleThumbnail());
            if (current != null && ele.id == current.id) {
                layerIn.setSelected(true);
            }
            switch (ele.craftLayerKey) {
                case 200:
                    layer200.add(layerIn);
                    break;
                case 300:
                    layer300.add(layerIn);
                    break;
                case 400:
                    layer400.add(layerIn);
                    break;
                default:
                    break;
            }
        }
        Collections.reverse(layer200);
        Collections.reverse(layer300);
        Collections.reverse(layer400);
        layerList.add(layer200);
        layerList.add(layer300);
        layerList.add(layer400);
        return layerList;
    }

    /**
     * Fills an element builder from one of three sources: an ElementModel, a Pair of Font and
     * FontColor for text, or a Map describing a user picture. A fresh CustomEleDTO is attached as
     * the builder's data. When a required field is missing, the method returns early and the
     * builder gets no URL or data. Any other object type leaves the builder untouched.
     */
    public static void fillElementParams(Object object, CustomElement.Builder eleBuilder) {
        IdeaCustomDTO.CustomEleDTO dto = new IdeaCustomDTO.CustomEleDTO();
        if (object instanceof ElementModel) {
            ElementModel ele = (ElementModel) object;
            dto.setElementId(ele.getElementId());
            dto.setEleName(ele.getEleName());
            dto.setEleThumbnail(ele.getEleThumbnailImg());
            dto.setElePrice(ele.getElePrice());
            dto.setEleUno(ele.getProductEleUno());
            // statusTag is parsed as an integer, so a non-numeric tag throws
            // NumberFormatException.
            if (!TextUtils.isEmpty(ele.getStatusTag())) {
                dto.setEleStatus(Integer.parseInt(ele.getStatusTag()));
            }
            String eleImg = ele.getEleImg();
            if (eleImg == null || TextUtils.isEmpty(eleImg)) {
                return;
            }
            // Size is copied only when both sides are positive; otherwise the builder keeps its
            // own width and height.
            if (ele.getEleWidth() > 0 && ele.getEleHeight() > 0) {
                eleBuilder.setWidth(ele.getEleWidth()).setHeight(ele.getEleHeight());
            }
            eleBuilder.setCraftUno(ele.getDefaultCraftUno())
                    .setCraftName(ele.getDefaultCraftName())
                    .setUrl(ele.getEleImg())
                    .setEditable(true)
                    .setLocation(ele.getLocation())
                    .setData(dto);
        } else if (object instanceof Pair) { // 文本
            Pair<Font, FontColor> pair = (Pair<Font, FontColor>) object;
            Font font = pair.first;
            FontColor fontColor = pair.second;
            // Text needs a font, a colour, a font file URL and a colour value. If any one is
            // missing, the builder is not filled.
            if (font == null || fontColor == null) {
                return;
            }
            if (TextUtils.isEmpty(font.getFontUrl())) {
                return;
            }
            if (TextUtils.isEmpty(fontColor.getFontColor())) {
                return;
            }
            eleBuilder.setCraftUno(font.getDefaultCraftUno())
                    .setCraftName(font.getDefaultCraftLayerName())
                    .setUrl(font.getFontUrl())
                    .setEditable(true)
                    .setData(dto)
                    .setFontId(font.getFontId())
                    .setFontColorId(fontColor.getFontColorId())
                    .setFontColor(fontColor.getFontColor());
        } else if (object instanceof Map) {//自定义图片
            // The picture map is read by key: path gives both the image and the thumbnail, and
            // craftUno and craftName give the craft. The element name is the fixed literal below.
            Map<String, Object> map = (Map<String, Object>) object;

            String eleName = "自定义图片";
            dto.setEleName(eleName);
            String path = (String) map.get("path");
            dto.setEleThumbnail(path);
            String thumbPath = (String) map.get("path");
            // Without a path the DTO still gets its name and thumbnail, but the builder is not
            // configured.
            if (thumbPath != null && !TextUtils.isEmpty(thumbPath)) {
                eleBuilder.setCraftUno((String) map.get("craftUno"))
                        .setCraftName((String) map.get("craftName"))
                        .setUrl(path)
                        .setEditable(true)
                        .setData(dto);
            }
        }
    }

    /**
     * Builds one CustomEleDTO per element state for saving. Status, price and uno come from the
     * DTO originally attached as state.data. Craft, area, size, offsets, rotation and flip flags
     * come from the live state, with flips stored as 1 or 0. Each state's data must be a
     * CustomEleDTO, because it is read for every element, text included.
     */
    public static List<IdeaCustomDTO.CustomEleDTO> toCustomEleDtos(List<ElementState2> eleStates) {
        List<IdeaCustomDTO.CustomEleDTO> dtos = new ArrayList<>();
        for (ElementState2 state : eleStates) {
            IdeaCustomDTO.CustomEleDTO dto = new IdeaCustomDTO.CustomEleDTO();
            IdeaCustomDTO.CustomEleDTO data = (IdeaCustomDTO.CustomEleDTO) state.data;

            dto.setLocalId(state.id);
            dto.setLocalBitmap(state.bitmap);

            // ogTypeCode 4 is the text element. Its thumbnail fills thumbnail, img and image, and
            // its style goes into extra as JSON. A text element with no text yet has null text.
            if (state.ogTypeCode == 4) {
                dto.setEleName(state.text != null ? state.text.toString() : null);
                dto.setEleThumbnail(state.thumbnail);

                dto.setEleImg(state.thumbnail);

                dto.setEleImage(state.thumbnail);

                dto.setFontId(state.fontId);
                dto.setFontUrl(state.url);
                // The colour id is stored as a decimal string, so 12 becomes "12"; toElementList
                // parses it back.
                dto.setFontColorId(String.valueOf(state.fontColorId));
                dto.setFontColor(state.fontColor);

                TextStyle textStyle = new TextStyle();
                if (!TextUtils.isEmpty(state.text)) {
                    textStyle.setText(state.text.toString());
                }
                textStyle.setFontSize(state.fontSize);
                // Alignment is encoded as 0 for normal, 1 for centre and 2 for opposite, the same
                // codes that getStyleValue and toElementList decode.
                if (state.alignment == Layout.Alignment.ALIGN_CENTER) {
                    textStyle.setAlignment(1);
                } else if (state.alignment == Layout.Alignment.ALIGN_OPPOSITE) {
                    textStyle.setAlignment(2);
                } else {
                    textStyle.setAlignment(0);
                }
                textStyle.setBold(state.bold);
                textStyle.setObliqueness(state.italic);
                textStyle.setUnderline(state.underline);
                textStyle.setStrikethrough(state.strikethrough);
                FontColor fontColor = new FontColor();
                fontColor.setFontColorId(state.fontColorId);
                fontColor.setFontColor(state.fontColor);
                Font font = new Font();
                font.setFontId(state.fontId);
                font.setFontFilePath(state.fontFilePath);
                textStyle.setFontColor(fontColor);
                textStyle.setFont(font);

                // The whole TextStyle, including font and colour, is serialised into extra so that
                // toElementList can rebuild the text element from it.
                dto.setExtra(new Gson().toJson(textStyle));
            } else {
                dto.setElementId(data.getElementId());
                dto.setEleName(data.getEleName());
                dto.setEleThumbnail(data.getEleThumbnail());

                // A cropped or matted picture was written to cachePath by generate().
                dto.setEleImg(!TextUtils.isEmpty(state.cachePath) ? state.cachePath : state.url);
                dto.setEleImage(state.url);
            }
            // 最初选的元素信息
            dto.setEleStatus(data.getEleStatus());
            dto.setElePrice(data.getElePrice());
            dto.setEleUno(data.getEleUno());

            // 后续修改的元素信息
            dto.setOgTypeCode(state.ogTypeCode);
            dto.setCraftUno(state.craftUno);
            dto.setCraftName(state.craftName);
            // The layer key is stored in formatted form, and toElementList reads it back with
            // parseCraftLayerKey.
            dto.setCraftLayerKey(ElementCodes.formatCraftLayerKey(state.craftLayerKey));
            dto.setClothesCzareaId(state.clothesCzareaId);
            dto.setCzblockName(state.czblockName);
            dto.setEleWidth(state.width);
            dto.setEleHeight(state.height);
            dto.setOffsetX(state.offsetX);
            dto.setOffsetY(state.offsetY);
            dto.setRotation(state.rotation);
            dto.setHorizontalReverse(state.horizontalReverse ? 1 : 0);
            dto.setVerticalReverse(state.verticalReverse ? 1 : 0);
            dtos.add(dto);
        }
        return dtos;
    }

    /**
     * Concatenates a list of integer lists, reversing each inner list first: [[1,2],[3,4]] gives
     * [2,1,4,3]. The reversal is done in place, so the caller's inner lists are left reversed.
     * Every item of list must itself be a List of Integer.
     */
    public static List<Integer> flattenReversed(List<?> list) {
        List<Integer> reversed = new ArrayList<>();
        int length = list.size();
        for (int i = 0; i < length; i++) {
            List<?> inner = (List<?>) list.get(i);
            Collections.reverse(inner);
            reversed.addAll((List<? extends Integer>) inner);
        }
        return reversed;
    }

    // 装配色片参数集
    public static void fillColorParams(Object object, int indexColor, ColorSpuParams.ColorSpuBuilder colorBuilder) {
        if (object instanceof IdeaSpuVO) {
            IdeaSpuVO spu = (IdeaSpuVO) object;
            ClothesSpuColor color = spu.getClothesSpuColors().get(indexColor);
            // holds the ColorAreaImg entries themselves
            List images = new ArrayList<>();
            List<ClothesSpuArea> areas = new ArrayList<>();
            List<ColorAreaImg> imgs = color.getColorAreaImgs();
            List<ClothesSpuArea> spuAreas = spu.getClothesSpuAreas();
            // An image whose area name matches no area adds nothing to areas. The two lists can
            // then differ in length and stop lining up by index.
            for (ColorAreaImg img : imgs) {
                images.add(img);
                for (ClothesSpuArea spuArea : spuAreas) {
                    // Objects.equals makes two null names count as a match.
                    if (Objects.equals(img.getAreaName(), spuArea.getCzareaName())) {
                        areas.add(spuArea);
                        break;
                    }
                }
            }
            colorBuilder.setId(color.getId())
                    .setImages(images)
                    .setAreas(areas);
        } else if (object instanceof ClothesSpuColor) {
            ClothesSpuColor color = (ClothesSpuColor) object;
            List<ColorAreaImg> imgs = color.getColorAreaImgs();
            List<String> images = new ArrayList<>();
            for (ColorAreaImg img : imgs) {
                images.add(img.getAreaImg());
            }
            colorBuilder.setId(color.getId())
                    .setImages(images);
        }

    }

    /**
     * Sets the area image, then copies the id, real size and block list from the first area in
     * spuAreas whose name equals the image's area name. If no area matches, only the image is set.
     */
    public static void fillAreaParams(Object object, List<?> spuAreas, ClothesAreaParams.ClothesAreaBuilder areaBuilder) {
        ColorAreaImg img = (ColorAreaImg) object;
        areaBuilder.setAreaImg(img.getAreaImg());
        for (ClothesSpuArea spuArea : (List<ClothesSpuArea>) spuAreas) {
            if (Objects.equals(img.getAreaName(), spuArea.getCzareaName())) {
                areaBuilder.setClothesCzareaId(spuArea.getClothesCzareaId())
                        .setRealWidth(spuArea.getRealWidth())
                        .setRealHeight(spuArea.getRealHeight())
                        .setBlockVOList(spuArea.getBlockVOList());
                break;
            }
        }
    }

    /**
     * Reads one field of a TextStyle by key and casts it to the caller's expected type, so that
     * type must match the key. Font and text keys give a String, fontColorId gives an Integer,
     * alignment gives a Layout.Alignment, and the four flag keys give a Boolean. Unknown keys
     * return null.
     */
    public static <T> T getStyleValue(String type, Object object) {
        TextStyle style = (TextStyle) object;
        switch (type) {
            case "fontId":
                return style.getFont() != null && style.getFont().getFontId() != null ?
                        (T) style.getFont().getFontId() : null;
            case "fontUrl":
                return style.getFont() != null && style.getFont().getFontUrl() != null ?
                        (T) style.getFont().getFontUrl() : null;
            case "fontColorId":
                // A missing colour gives 0 rather than null, so unboxing the result to int does
                // not fail.
                return style.getFontColor() != null ?
                        (T) Integer.valueOf(style.getFontColor().getFontColorId()) : (T) Integer.valueOf(0);
            case "fontColor":
                return style.getFontColor() != null && style.getFontColor().getFontColor() != null ?
                        (T) style.getFontColor().getFontColor() : null;
            case "text":
                String editText = style.getEditText();
                return TextUtils.isEmpty(editText) ? (T) null : (T) editText;
            case "alignment":
                // Codes 1 and 2 map to centre and opposite; 0 and any other value fall back to
                // normal.
                int align = style.getAlignment();
                return align == 1 ? (T) Layout.Alignment.ALIGN_CENTER :
                        align == 2 ? (T) Layout.Alignment.ALIGN_OPPOSITE :
                                (T) Layout.Alignment.ALIGN_NORMAL;
            case "bold":
                return (T) Boolean.valueOf(style.isBold());
            case "italic":
                return (T) Boolean.valueOf(style.isObliqueness());
            case "underline":
                return (T) Boolean.valueOf(style.isUnderline());
            case "strikeThru":
                return (T) Boolean.valueOf(style.isStrikethrough());
            default:
                return null;
        }

    }

    /**
     * Rebuilds canvas elements from saved DTOs, the reverse of toCustomEleDtos. A DTO whose type
     * code or craft layer key parses to 0 is skipped. Every element that is built is not editable
     * and keeps its DTO as data.
     */
    public static List<CustomElement> toElementList(Object object) {
        List<CustomElement> eleList = new ArrayList<>();
        List<IdeaCustomDTO.CustomEleDTO> eles = (List<IdeaCustomDTO.CustomEleDTO>) object;
        for (IdeaCustomDTO.CustomEleDTO dto : eles) {
            int ogType = ElementCodes.parseOgTypeCode(String.valueOf(dto.getOgTypeCode()));
            int craftKey = ElementCodes.parseCraftLayerKey(String.valueOf(dto.getCraftLayerKey()));
            if (ogType == 0 || craftKey == 0) {
                continue;
            }
            CustomElement.Builder builder = new CustomElement.Builder(ogType, craftKey);

            // These offsets are used when the saved DTO has no offset.
            int sX = -10000;
            int sY = -10000;
            if (ogType == 4) {
                // For font id, font URL, colour id and colour value, a non-empty top-level DTO
                // field wins, and the copy inside the style JSON is the fallback. Example:
                // fontColorId "" with a style colour id of 7 gives 7, while "3" gives 3 whatever
                // the style holds.
                TextStyle style = new Gson().fromJson(dto.getExtra(), TextStyle.class);
                String fontId = !TextUtils.isEmpty(dto.getFontId()) ? dto.getFontId() : null;
                if (TextUtils.isEmpty(fontId)) {
                    fontId = style.getFont() != null ? style.getFont().getFontId() : null;
                }
                String fontUrl = !TextUtils.isEmpty(dto.getFontUrl()) ? dto.getFontUrl() : null;
                if (TextUtils.isEmpty(fontUrl)) {
                    fontUrl = style.getFont() != null ? style.getFont().getFontUrl() : null;
                }
                // A non-numeric fontColorId string throws NumberFormatException.
                int fontColorId = !TextUtils.isEmpty(dto.getFontColorId()) ? Integer.parseInt(dto.getFontColorId()) : 0;
                if (fontColorId == 0) {
                    fontColorId = style.getFontColor() != null ? style.getFontColor().getFontColorId() : 0;
                }
                String fontColor = !TextUtils.isEmpty(dto.getFontColor()) ? dto.getFontColor() : null;
                if (TextUtils.isEmpty(fontColor)) {
                    fontColor = style.getFontColor() != null ? style.getFontColor().getFontColor() : null;
                }
                Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                if (style.getAlignment() == 1) {
                    alignment = Layout.Alignment.ALIGN_CENTER;
                } else if (style.getAlignment() == 2) {
                    alignment = Layout.Alignment.ALIGN_OPPOSITE;
                }
                builder.setClothesCzareaId(dto.getClothesCzareaId())
                        .setCzblockName(dto.getCzblockName())
                        .setCraftUno(dto.getCraftUno())
                        .setCraftName(dto.getCraftName())
                        .setUrl(fontUrl)
                        .setWidth(dto.getEleWidth())
                        .setHeight(dto.getEleHeight())
                        .setOffsetX(dto.getOffsetX() == null ? sX : dto.getOffsetX())
                        .setOffsetY(dto.getOffsetY() == null ? sY : dto.getOffsetY())
                        .setRotation(dto.getRotation())
                        .setHorizontalReverse(dto.isHorizontalReverse() == 1)
                        .setVerticalReverse(dto.isVerticalReverse() == 1)
                        .setEditable(false)
                        .setData(dto)
                        .setText(style.getText())
                        .setFontSize(style.getFontSize())
                        .setFontId(fontId)
                        .setFontColorId(fontColorId)
                        .setFontColor(fontColor)
                        .setAlignment(alignment)
                        .setBold(style.isBold())
                        .setItalic(style.isObliqueness())
                        .setUnderline(style.isUnderline())
                        .setStrikethrough(style.isStrikethrough());
            } else {
                builder.setClothesCzareaId(dto.getClothesCzareaId())
                        .setCzblockName(dto.getCzblockName())
                        .setCraftUno(dto.getCraftUno())
                        .setCraftName(dto.getCraftName())
                        .setUrl(dto.getEleImg())
                        .setWidth(dto.getEleWidth())
                        .setHeight(dto.getEleHeight())
                        .setOffsetX(dto.getOffsetX() == null ? sX : dto.getOffsetX())
                        .setOffsetY(dto.getOffsetY() == null ? sY : dto.getOffsetY())
                        .setRotation(dto.getRotation())
                        .setHorizontalReverse(dto.isHorizontalReverse() == 1)
                        .setVerticalReverse(dto.isVerticalReverse() == 1)
                        .setEditable(false)
                        .setData(dto);
            }
            eleList.add(builder.build());
        }
        return eleList;
    }

    /**
     * Builds the selection state for one element: play-way code, craft layer key, craft uno, size,
     * and the grouped layer lists with this element selected. Text elements get craft select type
     * 3 and a TextStyle built the same way as in toCustomEleDtos. Other elements get type 2 when
     * their DTO has no elementId, and type 1 plus the id otherwise.
     */
    public static ElementState toElementState(List<ElementState2> eleStates, ElementState2 state) {
        ElementState eleState = new ElementState();
        eleState.setPlayWayCode(ElementCodes.formatPlayWayCode(state.ogTypeCode));
        eleState.setCraftLayerKey(ElementCodes.formatCraftLayerKey(state.craftLayerKey));
        eleState.setCraftUno(state.craftUno);
        eleState.setAlign(0);
        eleState.setWidth(state.width);
        eleState.setHeight(state.height);
        eleState.setLayerList(CustomDataConverter.buildLayerGroups(eleStates, state));
        if (state.ogTypeCode == 4) {
            eleState.setCraftSelectType(3);
            TextStyle textStyle = new TextStyle();
            if (!TextUtils.isEmpty(state.text)) {
                textStyle.setText(state.text.toString());
            }
            textStyle.setFontSize(state.fontSize);
            if (state.alignment == Layout.Alignment.ALIGN_CENTER) {
                textStyle.setAlignment(1);
            } else if (state.alignment == Layout.Alignment.ALIGN_OPPOSITE) {
                textStyle.setAlignment(2);
            } else {
                textStyle.setAlignment(0);
            }
            textStyle.setBold(state.bold);
            textStyle.setObliqueness(state.italic);
            textStyle.setUnderline(state.underline);
            textStyle.setStrikethrough(state.strikethrough);
            FontColor fontColor = new FontColor();
            fontColor.setFontColorId(state.fontColorId);
            fontColor.setFontColor(state.fontColor);
            Font font = new Font();
            font.setFontId(state.fontId);
            font.setFontFilePath(state.fontFilePath);
            textStyle.setFontColor(fontColor);
            textStyle.setFont(font);
            eleState.setTextStyle(textStyle);
        } else {
            IdeaCustomDTO.CustomEleDTO dto = (IdeaCustomDTO.CustomEleDTO) state.data;
            String elementId = dto.getElementId();
            // 选中的元素是自定义
            if (TextUtils.isEmpty(elementId)) {
                eleState.setCraftSelectType(2);
            } else { // 选中的元素非自定义
                eleState.setId(elementId);
                eleState.setCraftSelectType(1);
            }
        }
        return eleState;
    }

}
