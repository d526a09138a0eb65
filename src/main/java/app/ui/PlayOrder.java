package app.ui;

import java.util.Arrays;
import java.util.Random;

/**
 * The shuffled order of the playlist entries: indices[i] is the entry played i-th.
 */
public final class PlayOrder {
    public final int[] indices;
    public final Random random;

    public PlayOrder(int[] indices, Random random) {
        this.indices = indices;
        this.random = random;
    }

    /**
     * Returns the order after count entries were added at the start of the playlist: the old
     * indices move up by count and the new ones go in at random places.
     */
    public PlayOrder withAdded(int count) {
        int[] result = new int[indices.length + count];
        int[] positions = new int[count];
        for (int i = 0; i < count; i++) {
            // Each new entry gets a slot from 0 to length, where length means after all old ones;
            // slots may repeat.
            positions[i] = random.nextInt(indices.length + 1);
        }
        Arrays.sort(positions);
        int oldIndex = 0;
        int newIndex = 0;
        for (int i = 0; i < result.length; i++) {
            // New entries take indices 0..count-1 in slot order; for example [1,0] plus one at
            // slot 1 gives [2,0,1].
            if (newIndex < count && positions[newIndex] == oldIndex) {
                result[i] = newIndex++;
            } else {
                result[i] = indices[oldIndex++] + count;
            }
        }
        // Seeded from this generator, so the result shuffles on independently.
        return new PlayOrder(result, new Random(random.nextLong()));
    }

    @Override
    public String toString() {
        return Arrays.toString(indices);
    }
}
