package app.ui;

import android.os.UserHandle;

/**
 * The owner and user that the repository's app items are built for.
 */
public class ItemScope {
    public final Owner owner;
    /**
     * Despite its name, userId holds a UserHandle, not an int id.
     */
    public final UserHandle userId;

    public ItemScope(Owner owner, UserHandle userId) {
        this.owner = owner;
        this.userId = userId;
    }
}
