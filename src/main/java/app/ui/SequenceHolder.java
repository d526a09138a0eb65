package app.ui;

/**
 * Holds a running sequence number, starting from the value it is built with; bound as PushTokenRepository.
 */
public class SequenceHolder extends PushTokenRepository {
    /**
     * Starts at the value given to the constructor.
     */
    public int value;

    public SequenceHolder(int value) {
        this.value = value;
    }
}
