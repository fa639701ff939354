/*
 * Routes a request's answer by the code it was built with; any code other than 23 or 24 drops the
 * answer.
 */
package callback;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import flc.ast.activity.IdentifyCallback;
import flc.ast.activity.MyPlantActivity;
import flc.ast.activity.PlantIdentifyActivity;
import stark.common.apis.base.IcrDataRet;
import stark.common.base.IReqRetCallback;

/**
 * Hands an answer to the screen that asked, by code: 23 the plant list of MyPlantActivity, 24 the animal
 * identification of PlantIdentifyActivity.
 */
public class ApiCallback implements IReqRetCallback<Object> {
    private final Object owner;
    private final int code;

    public ApiCallback(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(boolean success, String msg, Object result) {
        // Code 23 requires owner to be a MyPlantActivity and result a List, or the casts throw
        // ClassCastException; on failure only msg is toasted.
        if (code == 23) {
            if (success) {
                MyPlantActivity.setResList((MyPlantActivity) owner, (List<?>) result);
            } else {
                ToastUtils.showShort(msg);
            }
        } else if (code == 24) {
            // Code 24 builds a fresh IdentifyCallback for each answer and forwards success, msg
            // and the list unchanged, so that callback also handles the failure toast. Because the
            // cast is unchecked, element types are only checked when an element is read.
            new IdentifyCallback((PlantIdentifyActivity) owner, code).onResult(success, msg, (List<IcrDataRet>) result);
        }
    }
}
