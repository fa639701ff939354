/*
 * On a non-empty success, fills the activity's result adapter with every result, swaps the
 * progress layout for the result layout, and saves only the first result through
 * PlantIdentifyActivity. A failure, a null list or an empty list only toasts the failure text
 * followed by msg.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import flc.ast.R;
import stark.common.apis.base.IcrDataRet;
import stark.common.base.IReqRetCallback;

/**
 * Shows an identification's results in place of the progress and saves the best one; a failure only
 * toasts. Every type of identification (0 plant, 1 car, 24 animal) is handled alike.
 */
public class IdentifyCallback implements IReqRetCallback<List<IcrDataRet>> {
    private final PlantIdentifyActivity activity;

    public IdentifyCallback(PlantIdentifyActivity activity, int type) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String msg, List<IcrDataRet> list) {
        if (!success || list == null || list.isEmpty()) {
            ToastUtils.showShort(activity.getString(R.string.identify_failed) + msg);
            return;
        }
        PlantIdentifyActivity.getIdentifyAdapter(activity).setList(list);
        activity.findViewById(R.id.llIdentify).setVisibility(View.GONE);
        activity.findViewById(R.id.llResult).setVisibility(View.VISIBLE);
        // get(0) cannot throw here, because the empty case returned above; the first result is the
        // one kept as a record.
        PlantIdentifyActivity.callSaveMyRecords(activity, list.get(0));
    }
}
