package unnamed;

import android.content.Intent;
import android.view.View;

import com.es.documentscanner.CropPage;
import com.es.documentscanner.IdCardActivity;

/**
 * Opens CropPage on the card's front side; IdCardActivity shows the file again when it resumes.
 */
public class IdCardFrontListener implements View.OnClickListener {
    public final IdCardActivity activity;

    public IdCardFrontListener(IdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, CropPage.class).putExtra("path", activity.frontImagePath));
    }
}
