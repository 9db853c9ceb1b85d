package com.lantalio.smdms.models;

/**
 * Base of the user-level rows (PendingBillVO), which carry their own fields.
 */
public class UserLevelModel {
}
