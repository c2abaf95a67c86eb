package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

/**
 * Stand-in for Fast Android Networking (com.androidnetworking), which no registry here serves: the download
 * request that DownloadWorker builds. ANRequest.executeForDownload does the download with OkHttp.
 */
public final class AndroidNetworking {

    private AndroidNetworking() {
    }

    public static ANRequest.DownloadBuilder download(String url, String dirPath, String fileName) {
        return new ANRequest.DownloadBuilder(url, dirPath, fileName);
    }
}
