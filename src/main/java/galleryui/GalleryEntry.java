/*
 * Serializable pair of a page's position and its image string, passed through fragment Bundles.
 */
package galleryui;

import java.io.Serializable;

/** A gallery page's entry. */
public class GalleryEntry implements Serializable {
    public final int position;
    public final String name;

    public GalleryEntry(int position, String name) {
        this.position = position;
        this.name = name;
    }
}
