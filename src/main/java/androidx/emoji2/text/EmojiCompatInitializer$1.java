package androidx.emoji2.text;

import androidx.lifecycle.Ktcrngwskhmwtjrchchnlsmqgdsmnsdlonsbdpta;
import androidx.lifecycle.Mgmpdkhmjwdmslbdmouyaop;

class EmojiCompatInitializer$1 implements Ktcrngwskhmwtjrchchnlsmqgdsmnsdlonsbdpta {
    @Override
    public final void Wzyksvxusflfbdufuespbqtagqbxaiwkbbdgk(Mgmpdkhmjwdmslbdmouyaop owner) {
        // Throwing null raises NullPointerException whenever this callback runs.
        throw null;
    }
}
