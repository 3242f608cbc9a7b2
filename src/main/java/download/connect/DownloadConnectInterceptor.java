package download.connect;

import androidx.annotation.NonNull;

import chain.ConnectChain;

import com.liulishuo.okdownload.core.connection.DownloadConnection;

import engine.DownloadEngine;

import interceptor.ConnectInterceptor;

import java.io.IOException;

/**
 * 封装 Download 拦截器
 */
public class DownloadConnectInterceptor implements ConnectInterceptor {
    @NonNull
    @Override
    public DownloadConnection.Connected intercept(ConnectChain chain) throws IOException {
        // Both checks run first, so the connection is executed only after they have returned
        // normally.
        DownloadEngine.instance().checker().checkTask(chain.target());
        DownloadEngine.instance().checker().checkReady();
        return  chain.connection().execute();
    }
}
