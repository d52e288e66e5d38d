/*
 * Immutable pair set once by the constructor: a display name and an int image id, read back by
 * getters.
 */
package hspl.com.pidilitedealer.model;

/**
 * One drawer item: its label and icon.
 */
public class ItemObject {

    private final String name;
    private final int imageId;

    public ItemObject(String name, int imageId) {
        this.name = name;
        this.imageId = imageId;
    }

    public String getName() {
        return name;
    }

    public int getImageId() {
        return imageId;
    }
}
