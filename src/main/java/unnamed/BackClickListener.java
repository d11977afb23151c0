package unnamed;

import android.view.View;

public class BackClickListener implements View.OnClickListener {
    public final bc fragment;

    public BackClickListener(bc fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.i().onBackPressed();
    }
}
