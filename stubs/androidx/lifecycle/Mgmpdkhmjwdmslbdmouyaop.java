package androidx.lifecycle;

/** Stands for androidx's LifecycleOwner, shrunk and renamed: what has a lifecycle to observe. */
public interface Mgmpdkhmjwdmslbdmouyaop {
}
