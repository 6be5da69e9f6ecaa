/*
 * Subtype of PagedDataView that declares no methods of its own.
 */
package home.brand.view;

public interface PagedView<M> extends PagedDataView<M> {
    // 基于分页数据视图的拓展视图
}
