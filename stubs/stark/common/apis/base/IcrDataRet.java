// Stand-in for the maker's image-recognition service: one recognition result.
package stark.common.apis.base;

public class IcrDataRet {
    public String name;
    public BaikeInfo baike_info;

    public static class BaikeInfo {
        public String description;
    }
}
