// Stand-in for a colour picker library (not served): shows the colours it is given as swatches
// and tells its listener which one was tapped.
package colorpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;

public class ColorPickerView extends GridLayout {
    public OnColorSelectedListener listener;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    public void setListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    public void setColors(int... colors) {
        removeAllViews();
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        for (int color : colors) {
            View swatch = new View(getContext());
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(v -> listener.onColorSelected(color));
            LayoutParams params = new LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(8, 8, 8, 8);
            addView(swatch, params);
        }
    }
}
