package app.ui;

import android.os.UserHandle;

/**
 * What an item launches: kind 0 a component of a user, any other kind a shortcut id.
 */
public interface ComponentRef {
    int getKind();

    String getPackageName();

    String getClassName();

    long getUser();

    String getId();
}
