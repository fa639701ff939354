/*
 * Puts a successful answer into the photos tab's plant adapter, or toasts the message on failure.
 */
package callback;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import flc.ast.fragment.TakePhotosFragment;
import stark.common.base.IReqRetCallback;
import stark.common.bean.StkResourceBean;

/**
 * Code 29: fills the plant grid of the photos tab with the answered plants.
 */
public class TagResourceCallback implements IReqRetCallback<List<StkResourceBean>> {
    private final TakePhotosFragment fragment;
    private final int code;

    public TagResourceCallback(TakePhotosFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onResult(boolean success, String msg, List<StkResourceBean> list) {
        // Failure toasts msg whatever the code. Success with a code other than 29, or with a null
        // list, leaves the grid as it was.
        if (!success) {
            ToastUtils.showShort(msg);
        } else if (code == 29 && list != null) {
            TakePhotosFragment.getPlantAdapter(fragment).setList(list);
        }
    }
}
