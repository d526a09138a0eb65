package app.ui;

/**
 * A dialog ready to show: the screen it is for, its model, its scope and the state its build block
 * produced.
 */
public final class LoadedDialog {
    public final ActivityHost host;
    public final TitleModel model;
    public final DialogScope scope;
    public final DialogBuilderResult state;

    public LoadedDialog(ActivityHost host, TitleModel model, DialogScope scope, DialogBuilderResult state) {
        this.host = host;
        this.model = model;
        this.scope = scope;
        // All four fields are final, so a new state needs a new LoadedDialog.
        this.state = state;
    }
}
