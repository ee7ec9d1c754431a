// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package Za;

/** Why an ad failed to load: code a, message b, domain c. */
public class l_2 extends a_2 {
    public final int a;
    public final String b;
    public final String c;

    public l_2(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }
}
