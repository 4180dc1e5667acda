package Acbdhcumbfqusjmaonyajdddbbfqbtlgmhznzwyj;

/** Stands for the Kotlin runtime's Unit, shrunk and renamed: the app's Constants.Outcome. */
public final class Hvfosbkeaslgouwhafnxgmdqvawykh {
    public static final Constants.Outcome Voegdduhctmstcydgvndvcztuoyzlfzrim = Constants.Outcome.INSTANCE;
}
