/*
 * Callback for a selected item, given its index and the item itself.
 */
package unnamed;

public interface ItemSelectListener {
    void onItemSelected(int index, Object obj);
}
