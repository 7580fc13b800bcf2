package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.util.Calendar;

/**
 * Utility class to check various network states
 */
public class NetworkUtils {

    public static boolean mobileConnected = false;
    public static boolean wifiConnected = false;

    /**
     * Verify whether the data connection is available (either via Wi-Fi or cellular data)
     * Returns true immediately on finding a connected network
     *
     * @param context Application or Activity context
     * @return true if network connectivity is available, false otherwise
     */
    public static boolean isNetworkConnected(Context context) {
        // Any exception thrown while querying connectivity is reported as no connection instead of
        // being propagated.
        try {
            ConnectivityManager mgr = (ConnectivityManager) context.getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            if (mgr == null) {
                return false;
            }

            // first look for a general network
            NetworkInfo[] netInfo = mgr.getAllNetworkInfo();
            if (netInfo != null) {
                // Returns true for the first network found in CONNECTED state. A null or empty
                // array falls through to false.
                for (NetworkInfo ni : netInfo) {
                    if (ni.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Pings a public DNS server once
     *
     * @return true if the ping succeeded, false otherwise
     */
    public static boolean isInternetReachable() {
        Calendar.getInstance().getTimeInMillis();
        Runtime runtime = Runtime.getRuntime();

        try {
            // Sends a single echo request. waitFor blocks the calling thread until ping exits, and
            // only exit code 0 counts as reachable. An I/O error or an interruption gives false.
            Process ping = runtime.exec("/system/bin/ping -c 1 8.8.8.8");
            int exitValue = ping.waitFor();
            ping.destroy();
            return exitValue == 0;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            Calendar.getInstance().getTimeInMillis();

        }
        return false;
    }

    /**
     * check network connectivity
     *
     * @param context Application or Activity context
     * @return true if data connection is available (Wifi, mobile data) , false otherwise
     */
    public static boolean checkConnectivity(Context context) {
        // A device without Wi-Fi or a cellular radio reports no entry for it; that counts as not
        // connected.
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);

        // Check for network connections
        NetworkInfo wifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobile = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        setWifiConnected(wifi != null && wifi.isConnected());
        setMobileConnected(mobile != null && mobile.isConnected());
        // The static flags are updated even when this returns false. Because of short-circuiting,
        // the blocking ping runs only if Wi-Fi or mobile is connected.
        return (isWifiConnected() || isMobileConnected()) && isInternetReachable();
    }

    public static boolean isWifiConnected() {
        return wifiConnected;
    }

    public static void setWifiConnected(boolean wifiConnected) {
        NetworkUtils.wifiConnected = wifiConnected;
    }

    public static boolean isMobileConnected() {
        return mobileConnected;
    }

    public static void setMobileConnected(boolean mobileConnected) {
        NetworkUtils.mobileConnected = mobileConnected;
    }
}
