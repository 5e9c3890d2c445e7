/*
 * Reads the game screen's navigation argument "level" from a Bundle into a map and exposes it as
 * an int, storing 5 when the Bundle lacks the key. fromBundle is the only path that fills the map,
 * and getLevel, equals, hashCode and toString all read that one entry back.
 */
package app.game.args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GameFragmentArgs implements NavArgs {
    public final HashMap values;

    public GameFragmentArgs() {
        this.values = new HashMap();
    }

    public static GameFragmentArgs fromBundle(Bundle bundle) {
        GameFragmentArgs gameFragmentArgs = new GameFragmentArgs();
        // Setting the class loader first lets the Bundle unparcel its contents with this app's
        // classes.
        bundle.setClassLoader(GameFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("level")) {
            gameFragmentArgs.values.put("level", Integer.valueOf(bundle.getInt("level")));
        } else {
            // The fallback is stored, so after fromBundle the map always holds "level" and
            // getLevel can unbox it. An instance from the no-arg constructor has an empty map, and
            // getLevel on it throws a NullPointerException when unboxing.
            gameFragmentArgs.values.put("level", 5);
        }
        return gameFragmentArgs;
    }

    public int getLevel() {
        return ((Integer) this.values.get("level")).intValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj == null || GameFragmentArgs.class != obj.getClass())) {
            GameFragmentArgs gameFragmentArgs = (GameFragmentArgs) obj;
            return this.values.containsKey("level") == gameFragmentArgs.values.containsKey("level") && getLevel() == gameFragmentArgs.getLevel();
        }
        return false;
    }

    public int hashCode() {
        // The hash is the level plus 31, so level 5 hashes to 36. Equal instances share a level
        // and so share a hash.
        return getLevel() + 31;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("GameFragmentArgs{level=");
        builder.append(getLevel());
        builder.append("}");
        return builder.toString();
    }
}
