/*
 * Callback that receives a progress value together with its maximum.
 */
package com.zaldatia.update.library.listener;

public interface OnProgressBarListener {
    /**
     * 下载进度
     */
    void onProgressChange(int max, int progress);
}
