/*
 * Pairs a photo path with a mutable selection flag, which is false until it is set.
 */
package bean;

/**
 * A photo file of the MyPhotos folder, and whether it is selected in edit mode.
 */
public class PhotoItem {
    public String path;
    public boolean selected;

    public PhotoItem(String path) {
        this.path = path;
    }
}
