// Stand-in for the maker's resource service: one resource of a tag.
package stark.common.bean;

public class StkResBean {
    private String name;
    private String thumbUrl;
    private String url;
    private String desc;

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }
}
