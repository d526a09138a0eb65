package app.ui;

/**
 * Invites friends; InviteServiceImpl is bound to it through Dispatcher(6).
 */
public interface InviteService {
}
