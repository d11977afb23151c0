// Stand-in for the camera library's file-saved callback.
package unnamed;

import java.io.File;

public interface SavedFileCallback {
    void onFileReady(File file);
}
