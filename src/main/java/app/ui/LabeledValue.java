/*
 * A contract pairing a DisplayText label with an arbitrary value object.
 */
package app.ui;

public interface LabeledValue {

    DisplayText getLabel();

    Object getValue();
}
