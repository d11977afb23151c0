package com.es.documentscanner;

import android.view.View;

import java.io.File;

import unnamed.SavedFileCallback;

/**
 * Write callback for a taken picture; it keeps the listener that started the write.
 */
public class CaptureActivity$PictureTakenListener$PhotoSaveCallback implements SavedFileCallback {
		public CaptureActivity$PictureTakenListener$PhotoSaveCallback(CaptureActivity$PictureTakenListener listener) {
			this.listener = listener;
		}

		public final CaptureActivity$PictureTakenListener listener;

		/**
		 * The picture is written: carries on with it as the gallery branch does.
		 */
		@Override
		public void onFileReady(File file) {
			CaptureActivity activity = listener.captureActivity;
			activity.progressLayout.setVisibility(View.GONE);
			if (file != null) {
				activity.tempFile = file;
				activity.onImageStored();
			}
		}
	}
