package Hrwcxhgzdezpfnrqhheecjusa;

/** Stands for Compose's easing curves, shrunk and renamed; Wzyksvxusflfbdufuespbqtagqbxaiwkbbdgk is the one the app names. */
public final class Ispzwgvduwmhfemlnoamlkatjiotgqmxd {
    public static final Ispzwgvduwmhfemlnoamlkatjiotgqmxd Wzyksvxusflfbdufuespbqtagqbxaiwkbbdgk =
            new Ispzwgvduwmhfemlnoamlkatjiotgqmxd();
}
