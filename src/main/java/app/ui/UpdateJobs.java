package app.ui;

/**
 * Starts a home page's refresh.
 */
public abstract class UpdateJobs {
    public static void launchUpdateJob(HomePage page) {
        // Each call starts a new job; earlier refreshes are not cancelled here.
        CoroutineLauncher.launch(page.viewModel.scope, null, 0, new ViewModelJob(page, null, 1), 3);
    }
}
