/*
 * Runs an Android VPN service that sends all IPv4 traffic into a tunnel and hands the tunnel's
 * file descriptor to a native library for forwarding. Start and stop requests arrive as intent
 * actions through onStartCommand. startVpn builds the configuration in createBuilder, establishes
 * the tunnel and passes its descriptor to jni_start. stopVpn, onDestroy and onRevoke stop the
 * native side before closing the descriptor, then clear the shared tunnel field, which is the only
 * record of whether a tunnel is up. jni_init and jni_done bracket the service's lifetime in
 * onCreate and onDestroy.
 */
package com.pelmerio.mdm.network

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.VpnService
import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.system.OsConstants
import android.text.TextUtils
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.backoffice.Logger
import com.pelmerio.mdm.backoffice.Helper
import java.io.IOException
import java.net.Inet6Address
import java.net.InetAddress
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VpnOnDemand : VpnService() {
    /**
     * Non-null only between a successful establish and a stop; startVpn checks it so that a second
     * tunnel is never opened over a live one.
     */
    var tunnel: ParcelFileDescriptor? = null
    /**
     * Set to "<prefix>.%d" for the first prefix the builder accepts; it stays null when none is
     * accepted, and createBuilder then falls back to VPN_ADDRESS.
     */
    var addressPattern: String? = null

    inner class VpnBinder : Binder() {
        @Throws(RemoteException::class)
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            // The highest user transaction code is treated as a revocation request, and every
            // other code goes to the default Binder handling.
            if (code == LAST_CALL_TRANSACTION) {
                onRevoke()
                return true
            }
            return super.onTransact(code, data, reply, flags)
        }
    }

    /**
     * Records each address, route, MTU and DNS server it passes to the platform builder, plus the
     * network that was active when it was built, so that equals can compare two configurations.
     */
    inner class VpnBuilder : Builder() {
        private var mtu: Int
        private val addresses: MutableList<String>
        private val routes: MutableList<String>
        private val dnsServers: MutableList<InetAddress>
        /**
         * Captured once in init; it is null when no network is active, and equals then always
         * returns false.
         */
        private val activeNetwork: NetworkInfo?
        override fun addAddress(address: String, i: Int): VpnBuilder {
            addresses.add("$address/$i")
            super.addAddress(address, i)
            return this
        }

        override fun addRoute(address: String, i: Int): VpnBuilder {
            routes.add("$address/$i")
            super.addRoute(address, i)
            return this
        }

        override fun setMtu(mtu: Int): Builder {
            this.mtu = mtu
            return super.setMtu(mtu)
        }

        override fun addDnsServer(address: InetAddress): VpnBuilder {
            dnsServers.add(address)
            super.addDnsServer(address)
            return this
        }

        /**
         * Two builders are equal when the network type, the MTU and the list sizes match and every
         * entry here appears in the other; order is ignored, so routes [x, y] equal [y, x].
         */
        override fun equals(obj: Any?): Boolean {
            val other = obj as VpnBuilder?
            if (other == null) return false
            if (activeNetwork == null || other.activeNetwork == null || activeNetwork.type != other.activeNetwork.type) return false
            if (mtu != other.mtu) return false
            if (addresses.size != other.addresses.size) return false
            if (routes.size != other.routes.size) return false
            if (dnsServers.size != other.dnsServers.size) return false
            for (address in addresses) {
                if (!other.addresses.contains(address)) return false
            }
            for (route in routes) {
                if (!other.routes.contains(route)) return false
            }
            for (address in dnsServers) {
                if (!other.dnsServers.contains(address)) return false
            }
            return true
        }

        init {
            addresses = ArrayList()
            routes = ArrayList()
            mtu = 0
            dnsServers = ArrayList()
            // Inside an inner class this call resolves to the enclosing service's
            // getSystemService.
            activeNetwork = (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        }
    }

    override fun onCreate() {
        jni_init()
        super.onCreate()
    }

    override fun onBind(intent: Intent): IBinder? {
        return VpnBinder()
    }

    override fun onDestroy() {
        Logger.debug(Logger.callerTag(), "Destroy")
        // The native side is stopped before the descriptor is closed, so it no longer holds an fd
        // that is about to become invalid.
        try {
            if (tunnel != null) {
                stopTunnel(tunnel!!)
                closeDescriptor(tunnel!!)
                tunnel = null
            }
        } catch (ex: Throwable) {
            Logger.debug(Logger.callerTag(), ex.toString())
            ex.printStackTrace()
        }
        // Runs after the tunnel is torn down, and also when closing failed and was only logged.
        jni_done()
        super.onDestroy()
    }

    override fun onRevoke() {
        Logger.debug(Logger.callerTag(), "VPN service got disconnected. Removing always on")
        // The backend update runs on an IO coroutine and is not awaited, so the tunnel is stopped
        // without waiting for the network call.
        CoroutineScope(Dispatchers.IO).launch {
            val helper = Helper()
            helper.updateAppDetails(11, false)
        }
        stopVpn()
        tunnel = null
        super.onRevoke()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.debug(Logger.callerTag(), "Received $intent")
        // A restart after the process was killed (START_STICKY) delivers a null intent.
        if ("start" == intent?.action) startVpn()
        if ("stop" == intent?.action) stopVpn()
        // START_STICKY asks the system to recreate the service after process death. Actions other
        // than "start" and "stop" do nothing.
        return START_STICKY
    }

    /**
     * The system resolvers are added first, then fixed public IPv4 and IPv6 resolvers are added
     * after them.
     */
    fun addDnsServers(builder: VpnBuilder, systemDns: List<InetAddress>) {
        for (dns in systemDns) builder.addDnsServer(dns)
        builder.addDnsServer("8.8.8.8")
        builder.addDnsServer("8.8.4.4")
        builder.addDnsServer("2001:4860:4860::8888")
        builder.addDnsServer("2001:4860:4860::8844")
        builder.addDnsServer("1.1.1.1")
        builder.addDnsServer("1.0.0.1")
        builder.addDnsServer("2606:4700:4700::1111")
        builder.addDnsServer("2606:4700:4700::1001")
    }

    fun createBuilder(): VpnBuilder {
        val builder = VpnBuilder()
        builder.setSession("MDM VPN")
        builder.addRoute("0.0.0.0", 0)
        val mtu = jni_get_mtu()
        Logger.debug(Logger.callerTag(), "MTU = $mtu")
        builder.setMtu(mtu)

        val dnsServers: List<InetAddress> = Util.getDnsServers(PelmerioApp.applicationContext())
        Logger.debug(Logger.callerTag(), "Got DNS servers = $dnsServers")

        // Determine a prefix we can use.
        val prefixes = arrayOf("192.0.2", "198.51.100", "203.0.113")
        for (prefix in prefixes) {
            try {
                builder.addAddress("$prefix.1", 24)
            } catch (ex: IllegalArgumentException) {
                continue
            }

            // Prefix is good
            addressPattern = "$prefix.%d"
            break
        }
        val addr2 = byteArrayOf(32, 1, 13.toByte(), (0xB8).toByte(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        // An IPv6 /120 address is added only when a system DNS server is IPv6. Any failure is
        // printed and ignored, so the tunnel still comes up with IPv4 only.
        if (containsIpv6(dnsServers)) {
            try {
                val ip6 = Inet6Address.getByAddress(addr2)
                Logger.debug(Logger.callerTag(), "Adding IPv6 addr to builder -> $ip6")
                // This InetAddress overload is not overridden in VpnBuilder, so the address is not
                // recorded for equals.
                builder.addAddress(ip6, 120)
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
        if (addressPattern == null) {
            Logger.debug(Logger.callerTag(), "configure: Could not find a prefix to use, directly using DNS servers")
            builder.addAddress(VPN_ADDRESS, 24)
        }
        addDnsServers(builder, dnsServers)
        builder.allowFamily(OsConstants.AF_INET)
        builder.allowFamily(OsConstants.AF_INET6)
        return builder
    }

    fun containsIpv6(dnsServers: List<InetAddress>): Boolean {
        for (inetAddress in dnsServers) {
            if (inetAddress is Inet6Address) {
                return true
            }
        }
        return false
    }

    /**
     * Does nothing while a tunnel exists. A null from establish, for example when the app is not
     * prepared for VPN, becomes an IllegalStateException for the caller.
     */
    fun startVpn() {
        if (tunnel == null) {
            val builder = createBuilder()
            tunnel = establishTunnel(builder)
            if (tunnel == null) {
                throw IllegalStateException("Failed starting vpn!")
            }
            startTunnel(tunnel!!)
        }
    }

    fun startTunnel(tunnel: ParcelFileDescriptor) {
        val usd = "127.0.0.1"
        val usdPort = 23435
        if (!TextUtils.isEmpty(usd)) {
            jni_start(tunnel.fd, false, 3, usd, usdPort)
        }
    }

    /**
     * A SecurityException reaches the caller. Any other throwable is logged and yields null.
     */
    fun establishTunnel(builder: VpnBuilder): ParcelFileDescriptor? {
        var pfd: ParcelFileDescriptor? = null
        try {
            pfd = builder.establish()
        } catch (e1: SecurityException) {
            throw e1
        } catch (e: Throwable) {
            Logger.debug(Logger.callerTag(), "$e".trimIndent())
            e.printStackTrace()
        }
        return pfd
    }

    fun stopVpn() {
        if (tunnel != null) {
            stopTunnel(tunnel!!)
            closeDescriptor(tunnel!!)
            tunnel = null
        }
        stopForeground(true)
    }

    /**
     * If stopping with the real fd throws, it is retried with -1; a throw from that retry
     * propagates.
     */
    fun stopTunnel(tunnel: ParcelFileDescriptor) {
        try {
            jni_stop(tunnel.fd)
        } catch (ex: Throwable) {
            Logger.debug(Logger.callerTag(), ex.toString())
            ex.printStackTrace()
            jni_stop(-1)
        }
    }

    /**
     * An IOException on close is only logged, so callers still go on to clear tunnel.
     */
    fun closeDescriptor(tunnel: ParcelFileDescriptor) {
        Logger.debug(Logger.callerTag(), "Stopping")
        try {
            tunnel.close()
        } catch (e: IOException) {
            Logger.debug(Logger.callerTag(), e.toString())
            e.printStackTrace()
        }
    }

    external fun jni_init()
    external fun jni_start(tun: Int, fwd53: Boolean, rcode: Int, usd: String, usdPort: Int)
    external fun jni_get_mtu(): Int
    external fun jni_stop(fd: Int)
    external fun jni_done(): Int

    companion object {
        private const val VPN_ADDRESS = "10.1.10.1"

        init {
            // Runs when the class is initialised, before any external method can be called.
            System.loadLibrary("tun2http")
        }

        /**
         * Starts the service with the "start" action, which onStartCommand routes to startVpn.
         */
        fun enable(context: Context) {
            val intent = Intent(context, VpnOnDemand::class.java)
            intent.action = "start"
            context.startService(intent)
        }
    }
}
