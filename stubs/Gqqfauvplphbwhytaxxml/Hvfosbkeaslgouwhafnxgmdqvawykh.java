package Gqqfauvplphbwhytaxxml;

import Helpers.Lists;

import java.util.List;

/** Stands for the Kotlin runtime's list functions, shrunk and renamed: listOf and throwIndexOverflow. */
public final class Hvfosbkeaslgouwhafnxgmdqvawykh {
    @SafeVarargs
    public static <T> List<T> Jfsyhgcxhinmktivnexmucxzejmgmqq(T... items) {
        return Lists.listOf(items);
    }

    public static void Usdzmmpmcmvdydkhkxcdsdlvziiaiefcwwgj() {
        Lists.throwIndexOverflow();
    }
}
