// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package _a;

/** An app-open ad request; a is what a loader takes. */
public class a_2 {
    public final fb.Ga_2 a = new fb.Ga_2();

    public a_2(a_3 builder) {
    }

    public static class a_3 {
    }
}
