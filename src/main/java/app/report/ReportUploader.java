/*
 * Sends a batch of Report objects to ReportService.trackNew on the io scheduler and handles the
 * result on the Android main thread. uploadReports is the guarded path: the uploading flag makes
 * it skip calls while its own earlier request is still pending, and on success it passes the last
 * report's localeId to ReportManager.deleteReports. forceUploadReports ignores the flag and
 * deletes nothing; it only logs the outcome. The class implements BaseView only so it can be
 * passed to BaseObserver, and every view callback is empty.
 */
package app.report;

import com.zaldatia.lightchain.base.model.api.ReportService;
import com.zaldatia.lightchain.base.model.report.Report;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.utils.Logg;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

public class ReportUploader implements BaseView
{
    /**
     * Lazily created by getInstance. Because the field is public, it can also be assigned
     * directly, which bypasses that method.
     */
    public static ReportUploader instance;
    /**
     * Set before the request starts and cleared in both callbacks of uploadReports. It is checked
     * on the caller's thread but cleared on the main thread.
     */
    public boolean uploading = false;

    public static synchronized ReportUploader getInstance()
    {
        if (instance == null)
        {
            instance = new ReportUploader();
        }
        return instance;
    }

    /**
     * reports must not be empty, because onSuccess reads the element at size() - 1 and would throw
     * on an empty list.
     */
    public void uploadReports(final List<Report> reports)
    {
        if (uploading)
        {
            Logg.d("ReportManager", "正在上传，忽略");
            return;
        }
        uploading = true;
        // The disposable is held only in a local variable, so the request is never cancelled from
        // here and simply runs until a callback fires.
        io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        compositeDisposable.add(HttpServiceManager.getInstance().create(ReportService.class)
            .trackNew(reports)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(new BaseObserver<Object>(this)
            {
                @Override
                public void onError(String msg)
                {
                    // Clears the flag so a later call can retry. Nothing is deleted on failure.
                    uploading = false;
                }

                @Override
                public void onSuccess(Object object)
                {
                    Logg.d("ReportManager", "普通上传埋点数据成功，条数：" + reports.size());
                    // The list's order matters: with localeIds 7, 8 and 9, only 9 is passed to
                    // deleteReports.
                    ReportManager.deleteReports(reports.get(reports.size() - 1).localeId);
                    uploading = false;
                }
            }));
    }

    /**
     * Does not read or change uploading, so it can run at the same time as a guarded upload,
     * possibly with overlapping reports.
     */
    public void forceUploadReports(final List<Report> reports)
    {
        io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        compositeDisposable.add(HttpServiceManager.getInstance().create(ReportService.class)
            .trackNew(reports)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(new BaseObserver<Object>(this)
            {
                @Override
                public void onError(String msg)
                {
                    Logg.d("ReportManager", "强制上传埋点数据失败：" + msg);
                }

                @Override
                public void onSuccess(Object object)
                {
                    Logg.d("ReportManager", "强制上传埋点数据成功，条数：" + reports.size());
                }
            }));
    }

    /**
     * The callbacks from here on are empty because this class has no screen to update.
     */
    @Override
    public void showPrimaryHttpErrorView()
    {
    }

    @Override
    public void primaryHttpSuccess()
    {
    }

    @Override
    public void showErrorMsg(String msg)
    {
    }

    @Override
    public void showLoading()
    {
    }

    @Override
    public void hideLoading()
    {
    }

    @Override
    public void onErrorCode(Object model)
    {
    }

    @Override
    public void showEmptyView()
    {
    }

    @Override
    public void hideEmptyView()
    {
    }

    @Override
    public void showNetErrorView()
    {
    }

    @Override
    public void hideNetErrorView()
    {
    }

    @Override
    public void showContentView()
    {
    }

    @Override
    public void hideContentView()
    {
    }
}
