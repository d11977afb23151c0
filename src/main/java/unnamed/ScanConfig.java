package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The scan mode (1 document, 2 ID card), the folder new pages go into, and the app's folders under
 * Documents/Document Scanner. Each getter makes its folder.
 */
public class ScanConfig {
    public static int scanMode = 1;
    public static File outputFolder;
    private static final ScanConfig instance = new ScanConfig();

    public static ScanConfig getInstance() {
        return instance;
    }

    public File getDocumentsRoot(Context context) {
        return folder("DocImage");
    }

    public File getTempDir(Context context) {
        return folder("Temp");
    }

    public File getIdCardDir(Context context) {
        return folder("IdCard");
    }

    private static File folder(String name) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Document Scanner/" + name);
        folder.mkdirs();
        return folder;
    }
}
