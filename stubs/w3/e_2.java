// Stand-in for a Play services merged class; ClientHolder builds kind 3 once at class load.
package w3;

public final class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
