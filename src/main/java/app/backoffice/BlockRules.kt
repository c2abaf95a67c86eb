/*
 * Loads domain and host lists from the settings returned by Helper and turns them into rule arrays
 * and regex patterns that callers read through the get methods. rebuildRules is the entry point.
 * It clears the domain list, calls loadRulesSafely, which calls loadDomainLists to fill the shared
 * fields, and then adds fixed entries and compiles every list. Each pattern is built the same way:
 * dots are escaped, '*' becomes '.*', and an optional subdomain prefix is added in front. The
 * getters return new arrays, so callers keep a snapshot of the last rebuild.
 */
package app.backoffice

import com.pelmerio.mdm.backoffice.Helper
import org.apache.commons.lang3.ArrayUtils
import com.pelmerio.mdm.backoffice.Logger
import java.util.regex.Pattern

/**
 * Compiles the configured domain, IP and user-agent rules into patterns and rule arrays.
 */
object BlockRules {
    /**
     * lists of wildcard patterns for matching domain names, MMS hosts and user agents.
     */
    private var domainPatterns = ArrayList<Pattern>()
    private var extraPatterns = ArrayList<Pattern>()
    private var allowPatterns = ArrayList<Pattern>()
    private var mmsPatterns = ArrayList<Pattern>()
    /**
     * rebuildRules builds userAgentPatterns from userAgentRules and userAgentBlockPatterns from
     * userAgentBlockList. Each rebuild assigns new lists instead of changing the old ones.
     */
    private var userAgentPatterns = ArrayList<Pattern>()
    private var userAgentBlockPatterns = ArrayList<Pattern>()
    /**
     * Host rule lists loaded from the configuration.
     */
    private var hostRules: ArrayList<String>? = ArrayList()
    /**
     * loadDomainLists replaces both lists. rebuildRules parses hostRules before the built-in
     * private ranges and extraHostRules after them.
     */
    private var extraHostRules: ArrayList<String>? = ArrayList()
    /**
     * Currently active domain lists.
     */
     private var domains: ArrayList<String> = ArrayList()
     private var allowedDomains: ArrayList<String>? = ArrayList()
     var domainRules = ArrayList<IpBypassRule>()
    /**
     * These two lists are read from settings once, when BlockRules is first initialized.
     * rebuildRules parses the stored lists again but never reads them from settings again.
     */
    var defaultDenyList = Helper().settings().defaultDenyList()
    var defaultAllowList = Helper().settings().defaultAllowList()
    private var mmsHosts: ArrayList<String> = ArrayList()
    var userAgentRules = ArrayList<String>()
    var userAgentBlockList = ArrayList<String>()
    /**
     * Reloads the domain lists and rebuilds all rule and pattern lists.
     */
    @Synchronized
    fun rebuildRules() {
        // loadDomainLists only appends to domains, so without this clear every rebuild would add
        // the denied entries again.
        domains.clear()
        // Loading errors are logged and swallowed. The rebuild then goes on with whatever
        // hostRules, extraHostRules and allowedDomains hold, which may be values from before the
        // load or from a load that stopped partway.
        loadRulesSafely()
        // build up IP rules set...
        // first the configured host rules
        ipRules = ArrayList<IpBypassRule>()
        ipRules?.clear()
        if (hostRules != null) {
            for (definition in hostRules!!) {
                if (definition.isNotEmpty()) {
                    ipRules!!.add(IpBypassRule.parse(definition))
                }
            }
        }
        // next the default private IP ranges
        val preset = arrayOf("10.0.0.0/8", "172.16.0.0/12", "192.168.0.0/16", "127.0.0.1/8")
        for (definition in preset) {
            ipRules!!.add(IpBypassRule.parse(definition))
        }
        // finally, the extra host rules
        if(extraHostRules != null) {
            for (definition in extraHostRules!!) {
                if (definition.isNotEmpty()) {
                    ipRules!!.add(IpBypassRule.parse(definition))
                }
            }
        }

        // build up host patterns for generic host names...
        domainRules = ArrayList<IpBypassRule>()
        domainRules?.clear()
        if(defaultDenyList != null) {
            for (definition in defaultDenyList!!) {
                if (definition.isNotEmpty()) {
                    domainRules!!.add(IpBypassRule.parse(definition))
                }
            }
        }
        if(defaultAllowList != null) {
            for (definition in defaultAllowList!!) {
                if (definition.isNotEmpty()) {
                    domainRules!!.add(IpBypassRule.parse(definition))
                }
            }
        }
        //First add config block host as deny
        val allowWithoutMDMConfig = DefaultUsers.domainList()
        // This merges the config string from Helper, the fixed host wildcards and
        // DefaultUsers.domainList(). Null or empty entries are skipped before they are added.
        val domainNames = listOf<String?>(
            Helper().getConfigString(),
            "mms.vtext.com",
            "*vtext.com*",
            "*gen_204*", "*generate_204*", "*crashlytics*", "*connectivitycheck.gstatic.com*"
        ) + allowWithoutMDMConfig
        for (definition in domainNames) {
            if (definition != null && definition.isNotEmpty())
                // Entries are appended to what loadDomainLists added during this rebuild.
                domains!!.add(definition)
        }
        Logger.instance.debug(Logger.instance.callerTag(), "Domain list: " + domains.toString())
        domainPatterns = ArrayList()
        domainPatterns?.clear()
        if (domains != null) {
            for (d in domains!!) {
                val p =
                    Pattern.compile("(.*\\.)?" + d.replace(".", "\\.").replace("*", ".*"))
                domainPatterns?.add(p)
            }
        }
        // An entry found in both the allow and deny lists is left out of domains by
        // loadDomainLists, but it still gets an allow pattern here.
        allowPatterns = ArrayList()
        allowPatterns?.clear()
        if (allowedDomains!= null) {
            for (d in allowedDomains!!) {
                val p =
                    Pattern.compile("(.*\\.)?" + d.replace(".", "\\.").replace("*", ".*"))
                allowPatterns?.add(p)
            }
        }
        // same for MMS host names...
        mmsPatterns = ArrayList()
        mmsPatterns?.clear()
        val mmsHostNames = listOf<String?>(
            Helper().getConfigString(),
            "mms.vtext.com",
            "*vtext.com*"
        )
        // mmsHosts is cleared on each rebuild, so it holds only the non-empty config string and
        // the two fixed hosts.
        mmsHosts.clear()
        for (definition in mmsHostNames) {
            if (definition != null && definition.isNotEmpty())
                mmsHosts!!.add(definition)
        }
        if(mmsHosts != null) {
            for (d in mmsHosts!!) {
                val p =
                    Pattern.compile("(.*\\.)?" + d.replace(".", "\\.").replace("*", ".*"))
                mmsPatterns?.add(p)
            }
        }

        // white list user-agent rules
        userAgentRules = ArrayList<String>()
        userAgentRules?.clear()
        val definitions = listOf("*Crashlytics*", "*WhatsApp*")
        for (definition in definitions) {
            if (definition.isNotEmpty())
                userAgentRules!!.add(definition)
        }
        userAgentPatterns = ArrayList()
        userAgentPatterns?.clear()
        if(userAgentRules != null) {
            for (d in userAgentRules!!) {
                // The host-style conversion is reused here, so "*WhatsApp*" becomes
                // "(.*\.)?.*WhatsApp.*".
                val p = Pattern.compile("(.*\\.)?" + d.replace(".", "\\.").replace("*", ".*"))
                userAgentPatterns?.add(p)
            }
        }


        // black list user-agent rules
        userAgentBlockList = ArrayList<String>()
        userAgentBlockList?.clear()
        val list = listOf("")
        for (definition in list) {
            if (definition.isNotEmpty())
                userAgentBlockList!!.add(definition)
        }
        userAgentBlockPatterns = ArrayList()
        userAgentBlockPatterns?.clear()
        if(userAgentBlockList != null) {
            for (d in userAgentBlockList!!) {
                val p = Pattern.compile("(.*\\.)?" + d.replace(".", "\\.").replace("*", ".*"))
                userAgentBlockPatterns?.add(p)
            }
        }
    }

    /**
     * Copies allowPatterns into a new array, or returns an empty array when the list is empty.
     * Changes to the returned array never reach the stored list.
     */
    fun getAllowPatterns(): Array<Pattern>
    {
        var merge = arrayOf<Pattern>()
        if(allowPatterns != null)
        {
            if (allowPatterns!!.isNotEmpty())
                merge = ArrayUtils.addAll(merge, *allowPatterns!!.toTypedArray())

        }
        return merge
    }

    fun getExtraPatterns(): Array<Pattern>
    {
        var merge = arrayOf<Pattern>()
        if(extraPatterns != null)
        {
            merge = ArrayUtils.addAll(merge, *extraPatterns!!.toTypedArray())
        }
        return merge
    }

    fun getUserAgentBlockPatterns(): Array<Pattern>
    {
        var merge = arrayOf<Pattern>()
        if(userAgentBlockPatterns != null)
        {
            merge = ArrayUtils.addAll(merge, *userAgentBlockPatterns!!.toTypedArray())
        }
        return merge
    }

    private var ipRules: ArrayList<IpBypassRule>? = ArrayList<IpBypassRule>()
    /**
     * toTypedArray copies the list, so a later rebuild does not change an array that was already
     * returned.
     */
    fun getIpRules(): Array<IpBypassRule>
    {
        var merge = arrayOf<IpBypassRule>()
        if(ipRules != null)
        {
            if (ipRules!!.isNotEmpty())
                merge = ipRules!!.toTypedArray()

        }
        return merge
    }

    fun getDomainPatterns(): Array<Pattern>
    {

        var merge = arrayOf<Pattern>()
        if(domainPatterns != null)
        {
            if (domainPatterns!!.isNotEmpty())
                merge = ArrayUtils.addAll(merge, *domainPatterns!!.toTypedArray())

        }
        return merge
    }
    fun getMmsPatterns(): Array<Pattern>
    {
        var merge = arrayOf<Pattern>()
        if(mmsPatterns != null)
        {
            merge = ArrayUtils.addAll(merge, *mmsPatterns!!.toTypedArray())
        }
        return merge
    }

    fun getUserAgentPatterns(): Array<Pattern>
    {
        var merge = arrayOf<Pattern>()
        if(userAgentPatterns != null)
        {
            merge = ArrayUtils.addAll(merge, *userAgentPatterns!!.toTypedArray())
        }
        return merge
    }
    /**
     * Loads the host rules and the allowed and denied domain lists from the configuration.
     * A domain that is in both the allow and the deny list is not added to the domain list.
     */
    fun loadDomainLists() {
        // add rules from user white- and blacklist
        hostRules = Helper().settings().hostRules()
        extraHostRules = Helper().settings().extraHostRules()
        // The overlap check below calls allowedDomains() again instead of using this field.
        // deniedDomains() is also read again for the null check and again for the loop.
        allowedDomains = Helper().settings().allowedDomains()
        if(allowedDomains != null) {
            if (Helper().settings().deniedDomains() != null) {
                for (entry in Helper().settings().deniedDomains()!!) {
                    // The overlap test uses List.contains, so only exactly equal strings count as
                    // being in both lists. Different case or a wildcard form of the same domain is
                    // added anyway.
                    if (!Helper().settings().allowedDomains()!!.contains(entry)) {
                        domains.add(entry)
                    } else {
                        Logger.instance.error(
                            Logger.instance.callerTag(),
                            "Found same domain (" + entry + ") in allow and deny list. Will remain only in deny! "
                        )
                    }
                }
            } else {
                Logger.instance.error(
                    Logger.instance.callerTag(),
                    "Domain block exception list is empty or null"
                )
            }
        }
        else {
            // With no allow list, every denied entry is added as it is, duplicates included.
            if (Helper().settings().deniedDomains() != null) {
                for (entry in Helper().settings().deniedDomains()!!) {
                    domains.add(entry)
                }
            } else {
                Logger.instance.error(
                    Logger.instance.callerTag(),
                    "Domain bypass exception list is empty or null"
                )
            }
        }
    }

    /**
     * Loads the domain lists, logging any error instead of throwing it.
     */
    fun loadRulesSafely() {
        try {
            // Any Exception from a settings call ends loading early. Fields that were assigned
            // before the failure keep their new values.
            loadDomainLists()
        } catch (e: Exception) {
            Logger.instance.error(Logger.instance.callerTag(), "Error while loading rules")
            e.printStackTrace()
        }
    }


}
