// Stand-in for the ads SDK's queued event: an id and a score; equal when both match.
package unnamed;

public final class QueueNode {
    public final int id, score;

    public QueueNode(int id, int score) {
        this.id = id;
        this.score = score;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof QueueNode node && node.id == id && node.score == score;
    }
}
