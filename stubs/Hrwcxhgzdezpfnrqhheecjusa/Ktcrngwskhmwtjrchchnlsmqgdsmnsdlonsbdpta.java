package Hrwcxhgzdezpfnrqhheecjusa;

/**
 * Stands for Compose's Animatable, shrunk and renamed: a float value animated to a target. Here
 * animateTo (Wzyksvxusflfbdufuespbqtagqbxaiwkbbdgk) sets the target at once and never suspends.
 */
public final class Ktcrngwskhmwtjrchchnlsmqgdsmnsdlonsbdpta {
    public float value;

    public Ktcrngwskhmwtjrchchnlsmqgdsmnsdlonsbdpta(float value) {
        this.value = value;
    }

    public static Object Wzyksvxusflfbdufuespbqtagqbxaiwkbbdgk(Ktcrngwskhmwtjrchchnlsmqgdsmnsdlonsbdpta animatable,
            float target, Ljgtgqkhzxbbfecuyfhhubzfqp spec, Continuations.StringUtil continuation) {
        animatable.value = target;
        return Acbdhcumbfqusjmaonyajdddbbfqbtlgmhznzwyj.Hvfosbkeaslgouwhafnxgmdqvawykh.Voegdduhctmstcydgvndvcztuoyzlfzrim;
    }
}
