/*
 * Gives every screen a public, final handle on the activity's OnBackPressedDispatcher, captured in
 * a field initializer during construction.
 */
package base;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen. Back goes through backPressedDispatcher, which closes the screen when no
 * callback of its own takes it.
 */
public class BaseActivity extends AppCompatActivity {
    public final OnBackPressedDispatcher backPressedDispatcher = getOnBackPressedDispatcher();
}
