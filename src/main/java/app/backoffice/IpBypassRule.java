/*
 * Parses a bypass rule of the form address[/prefix][,port[:maxport]] and tests whether a
 * destination address and port fall under it. parse fills the fields once and precomputes a
 * network mask when a prefix is given. matches first compares either the masked address or the
 * exact address, then applies the port constraint. A rule that fails to parse is still returned,
 * with the fields set before the failure and the rest left at their defaults.
 */
package app.backoffice;

import com.google.common.net.InetAddresses;
import com.pelmerio.mdm.backoffice.Logger;

import java.math.BigInteger;
import java.net.InetAddress;

public class IpBypassRule {
    /**
     * The original rule text, used only in log messages.
     */
    public String rule;
    /**
     * A minPort of 0 or less means no port constraint; a maxPort of -1 means minPort is a single
     * exact port rather than the start of a range.
     */
    public int minPort = -1;
    public int maxPort = -1;
    public InetAddress address;
    /**
     * Stays -1 when the rule has no '/', which makes matches compare whole addresses.
     */
    public int prefixLength = -1;

    public BigInteger mask;
    public BigInteger network;
    /**
     * Byte length of the rule's address (4 for IPv4, 16 for IPv6), set only when a prefix is
     * present.
     */
    public int addressLength = 0;

    public static IpBypassRule parse(String bypassAddress) {
        IpBypassRule bypass = new IpBypassRule();
        bypass.rule = bypassAddress;
        bypass.minPort = -1;
        bypass.maxPort = -1;
        try {
            // The last comma separates the port part; a comma at index 0 is not treated as a
            // separator, so the whole text is then parsed as an address.
            int startIndexOfPort = bypassAddress.lastIndexOf(',');

            String fullAddress = bypassAddress;

            if (startIndexOfPort > 0) {
                String targetPort = bypassAddress.substring(startIndexOfPort + 1);
                fullAddress = bypassAddress.substring(0, startIndexOfPort);

                // Inside the port part, a colon separates the two ends of an inclusive range, for
                // example "80:90".
                int dash = targetPort.lastIndexOf(':');
                if (dash > 0) {
                    bypass.minPort = Integer.parseInt(targetPort.substring(0, dash));
                    bypass.maxPort = Integer.parseInt(targetPort.substring(dash + 1));
                } else {
                    bypass.minPort = Integer.parseInt(targetPort);
                }
            }

            int splitPrefixLength = fullAddress.lastIndexOf('/');
            bypass.prefixLength = -1;
            if (splitPrefixLength > 0) {
                // InetAddresses.forString accepts only IP literals and throws on anything else;
                // the exception lands in the catch below.
                bypass.address = InetAddresses.forString(fullAddress.substring(0, splitPrefixLength));
                bypass.prefixLength = Integer.parseInt(fullAddress.substring(splitPrefixLength + 1));
            } else {
                bypass.address = InetAddresses.forString(fullAddress);
            }

            if (bypass.prefixLength >= 0) {
                byte [] addr = bypass.address.getAddress();
                bypass.addressLength = addr.length;
                // maxaddr is all ones across the address width, for example 0xFFFFFFFF for 4
                // bytes.
                BigInteger maxaddr = BigInteger.valueOf(-1L).shiftLeft(bypass.addressLength * 8).not();
                bypass.mask = BigInteger.valueOf(-1L).shiftLeft((bypass.addressLength * 8) - bypass.prefixLength);
                bypass.mask = bypass.mask.and(maxaddr);
                // BigInteger reads the bytes as signed, but masking with the non-negative mask
                // gives the same non-negative value that matches computes for a target.
                bypass.network = new BigInteger(addr).and(bypass.mask);
            }

        } catch (Exception e) {
            Logger.INSTANCE.error(Logger.INSTANCE.callerTag(), "Checking bypass: Failed to parse the address '" + bypassAddress + "'. Error = " + e.getMessage());
        }
        return bypass;
    }

    public boolean matches(InetAddress targetAddress, int targetPort) {
        try {
            if (prefixLength >= 0) {
                byte[] addr = targetAddress.getAddress();
                if (addressLength != addr.length) {
                    // Not same type, no match possible.
                    return false;
                }
                BigInteger netaddr = new BigInteger(addr);
                netaddr = netaddr.and(mask);
                if (netaddr.equals(network) == false) {
                    return false;
                }
            } else {
                if (address.equals(targetAddress) == false) {
                    return false;
                }
            }

            // A rule without a port, or with a port of 0 or less, accepts every port.
            if (minPort <= 0) {
                return true;
            }
            // The range is inclusive at both ends: for "80:90", ports 80 and 90 match and 91 does
            // not.
            if (maxPort > 0) {
                if ((minPort <= targetPort) && (targetPort <= maxPort)) {
                    // within range
                    return true;
                } else {
                    return false;
                }
            } else {
                if (minPort == targetPort) {
                    return true;
                } else {
                    return false;
                }
            }

        } catch (Exception e) {
            Logger.INSTANCE.error(Logger.INSTANCE.callerTag(), "Checking bypass: Failed to compare the address '" + targetAddress.toString() +
                                                                         "' with rule " + rule + ". Error = " + e.getMessage());
            // Any exception, including one from a null address left by a failed parse, counts as
            // no match.
            return false;
        }
    }
}
