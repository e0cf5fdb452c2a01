// Stand-in for shadowsocks' Plugin: an installed plugin known by its id.
package K1;

public final class c_2 {
    public final String id;

    public c_2(String id) {
        this.id = id;
    }

    public String d() {
        return id;
    }
}
