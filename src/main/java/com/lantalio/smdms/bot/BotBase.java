/*
 * Empty abstract base class; it declares no fields or methods.
 */
package com.lantalio.smdms.bot;

public abstract class BotBase {
}
