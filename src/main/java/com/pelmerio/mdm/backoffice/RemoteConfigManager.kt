/*
 * Builds the filtering rules from the current policy configuration and hands them out as arrays.
 * createRules, which is synchronized, first has loadRules copy the policy's IPv4 and IPv6 bypass
 * and block lists and its domain lists into the fields. It then turns address strings into
 * RemoteConfigAddressRule objects and turns domain and user-agent wildcards into regex Patterns,
 * adding fixed defaults such as private network ranges and MMS domains. The getters return new
 * arrays built from those lists, and return empty arrays when a list is null. Until createRules
 * has run, the rule lists stay empty.
 */
package com.pelmerio.mdm.backoffice

import java.util.Arrays
import java.util.regex.Pattern

import org.apache.commons.lang3.ArrayUtils

/**
 * This class loads all the rules and creates the address and pattern objects used for filtering.
 */
object RemoteConfigManager {

    /**
     * Read only by getWhatsappDomainPatterns; being a val, the list object itself is never
     * replaced.
     */
    private val whatsapp_block_patterns_rules: ArrayList<Pattern>? = arrayListOf()
    /**
     * Read only by getWhatsappAddressRules; like the field above, this list object is never
     * swapped out.
     */
    private val whatsapp_ip_block_rules: ArrayList<RemoteConfigAddressRule>? = arrayListOf()
    /**
     * Compiled from _domain_bypass_exception. createRules swaps this and the other pattern lists
     * for new lists on each rebuild rather than emptying the old ones in place.
     */
    private var domain_bypass_pattern_rules: ArrayList<Pattern>? = arrayListOf()
    private var domain_block_pattern_rules: ArrayList<Pattern>? = arrayListOf()
    private var domain_mms_bypass_pattern_rules: ArrayList<Pattern>? = arrayListOf()
    private var useragent_bypass_pattern_rules: ArrayList<Pattern>? = arrayListOf()
    private var useragent_block_pattern_rules: ArrayList<Pattern>? = arrayListOf()
    private var useragent_domain_block_pattern_rules: ArrayList<Pattern>? = arrayListOf()
    /**
     * Raw IPv4 bypass entries from the policy, which createRules turns into address rules. It is
     * public, but loadRules overwrites it on every createRules call.
     */
    var iptables_bypass_exceptions: ArrayList<String>? = arrayListOf()
    var ip6tables_bypass_exceptions: ArrayList<String>? = arrayListOf()
    /**
     * Holds the policy bypass domains added by loadRules, followed by the built-in defaults added
     * in createRules.
     */
    var _domain_bypass_exception: ArrayList<String>? = arrayListOf()
    /**
     * loadRules takes this straight from the policy. Its entries become domain_block_pattern_rules
     * and also decide, by exact string comparison, which policy bypass domains are dropped.
     */
    var _domain_block_exception: ArrayList<String>? = arrayListOf()
    /**
     * Rebuilt by createRules from the IPv4 block list and then the IPv6 block list.
     */
    var ip_block_rules: ArrayList<RemoteConfigAddressRule>? = arrayListOf()
    /**
     * The IPv4 and IPv6 block lists are read from the policy when the object is first
     * initialized. loadRules refreshes them, so each createRules call uses the current policy.
     */
    var iptables_block_exceptions : ArrayList<String>? = Helper().getCurrentPolicyConfig().iptables_block_exceptions
    var ip6tables_block_exceptions : ArrayList<String>? = Helper().getCurrentPolicyConfig().ip6tables_block_exceptions
    /**
     * The MMS and user-agent strings are fixed in createRules rather than read from the policy.
     */
    private var _domain_mms_bypass_exception: ArrayList<String>? = arrayListOf()
    private var _useragent_bypass_exception: ArrayList<String>? = arrayListOf()
    private var _useragent_block_exception: ArrayList<String>? = arrayListOf()
    /**
     * Rebuilt by createRules in this order: policy IPv4 entries, the four private and loopback
     * ranges, then policy IPv6 entries.
     */
    var ip_bypass_rules:ArrayList<RemoteConfigAddressRule>? = arrayListOf()
    /**
     * Synchronized on the object, so two rebuilds never interleave; the getters carry no such
     * annotation.
     */
    @Synchronized
    fun createRules() {
        // A loading failure is only logged. The rebuild then continues with whichever fields
        // loadRules set before the exception, plus any earlier values; the bypass domain list
        // starts empty on each rebuild.
        _domain_bypass_exception = arrayListOf()
        // Must come after the reset above, because loadRules appends policy domains to
        // _domain_bypass_exception and would otherwise add them to the previous rebuild's entries.
        refreshConfigRules()

        //region Create all the rules based on the BackOffice configs
        // Adding all the bypassed IP addresses
        ip_bypass_rules = arrayListOf()
        ip_bypass_rules?.clear()

        // Entries of length zero are skipped, so a blank policy entry produces no rule; every
        // other string is parsed by RemoteConfigAddressRule.FromRule.
        if(iptables_bypass_exceptions!=null) {
            for (brule in iptables_bypass_exceptions!!) {
                if (brule.length > 0) {
                    ip_bypass_rules!!.add(RemoteConfigAddressRule.FromRule(brule))
                }
            }
        }

        // Adding local network IP ranges
        var internal_ranges = arrayOf(
            "10.0.0.0/8",
            "172.16.0.0/12",
            "192.168.0.0/16",
            "127.0.0.1/8"

        )
        // These ranges are added on every rebuild, whatever the policy says.
        for (brule in internal_ranges) {
            ip_bypass_rules!!.add(RemoteConfigAddressRule.FromRule(brule))
        }

        if(ip6tables_bypass_exceptions!=null) {
            for (brule in ip6tables_bypass_exceptions!!) {
                if (brule.length > 0) {
                    ip_bypass_rules!!.add(RemoteConfigAddressRule.FromRule(brule))
                }
            }
        }

        // Adding all the blocked IP rules
        ip_block_rules = arrayListOf()
        ip_block_rules?.clear()

        // Same handling as the bypass lists: a null list is skipped and empty strings produce no
        // rule.
        if(iptables_block_exceptions!=null) {
            for (brule in iptables_block_exceptions!!) {
                if (brule.length > 0) {
                    ip_block_rules!!.add(RemoteConfigAddressRule.FromRule(brule))
                }
            }
        }

        if(ip6tables_block_exceptions!=null) {
            for (brule in ip6tables_block_exceptions!!) {
                if (brule.length > 0) {
                    ip_block_rules!!.add(RemoteConfigAddressRule.FromRule(brule))
                }
            }
        }


        // Adding the default domains and the exclusion list to the DNS bypass list
        val domains = arrayListOf(
            Helper().getProxyServer(),
            "mms.vtext.com",
            "*vtext.com*",
            "*gen_204*",
            "*generate_204*",
            "*crashlytics*",
            "*connectivitycheck.gstatic.com*"
        ) + Preferences.EXCLUSION_LIST

        // Null and empty values are dropped, which covers a null or empty proxy server. These
        // defaults are not checked against the block list, so a default that is also listed for
        // blocking ends up in both pattern lists. Duplicates are kept and compiled twice.
        for (drule in domains) {
            if (drule != null && drule.length > 0) {
                _domain_bypass_exception!!.add(drule)
            }
        }


        LLog.D(
            LLog.GetLogCategory(),
            "Domain list: " + _domain_bypass_exception
        )
        // Adding all the domains for which, we need to bypass DNS
        domain_bypass_pattern_rules = arrayListOf()
        domain_bypass_pattern_rules?.clear()

        if (_domain_bypass_exception != null) {
            for (drule in _domain_bypass_exception!!) {
                // Turns a wildcard into a regex. Dots are escaped first and each * then becomes
                // .*, and this order keeps the dot of .* from being escaped. With the (.*\.)?
                // prefix, example.com becomes (.*\.)?example\.com. As a full match, that pattern
                // accepts example.com and mail.example.com but not badexample.com. Likewise
                // *vtext.com* becomes (.*\.)?.*vtext\.com.*. Other regex characters are not
                // escaped.
                val pattern =
                    Pattern.compile(
                        "(.*\\.)?" + drule.replace(
                            ".",
                            "\\."
                        ).replace("*", ".*")
                    )
                domain_bypass_pattern_rules!!.add(pattern)
            }
        }

        domain_block_pattern_rules = arrayListOf()
        domain_block_pattern_rules?.clear()
        if (_domain_block_exception != null) {
            for(drule in _domain_block_exception!!){
                // Same wildcard conversion as the bypass domains; these entries get no length
                // check.
                val pattern =
                    Pattern.compile(
                        "(.*\\.)?" + drule.replace(
                            ".",
                            "\\."
                        ).replace("*", ".*")
                    )
                domain_block_pattern_rules!!.add(pattern)
            }
        }

        // Adding MMS rules
        domain_mms_bypass_pattern_rules = arrayListOf()
        domain_mms_bypass_pattern_rules?.clear()
        // This fixed MMS list does not depend on the policy; null or empty entries, such as a
        // missing proxy server, are dropped below.
        val mms_domains = arrayListOf(
        Helper().getProxyServer(),
            "mms.vtext.com",
            "*vtext.com*"
        )

        // Replaced on each rebuild, so the list holds at most these three defaults.
        _domain_mms_bypass_exception = arrayListOf()
        for (drule in mms_domains) {
            if (drule != null && drule.length > 0) {
                _domain_mms_bypass_exception!!.add(drule)
            }
        }

        if (_domain_mms_bypass_exception != null) {
            for (drule in _domain_mms_bypass_exception!!) {
                // Same conversion as above; for example, mms.vtext.com becomes
                // (.*\.)?mms\.vtext\.com.
                val pattern =
                    Pattern.compile(
                        "(.*\\.)?" + drule.replace(
                            ".",
                            "\\."
                        ).replace("*", ".*")
                    )
                domain_mms_bypass_pattern_rules!!.add(pattern)
            }
        }

        //endregion

        //region User Agents
        val ua_bypass_domains = arrayListOf(
            "*Crashlytics*",
            "*WhatsApp*"
        )

        // User agents go through the same domain-style conversion. *WhatsApp* becomes
        // (.*\.)?.*WhatsApp.*, which fully matches any string containing WhatsApp; the match is
        // case-sensitive because no flags are passed to Pattern.compile.
        _useragent_bypass_exception = arrayListOf()
        _useragent_bypass_exception?.clear()
        for (urule in ua_bypass_domains) {
            if (urule.length > 0) {
                _useragent_bypass_exception!!.add(urule)
            }
        }

        // Adding all the UserAgents for which we need to bypass
        useragent_bypass_pattern_rules = arrayListOf()
        useragent_bypass_pattern_rules?.clear()

        if (_useragent_bypass_exception != null) {
            for (urule in _useragent_bypass_exception!!) {
                val pattern =
                    Pattern.compile(
                        "(.*\\.)?" + urule.replace(
                            ".",
                            "\\."
                        ).replace("*", ".*")
                    )
                useragent_bypass_pattern_rules!!.add(pattern)
            }
        }

        // Adding all the UserAgents to block
        val ua_block_domains = arrayListOf(
            "")

        // The only entry is empty and fails the length check, so this list and
        // useragent_block_pattern_rules end up with no elements.
        _useragent_block_exception = arrayListOf()
        _useragent_block_exception?.clear()
        for (urule in ua_block_domains) {
            if (urule.length > 0) {
                _useragent_block_exception!!.add(urule)
            }
        }

        // Adding all the patterns for which we need to block UserAgents
        useragent_block_pattern_rules = arrayListOf()
        useragent_block_pattern_rules?.clear()

        if (_useragent_block_exception != null) {
            for (urule in _useragent_block_exception!!) {
                val pattern =
                    Pattern.compile(
                        "(.*\\.)?" + urule.replace(
                            ".",
                            "\\."
                        ).replace("*", ".*")
                    )
                useragent_block_pattern_rules!!.add(pattern)
            }
        }
        //endregion
    }

    /**
     * Only Exception is caught, so an Error thrown by loadRules still propagates out of
     * createRules.
     */
    private fun refreshConfigRules() {
        try {
            loadRules()
        } catch (e: Exception) {
            LLog.E(LLog.GetLogCategory(), "Error while loading rules")
            e.printStackTrace()
        }
    }

    /**
     * Copies the policy's exception lists into the fields. The bypass domains are appended to the
     * list that createRules has just emptied.
     */
    private fun loadRules() {
        // Each read calls Helper().getCurrentPolicyConfig() again. The fields take the policy's
        // lists as they are, null included, and createRules skips null lists.
        iptables_bypass_exceptions = Helper().getCurrentPolicyConfig().iptables_bypass_exceptions
        ip6tables_bypass_exceptions = Helper().getCurrentPolicyConfig().ip6tables_bypass_exceptions
        iptables_block_exceptions = Helper().getCurrentPolicyConfig().iptables_block_exceptions
        ip6tables_block_exceptions = Helper().getCurrentPolicyConfig().ip6tables_block_exceptions
        _domain_block_exception = Helper().getCurrentPolicyConfig()._domain_block_exception

        // There are four cases. If both lists are present, bypass domains that also appear in the
        // policy block list are left out. If the block list is present but the bypass list is
        // null, nothing is added. If the block list is null, every policy bypass domain is added.
        // If both are null, nothing is added.
        if (_domain_block_exception != null)
        {
            if (Helper().getCurrentPolicyConfig()._domain_bypass_exception != null)
            {
                // Domains present in both lists are kept only in the block list
                for(s in Helper().getCurrentPolicyConfig()._domain_bypass_exception!!){
                    // contains is an exact string test, so "a.com" in the block list removes
                    // "a.com" but not "*.a.com" from the bypass list. The test reads the block
                    // list from the policy again rather than from the field.
                    if(!Helper().getCurrentPolicyConfig()._domain_block_exception!!.contains(s)){
                        _domain_bypass_exception!!.add(s)
                    } else {
                        LLog.E(
                            LLog.GetLogCategory(), "Found same domain ($s) in allow and deny list. Will remain only in deny! ")
                    }
                }
            }
            else
            {
                LLog.E(LLog.GetLogCategory(), "Domain block exception list is empty or null")
            }
        }
        else if(Helper().getCurrentPolicyConfig()._domain_bypass_exception != null){
            for(s in Helper().getCurrentPolicyConfig()._domain_bypass_exception!!){
                _domain_bypass_exception!!.add(s)
            }
        }
        else {
            LLog.E(LLog.GetLogCategory(), "Domain bypass exception list is empty or null")
        }

    }

    /**
     * Copies the list into a new array, so editing the array does not change the stored rules; the
     * rule objects themselves are shared.
     */
    fun getWhatsappAddressRules(): Array<RemoteConfigAddressRule> {
        var rulesArr: Array<RemoteConfigAddressRule> = arrayOf()
        if (whatsapp_ip_block_rules != null) {
            rulesArr = whatsapp_ip_block_rules.toTypedArray()
        }

        return rulesArr
    }

    /**
     * Returns a new array holding the stored patterns, or an empty array.
     */
    fun getWhatsappDomainPatterns(): Array<Pattern> {
        var patternsArr: Array<Pattern> = arrayOf()
        if (whatsapp_block_patterns_rules != null) {
            ArrayUtils.addAll(patternsArr)
            patternsArr = ArrayUtils.addAll(whatsapp_block_patterns_rules.toTypedArray())
        }
        return patternsArr
    }

    /**
     * Returns a copy of the current bypass rules, or an empty array when the list is null or
     * empty.
     */
    fun getBypassedAddressRules(): Array<RemoteConfigAddressRule> {
        var rulesArr: Array<RemoteConfigAddressRule> = arrayOf()
        if (ip_bypass_rules != null && ip_bypass_rules!!.size > 0) {
            rulesArr = ip_bypass_rules!!.toTypedArray()
        }
        return rulesArr
    }

    /**
     * Returns a copy of the current block rules, following the same rules as the bypass getter.
     */
    fun getBlockedAddressRules(): Array<RemoteConfigAddressRule> {
        var rulesArr: Array<RemoteConfigAddressRule> = arrayOf()
        if (ip_block_rules != null && ip_block_rules!!.size > 0) {
            rulesArr = ip_block_rules!!.toTypedArray()
        }
        return rulesArr
    }

    /**
     * toTypedArray, Arrays.copyOf and ArrayUtils.addAll onto an empty array each yield a fresh
     * array holding the same Pattern objects in the same order. Patterns are immutable, so the
     * caller cannot alter them.
     */
    fun getBypassedDomainPatterns(): Array<Pattern> {
        var patternsArr: Array<Pattern> = arrayOf()
        if (domain_bypass_pattern_rules != null && domain_bypass_pattern_rules!!.size > 0) {
            patternsArr = ArrayUtils.addAll(
                patternsArr,
                *Arrays.copyOf(
                    domain_bypass_pattern_rules!!.toTypedArray(),
                    domain_bypass_pattern_rules!!.size
                )
            )
        }
        return patternsArr
    }

    /**
     * Built the same way as the bypass patterns, from the block list compiled in createRules.
     */
    fun getBlockedDomainPatterns(): Array<Pattern> {
        var patternsArr: Array<Pattern> = arrayOf()
        if (domain_block_pattern_rules != null && domain_block_pattern_rules!!.size > 0) {
            patternsArr = ArrayUtils.addAll(
                patternsArr,
                *Arrays.copyOf(
                    domain_block_pattern_rules!!.toTypedArray(),
                    domain_block_pattern_rules!!.size
                )
            )
        }
        return patternsArr
    }


    /**
     * Unlike the two getters above, this one has no size check, but an empty list still yields an
     * empty array.
     */
    fun getBypassedMMSDomainPatterns(): Array<Pattern> {
        var patternsArr: Array<Pattern> = arrayOf()
        if (domain_mms_bypass_pattern_rules != null) {
            patternsArr = ArrayUtils.addAll(
                patternsArr,
                *Arrays.copyOf(
                    domain_mms_bypass_pattern_rules!!.toTypedArray(),
                    domain_mms_bypass_pattern_rules!!.size
                )
            )
        }
        return patternsArr
    }

    /**
     * Returns the compiled Crashlytics and WhatsApp user-agent patterns, in that order.
     */
    fun getBypassedUserAgentPatterns(): Array<Pattern> {
        var patternsArr: Array<Pattern> = arrayOf()
        if (useragent_bypass_pattern_rules != null) {
            patternsArr = ArrayUtils.addAll(
                patternsArr,
                *Arrays.copyOf(
                    useragent_bypass_pattern_rules!!.toTypedArray(),
                    useragent_bypass_pattern_rules!!.size
                )
            )
        }
        return patternsArr
    }

    /**
     * Returns the patterns built from the user-agent block list, which has no entries after each
     * createRules call.
     */
    fun getBlockedUserAgentPatterns(): Array<Pattern> {
        var patternsArr: Array<Pattern> = arrayOf()
        if (useragent_block_pattern_rules != null) {
            patternsArr = ArrayUtils.addAll(
                patternsArr,
                *Arrays.copyOf(
                    useragent_block_pattern_rules!!.toTypedArray(),
                    useragent_block_pattern_rules!!.size
                )
            )
        }
        return patternsArr
    }

    /**
     * Copies useragent_domain_block_pattern_rules the same way as the other user-agent getters.
     */
    fun getBlockedUserAgentDomainPatterns(): Array<Pattern> {
        var patternsArr: Array<Pattern> = arrayOf()
        if (useragent_domain_block_pattern_rules != null) {
            patternsArr = ArrayUtils.addAll(
                patternsArr,
                *Arrays.copyOf(
                    useragent_domain_block_pattern_rules!!.toTypedArray(),
                    useragent_domain_block_pattern_rules!!.size
                )
            )
        }
        return patternsArr
    }
}
