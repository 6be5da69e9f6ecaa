/*
 * Watches a DownloadManager download and turns its status into Handler messages. The owner
 * registers this observer on the download's content; each onChange queries the single row for the
 * download id and sends a message whose what is the DownloadManager status constant. While the
 * download runs, arg1 carries a percentage from 0 to 100. The success and failure messages are
 * sent at most once per observer, because the isEnd flag guards them.
 */
package com.zaldatia.update.library.downloadmanager;

import android.app.DownloadManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class DownloadObserver extends ContentObserver {

    /**
     * Uses the runtime class name, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getCanonicalName();

    private final DownloadManager downloadManager;
    private final Handler handler;

    /**
     * Built once in the constructor and reused for every query, so it always targets the same
     * download id.
     */
    private final DownloadManager.Query query;
    /**
     * 是否结束，防止重复发送end事件
     */
    private boolean isEnd = false;



    /**
     * Creates a content observer.
     *
     * @param handler 下载管理的handler
     * @param downloadManager 下载管理
     * @param downloadId 当前要下载的id
     */
    public DownloadObserver(Handler handler, DownloadManager downloadManager, long downloadId) {
        // Passing the handler to super makes onChange run on the handler's thread.
        super(handler);
        this.handler = handler;
        this.downloadManager = downloadManager;
        query = new DownloadManager.Query().setFilterById(downloadId);
    }

    private void queryDownloadStatus() {

            // Try-with-resources closes the cursor on every return path, including the early
            // returns inside the switch.
            try (Cursor c = downloadManager.query(query)) {
                // A null cursor or an empty result, for example after the download was removed,
                // sends nothing.
                if (c != null && c.moveToNext()) {
                    // 获取下载状态
                    int status = c.getInt(c.getColumnIndex(
                            DownloadManager.COLUMN_STATUS));
                    //获得总进度
                    int total=c.getInt(c.getColumnIndex(
                            DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    //获得当前下载量
                    int progress=c.getInt(c.getColumnIndex(
                            DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));

                    Log.d("xxxxx",total+"-----"+progress);

                    int realProgress = 0;
                    // An unknown total, which is 0 here, leaves the progress at 0 instead of
                    // dividing by zero.
                    if (total != 0) {
                        // The long cast keeps progress*100 from overflowing int: 30,000,000 bytes
                        // times 100 is 3,000,000,000, which is above 2,147,483,647. For example,
                        // 5,242,880 of 10,485,760 bytes gives 50.
                        realProgress = (int) (((long) progress * 100) / total);
                    }
                    Log.d(TAG,realProgress+"");
                    switch (status) {
                        case DownloadManager.STATUS_PAUSED:
                            handler.sendEmptyMessage(DownloadManager.STATUS_PAUSED);
                            Log.d(TAG,"STATUS_PAUSED");
                            return;
                        case DownloadManager.STATUS_PENDING:
                            handler.sendEmptyMessage(DownloadManager.STATUS_PENDING);
                            Log.d(TAG,"STATUS_PENDING");
                            return;
                        case DownloadManager.STATUS_RUNNING:
                            //发送下载进度
                            Message message = Message.obtain();
                            message.what = DownloadManager.STATUS_RUNNING;
                            message.arg1 = realProgress;
                            handler.sendMessage(message);
                            Log.d(TAG,"STATUS_RUNNING");
                            return;
                        case DownloadManager.STATUS_SUCCESSFUL:
                            //下载完成
                            if (!isEnd) {
                                handler.sendEmptyMessage(DownloadManager.STATUS_SUCCESSFUL);
                                Log.d(TAG,"STATUS_SUCCESSFUL");
                            }
                            isEnd = true;
                            return;
                        case DownloadManager.STATUS_FAILED: {
                            //下载失败
                            if (!isEnd) {
                                handler.sendEmptyMessage(DownloadManager.STATUS_FAILED);
                                Log.d(TAG,"STATUS_FAILED");
                            }
                            isEnd = true;
                            return;
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }

    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // Every content change triggers a full status query; there is no throttling of repeated
        // changes.
        queryDownloadStatus();
    }

}
