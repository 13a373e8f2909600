/* Stand-in for the Hyphenate SDK's com.hyphenate.chat.EMOptions (no option is read). */
package com.hyphenate.chat;

public class EMOptions {
}
