/*
 * Builds an AlertDialog whose title and message come from one OrderDetailsModel. The type picks
 * which list is read, and each entry becomes one text block. Blocks are joined with a blank line
 * between them. Any type other than 1 or 2 falls through to the prints branch.
 */
package com.zaldatia.lightchain.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.zaldatia.lightchain.custom.model.ColorSkuModel;
import com.zaldatia.lightchain.model.OrderDetailsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The lines behind an order's counts: type 1 its colours with the pieces per size, type 2 its
 * materials, type 3 its prints (area and craft).
 */
public class OrderDetailsDialog extends AlertDialog {

    public OrderDetailsDialog(Context context, OrderDetailsModel model, int type) {
        super(context);
        List<String> lines = new ArrayList<>();
        // With a null model no title is set and the message is empty.
        if (model != null) {
            if (type == 1) {
                setTitle("服装明细");
                if (model.getCzOrderClothesColorList() != null) {
                    for (ColorSkuModel color : model.getCzOrderClothesColorList()) {
                        // String.valueOf writes "null" for a missing colour name instead of
                        // throwing. Each size then goes on its own line under the colour, so a
                        // colour with sizes S × 3 and M × 2 gives a three-line block.
                        StringBuilder line = new StringBuilder(String.valueOf(color.getColorName()));
                        if (color.getSkuList() != null) {
                            for (ColorSkuModel.Sku sku : color.getSkuList()) {
                                line.append("\n").append(sku.getSkuSize()).append(" × ").append(sku.getCount());
                            }
                        }
                        lines.add(line.toString());
                    }
                }
            } else if (type == 2) {
                setTitle("辅料明细");
                if (model.getCzOrderMaterialList() != null) {
                    for (OrderDetailsModel.CzOrderMaterial material : model.getCzOrderMaterialList()) {
                        lines.add(material.getMaterialName() + " " + material.getMaterialColorName() + " × " + material.getMaterialCount());
                    }
                }
            } else {
                setTitle("印花明细");
                if (model.getCzOrderPrintsList() != null) {
                    for (OrderDetailsModel.CzOrderTechnology prints : model.getCzOrderPrintsList()) {
                        lines.add(prints.getAreaName() + " " + prints.getCraftName());
                    }
                }
            }
        }
        // An empty list, from a null model or null lists, gives an empty message.
        setMessage(android.text.TextUtils.join("\n\n", lines));
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> dismiss());
    }
}
