// Stand-in for androidx.credentials.exceptions.GetCredentialException: the failure of a credential request.
package androidx.credentials.exceptions;

/**
 * A credential request failed; type names the kind of failure.
 */
public class GetCredentialException extends Exception {
    public final String type;

    /**
     * The library class is abstract; here it is not.
     */
    public GetCredentialException(String type, CharSequence errorMessage) {
        super(errorMessage == null ? null : errorMessage.toString());
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
