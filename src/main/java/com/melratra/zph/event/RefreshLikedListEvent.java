package com.melratra.zph.event;

/**
 * Posted after a follow was added or removed, so the follow and fans lists reload.
 */
public class RefreshLikedListEvent {
}
