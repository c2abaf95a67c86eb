/*
 * Parses an address rule once and then tests addresses and ports against it. FromRule fills the
 * public fields and precomputes the mask and the masked subnet as BigIntegers, so Matches needs
 * only one AND and one comparison per address. A rule without a prefix length is compared with the
 * whole address, and a rule without a port accepts every port. Parse failures are logged and still
 * return a rule object.
 */
package com.pelmerio.mdm.backoffice;

import com.google.common.net.InetAddresses;

import java.math.BigInteger;
import java.net.InetAddress;

public class RemoteConfigAddressRule {

    public InetAddress ruleIp;
    public BigInteger  ruleBigSubnetMasked;
    public BigInteger  ruleBigMask;
    /**
     * -1 marks an unset port or prefix length; Matches treats any port of zero or less as no port
     * limit.
     */
    public int    ruleStartPort = -1;
    public int    ruleEndPort = -1;
    public int    ruleSubnetMaskBits = -1;
    public int    ruleBytesSubnetCount = 0;
    public String ruleDef;


    // rule format: ip[/maskBits][,port[:endPort]]
    public static RemoteConfigAddressRule FromRule(String rule)
    {
        int    index;
        RemoteConfigAddressRule out = new RemoteConfigAddressRule();
        out.ruleDef = rule;
        out.ruleStartPort = out.ruleEndPort = -1;

        try {
            index = rule.lastIndexOf(',');
            if (index > 0) {
                String portDef = rule.substring(index+1);
                rule = rule.substring(0,index);
                index = portDef.lastIndexOf(':');
                if (index > 0) {
                    out.ruleStartPort = Integer.parseInt(portDef.substring(0, index));
                    out.ruleEndPort = Integer.parseInt(portDef.substring(index + 1));
                }
                else {
                    out.ruleStartPort = Integer.parseInt(portDef);
                }
            }

            index = rule.lastIndexOf('/');
            out.ruleSubnetMaskBits = -1;
            if (index > 0) {
                out.ruleIp = InetAddresses.forString(rule.substring(0,index));
                out.ruleSubnetMaskBits = Integer.parseInt(rule.substring(index+1));
            }
            else {
                out.ruleIp = InetAddresses.forString(rule);
            }

            if (out.ruleSubnetMaskBits >= 0) {
                byte ip[] = out.ruleIp.getAddress();
                out.ruleBytesSubnetCount = ip.length;
                BigInteger mask;
                // ~(0xFF...FF << ipBits): all bits of the address width set, nothing above it
                mask = BigInteger.valueOf(-1);
                mask = mask.shiftLeft(out.ruleBytesSubnetCount * 8);
                mask = mask.not();
                out.ruleBigMask = BigInteger.valueOf(-1);
                out.ruleBigMask = out.ruleBigMask.shiftLeft(
                        (out.ruleBytesSubnetCount * 8) - out.ruleSubnetMaskBits);
                out.ruleBigMask = out.ruleBigMask.and(mask); // subnet bits only, limited to the address width
                // The bytes are read as a signed number, so an address with its top bit set is
                // negative, but ANDing with the non-negative mask gives a non-negative result, the
                // same as Matches computes for the incoming address.
                out.ruleBigSubnetMasked = new BigInteger(ip);
                out.ruleBigSubnetMasked = out.ruleBigSubnetMasked.and(out.ruleBigMask);
            }

        }
        catch (Exception e) {
            // The partly filled rule is still returned; fields not reached keep their defaults, so
            // a rule whose address did not parse has a null ruleIp.
            LLog.INSTANCE.E(LLog.INSTANCE.GetLogCategory(), "Checking bypass: Failed to parse the address '" + out.ruleDef + "'. Error = " + e.getMessage());
        }
        return out;
    }

    public boolean Matches(InetAddress address, int port)
    {
        try {
            if (ruleSubnetMaskBits >= 0) {
                byte ip[] = address.getAddress();
                if (ruleBytesSubnetCount != ip.length)
                    return false;
                BigInteger inIp = new BigInteger(ip);
                inIp = inIp.and(ruleBigMask);
                if (!inIp.equals(ruleBigSubnetMasked))
                    return false;
            }
            else if (!ruleIp.equals(address)) {
                return false;
            }
            // With 80 and 90 stored, port 85 passes and 91 fails; with only 443 stored, the port
            // must equal 443.
            if (ruleStartPort > 0) {
                if (ruleEndPort > 0) {
                    if (ruleStartPort > port || port > ruleEndPort)
                        return false;
                }
                else {
                    if (ruleStartPort != port)
                        return false;
                }
            }
        }
        catch (Exception e) {
            // Any exception while comparing, such as from a rule whose address failed to parse, is
            // logged and counted as no match.
            LLog.INSTANCE.E(LLog.INSTANCE.GetLogCategory(), "Checking bypass: Failed to compare the address '" + address.toString() +
            "' with rule " + ruleDef + ". Error = " + e.getMessage());
            return false;
        }
        return true;
    }

}
