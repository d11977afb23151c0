package com.es.documentscanner;

import android.os.Handler;
import android.view.View;

import java.io.File;

import unnamed.AppUtils;
import unnamed.CameraEventListener;
import unnamed.CameraLog;
import unnamed.CapturedPicture;
import unnamed.FileWriteTask;
import unnamed.PictureFileUtils;
import unnamed.ScanConfig;
import unnamed.WorkerExecutor;

public class CaptureActivity$PictureTakenListener extends CameraEventListener {

	public final CaptureActivity captureActivity;

	public CaptureActivity$PictureTakenListener(CaptureActivity captureActivity) {
        this.captureActivity = captureActivity;
    }

	@Override
	public void onPictureTaken(CapturedPicture result) {
		captureActivity.progressLayout.setVisibility(View.VISIBLE);
		File file;
        if (ScanConfig.scanMode == 1) {
            file = new File(ScanConfig.getInstance().getTempDir(captureActivity.hostContext), AppUtils.uniqueFileName("TMP_", ".png"));
        } else {
            file = ScanConfig.getInstance().getIdCardDir(captureActivity.hostContext);
            if (captureActivity.sideCount == 0) {
                AppUtils.clearFolder(file);
                file = ScanConfig.getInstance().getIdCardDir(captureActivity.hostContext);
            }

            file = new File(file, AppUtils.uniqueFileName("TMP_", ".png"));
        }

        CaptureActivity$PictureTakenListener$PhotoSaveCallback callback = new CaptureActivity$PictureTakenListener$PhotoSaveCallback(this);
        byte[] data = result.data;
        CameraLog log = PictureFileUtils.LOG;
        // The Handler binds to the looper of the thread running this callback and is passed to the
        // write task.
        Handler handler = new Handler();
        // Write the picture bytes to the file on a worker thread
        WorkerExecutor.execute(new FileWriteTask(data, file, handler, callback));
    }
}
