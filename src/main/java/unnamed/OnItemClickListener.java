/*
 * Callback for a tapped list item, given its position and the item object.
 */
package unnamed;

public interface OnItemClickListener {
    void onItemClick(int position, Object obj);
}
