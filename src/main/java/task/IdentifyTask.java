/*
 * Runs one ProgressStep for the given step on the calling thread. Only after its run returns does
 * it hand the image Uri to the identify call chosen by the static kind.
 */
package task;

import android.net.Uri;

import flc.ast.activity.PlantIdentifyActivity;
import flc.ast.activity.ProgressStep;

/**
 * The last progress step: fills the progress, then identifies the image by PlantIdentifyActivity.kind
 * (1 plant, 3 animal, 4 car).
 */
public class IdentifyTask implements Runnable {
    private final int step;
    private final PlantIdentifyActivity activity;
    private final Uri uri;

    public IdentifyTask(int step, PlantIdentifyActivity activity, Uri uri) {
        this.step = step;
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void run() {
        new ProgressStep(activity, step).run();
        // kind is read when run executes, not when the task is built, so a change in between picks
        // a different call; any other value, such as 2, does nothing after the progress step.
        switch (PlantIdentifyActivity.kind) {
            case 1:
                PlantIdentifyActivity.callIdentifyPlant(activity, uri);
                break;
            case 3:
                PlantIdentifyActivity.callIdentifyAnimal(activity, uri);
                break;
            case 4:
                PlantIdentifyActivity.callIdentifyCar(activity, uri);
                break;
        }
    }
}
