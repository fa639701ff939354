/*
 * Each step looks up the activity's progress bar when it runs and sets it to (step + 1) * 25, so
 * steps 0 to 3 give 25, 50, 75 and 100.
 */
package flc.ast.activity;

import android.widget.ProgressBar;

import flc.ast.R;

/**
 * One step of the identify progress: step 0 shows a quarter, each later step a quarter more.
 */
public class ProgressStep implements Runnable {
    private final PlantIdentifyActivity activity;
    private final int step;

    public ProgressStep(PlantIdentifyActivity activity, int step) {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public void run() {
        ProgressBar progress = activity.findViewById(R.id.pbIdentify);
        progress.setProgress((step + 1) * 25);
    }
}
