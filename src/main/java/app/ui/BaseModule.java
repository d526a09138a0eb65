/*
 * Abstract subclass of CursorColumns that adds no members of its own.
 */
package app.ui;

public abstract class BaseModule extends CursorColumns {

}
