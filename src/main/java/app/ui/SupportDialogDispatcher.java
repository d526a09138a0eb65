/*
 * Performs one of a fixed set of actions chosen by the task id captured at construction. Most ids,
 * plus any id with no dedicated case, replace a FilterState's filters with the result of
 * CollectionOps.filter applied to the current filters and a class key. Id 2 also sets the state's
 * flag, and id 10 runs a TaskRunnable. Ids 11, 12 and 13 fill dialogs with titles, messages,
 * options and buttons taken from string and drawable resources. Every branch returns
 * Results.DEFAULT, so callers see the effect only through changes to the passed object.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;

import dralalio.launcher.R;

public final class SupportDialogDispatcher
implements ValueFunction
{
	/**
	 * Selects the branch in process. Ids 0 through 28 have their own cases, and every other value,
	 * negative ones included, takes the default branch.
	 */
	public final int taskId;


	public SupportDialogDispatcher(final int taskId)
	{
		super();
		this.taskId = taskId;
	}


	/**
	 * A null value passes any of the casts below and then fails with NullPointerException at the
	 * first field access or method call on it.
	 */
	@Override
	public Object process(final Object value)
	{
		// The expected runtime type of value depends on taskId. Passing the wrong type throws
		// ClassCastException at the cast, before any state is changed.
		switch(taskId)
		{
			case 0:
			{
				final FilterState fs = (FilterState)value;
				// The field is reassigned to whatever filter returns, rather than changed here in
				// place. Cases 1, 3 to 9, 14 to 28 and the default branch repeat this step, each
				// with a different class key.
				fs.filters = CollectionOps.filter(fs.filters, ClassKeys.forClass(FilterKindZero.class));
				break;
			}
			case 1:
			{
				final FilterState fs = (FilterState)value;
				fs.filters = CollectionOps.filter(fs.filters, ClassKeys.forClass(FilterKindOne.class));
				break;
			}
			case 2:
			{
				final FilterState fs = (FilterState)value;
				fs.filters = CollectionOps.filter(fs.filters, ClassKeys.forClass(FilterKindTwo.class));
				// Case 2 is the only branch that touches flag, and it sets flag only after the
				// filters have been replaced.
				fs.flag = true;
				break;
			}
			case 3:
			{
				final FilterState fs = (FilterState)value;
				fs.filters = CollectionOps.filter(fs.filters, ClassKeys.forClass(FilterKindThree.class));
				break;
			}
			case 4:
			{
				final FilterState fs = (FilterState)value;
				fs.filters = CollectionOps.filter(fs.filters, ClassKeys.forClass(FilterKindFour.class));
				break;
			}
			case 5:
			{
				final FilterState fs = (FilterState)value;
				fs.filters = CollectionOps.filter(fs.filters, ClassKeys.forClass(FilterKindFive.class));
				break;
			}
			case 6:
			{
				final FilterState fs = (FilterState)value;
				fs.filters = CollectionOps.filter(fs.filters, ClassKeys.forClass(FilterKindSix.class));
				break;
			}
			case 7:
			{
				final FilterState fs = (FilterState)value;
				fs.filters = CollectionOps.filter(fs.filters, ClassKeys.forClass(FilterKindSeven.class));
				break;
			}
			case 8:
			{
				final FilterState fs = (FilterState)value;
				fs.filters = CollectionOps.filter(fs.filters, ClassKeys.forClass(FilterKindEight.class));
				break;
			}
			case 9:
			{
				final FilterState fs = (FilterState)value;
				fs.filters = CollectionOps.filter(fs.filters, ClassKeys.forClass(FilterKindNine.class));
				break;
			}
			case 10:
			{
				((TaskRunnable)value).run();
				// The value's run method is called directly inside process, so process returns
				// only after run returns.
				break;
			}
			case 11:
			{
				final BaseDialog dialog = (BaseDialog)value;
				final Context context = dialog.context;
				// getText returns a CharSequence, so any styling in the resource is kept in the
				// title.
				dialog.setTitle(context.getText(R.string.support_dialog_treat_google_accounts_as_one_question));

				final SpannableStringBuilder sb = new SpannableStringBuilder();
				// A single bold span instance is attached only once, to the warning block.
				final StyleSpan labelSpan = new StyleSpan(Typeface.BOLD);

				// first block
				int start = sb.length();
				sb.append(context.getText(R.string.support_dialog_treat_google_accounts_as_one_warning)).append('\n');
				// The span runs from start to the current length, so it includes the trailing
				// newline. For a 20-character warning, start is 0 and the span covers 0 to 21.
				// Because the end is exclusive, text appended after this point, such as the
				// description, is not bolded.
				sb.setSpan(labelSpan, start, sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

				// second block
				sb.append(context.getText(R.string.support_dialog_treat_google_accounts_as_one_warning_description)).append('\n');

				// Wrapping the builder in a SpannedString passes an immutable copy of the text and
				// its span, so later changes to sb would not reach the dialog.
				DialogUtils.setMessageOnce(dialog, new SpannedString(sb), 6);
				// The yes button is added as the default button and the no button as the cancel
				// button. The listener argument of each is null.
				DialogUtils.addDefaultButton(dialog, context.getText(R.string.button_yes), null, false, false, null, 62);
				DialogUtils.addCancelButton(dialog, context.getText(R.string.button_no), null, 6);
				break;
			}
			case 12:
			{
				final SupportDialog dialog = (SupportDialog)value;
				final Context context = dialog.context;

				dialog.setMessage(context.getText(R.string.support_dialog_thanks), null);
				// Each option gets its own new Object(), so the three first arguments are distinct
				// by identity. Each option pairs a title and a description string with an icon
				// from the dialog.
				DialogUtils.addOption(dialog, new Object(), context.getText(R.string.support_dialog_drafted_email), context.getText(R.string.support_dialog_drafted_email_description), dialog.getIcon(R.drawable.ic_ip_act_mail), null, false, 880);
				DialogUtils.addOption(dialog, new Object(), context.getText(R.string.support_dialog_watch_inbox), context.getText(R.string.support_dialog_watch_inbox_description), dialog.getIcon(R.drawable.ic_ip_act_eye), null, false, 880);
				DialogUtils.addOption(dialog, new Object(), context.getText(R.string.support_dialog_do_not_send_additional_emails), context.getText(R.string.support_dialog_do_not_send_additional_emails_description), dialog.getIcon(R.drawable.ic_ip_act_prohibit), null, false, 880);
				// This dialog's single button is a positive button with the contact label.
				DialogUtils.addPositiveButton(dialog, context.getText(R.string.purchase_failed_button_contact), null, 6);
				break;
			}
			case 13:
			{
				final SupportDialog dialog = (SupportDialog)value;
				final Context context = dialog.context;

				// This follows the shape of case 12 with two options, but the no button is added
				// through the dialog's own addNegativeButton rather than through DialogUtils.
				dialog.setMessage(context.getText(R.string.support_dialog_multiple_google_accounts_question), null);
				DialogUtils.addOption(dialog, new Object(), context.getText(R.string.support_dialog_multiple_google_accounts), context.getText(R.string.support_dialog_multiple_google_accounts_description), dialog.getIcon(R.drawable.ic_ip_app_com_google_android_googlequicksearchbox), null, false, 880);
				DialogUtils.addOption(dialog, new Object(), context.getText(R.string.support_dialog_past_purchases), context.getText(R.string.support_dialog_past_purchases_description), dialog.getIcon(R.drawable.ic_ip_act_credit_card), null, false, 880);
				DialogUtils.addPositiveButton(dialog, context.getText(R.string.button_yes), null, 6);
				dialog.addNegativeButton(context.getText(R.string.button_no), null);
				break;
			}
			case 14:
			{
				final FilterState fs = (FilterState)value;
				fs.filters = CollectionOps.filter(fs.filters, ClassKeys.forClass(FilterKindFourteen.class));
				break;
			}
			case 15:
			{
				final FilterState fs = (FilterState)value;
				fs.filters = CollectionOps.filter(fs.filters, ClassKeys.forClass(FilterKindFifteen.class));
				break;
			}
			case 16:
			{
				final FilterState fs = (FilterState)value;
				fs.filters = CollectionOps.filter(fs.filters, ClassKeys.forClass(FilterKindSixteen.class));
				break;
			}
			case 17:
			{
				final FilterState fs = (FilterState)value;
				fs.filters = CollectionOps.filter(fs.filters, ClassKeys.forClass(FilterKindSeventeen.class));
				break;
			}
			case 18:
			{
				final FilterState fs = (FilterState)value;
				fs.filters = CollectionOps.filter(fs.filters, ClassKeys.forClass(FilterKindEighteen.class));
				break;
			}
			case 19:
			{
				final FilterState fs = (FilterState)value;
				fs.filters = CollectionOps.filter(fs.filters, ClassKeys.forClass(FilterKindNineteen.class));
				break;
			}
			case 20:
			{
				final FilterState fs = (FilterState)value;
				fs.filters = CollectionOps.filter(fs.filters, ClassKeys.forClass(FilterKindTwenty.class));
				break;
			}
			case 21:
			{
				final FilterState fs = (FilterState)value;
				fs.filters = CollectionOps.filter(fs.filters, ClassKeys.forClass(FilterKindTwentyOne.class));
				break;
			}
			case 22:
			{
				final FilterState fs = (FilterState)value;
				fs.filters = CollectionOps.filter(fs.filters, ClassKeys.forClass(FilterKindTwentyTwo.class));
				break;
			}
			case 23:
			{
				final FilterState fs = (FilterState)value;
				fs.filters = CollectionOps.filter(fs.filters, ClassKeys.forClass(FilterKindTwentyThree.class));
				break;
			}
			case 24:
			{
				final FilterState fs = (FilterState)value;
				fs.filters = CollectionOps.filter(fs.filters, ClassKeys.forClass(FilterKindTwentyFour.class));
				break;
			}
			case 25:
			{
				final FilterState fs = (FilterState)value;
				fs.filters = CollectionOps.filter(fs.filters, ClassKeys.forClass(FilterKindTwentyFive.class));
				break;
			}
			case 26:
			{
				final FilterState fs = (FilterState)value;
				fs.filters = CollectionOps.filter(fs.filters, ClassKeys.forClass(FilterKindTwentySix.class));
				break;
			}
			case 27:
			{
				final FilterState fs = (FilterState)value;
				fs.filters = CollectionOps.filter(fs.filters, ClassKeys.forClass(FilterKindTwentySeven.class));
				break;
			}
			case 28:
			{
				final FilterState fs = (FilterState)value;
				fs.filters = CollectionOps.filter(fs.filters, ClassKeys.forClass(FilterKindTwentyEight.class));
				break;
			}
			// This branch catches every id not matched above, and it needs no break because it is
			// the last one in the switch.
			default:
			{
				final FilterState fs = (FilterState)value;
				fs.filters = CollectionOps.filter(fs.filters, ClassKeys.forClass(FilterKindDefault.class));
			}
		}

		// The same constant is returned whatever branch ran. A branch that throws, such as on a
		// failed cast, never reaches this line.
		return Results.DEFAULT;
	}
}
