/*
 * Subclass of AppCompatEditText that adds only the constructor the layout inflater calls for XML
 * views.
 */
package stellar.Inslight.liteforinstagram.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The text field of the download screen. */
public class RegularEditText extends AppCompatEditText {

    public RegularEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
