/*
 * Reads the navigation argument "mainLevel" from a Bundle into a map and returns it as an int,
 * storing 5 when the key is absent. fromBundle is the only path that fills the map. getMainLevel,
 * equals, hashCode and toString all read that single entry.
 */
package app.minor.args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PriviNiaFragmentArgs implements NavArgs {
    public final HashMap values;

    public PriviNiaFragmentArgs() {
        this.values = new HashMap();
    }

    public static PriviNiaFragmentArgs fromBundle(Bundle bundle) {
        PriviNiaFragmentArgs priviNiaFragmentArgs = new PriviNiaFragmentArgs();
        bundle.setClassLoader(PriviNiaFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("mainLevel")) {
            // Bundle.getInt returns 0 if the key holds a value that is not an int, so a present
            // but mistyped entry becomes 0 rather than 5.
            priviNiaFragmentArgs.values.put("mainLevel", Integer.valueOf(bundle.getInt("mainLevel")));
        } else {
            priviNiaFragmentArgs.values.put("mainLevel", 5);
        }
        return priviNiaFragmentArgs;
    }

    public int getMainLevel() {
        return ((Integer) this.values.get("mainLevel")).intValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj == null || PriviNiaFragmentArgs.class != obj.getClass())) {
            PriviNiaFragmentArgs priviNiaFragmentArgs = (PriviNiaFragmentArgs) obj;
            // Both maps must agree on whether the key is present and on its value. getMainLevel is
            // called on both objects, so each must have been filled by fromBundle.
            return this.values.containsKey("mainLevel") == priviNiaFragmentArgs.values.containsKey("mainLevel") && getMainLevel() == priviNiaFragmentArgs.getMainLevel();
        }
        return false;
    }

    public int hashCode() {
        // mainLevel 5 gives hash 36.
        return getMainLevel() + 31;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("PriviNiaFragmentArgs{mainLevel=");
        builder.append(getMainLevel());
        builder.append("}");
        return builder.toString();
    }
}
