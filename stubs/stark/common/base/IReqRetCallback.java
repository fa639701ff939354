// Stand-in for the maker's app framework: the answer of a request.
package stark.common.base;

public interface IReqRetCallback<T> {
    void onResult(boolean success, String msg, T result);
}
