package app.ui;

/**
 * A screen's actions: kind 0 starts the activity of a result request, kind 1 handles back.
 */
public final class HostAction implements Function {
    public final HostContext host;
    public final int kind;

    public HostAction(HostContext host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 0:
                PendingResultRequest request = (PendingResultRequest) input;
                // For kind 0 the input must be a PendingResultRequest, or the cast throws.
                host.startActivityForResult(request.intent, request.requestCode);
                return Defaults.INSTANCE;
            default:
                // Every kind other than 0 goes to WeakCallback with kind 1.
                return new WeakCallback(host, 1).apply(input);
        }
    }
}
