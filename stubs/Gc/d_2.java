// Stand-in for a colour picker library (not served): shows the colours it is given as swatches
// and tells its listener which one was tapped.
package Gc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;

public class d_2 extends GridLayout {
    public a_2 listener;

    public d_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface a_2 {
        void a(int color);
    }

    public void setListener(a_2 listener) {
        this.listener = listener;
    }

    public void setColors(int... colors) {
        removeAllViews();
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        for (int color : colors) {
            View swatch = new View(getContext());
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(v -> listener.a(color));
            LayoutParams params = new LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(8, 8, 8, 8);
            addView(swatch, params);
        }
    }
}
