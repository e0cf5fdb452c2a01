// Stand-in for shadowsocks' Subnet: an address and a prefix length, written as address/prefix.
package J1;

import java.net.InetAddress;

public final class E_2 {
    public final InetAddress address;
    public final int prefixSize;

    public E_2(InetAddress address, int prefixSize) {
        this.address = address;
        this.prefixSize = prefixSize;
    }

    // A whole-address prefix is written as the bare address.
    @Override
    public String toString() {
        return prefixSize == address.getAddress().length * 8 ? address.getHostAddress() : address.getHostAddress() + "/" + prefixSize;
    }
}
