/* Stand-in for the Hyphenate SDK's EMNoActiveCallException: answer, reject or end with no call. */
package com.hyphenate.exceptions;

public class EMNoActiveCallException extends HyphenateException {
    public EMNoActiveCallException(String message) {
        super(message);
    }
}
