package ChannelSupport;

/** Stands for a coroutine channel. */
public interface MessageChannel {
}
