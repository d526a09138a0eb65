package app.ui;

/**
 * A small task chosen by kind: kind 4 delivers an event (first) to a listener (second);
 * kind 13 empties the agenda of a SectionProvider (first).
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            // first must be an Event; second is passed to it as the value.
            case 4:
                ((Event) first).accept(second);
                return;
            case 13:
                // No calendar query may run: the agenda is left empty.
                ((SectionProvider) first).agenda = Agenda.EMPTY;
                return;
            default:
                // Any other kind is a programming error, so it fails loudly instead of doing
                // nothing.
                throw new IllegalStateException("Unknown task kind " + kind);
        }
    }
}
