package Hrwcxhgzdezpfnrqhheecjusa;

/** Stands for Compose's animation-spec functions, shrunk and renamed: tween. */
public final class Mruiuiauyhbkadacvuqbvggvtpkpf {
    public static Ljgtgqkhzxbbfecuyfhhubzfqp Untqojqnsyajenncglkcjwidxsnhb(int durationMillis, int delayMillis,
            Ispzwgvduwmhfemlnoamlkatjiotgqmxd easing) {
        return new Ljgtgqkhzxbbfecuyfhhubzfqp(durationMillis, delayMillis, easing);
    }
}
