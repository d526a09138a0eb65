package app.ui;

/**
 * Describes the client that sends a log request.
 */
public abstract class ClientInfoBase {
}
