package app.ui;

/**
 * A block that adds pieces to the format builder (a Writer) it is given.
 */
public interface BuilderAction extends Function {
}
