// Stand-in for the shadowsocks VPN service: a plain Service (no VPN device, no native proxy) whose state, binder and notification live in BaseService.Data.
package com.github.shadowsocks.bg;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import service.ServiceHost;

public class VpnService extends Service implements ServiceHost {
    private final BaseService.Data data;

    public VpnService() {
        this("service-vpn");
    }

    protected VpnService(String channel) {
        data = new BaseService.Data(this, channel);
    }

    @Override
    public BaseService.Data getData() {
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
