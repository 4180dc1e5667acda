package androidx.lifecycle;

/** Stands for androidx's lifecycle observer, shrunk and renamed: called with the owner whose lifecycle moved. */
public interface Ktcrngwskhmwtjrchchnlsmqgdsmnsdlonsbdpta {
    void Wzyksvxusflfbdufuespbqtagqbxaiwkbbdgk(Mgmpdkhmjwdmslbdmouyaop owner);
}
