/*
 * Makes the tapped folder the output folder through ScanConfig's static field, then starts
 * DocumentActivity. The intent carries no extras.
 */
package unnamed;

import android.content.Intent;

import com.es.documentscanner.DocumentActivity;
import com.es.documentscanner.MainActivity;

import java.io.File;

/**
 * Opens DocumentActivity on the tapped folder.
 */
public class FolderClickListener implements OnItemClickListener {
    public final MainActivity activity;

    public FolderClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, Object obj) {
        // Written before the activity starts so the folder is already set when DocumentActivity
        // begins.
        ScanConfig.outputFolder = (File) obj;
        activity.startActivity(new Intent(activity, DocumentActivity.class));
    }
}
