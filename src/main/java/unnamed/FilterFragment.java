/*
 * Shows a scanned bitmap with two bottom panels: a horizontal strip of filter thumbnails and a
 * pair of brightness and contrast sliders. onCreateView wires the views, loads the bitmap into the
 * editor and renders one thumbnail per filter into the adapter's list. Picking a filter shows the
 * progress overlay and runs ApplyFilterTask on a new thread; ShowFilteredTask then updates the
 * editor and preview on the UI thread. The filters and thumbnails lists share indexes, and the
 * brightness and contrast fields hold the current slider adjustment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.es.documentscanner.R;
import com.es.documentscanner.SeekbarVC;

import java.util.ArrayList;
import java.util.List;

/* Custom image filter UI */
public class FilterFragment extends Fragment {

    /**
     * Context from getActivity(); later cast to FragmentActivity for the editor and to Activity for back navigation and
     * runOnUiThread.
     */
    public Context activity;
    public ImageView modifyButton, filterButton, doneButton, nextButton, backButton, leftButton, previewImage;
    public LinearLayout progressLayout, mainLayout, seekLayout, previewContainer;
    public RelativeLayout bottomLayout;
    public RecyclerView filterList;
    public String title;
    public d17 editor;
    /**
     * Filled in onCreateView in the same order as filters, so thumbnail i was rendered with filter
     * i.
     */
    public ArrayList<Bitmap> thumbnails = new ArrayList<>();
    public FilterAdapter filterAdapter;
    public ArrayList<l17> filters = new ArrayList<>();
    /**
     * 0 and 1 give the identity matrix in createColorFilter, meaning no visible change;
     * ShowFilteredTask resets to these.
     */
    public float brightness = 0, contrast = 1;
    public static final int DEFAULT_TAB = 0;
    public SeekbarVC brightnessSeek, contrastSeek;
    /**
     * Replaced by a copy scaled to the preview's size once layout has run; editor.c keeps the
     * bitmap passed in here.
     */
    public Bitmap sourceBitmap;

    public FilterFragment(Bitmap bitmap) {
        this.sourceBitmap = bitmap;
    }

    /**
     * Create filter matrix:
     *    [ c  0  0 0 b]
     *    [ 0  c  0 0 b]
     *    [ 0  0  c 0 b]
     *    [ 0  0  0 1 0]
     * c = contrast, b = brightness
     * @param brightness Either positive for a brighter image, or negative for darker
     * @param contrast Scale applied to each color channel
     * @return A filter instance
     */
    public static ColorMatrixColorFilter createColorFilter(float brightness, float contrast) {
        // Row by row, each colour channel becomes value times contrast plus brightness, and alpha
        // passes through. For example, brightness 20 and contrast 1.5 map a red of 100 to 170;
        // ColorMatrix clamps results to 0..255.
        final float[] matrix = new float[]{
            contrast, 0, 0, 0, brightness,
            0, contrast, 0, 0, brightness,
            0, 0, contrast, 0, brightness,
            0, 0, 0, 1, 0
        };

        final ColorMatrix tempMat = new ColorMatrix();   // Construct temporary ColorMatrix from the
        tempMat.set(matrix);                             // 20 element array,
        final ColorMatrix constructMat = new ColorMatrix(); // then copy it into the matrix used by the filter
        constructMat.set(tempMat);

        return new ColorMatrixColorFilter(constructMat);
    }

    /**
     * newPos 1 toggles the filter strip and any other value toggles the slider panel. Both buttons
     * are first deselected and the background set to white. Opening one panel hides the other and
     * marks its button, and tapping the same button again closes it.
     */
    public static void toggleSection(FilterFragment frag, int newPos) {
        frag.filterButton.setSelected(false);
        frag.modifyButton.setSelected(false);
        frag.bottomLayout.setBackgroundColor(frag.getResources().getColor(R.color.white));

        if (newPos == 1) {
            frag.seekLayout.setVisibility(View.GONE);
            if (frag.filterList.getVisibility() == View.VISIBLE) {
                frag.filterList.setVisibility(View.GONE);
                frag.filterButton.setSelected(false);
                frag.bottomLayout.setBackgroundColor(frag.getResources().getColor(R.color.white));
            } else {
                frag.filterList.setVisibility(View.VISIBLE);
                frag.bottomLayout.setBackgroundColor(frag.getResources().getColor(R.color.mycolor));
                frag.filterButton.setSelected(true);
            }
        } else {
            frag.filterList.setVisibility(View.GONE);
            if (frag.seekLayout.getVisibility() == View.VISIBLE) {
                frag.seekLayout.setVisibility(View.GONE);
                frag.modifyButton.setSelected(false);
                frag.bottomLayout.setBackgroundColor(frag.getResources().getColor(R.color.white));
            } else {
                frag.seekLayout.setVisibility(View.VISIBLE);
                frag.modifyButton.setSelected(true);
                frag.bottomLayout.setBackgroundColor(frag.getResources().getColor(R.color.mycolor));
            }
        }
    }

    /**
     * Routes the click to onNothing, so the view consumes it with no effect.
     */
    public static void ignoreClick(FilterFragment frag, View v) {
        frag.onNothing(v);
    }

    /**
     * The overlay goes up before the thread starts; ShowFilteredTask hides it when the result is
     * shown.
     */
    public void applyFilterAsync(int pos) {
        progressLayout.setVisibility(View.VISIBLE);
        new Thread(new ApplyFilterTask(new FilterSelectListener(this), pos)).start();
    }

    private void onNothing(View v) {}

    /**
     * The overlay is shown before the reset thread starts.
     */
    public final void resetAsync() {
        progressLayout.setVisibility(View.VISIBLE);
        new Thread(new ResetRunnable(this)).start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_filter, container, false);
        // Set first, because the layout manager, resize calls and editor below all need this
        // context.
        activity = getActivity();

        previewImage = view.findViewById(R.id.imageView);
        nextButton = view.findViewById(R.id.btnnext);
        progressLayout = view.findViewById(R.id.layprogress);
        mainLayout = view.findViewById(R.id.laymain);
        backButton = view.findViewById(R.id.btnback);
        seekLayout = view.findViewById(R.id.layseek);
        brightnessSeek = view.findViewById(R.id.seek1);
        contrastSeek = view.findViewById(R.id.seek2);
        previewContainer = view.findViewById(R.id.layss);
        filterList = view.findViewById(R.id.recyclerView);
        filterList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // Both panels start hidden, so the first tap in toggleSection opens the chosen one.
        seekLayout.setVisibility(View.GONE);
        filterList.setVisibility(View.GONE);

        AppUtils.resizeView(activity, nextButton, 70, true);
        AppUtils.resizeView(activity, backButton, 70, true);
        leftButton = view.findViewById(R.id.btnleft);
        filterButton = view.findViewById(R.id.btnfilter);
        modifyButton = view.findViewById(R.id.btnmodified);
        doneButton = view.findViewById(R.id.btndone);
        bottomLayout = view.findViewById(R.id.laybottom);
        AppUtils.setSize(activity, bottomLayout, 1080, 420);
        ImageView btni1 = view.findViewById(R.id.img1);
        ImageView btni2 = view.findViewById(R.id.img2);
        AppUtils.resizeView(activity, btni1, 60, true);
        AppUtils.resizeView(activity, btni2, 50, true);

        leftButton.setOnClickListener(new LeftClickListener(this));
        filterButton.setOnClickListener(new FilterClickListener(this));
        modifyButton.setOnClickListener(new ModifyClickListener(this));
        doneButton.setOnClickListener(new DoneClickListener(this));
        progressLayout.setOnClickListener(new ProgressClickListener(this));
        mainLayout.setOnClickListener(new MainClickListener(this));
        backButton.setOnClickListener(new BackClickListener(this));
        brightnessSeek.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
        contrastSeek.setOnSeekBarChangeListener(new ContrastSeekListener(this));

        // Contrast slider runs 0 to 10 in steps of 0.1 and starts at 1; brightness runs -150 to
        // 150 and starts at 0, matching the field defaults.
        contrastSeek.setMaxVal(10);
        contrastSeek.setSteps(0.1f);
        contrastSeek.setMinVal(0);
        contrastSeek.setProgress(1);
        brightnessSeek.setMaxVal(150);
        brightnessSeek.setSteps(0.1f);
        brightnessSeek.setMinVal(-150);
        brightnessSeek.setProgress(0);
        // editor.c keeps the source for ApplyFilterTask, and the main pipeline editor.a is loaded
        // with it.
        editor = new d17((FragmentActivity) activity);
        editor.c = sourceBitmap;
        editor.a.g(sourceBitmap, false);

        previewImage.setImageBitmap(sourceBitmap);
        thumbnails.clear();
        // The adapter gets the thumbnails list itself, so later additions appear once it is
        // notified.
        filterAdapter = new FilterAdapter(activity, thumbnails, new FilterSelectListener(this));
        filterList.setAdapter(filterAdapter);

        // Nine filters; their order fixes both thumbnail order and the index ShowFilteredTask
        // looks up.
        filters.add(new l17());
        filters.add(new i17());
        filters.add(new h17());
        filters.add(new f17());
        filters.add(new j17(0.57f));
        filters.add(new r17());
        filters.add(new g17());
        filters.add(new q17());
        filters.add(new o17());

        // Render one small preview per filter for the list
        Bitmap thumbImage = AppUtils.scaleBitmap(sourceBitmap, 192, 160);
        // This local name hides the field, but it points to the same list.
        List<l17> filters = this.filters;
        // With no filters no pipeline is built and the strip stays empty.
        if (!filters.isEmpty()) {
            // One pipeline and renderer are reused for every thumbnail; f swaps in each filter
            // before its render.
            p17 thumbnailPipeline = new p17(filters.get(0));
            thumbnailPipeline.g(thumbImage, false);
            s17 renderer = new s17(thumbImage.getWidth(), thumbImage.getHeight());
            renderer.c(thumbnailPipeline);

            for (l17 f : filters) {
                thumbnailPipeline.f(f);
                Bitmap thumbnail = renderer.b();
                thumbnails.add(thumbnail);
                // Notifies after every thumbnail, so the strip fills in one item at a time.
                filterAdapter.notifyDataSetChanged();
                f.a();
            }

            // Pipeline and renderer are released only after the last thumbnail is rendered.
            thumbnailPipeline.c();
            renderer.a();
        }


        // Replaces the BackClickListener set above, since a view keeps a single click listener.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) activity).onBackPressed();
            }
        });
        // Posted so it runs after layout, when the preview's width and height are known rather
        // than 0.
        previewImage.post(new Runnable() {
            @Override
            public void run() {
                int newHeight, newWidth;
                newWidth = previewImage.getWidth();
                newHeight = previewImage.getHeight();
                // Only the field is replaced; editor.c and the thumbnails were built from the
                // earlier bitmap.
                sourceBitmap = AppUtils.scaleBitmap(sourceBitmap, newWidth, newHeight);
                previewImage.setImageBitmap(sourceBitmap);
                // Sizes the container to the scaled bitmap so it wraps the image exactly.
                previewContainer.getLayoutParams().width = sourceBitmap.getWidth();
                previewContainer.getLayoutParams().height = sourceBitmap.getHeight();
            }
        });

        return view;
    }
}
