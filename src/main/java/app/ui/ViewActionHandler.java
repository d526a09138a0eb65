/*
 * Two-argument callback for the home page whose kind, fixed at construction, picks the action:
 * start an update job, launch a view-model job, or handle the clicked view passed as the second
 * argument, with kind 3 also logging and showing the promotion first.
 */
package app.ui;

import android.view.View;

public final class ViewActionHandler implements ContinuationFunction {
	public final int kind;
	public final HomePage page;

	public ViewActionHandler(HomePage page, int kind) {
		this.kind = kind;
		this.page = page;
	}

	@Override
 public final Object create(Object first, Object second) {
  switch (this.kind) {
   case 0: {
    UpdateJobs.launchUpdateJob(this.page);
    break;
   }
   case 1: {
    HomeViewModel viewModel = this.page.viewModel;
    CoroutineLauncher.launch(viewModel.scope, null, 0, new ViewModelJob(viewModel, null, 0), 3);
    break;
   }
   case 2: {
    this.page.handleClick((View) second, 1);
    break;
   }
   case 3: {
    HomePage page = this.page;
    Analytics.notifyWithBundle(page.context, "open_pro_promotion_in_home");
    page.promotion.show(true, 4L);
    page.handleClick((View) second, 1);
    break;
   }
   default: {
    this.page.handleClick((View) second, 1);
    break;
   }
  }
  // Each branch ends with the same no-value result.
  return UnitValue.INSTANCE;
	}
}
