/*
 * Interface that names an ExecutorService type without adding any methods of its own.
 */
package app.ui;

import java.util.concurrent.ExecutorService;

public interface TaskExecutor extends ExecutorService {}
