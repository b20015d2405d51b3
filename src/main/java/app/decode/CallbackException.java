/*
 * Unchecked exception that pairs a failure with the CallbackName of the callback it came from;
 * getCause returns the wrapped throwable from its own field.
 */
package app.decode;

public final class CallbackException extends RuntimeException {
    private final CallbackName callbackName;
    private final Throwable cause;

    public CallbackException(CallbackName callbackName, Throwable cause) {
        super(cause);
        this.callbackName = callbackName;
        this.cause = cause;
    }

    public final CallbackName getCallbackName() {
        return this.callbackName;
    }

    @Override // java.lang.Throwable
    public final Throwable getCause() {
        return this.cause;
    }
}
