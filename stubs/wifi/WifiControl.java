/*
 * Turns Wi-Fi on or off and scans through Android's WifiManager, reporting to listeners. When the
 * result is not ready at once, a receiver registered on the application context waits for the
 * state-change or scan-results broadcast, unregisters itself and then reports. scanWifi must come
 * before start, which reads the listener it stored.
 */
package wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.List;

/**
 * Stand-in for WifiUtils (com.thanosfisherman.wifiutils, not served), under the name the Wi-Fi manager screen
 * imports: turns Wi-Fi on or off through WifiManager, and scans, reporting the results when the system
 * announces them (the last known results when a scan cannot be started).
 */
public final class WifiControl {

    public interface WifiStateListener {
        void isSuccess(boolean isSuccess);
    }

    public interface ScanResultsListener {
        void onScanResults(List<ScanResult> scanResults);
    }

    private final Context context;
    private final WifiManager wifiManager;
    private ScanResultsListener scanResultsListener;

    private WifiControl(Context context) {
        this.context = context.getApplicationContext();
        this.wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }

    public static WifiControl withContext(Context context) {
        return new WifiControl(context);
    }

    /** Turns Wi-Fi on; the listener hears true once it is on, false when it cannot be turned on. */
    public void enableWifi(WifiStateListener listener) {
        if (wifiManager.isWifiEnabled()) {
            listener.isSuccess(true);
            return;
        }
        if (!wifiManager.setWifiEnabled(true)) {
            listener.isSuccess(false);
            return;
        }
        if (wifiManager.isWifiEnabled()) {
            listener.isSuccess(true);
            return;
        }
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
                if (state == WifiManager.WIFI_STATE_ENABLED || state == WifiManager.WIFI_STATE_UNKNOWN) {
                    context.unregisterReceiver(this);
                    listener.isSuccess(state == WifiManager.WIFI_STATE_ENABLED);
                }
            }
        }, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
    }

    public void disableWifi() {
        wifiManager.setWifiEnabled(false);
    }

    public WifiControl scanWifi(ScanResultsListener listener) {
        this.scanResultsListener = listener;
        return this;
    }

    /** Starts the scan set with scanWifi. */
    public void start() {
        ScanResultsListener listener = scanResultsListener;
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                context.unregisterReceiver(this);
                listener.onScanResults(wifiManager.getScanResults());
            }
        };
        context.registerReceiver(receiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        if (!wifiManager.startScan()) {
            context.unregisterReceiver(receiver);
            listener.onScanResults(wifiManager.getScanResults());
        }
    }
}
