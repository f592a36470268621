package app.subscription;

/**
 * A message for the user that BaseViewModel posts on authResult: MessageRes or MessageString.
 */
public abstract class UserMessage {
}
