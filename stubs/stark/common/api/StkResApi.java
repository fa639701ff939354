// Replacement for the maker's resource server: answers from stk_res.json beside this file,
// looked up by the tag id that ends the URL and paged by createParamMap (pages 0 and 1 are both the first).
// No host in the URLs is called. The answer comes at once, on the calling thread.
package stark.common.api;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stark.common.base.IReqRetCallback;
import stark.common.bean.StkResourceBean;
import stark.common.bean.StkTagResBean;

public class StkResApi extends StkApi {
    private static final Type RESOURCE_LIST = new TypeToken<List<StkResourceBean>>() {
    }.getType();
    private static JsonObject data;

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params, IReqRetCallback<? super List<StkResourceBean>> callback) {
        answer(data().getAsJsonObject("resources"), url, params, RESOURCE_LIST, callback);
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, Object> params, IReqRetCallback<? super List<StkTagResBean>> callback) {
        answer(data().getAsJsonObject("childTags"), url, params, new TypeToken<List<StkTagResBean>>() {
        }.getType(), callback);
    }

    /** The resources of every tag whose name holds the keyword, each once. */
    public static void searchResourceList(LifecycleOwner owner, String keyword, Map<String, Object> params, IReqRetCallback<? super List<StkResourceBean>> callback) {
        Map<String, StkResourceBean> found = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> tag : data().getAsJsonObject("resources").entrySet()) {
            List<StkResourceBean> list = new Gson().fromJson(tag.getValue(), RESOURCE_LIST);
            for (StkResourceBean bean : list) {
                if (bean.getName().contains(keyword)) {
                    found.put(bean.getUrl(), bean);
                }
            }
        }
        callback.onResult(true, "success", page(new ArrayList<>(found.values()), params));
    }

    private static <T> void answer(JsonObject table, String url, Map<String, Object> params, Type type, IReqRetCallback<? super List<T>> callback) {
        String tag = url.substring(url.lastIndexOf('/') + 1);
        if (!table.has(tag)) {
            callback.onResult(false, "No resources for tag " + tag, null);
            return;
        }
        List<T> list = new Gson().fromJson(table.get(tag), type);
        callback.onResult(true, "success", page(list, params));
    }

    private static <T> List<T> page(List<T> list, Map<String, Object> params) {
        int size = (Integer) params.get("pageSize");
        int from = Math.min(list.size(), (Math.max(1, (Integer) params.get("page")) - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private static synchronized JsonObject data() {
        if (data == null) {
            data = new Gson().fromJson(new InputStreamReader(StkResApi.class.getResourceAsStream("stk_res.json"), StandardCharsets.UTF_8), JsonObject.class);
        }
        return data;
    }
}
