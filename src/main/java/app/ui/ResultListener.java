package app.ui;

/**
 * Callback that receives a single Outcome once a result is ready.
 */
public interface ResultListener {
	void onResult(Outcome result);
}
