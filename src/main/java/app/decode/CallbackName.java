/*
 * Names the five callback stages a CallbackException can report as its source.
 */
package app.decode;

public enum CallbackName {
    ON_CONFIGURE,
    ON_CREATE,
    ON_UPGRADE,
    ON_DOWNGRADE,
    ON_OPEN
}
