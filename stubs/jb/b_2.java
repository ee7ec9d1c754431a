// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): lets the app's ad code run.
package jb;

/** Told when a full-screen ad loads (a(ad)) or fails to (a(error)). */
public abstract class b_2 {
    public abstract void a(Object ad);

    public abstract void a(Za.l_2 error);
}
