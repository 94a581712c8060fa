/*
 * Background job that prepares a picked image and stores it as the avatar. storeAvatar records the
 * source URI and callback, then queues this object on the JobManager. The queue later runs doRun,
 * which writes a downscaled and correctly rotated JPEG to a fixed cache file and hands that file's
 * URI to the data source. It then posts the completion callback and sends an analytics event. An
 * ApiGeneralErrorException goes to the domain error handler rather than the callback.
 */
package com.zaltafen.app.avatar.domain.usecase.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;

import com.zaltafen.app.avatar.datasource.AvatarDataSource;
import com.zaltafen.app.avatar.domain.callback.StoreAvatarCallback;
import com.zaltafen.app.avatar.domain.usecase.StoreAvatar;
import com.zaltafen.app.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.events.GeneralErrorEvent;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.base.utils.BitmapUtil;
import com.zaltafen.app.base.utils.swrve.Swrve;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import java.io.File;

import javax.inject.Inject;

public class StoreAvatarJob extends UseCaseJob implements StoreAvatar {

    private Uri uri;
    private StoreAvatarCallback callback;
    private AvatarDataSource dataSource;
    private Context context;
    private final Swrve swrve;

    @Inject
    protected StoreAvatarJob(JobManager jobManager, MainThread mainThread, DomainErrorHandler domainErrorHandler,
                             AvatarDataSource dataSource, Context context, Swrve swrve) {
        // Params(2) sets the job-queue priority to 2.
        super(jobManager, mainThread, new Params(2), domainErrorHandler);
        this.context = context;
        this.dataSource = dataSource;
        this.swrve = swrve;
    }

    public static final Uri getAvatarUri(Context context) {
        File cacheDir = context.getExternalCacheDir();
        // Every call yields the same path, so each stored avatar replaces the previous file.
        return Uri.fromFile(new File(cacheDir, "/ZaltaFen/avatar/avatar.jpg"));
    }

    @Override
    public void doRun() throws Throwable {
        try {
            final Uri desiredUri = getAvatarUri(context);
            // The orientation is read from the source URI and used below as the rotation angle in
            // degrees.
            final int orientation = BitmapUtil.getOrientation(uri);

            // Downscale the picked image to at most 400x400 pixels
            Bitmap ret = BitmapUtil.decodeSampledBitmapFromUri(context, uri, 400, 400);
            // The file is written once without rotation, so it exists when orientation is 0. When
            // a rotation is needed, the rotated copy overwrites the same file.
            BitmapUtil.saveBitmapToUri(ret, desiredUri);
            if (orientation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(orientation);
                // Filtering is on, and for example a 90-degree turn of a 400x300 bitmap gives a
                // 300x400 one.
                Bitmap next = Bitmap.createBitmap(ret, 0, 0, ret.getWidth(), ret.getHeight(), matrix, true);
                // The source bitmap is not used after the rotated copy exists, so its memory is
                // freed early.
                ret.recycle();
                BitmapUtil.saveBitmapToUri(next, desiredUri);
                next.recycle();
            }
            // This is reached only once the final file is written. If it throws, the callback and
            // the analytics event are both skipped.
            dataSource.storeAvatar(desiredUri);
            notifyComplete();
            swrve.sendEventCvAddedPhoto();
        } catch (ApiGeneralErrorException e) {
            // Any other Throwable propagates out of doRun to UseCaseJob and the job queue.
            domainErrorHandler.notifyError(new GeneralErrorEvent(e));
        }
    }

    private void notifyComplete() {
        // The callback goes through the inherited sendCallback as a Runnable instead of being
        // called directly on the job's thread.
        sendCallback(new Runnable() {
            @Override
            public void run() {
                callback.onAvatarUploadCompleted();
            }
        });
    }

    @Override
    public void storeAvatar(Uri uri, StoreAvatarCallback callback) {
        // Both fields must be set before addJob, because doRun reads them when the queue runs it.
        this.uri = uri;
        this.callback = callback;
        jobManager.addJob(this);
    }

}
