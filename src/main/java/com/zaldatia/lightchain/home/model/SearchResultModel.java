/*
 * Groups three nullable paged search results, one of BrandModel and two of CustomerModel, each set
 * and read independently through its own accessor.
 */
package com.zaldatia.lightchain.home.model;

import com.zaldatia.lightchain.base.model.PageModel;

import org.jetbrains.annotations.Nullable;

public final class SearchResultModel {
    @Nullable
    private PageModel<BrandModel> brandResult;
    /**
     * cbopResult and customerResult share the element type CustomerModel, so only the field used,
     * not the type, tells the two result sets apart.
     */
    @Nullable
    private PageModel<CustomerModel> cbopResult;
    @Nullable
    private PageModel<CustomerModel> customerResult;

    @Nullable
    public final PageModel<BrandModel> getBrandResult() {
        return this.brandResult;
    }

    public final void setBrandResult(@Nullable PageModel<BrandModel> brandResult) {
        this.brandResult = brandResult;
    }

    @Nullable
    public final PageModel<CustomerModel> getCbopResult() {
        return this.cbopResult;
    }

    public final void setCbopResult(@Nullable PageModel<CustomerModel> cbopResult) {
        this.cbopResult = cbopResult;
    }

    @Nullable
    public final PageModel<CustomerModel> getCustomerResult() {
        return this.customerResult;
    }

    public final void setCustomerResult(@Nullable PageModel<CustomerModel> customerResult) {
        this.customerResult = customerResult;
    }
}
