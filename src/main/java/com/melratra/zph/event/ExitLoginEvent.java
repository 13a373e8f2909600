package com.melratra.zph.event;

/**
 * Posted (sticky) to log the user out; LoadingActivity clears the stored login and opens the
 * login screen.
 */
public class ExitLoginEvent {
}
