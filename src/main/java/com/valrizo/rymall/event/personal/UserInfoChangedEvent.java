package com.valrizo.rymall.event.personal;

/**
 * Posted after the user's name or mobile was changed; carries meaning by its type alone.
 */
public class UserInfoChangedEvent {
}
