/* Stand-in for the Hyphenate SDK's com.hyphenate.chat.EMVideoCallHelper (no recording here). */
package com.hyphenate.chat;

public class EMVideoCallHelper {
    /** Nothing is recorded, so there is nothing to stop. */
    public void stopVideoRecord() {
    }
}
