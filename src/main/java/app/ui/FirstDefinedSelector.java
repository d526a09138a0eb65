package app.ui;

/** Selector that provides the first defined value from its arguments. */
@Args(
  isVarArg = true,
  name = "value"
)
public class FirstDefinedSelector extends Selector {

  @Override
  public Outcome selectFirstDefined(
      Environment environment, Options options, Outcome... values) {
    // Arguments are checked in order, so the earliest defined value wins.
    for (Outcome value : values) {
      if (!value.isUndefined()) {
        return value;
      }
    }
    // Reached when every argument is undefined or none were given.
    return Outcome.NONE;
  }
}
