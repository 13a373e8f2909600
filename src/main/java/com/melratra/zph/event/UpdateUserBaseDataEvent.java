package com.melratra.zph.event;

/**
 * Posted (sticky) when the base data screen closes, so screens showing the student's base data
 * reload it.
 */
public class UpdateUserBaseDataEvent {
}
