/*
 * Orders folders by last modified time, newest first.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * Newest folder first.
 */
public class FolderComparator implements Comparator<File> {
    @Override
    public int compare(File first, File second) {
        // The arguments are swapped to sort descending. Long.compare avoids the overflow that
        // subtracting timestamps could cause.
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
