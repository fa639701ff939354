// Stand-in for the maker's billing service: told when a paid feature may run.
package stark.common.basic.event.usersys;

public interface IPayEventCallback {
    void onPayOk(boolean paid);
}
