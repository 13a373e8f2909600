/* Stand-in for the Hyphenate SDK's EMServiceNotReadyException: a call made while not logged in or busy. */
package com.hyphenate.exceptions;

public class EMServiceNotReadyException extends HyphenateException {
    public EMServiceNotReadyException(String message) {
        super(message);
    }
}
