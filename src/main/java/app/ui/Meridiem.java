/*
 * Two constants naming the halves of a twelve-hour clock.
 */
package app.ui;

public enum Meridiem {
    AM,
    PM;

    Meridiem() {
    }
}
