// Stand-in for the job-fair app's REST server (error answer: a non-zero envelope code with a message).
package stubserver;

/**
 * Thrown by a handler to answer {"code": code, "message": message, "data": data}.
 */
public class ApiError extends RuntimeException {
    /** Code for a missing, unknown or expired Authorization token. */
    public static final int TOKEN_INVALID = 401;

    public final int code;
    /** The envelope's data for this answer (null unless given). */
    public final Object data;

    public ApiError(int code, String message) {
        this(code, message, null);
    }

    public ApiError(int code, String message, Object data) {
        super(message);
        this.code = code;
        this.data = data;
    }
}
