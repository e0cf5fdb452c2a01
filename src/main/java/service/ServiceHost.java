package service;


import com.github.shadowsocks.bg.BaseService;
/**
 * A proxy service: what its notification and binder read of it.
 */
public interface ServiceHost {
    BaseService.Data getData();
}
