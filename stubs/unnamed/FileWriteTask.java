// Stand-in for the camera library's picture-to-file writer: writes the bytes, then reports the file (null on failure) on the handler.
package unnamed;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileWriteTask implements Runnable {
    public byte[] data;
    public File file;
    public Handler handler;
    public SavedFileCallback callback;

    public FileWriteTask(byte[] data, File file, Handler handler, SavedFileCallback callback) {
        this.data = data;
        this.file = file;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void run() {
        File result = file;
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            result = null;
        }
        File written = result;
        handler.post(() -> callback.onFileReady(written));
    }
}
