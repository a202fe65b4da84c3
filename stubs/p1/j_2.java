// Stand-in for Material's dropdown end icon: its text field and its icon view.
package p1;

import android.view.View;
import android.widget.EditText;

public final class j_2 {
    public EditText h;
    public View d_2;
}
