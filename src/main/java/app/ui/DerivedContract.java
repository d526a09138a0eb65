/*
 * Marker interface that extends BaseContract and adds no members.
 */
package app.ui;

public interface DerivedContract extends BaseContract {

}
