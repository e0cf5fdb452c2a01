// Stand-in for the shadowsocks transparent-proxy service: the VPN stand-in on its own notification channel (no native proxy).
package com.github.shadowsocks.bg;

public class TransproxyService extends VpnService {
    public TransproxyService() {
        super("service-transproxy");
    }
}
