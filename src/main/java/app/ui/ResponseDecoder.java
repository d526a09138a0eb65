package app.ui;

/**
 * A codec module that reads response bodies; kind 0 is the plain base module and kind 28 the
 * default decoder of JSON responses.
 */
public final class ResponseDecoder implements CodecModule {
    public final int kind;

    public ResponseDecoder(int kind) {
        this.kind = kind;
    }

    /**
     * The body as text, in the response's charset or the default one.
     */
    public static String readBody(ServerResponse response) {
        // A null body reads as the empty string rather than null.
        if (response.body == null) {
            return "";
        }
        // Uses the default charset when the response names none.
        return new String(response.body,
                response.charset != null ? response.charset : CharsetDefaults.DEFAULT_CHARSET);
    }
}
