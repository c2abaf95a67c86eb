// Stand-in for the Samsung Knox SDK's ApplicationPolicy: a device's interface, not served; keeps the state it is given.
package com.samsung.android.knox.application;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.samsung.android.knox.AppIdentity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ApplicationPolicy {

    private static final String PLAY_STORE = "com.android.vending";
    private static final String YOUTUBE = "com.google.android.youtube";

    private final Context context;
    private final Map<ComponentName, Boolean> componentStates = new HashMap<>();
    private final Set<String> clearDataWhiteList = new LinkedHashSet<>();
    private final Set<String> clearDataBlackList = new LinkedHashSet<>();
    private final Set<String> installedFiles = new LinkedHashSet<>();
    private final Set<String> uninstalledPackages = new LinkedHashSet<>();
    private final Set<String> disabledPackages = new LinkedHashSet<>();
    private final Set<String> installationDisabled = new LinkedHashSet<>();
    private final Set<String> uninstallationDisabled = new LinkedHashSet<>();
    private final Set<String> forceStopBlackList = new LinkedHashSet<>();
    private final List<AppIdentity> batteryOptimizationWhiteList = new ArrayList<>();
    private final Set<String> preventStartBlackList = new LinkedHashSet<>();

    public ApplicationPolicy(Context context) {
        this.context = context;
    }

    public boolean setApplicationComponentState(ComponentName component, boolean enable) {
        componentStates.put(component, enable);
        return true;
    }

    public boolean getApplicationComponentState(ComponentName component) {
        return !Boolean.FALSE.equals(componentStates.get(component));
    }

    public boolean addPackagesToClearDataWhiteList(List<String> packages) {
        clearDataWhiteList.addAll(packages);
        return true;
    }

    public boolean removePackagesFromClearDataWhiteList(List<String> packages) {
        return clearDataWhiteList.removeAll(packages);
    }

    public boolean addPackagesToClearDataBlackList(List<String> packages) {
        clearDataBlackList.addAll(packages);
        return true;
    }

    public boolean removePackagesFromClearDataBlackList(List<String> packages) {
        return clearDataBlackList.removeAll(packages);
    }

    public boolean installApplication(String apkFilePath) {
        return installApplication(apkFilePath, false);
    }

    public boolean installApplication(String apkFilePath, boolean installOnSdCard) {
        if (!new File(apkFilePath).isFile()) {
            return false;
        }
        // Only records the path once the file exists; nothing is installed, unlike Knox, which
        // installs the APK silently.
        installedFiles.add(apkFilePath);
        return true;
    }

    public boolean updateApplication(String apkFilePath) {
        return installApplication(apkFilePath, false);
    }

    public boolean uninstallApplication(String packageName, boolean keepDataAndCache) {
        if (uninstallationDisabled.contains(packageName)) {
            return false;
        }
        // Only records the name; the package stays installed, unlike Knox, which removes it.
        uninstalledPackages.add(packageName);
        return true;
    }

    public boolean enableYouTube() {
        return setEnableApplication(YOUTUBE);
    }

    public boolean disableYouTube() {
        return setDisableApplication(YOUTUBE);
    }

    public boolean enableAndroidMarket() {
        return setEnableApplication(PLAY_STORE);
    }

    public boolean disableAndroidMarket() {
        return setDisableApplication(PLAY_STORE);
    }

    public void setApplicationInstallationEnabled(String packageName) {
        installationDisabled.remove(packageName);
    }

    public void setApplicationInstallationDisabled(String packageName) {
        installationDisabled.add(packageName);
    }

    public boolean setEnableApplication(String packageName) {
        disabledPackages.remove(packageName);
        return true;
    }

    public boolean setDisableApplication(String packageName) {
        // Only adds the package to the set that getApplicationStateList reads; the app itself is
        // not disabled as Knox would disable it.
        disabledPackages.add(packageName);
        return true;
    }

    public void setApplicationUninstallationEnabled(String packageName) {
        uninstallationDisabled.remove(packageName);
    }

    public void setApplicationUninstallationDisabled(String packageName) {
        uninstallationDisabled.add(packageName);
    }

    public boolean addPackagesToForceStopBlackList(List<String> packages) {
        forceStopBlackList.addAll(packages);
        return true;
    }

    public boolean addPackageToBatteryOptimizationWhiteList(AppIdentity appIdentity) {
        return batteryOptimizationWhiteList.add(appIdentity);
    }

    public boolean clearPreventStartBlackList() {
        preventStartBlackList.clear();
        return true;
    }

    // Returns the packages that were not on the list before.
    public List<String> addPackagesToPreventStartBlackList(List<String> packages) {
        List<String> added = new ArrayList<>();
        for (String packageName : packages) {
            if (preventStartBlackList.add(packageName)) {
                added.add(packageName);
            }
        }
        return added;
    }

    public List<String> getPackagesFromPreventStartBlackList() {
        return new ArrayList<>(preventStartBlackList);
    }

    public boolean removePackagesFromPreventStartBlackList(List<String> packages) {
        return preventStartBlackList.removeAll(packages);
    }

    public boolean startApp(String packageName, String className) {
        Intent intent = new Intent();
        intent.setClassName(packageName, className);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    // The installed packages not disabled here (true), or those disabled here (false).
    public String[] getApplicationStateList(boolean enabled) {
        Set<String> result = new LinkedHashSet<>();
        if (enabled) {
            for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
                if (!disabledPackages.contains(info.packageName)) {
                    result.add(info.packageName);
                }
            }
        } else {
            result.addAll(disabledPackages);
        }
        return result.toArray(new String[0]);
    }
}
