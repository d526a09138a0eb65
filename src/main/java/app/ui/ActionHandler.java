/*
 * Routes a two-argument callback to one of many behaviours chosen by an integer kind, with target
 * holding the object that behaviour acts on. Each branch of create casts target, and usually first
 * and second, to the types its kind expects. Most branches start a block on a controller's
 * coroutine scope, or forward a click, and return Defaults.INSTANCE at once. Kinds 4 and 5 instead
 * search text and return an index-and-length ThemeTextResult or null, and kind 13 returns the
 * result of a delegate call.
 */
package app.ui;

import android.app.Activity;
import android.os.UserHandle;
import android.view.View;

import dralalio.launcher.themes.ThemesActivity;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ActionHandler implements ContinuationFunction {
    /**
     * Selects the branch in create: values 0 to 15 are matched explicitly, and any other value
     * falls to the default branch, which treats target as a BannerController.
     */
    public final int kind;
    /**
     * Its runtime type must match what the branch for kind casts it to; a mismatch only shows up
     * as a ClassCastException when create runs, not at construction.
     */
    public final java.lang.Object target;

    public ActionHandler(int kind, java.lang.Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 2, so create later passes this function to ActionBlock2 along with the clicked
     * view and the host fragment.
     */
    public ActionHandler(TriFunction triFunction) {
        this.kind = 2;
        this.target = (FunctionBase) triFunction;
    }

    @Override
    public final java.lang.Object create(java.lang.Object first, java.lang.Object second) {
        String candidate;
        switch (this.kind) {
            case 0:
                SheetController sheetController = (SheetController) this.target;
                ScopeOwner scopeOwner = (ScreenHost) first;
                // The launch returns immediately and the block runs later on the screen's scope,
                // so the returned value says nothing about whether the action succeeded.
                CoroutineLauncher.launch(scopeOwner.scope, null, 0, new ActionBlock(sheetController, null, 5), 3);
                return Defaults.INSTANCE;
            case 1:
                SignedFormat bindingGroup = (SignedFormat) this.target;
                // Every field in the group gets the same toggle value, while each field's current
                // value is read separately.
                boolean toggle = ((Boolean) second).booleanValue();
                for (SignField binding : bindingGroup.signFields) {
                    // current is true only when the stored value equals Boolean.TRUE, so a missing
                    // or false value counts as false.
                    boolean current = Logger.areEqual(binding.property.values.get(first), Boolean.TRUE);
                    // Stores toggle XOR current: with toggle true, a stored TRUE becomes false and
                    // anything else becomes true; with toggle false, each value is rewritten as
                    // whether it equalled TRUE.
                    binding.property.set(first, toggle != current);
                }
                return Defaults.INSTANCE;
            case 2:
                FunctionBase functionBase = (FunctionBase) this.target;
                HostFragment hostFragment = (HostFragment) first;
                CoroutineLauncher.launch(hostFragment.scope, null, 0, new ActionBlock2((View) second, (TriFunction) functionBase, hostFragment, null), 3);
                return Defaults.INSTANCE;
            case 3:
                CharSequence label = (CharSequence) this.target;
                ScopedFragment scopedFragment = (HostFragment) first;
                CoroutineLauncher.launch(scopedFragment.scope, null, 0, new ActionBlock2((View) second, label, null, 28), 3);
                return Defaults.INSTANCE;
            case 4:
                // Finds the first position at or after offset where any string in list occurs, and
                // returns that position paired with the matched string's length.
                List<String> list = (List) this.target;
                CharSequence text = (CharSequence) first;
                int offset = ((Integer) second).intValue();
                ThemeTextResult match;
                search:
                {
                    // With exactly one needle, the search is handed to StringSearch.indexOf with
                    // the offset unchanged; only the multi-needle path below clamps a negative
                    // offset.
                    if (list.size() == 1) {
                        String needle = ListUtils.single(list);
                        int index = StringSearch.indexOf(text, needle, offset, false, 4);
                        if (index >= 0) {
                            match = new ThemeTextResult(Integer.valueOf(index), needle);
                        } else {
                            match = null;
                        }
                        break search;
                    }
                    // A negative start is clamped to 0, so the scan always begins inside the text.
                    if (offset < 0) {
                        offset = 0;
                    }
                    NumberProgression range = new NumberRange(offset, text.length(), 1);
                    if (text instanceof String) {
                        int step = range.step;
                        int last = range.last;
                        // Treats the range as empty when offset lies beyond last for the range's
                        // step direction, and then reports no match without scanning.
                        if ((step <= 0 || offset > last) && (step >= 0 || last > offset)) {
                            match = null;
                        } else {
                            while (true) {
                                // At each position the list is checked in its own order and the
                                // first match wins, not the longest: for list ["ab","abc"] and
                                // text "abc" at offset 0, "ab" matches and the result is (0, 2).
                                Iterator it = list.iterator();
                                java.lang.Object next;
                                while (true) {
                                    if (!it.hasNext()) {
                                        next = null;
                                        break;
                                    }
                                    next = it.next();
                                    candidate = (String) next;
                                    // String.regionMatches compares the whole candidate with text
                                    // starting at offset and returns false when the candidate
                                    // would run past the end of the text.
                                    if (candidate.regionMatches(0, (String) text, offset, candidate.length())) {
                                        break;
                                    }
                                }
                                candidate = (String) next;
                                if (candidate != null) {
                                    match = new ThemeTextResult(Integer.valueOf(offset), candidate);
                                    break search;
                                } else if (offset == last) {
                                    break;
                                } else {
                                    offset += step;
                                }
                            }
                            match = null;
                        }
                    } else {
                        int step = range.step;
                        int last = range.last;
                        if ((step <= 0 || offset > last) && (step >= 0 || last > offset)) {
                            match = null;
                        } else {
                            while (true) {
                                Iterator it = list.iterator();
                                java.lang.Object next;
                                while (true) {
                                    if (!it.hasNext()) {
                                        next = null;
                                        break;
                                    }
                                    next = it.next();
                                    candidate = (String) next;
                                    if (StringSearch.regionMatches(candidate, 0, text, offset, candidate.length(), false)) {
                                        break;
                                    }
                                }
                                candidate = (String) next;
                                if (candidate != null) {
                                    match = new ThemeTextResult(Integer.valueOf(offset), candidate);
                                    break search;
                                } else if (offset == last) {
                                    break;
                                } else {
                                    offset += step;
                                }
                            }
                            match = null;
                        }
                    }
                }
                if (match != null) {
                    // Replaces the matched string with its length, so callers get (index, length)
                    // just as the single-needle and kind 5 paths produce.
                    return new ThemeTextResult(match.first, Integer.valueOf(((String) match.second).length()));
                }
                return null;
            case 5:
                char[] chars = (char[]) this.target;
                // Finds the first occurrence at or after the given index of any char in chars; a
                // hit is reported with length 1 because each match is a single char.
                int anyIndex = StringSearch.indexOfAny((CharSequence) first, chars, (Integer) second, false);
                if (anyIndex >= 0) {
                    return new ThemeTextResult(Integer.valueOf(anyIndex), Integer.valueOf(1));
                }
                return null;
            case 6:
                SettingsEntry settingsEntry = (SettingsEntry) this.target;
                View view = (View) second;
                settingsEntry.settingsViewModel.onViewClicked(view);
                return Defaults.INSTANCE;
            case 7:
                CardController cardController = (CardController) this.target;
                View view2 = (View) second;
                CoroutineLauncher.launch(cardController.scope, null, 0, new ActionBlock(cardController, null, 8), 3);
                return Defaults.INSTANCE;
            case 8:
                ThemeResetTipPresenter themeResetTipPresenter = (ThemeResetTipPresenter) this.target;
                View view3 = (View) second;
                // Writes through the settings repository, and ControllerCallback carries the
                // presenter so the update can act on it.
                SettingsActions.update(themeResetTipPresenter.settingsRepository, new ControllerCallback(themeResetTipPresenter, 1));
                return Defaults.INSTANCE;
            case 9:
                Activity activity = (ThemesActivity) this.target;
                HostFragment hostFragment2 = (HostFragment) first;
                ActionEvent actionEvent = (ActionEvent) second;
                ThemesActivityCompanion companion = ThemesActivity.Companion;
                // The fragment and event arguments are ignored; this kind only closes the
                // activity.
                activity.finish();
                return Defaults.INSTANCE;
            case 10:
                TileController tileController = (TileController) this.target;
                View view4 = (View) second;
                CoroutineLauncher.launch(tileController.scope, null, 0, new ActionBlock(tileController, null, 14), 3);
                return Defaults.INSTANCE;
            case 11:
                ItemMenuController itemMenuController = (ItemMenuController) this.target;
                View view5 = (View) second;
                // Unlike the other launch branches, this block also gets the clicked view and the
                // item holder, so it knows which item was tapped.
                CoroutineLauncher.launch(itemMenuController.scope, null, 0, new ItemClickBlock(itemMenuController, view5, (ItemHolder) first, null, 3), 3);
                return Defaults.INSTANCE;
            case 12:
                dralalio.launcher.usage.survey.SurveyController surveyController = (dralalio.launcher.usage.survey.SurveyController) this.target;
                View view6 = (View) second;
                SurveyState surveyState = surveyController.state;
                // The survey block is launched only in the ShowingSurvey state; in any other state
                // an IllegalStateException is reported, not thrown, and create still returns
                // normally.
                if (!(surveyState instanceof ShowingSurvey)) {
                    ErrorReporter errorReporter = surveyController.errorReporter;
                    IllegalStateException exception = new IllegalStateException("Cannot show survey, state is not ShowingSurvey");
                    ((DefaultErrorReporter) errorReporter).report(null, exception);
                } else {
                    CoroutineLauncher.launch(surveyController.scope, null, 0, new SurveyBlock(surveyController, surveyState, null, 27), 3);
                }
                return Defaults.INSTANCE;
            case 13:
                // Passes the user handle and profile info straight through and returns whatever
                // ProLicenseTypeLazy.create produces.
                return ProLicenseTypeLazy.create((ProLicenseTypeLazy) this.target, (UserHandle) first, (UserProfileInfo) second);
            case 14:
                PendingAction pendingAction = (PendingAction) this.target;
                HostFragment hostFragment3 = (HostFragment) first;
                ActionEvent actionEvent2 = (ActionEvent) second;
                WallpaperCollectionCompanion companion2 = WallpaperCollectionActivity.Companion;
                // A null pending action makes this kind a no-op that still returns
                // Defaults.INSTANCE.
                if (pendingAction != null) {
                    pendingAction.run();
                }
                return Defaults.INSTANCE;
            case 15:
                LocationItem locationItem = (LocationItem) this.target;
                View clickedView = (View) second;
                ((LocationPresenter) locationItem.presenter).requestUpdate();
                return Defaults.INSTANCE;
            // Catches every kind not matched above, so an out-of-range kind needs a
            // BannerController target to avoid a ClassCastException.
            default:
                BannerController bannerController = (BannerController) this.target;
                View view7 = (View) second;
                CoroutineLauncher.launch(bannerController.scope, null, 0, new ActionBlock(bannerController, null, 17), 3);
                return Defaults.INSTANCE;
        }
    }
}
