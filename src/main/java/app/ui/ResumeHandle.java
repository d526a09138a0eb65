package app.ui;

/**
 * Lets suspended work be resumed.
 */
public interface ResumeHandle {
}
