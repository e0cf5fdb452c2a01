// Stand-in for the Facebook SDK's FacebookException: an unchecked error with a message.
package auth;

public class AuthException extends RuntimeException {
    public AuthException(String message) {
        super(message);
    }
}
