/*
 * Holds layers of integers as a list of lists, three empty layers unless another list is given.
 */
package com.zaldatia.lightchain.custom.model;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class LayerIntModel {

    private @NotNull List<? extends List<Integer>> list;


    public LayerIntModel() {
        // three empty layers by default
        List<List<Integer>> list = CollectionsKt.listOf(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        this.list = list;
    }


    /**
     * this() runs first and builds the three default layers, which the given list then replaces.
     * The list is kept by reference, and its length is not checked, so it may hold more or fewer
     * than three layers.
     */
    public LayerIntModel(@NotNull List<? extends List<Integer>> list) {
        this();
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    public final @NotNull List<List<Integer>> getList() {
        // The cast through raw List only changes the static type. The stored list itself is
        // returned, so writes through it change this model, and they fail if the list passed in
        // was read-only.
        return (List<List<Integer>>) (List) list;
    }

    public final void setList(@NotNull List<? extends List<Integer>> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }
}
