// Stand-in for Material's text field helper: whether a field takes typed input.
package G0;

import android.widget.EditText;

public final class b {
    public static boolean h(EditText field) {
        return field.getKeyListener() != null;
    }
}
