/*
 * Mock provider contract; when isEnabled is true, getTrackCount sets ReportManager's batch size.
 */
package com.zaldatia.lightchain.base.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * mock设置
 */
public interface IMockService extends IProvider {
    boolean isEnabled();

    void openDebugPanel(Context context);


    /**
     * 获取需要上传的报文数量
     */
    int getTrackCount();
}
