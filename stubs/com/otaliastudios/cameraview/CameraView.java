// Stand-in for the camera library's preview view: there is no device; taking a picture yields a plain still frame.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import unnamed.AudioMode;
import unnamed.CameraEventListener;
import unnamed.CapturedPicture;

public class CameraView extends View {
    private final ArrayList<CameraEventListener> listeners = new ArrayList<>();

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoFocusResetDelay(long delay) {
    }

    public void setAudio(AudioMode mode) {
    }

    public void setPlaySounds(boolean play) {
    }

    public void addCameraListener(CameraEventListener listener) {
        listeners.add(listener);
    }

    public void startAutoFocus(float x, float y) {
    }

    public void open() {
    }

    public void close() {
    }

    public void destroy() {
    }

    /**
     * Listeners hear of the frame before this returns, on the caller's thread, whereas the library
     * reports a real capture later on the main thread.
     */
    public void takePicture() {
        Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.WHITE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        CapturedPicture picture = new CapturedPicture();
        picture.data = out.toByteArray();
        for (CameraEventListener listener : listeners) listener.onPictureTaken(picture);
    }
}
