/*
 * Interface supplying a TimePoint through its single toInstant method.
 */
package app.ui;

public interface InstantSource {
    TimePoint toInstant();
}
