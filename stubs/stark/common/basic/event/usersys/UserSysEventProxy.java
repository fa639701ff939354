// Stand-in for the maker's billing service: it counts the free uses of each key and runs the
// feature while they last; after that it answers unpaid and does not run it. It never answers paid.
package stark.common.basic.event.usersys;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.ToastUtils;

public class UserSysEventProxy {
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    public void payEventWithFreeNumOfTimes(Activity activity, String key, int freeNum, IPayEventCallback callback) {
        SharedPreferences prefs = activity.getSharedPreferences("user_sys_free_uses", Context.MODE_PRIVATE);
        int used = prefs.getInt(key, 0);
        if (used < freeNum) {
            prefs.edit().putInt(key, used + 1).apply();
            callback.onPayOk(true);
        } else {
            ToastUtils.showShort("The free uses are used up: unpaid");
        }
    }
}
