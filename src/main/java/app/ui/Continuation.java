package app.ui;

/**
 * The app's continuation type: a kotlin.coroutines Continuation whose result is any object.
 */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
