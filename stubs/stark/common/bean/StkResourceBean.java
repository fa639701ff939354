// Stand-in for the maker's resource service: a resource as the tag lists answer it.
package stark.common.bean;

public class StkResourceBean extends StkResBean {
}
