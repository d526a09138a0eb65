/*
 * Lists four lock states, one of them unlocked but treated as locked.
 */
package app.ui;

public enum LockState {
    NONE, 
    UNLOCKED, 
    LOCKED, 
    UNLOCKED_BUT_ACT_AS_LOCKED;
}
