package com.es.documentscanner;

import unnamed.SavedFileCallback;

/**
 * Write callback for a taken picture; it keeps the listener that started the write.
 */
public class CaptureActivity$PictureTakenListener$PhotoSaveCallback implements SavedFileCallback {
		public CaptureActivity$PictureTakenListener$PhotoSaveCallback(CaptureActivity$PictureTakenListener listener) {
			this.listener = listener;
		}

		public final CaptureActivity$PictureTakenListener listener;
	}
