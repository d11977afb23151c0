/*
 * Holds two priority queues of QueueNodes ordered by ascending score, plus a history vector.
 * findEqual scans a queue in a line because PriorityQueue has no lookup that returns the stored
 * element.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.PriorityQueue;
import java.util.Vector;

public class EventQueues {
    public PriorityQueue<QueueNode> primaryQueue;
    public PriorityQueue<QueueNode> secondaryQueue;
    public Vector<QueueNode> history;

    public EventQueues() {
        this.primaryQueue = new PriorityQueue<>(QueueDefaults.CAPACITY, new FrameComparator());
        this.secondaryQueue = new PriorityQueue<>(QueueDefaults.CAPACITY, new FrameComparator());
        this.history = new Vector<>();
    }

    public class FrameComparator implements Comparator {

        @Override 
        public int compare(Object obj, Object obj2) {
            int i = ((QueueNode) obj).score;
            int i2 = ((QueueNode) obj2).score;
            if (i == i2) {
                return 0;
            }
            // Comparing rather than subtracting avoids int overflow: for scores Integer.MAX_VALUE
            // and -1, subtraction would wrap to a negative value and misorder them.
            return i > i2 ? 1 : -1;
        }
    }

    /**
     * Iteration order is not score order, so the first node found that equals the sentinel is
     * returned; null if none match.
     */
    public final QueueNode findEqual(PriorityQueue<QueueNode> priorityQueue, QueueNode eventSentinel) {
        Iterator<QueueNode> it = priorityQueue.iterator();
        while (it.hasNext()) {
            QueueNode next = it.next();
            if (next.equals(eventSentinel)) {
                return next;
            }
        }
        return null;
    }
}
