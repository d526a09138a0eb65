package app.ui;

import android.content.Context;

/**
 * Invites friends to the app; also bound as InviteService.
 */
public class InviteServiceImpl implements InviteService {
    /**
     * The context invites are made from; set once.
     */
    public final Context context;

    public InviteServiceImpl(Context context) {
        this.context = context;
    }
}
