package app.subscription;

/**
 * An error message that BaseViewModel posts on errorEvent, such as MessageApiError.
 */
public abstract class ApiMessage {
}
