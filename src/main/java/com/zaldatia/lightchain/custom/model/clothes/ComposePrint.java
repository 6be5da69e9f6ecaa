/*
 * Groups child print elements under one placement inherited from BasePrintModel.
 */
package com.zaldatia.lightchain.custom.model.clothes;

import java.util.List;

/**
 * subPrintDetails starts null until set.
 */
public class ComposePrint extends BasePrintModel {

    /**
     * 子元素
     */
    public List<PrintsInfo> subPrintDetails;

    public void setSubPrintDetails(List<PrintsInfo> subPrintDetails) {
        this.subPrintDetails = subPrintDetails;
    }
}
