/*
 * Groups the user actions an update dialog can report, such as starting or retrying the download,
 * leaving the app, and the cancel and reinstall paths, so that one listener handles them all.
 */
package com.zaldatia.update.library.listener;

public interface UpdateDialogListener {
    /**
     * 下载按钮事件
     */
    void updateDownLoad();

    /**
     * 重试
     */
    void updateRetry();

    /**
     * 去浏览器下载
     */
    void downFromBrowser();

    /**
     * 强制退出
     */
    void forceExit();

    /**
     * 取消下载按钮事件
     */
    void cancelDownload();

    /**
     * 再次安装
     */
    void installApkAgain();

    /**
     * 取消更新
     */
    void cancelUpdate();

}
