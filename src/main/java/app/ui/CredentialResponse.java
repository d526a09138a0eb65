package app.ui;

/**
 * The credential a sign-in request got back.
 */
public final class CredentialResponse {
    public final Object credential;

    public CredentialResponse(Object credential) {
        // The credential is untyped and kept as given; null is not checked.
        this.credential = credential;
    }
}
