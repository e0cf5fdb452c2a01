// Stand-in for the shadowsocks VPN service: a plain Service (no VPN device, no native proxy) whose state, binder and notification live in service.ServiceData.
package com.github.shadowsocks.bg;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import service.ServiceData;
import service.ServiceHost;

public class VpnService extends Service implements ServiceHost {
    private final ServiceData data;

    public VpnService() {
        this("service-vpn");
    }

    protected VpnService(String channel) {
        data = new ServiceData(this, channel);
    }

    @Override
    public ServiceData getData() {
        return data;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        data.start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return "com.github.shadowsocks.SERVICE".equals(intent.getAction()) ? data.binder : null;
    }

    @Override
    public void onDestroy() {
        data.destroy();
        super.onDestroy();
    }
}
