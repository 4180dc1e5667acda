package Hrwcxhgzdezpfnrqhheecjusa;

/** Stands for Compose's tween animation spec, shrunk and renamed: how long, after what delay, along which curve. */
public record Ljgtgqkhzxbbfecuyfhhubzfqp(int durationMillis, int delayMillis,
        Ispzwgvduwmhfemlnoamlkatjiotgqmxd easing) {
}
