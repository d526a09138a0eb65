/*
 * Mutable holder with one result field that callers set and read.
 */
package app.ui;

public final class ResponseHolder {
    public ResponseValue result;
}
