/*
 * Base for chat list rows. Subclasses report one of the three view-type constants for a given
 * current user id.
 */
package com.lantalio.smdms.bot;

public abstract class ListObject {
    public static final int TYPE_DATE = 0;
    public static final int TYPE_GENERAL_RIGHT = 1;
    public static final int TYPE_GENERAL_LEFT = 2;

    public abstract int getType(int currentUserId);
}
