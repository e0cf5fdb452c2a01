// Stand-in for shadowsocks' Subnet: an address and a prefix length, written as address/prefix.
package com.github.shadowsocks.net;

import java.net.InetAddress;

public final class Subnet {
    public final InetAddress address;
    public final int prefixSize;

    public Subnet(InetAddress address, int prefixSize) {
        this.address = address;
        this.prefixSize = prefixSize;
    }

    // A whole-address prefix is written as the bare address.
    @Override
    public String toString() {
        return prefixSize == address.getAddress().length * 8 ? address.getHostAddress() : address.getHostAddress() + "/" + prefixSize;
    }
}
