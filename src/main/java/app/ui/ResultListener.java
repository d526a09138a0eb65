package app.ui;

/**
 * Callback that receives the response once a result is ready, or the error that stopped it.
 */
public interface ResultListener {
	void onResult(StatusResponse result);

	void onError(Exception error);
}
