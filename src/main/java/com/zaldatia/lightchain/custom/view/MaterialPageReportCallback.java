/*
 * Submits a report carrying the element id at the selected page's index each time a ViewPager2
 * page is selected.
 */
package com.zaldatia.lightchain.custom.view;

import androidx.viewpager2.widget.ViewPager2;

import com.zaldatia.lightchain.base.report.ReportManager;

import java.util.ArrayList;

public final class MaterialPageReportCallback extends ViewPager2.OnPageChangeCallback {
    public final ArrayList<String> elementIds;

    public MaterialPageReportCallback(ArrayList<String> arrayList) {
        this.elementIds = arrayList;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageSelected(int position) {
        // position must be a valid index into elementIds; the list is stored as passed, not
        // copied, so it must keep the pager's page order.
        ReportManager.create("85.0").add("elementId", this.elementIds.get(position)).submit();
    }
}
