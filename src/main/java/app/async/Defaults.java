/*
 * Holds one shared EventBuffer, created once in standard buffer mode.
 */
package app.async;

import buffers.EventBuffer;

public abstract class Defaults {
    public static final EventBuffer SUSPENDED = new EventBuffer(15,
            0, buffers.BufferMode.STANDARD);
}
