package androidx.compose.ui.platform;

/** Stands for the one-argument function that Compose's key input node calls with each event. */
public interface Jiopjowccdjzghkdtdfkviidepiycnmkmr {
    Object Untqojqnsyajenncglkcjwidxsnhb(Object event);
}
