/*
 * Fetches an installer file synchronously on the IntentService worker thread and writes it to one
 * fixed file under the app's download or cache folder. onHandleIntent builds the notification, a
 * throttled progress listener and a Retrofit client, then subscribes. writeFile streams the body
 * while feeding the listener. onNext clears the notification and posts the file's Uri, and onError
 * turns the notification into a dismissable failure notice. The listener and both callbacks share
 * mNotificationManager and mBuilder, which are set before the request starts.
 */
package com.ixmerex.unexpectedlystore.service;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.common.ApiConstant;
import com.ixmerex.unexpectedlystore.event.DownloadCompleteEvent;
import com.ixmerex.unexpectedlystore.net.download.CustomizeException;
import com.ixmerex.unexpectedlystore.net.download.DownloadProgressListener;
import com.ixmerex.unexpectedlystore.utils.LogUtil;
import com.ixmerex.unexpectedlystore.utils.ProviderUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Subscriber;
import rx.functions.Func1;

/**
 * 下载新版本安装包. Started with the extra "url"; downloads it on the service's own thread,
 * shows the progress in a notification and posts a DownloadCompleteEvent with the file's Uri,
 * on which MainActivity starts the install.
 */
public class DownloadService extends IntentService {

    /**
     * One id serves progress, failure and clearing, so each notify replaces the previous state of
     * a single notification.
     */
    private static final int NOTIFICATION_ID = 100;
    /**
     * A fixed name: each download truncates and overwrites the previous file.
     */
    private static final String APK_NAME = "update.apk";

    /**
     * Both fields are reassigned at the start of each intent and then used by the callbacks, which
     * run on that same worker thread.
     */
    private NotificationManager mNotificationManager;
    private NotificationCompat.Builder mBuilder;

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A missing intent or a missing "url" extra ends here, before any notification or file is
        // created.
        String url = intent == null ? null : intent.getStringExtra("url");
        if (url == null) {
            return;
        }
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // setOngoing(true) keeps the notification from being swiped away during the download;
        // onError switches it off again.
        mBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("正在下载新版本")
                .setOngoing(true);
        final File file = new File(getApkDir(), APK_NAME);
        final DownloadProgressListener listener = new DownloadProgressListener() {
            // Starts at -1, below any real percent, so the first update always notifies.
            private int lastPercent = -1;

            @Override
            public void update(long read, long count, boolean done) {
                // Example: read 512,000 of count 1,024,000 gives 50. Multiplying before dividing
                // keeps whole-number precision, and an unknown length (count 0 or -1) keeps
                // percent at 0.
                int percent = count > 0 ? (int) (read * 100 / count) : 0;
                // Notifies only when the whole percent changes, plus once when done, so a large
                // file posts about a hundred notifications rather than one per 8 KB chunk.
                if (percent != lastPercent || done) {
                    lastPercent = percent;
                    // The bar is indeterminate only while the length is unknown and the download
                    // is not finished.
                    mBuilder.setProgress(100, percent, count <= 0 && !done);
                    mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
                }
            }
        };
        // Fully qualified to avoid clashing with this class's own simple name. The client has no
        // converter, so the interface's call has to return a raw ResponseBody.
        com.ixmerex.unexpectedlystore.net.download.DownloadService api = new Retrofit.Builder()
                .baseUrl(ApiConstant.BASE_URL)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(com.ixmerex.unexpectedlystore.net.download.DownloadService.class);
        // No schedulers: the request runs right here, on the service's worker thread.
        api.download(url)
                .map(new Func1<ResponseBody, File>() {
                    @Override
                    public File call(ResponseBody body) {
                        try {
                            // Runs inside map on the same worker thread, so the file is complete
                            // before onNext receives it.
                            writeFile(body, file, listener);
                            return file;
                        } catch (IOException e) {
                            // Func1.call cannot throw the checked IOException, so it is wrapped;
                            // RxJava catches the thrown exception and routes it to onError.
                            throw new CustomizeException(e.getMessage(), e);
                        }
                    }
                })
                .subscribe(new Subscriber<File>() {
                    // Nothing to do here; the single response is handled in onNext.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        LogUtil.e("download failed: " + e);
                        // Drops the progress bar and makes the notice dismissable, both by swiping
                        // and by tapping.
                        mBuilder.setProgress(0, 0, false).setOngoing(false).setAutoCancel(true)
                                .setContentText("下载失败");
                        mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
                    }

                    @Override
                    public void onNext(File apk) {
                        // Removes the progress notification before the file is handed on.
                        mNotificationManager.cancel(NOTIFICATION_ID);
                        // Posted from the worker thread, so the subscriber's EventBus thread mode
                        // decides where the install starts.
                        EventBus.getDefault().post(new DownloadCompleteEvent(getUri(apk)));
                    }
                });
    }

    private File getApkDir() {
        // getExternalFilesDir returns null when shared storage is unavailable; the internal cache
        // folder is the fallback.
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = getCacheDir();
        }
        // The result of mkdirs is not checked; it is false when the folder already exists, which
        // is the usual case.
        dir.mkdirs();
        return dir;
    }

    /**
     * A content Uri from the app's FileProvider on N and later, where file Uris may not leave the
     * app; a file Uri before.
     */
    private Uri getUri(File apk) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match the app's declared FileProvider, and the folder must be
            // among its configured paths, or getUriForFile throws IllegalArgumentException.
            return FileProvider.getUriForFile(this, ProviderUtil.getFileProviderName(this), apk);
        }
        return Uri.fromFile(apk);
    }

    private static void writeFile(ResponseBody body, File file, DownloadProgressListener listener) throws IOException {
        // contentLength is -1 when the server sends no length, which makes the listener show an
        // indeterminate bar.
        long count = body.contentLength();
        InputStream in = body.byteStream();
        // Truncates any earlier file of the same name.
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            long read = 0;
            int len;
            // read counts the bytes written so far; each chunk of up to 8192 bytes triggers an
            // update, which the listener throttles.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                read += len;
                listener.update(read, count, false);
            }
            // A last call with done set, so the notification is refreshed once more even if the
            // percent did not change.
            listener.update(read, count, true);
        } finally {
            // Closing in finally releases the file and the HTTP response before an IOException
            // propagates to the map step.
            out.close();
            in.close();
            body.close();
        }
    }
}
