package app.ui;

/**
 * Listens to the account manager so that the push token is sent again when the account changes;
 * bound as MessageRepository.
 */
public class TokenListener extends MessageRepository {
    /**
     * Adds no state or behaviour to MessageRepository.
     */
    public TokenListener() {
    }
}
