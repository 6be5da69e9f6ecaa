/*
 * Holds layers of ElementInLayer objects as a list of lists, three empty layers unless another
 * list is given.
 */
package com.zaldatia.lightchain.custom.model;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class LayerModel {

    private @NotNull List<? extends List<ElementInLayer>> list;


    public LayerModel() {
        // three empty layers by default
        List<List<ElementInLayer>> list = CollectionsKt.listOf(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        this.list = list;
    }


    /**
     * The default layers built by this() are replaced straight away by the given list. That list
     * is stored by reference with no check on how many layers it has.
     */
    public LayerModel(@NotNull List<? extends List<ElementInLayer>> list) {
        this();
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    public final @NotNull List<List<ElementInLayer>> getList() {
        // No copy is made: the caller gets the stored list, so edits through it change this model.
        // Edits fail if the stored list is read-only.
        return (List<List<ElementInLayer>>) (List) list;
    }

    public final void setList(@NotNull List<? extends List<ElementInLayer>> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }
}
