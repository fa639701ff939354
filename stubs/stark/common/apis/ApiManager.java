// Stand-in for the maker's API entry point: hands out the image-recognition stand-in.
package stark.common.apis;

public class ApiManager {
    private static final ImgApi IMG_API = new ImgApi();

    public static ImgApi imgApi() {
        return IMG_API;
    }
}
