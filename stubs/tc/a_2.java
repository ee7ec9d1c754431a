// Stand-in for a runtime-permission helper library (not served): told once all are granted.
package tc;

public abstract class a_2 {
    public abstract void a();
}
